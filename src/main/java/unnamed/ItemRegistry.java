/*
 * Keeps the ItemEntry objects of an owning BinderRegistry and can cancel every entry whose name
 * equals a given name.
 */
package unnamed;

import java.util.ArrayList;

public class ItemRegistry {
  public ArrayList<ItemEntry> items;
  public BinderRegistry owner;

  public ItemRegistry(BinderRegistry owner) {
    this.owner = owner;
    this.items = new ArrayList<ItemEntry>();
  }

  public void cancelItemsNamed(String name) {
    for (ItemEntry item : items) {
      String itemName = item.name;
      // Entries with a null name never match, even when the name passed in is null.
      if (itemName != null && itemName.equals(name)) {
        item.cancel();
      }
    }
  }
}

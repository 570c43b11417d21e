/*
 * A BaseRequest whose release clears its owning TaskHost and then resets that host's current value
 * to its initial value.
 */
package unnamed;

public class ResetHolderAction extends BaseRequest {
   public ResetHolderAction(TaskHost host) {
      super(host);
   }

   @Override
   public void release() {
      this.owner.clear();
      TaskHost host = this.owner;
      host.current = host.initial;
   }
}

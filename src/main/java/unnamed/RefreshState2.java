/*
 * Exposes the refresh layout through a LayoutProvider.
 */
package unnamed;

public interface RefreshState2 {
    LayoutProvider getRefreshLayout();
}

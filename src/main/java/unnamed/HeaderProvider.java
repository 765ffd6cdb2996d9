/*
 * Gives access to a screen's header view, typed by TW.
 */
package unnamed;

public interface HeaderProvider<TW extends TitledView> {
    TW getHeaderView();
}

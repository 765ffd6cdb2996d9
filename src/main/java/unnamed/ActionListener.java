/*
 * Host callbacks that DualActionView calls when its left or right action is clicked.
 */
package unnamed;

public interface ActionListener<TW extends DualActionView> extends HeaderProvider<TW> {
    void onRightAction();
    void onLeftAction();
}

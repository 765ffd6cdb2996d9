/*
 * No-argument callback that bindClick runs when the bound view is clicked.
 */
package unnamed;

public interface ClickListener2 {
    void onClick();
}

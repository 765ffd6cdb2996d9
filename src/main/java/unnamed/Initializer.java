package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A single hook that receives MenuBuilder to set up.
 */
public interface Initializer {

    void initialize(MenuBuilder menu);
}

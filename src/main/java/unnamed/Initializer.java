package unnamed;

/**
 * A single hook that receives PopupItems to set up.
 */
public interface Initializer {

    void initialize(PopupItems popupItems);
}

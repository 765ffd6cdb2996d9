package unnamed;

/**
 * Declares accessors only; no rule linking isReady, isActive or isRemovable to the setters is
 * stated here.
 */
public interface ValueAccessor {
    String getTitle();

    void setTitle(String title);

    void setEnabled(boolean enabled);

    void setCaption(String caption);

    void setVisible(boolean visible);

    String getSubtitle();

    void setSubtitle(String subtitle);

    void setSelected(boolean selectionFlag);

    boolean isReady();

    boolean isActive();

    boolean isRemovable();

    String summarize();
}

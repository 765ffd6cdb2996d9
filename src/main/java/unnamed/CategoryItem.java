package unnamed;

public class CategoryItem extends RealmModel2 implements ValueAccessor {
    private String title;
    private String description;
    private String iconUrl;
    private boolean locked;
    private boolean favorite;
    private boolean completed;

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setCaption(String description) {
        this.description = description;
    }

    /**
     * Returns description, the value set through setCaption.
     */
    @Override
    public String summarize() {
        return description;
    }

    /**
     * Writes locked, which isReady reads back.
     */
    @Override
    public void setEnabled(boolean locked) {
        this.locked = locked;
    }

    /**
     * Writes favorite, which isActive reads back.
     */
    @Override
    public void setVisible(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Returns iconUrl, the value set through setSubtitle.
     */
    @Override
    public String getSubtitle() {
        return iconUrl;
    }

    @Override
    public void setSubtitle(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public boolean isReady() {
        return locked;
    }

    @Override
    public boolean isActive() {
        return favorite;
    }

    @Override
    public boolean isRemovable() {
        return completed;
    }

    /**
     * Writes completed, which isRemovable reads back; neither constructor sets it, so it starts
     * false.
     */
    @Override
    public void setSelected(boolean completed) {
        this.completed = completed;
    }

    public CategoryItem(String title, String description, String iconUrl, boolean locked, boolean favorite) {
        if (this instanceof erl) {
            ((erl) this).b();
        }
        this.setTitle(title);
        this.setCaption(description);
        this.setSubtitle(iconUrl);
        this.setEnabled(locked);
        this.setVisible(favorite);
    }

    public CategoryItem() {
        if (this instanceof erl) {
            ((erl) this).b();
        }
    }
}

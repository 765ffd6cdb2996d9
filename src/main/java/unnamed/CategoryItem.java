package unnamed;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CategoryItem extends RealmObject implements ValueAccessor {
    private String title;
    private String description;
    private String iconUrl;
    private boolean locked;
    private boolean favorite;
    private boolean completed;

    @Override
    public void setId(String title) {
        this.title = title;
    }

    @Override
    public String getId() {
        return title;
    }

    @Override
    public void setParentId(String description) {
        this.description = description;
    }

    /**
     * Returns description, the value set through setParentId.
     */
    @Override
    public String getParentId() {
        return description;
    }

    /**
     * Writes locked, which hasTests reads back.
     */
    @Override
    public void setHasTests(boolean locked) {
        this.locked = locked;
    }

    /**
     * Writes favorite, which isDownloadable reads back.
     */
    @Override
    public void setDownloadable(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Returns iconUrl, the value set through setTitle.
     */
    @Override
    public String getTitle() {
        return iconUrl;
    }

    @Override
    public void setTitle(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public boolean hasTests() {
        return locked;
    }

    @Override
    public boolean isDownloadable() {
        return favorite;
    }

    @Override
    public boolean isDownloaded() {
        return completed;
    }

    /**
     * Writes completed, which isDownloaded reads back; neither constructor sets it, so it starts
     * false.
     */
    @Override
    public void setDownloaded(boolean completed) {
        this.completed = completed;
    }

    public CategoryItem(String title, String description, String iconUrl, boolean locked, boolean favorite) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setId(title);
        this.setParentId(description);
        this.setTitle(iconUrl);
        this.setHasTests(locked);
        this.setDownloadable(favorite);
    }

    public CategoryItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}

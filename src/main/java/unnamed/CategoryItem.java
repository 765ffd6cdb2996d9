/*
 * Realm-persisted category record whose private fields are reached through the ValueAccessor
 * getters and setters, with parentId mapped onto rootCategory. The five-argument constructor fills
 * every field except downloaded through the setters. Both constructors first let a Realm proxy
 * instance inject its object context.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CategoryItem extends RealmObject implements ValueAccessor {
    private String id;
    private String rootCategory;
    private String title;
    private boolean hasTests;
    /**
     * downloadable and downloaded are separate flags, and only setDownloaded changes the second
     * one.
     */
    private boolean downloadable;
    private boolean downloaded;

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setParentId(String rootCategory) {
        this.rootCategory = rootCategory;
    }

    /**
     * Returns rootCategory, the value set through setParentId.
     */
    @Override
    public String getParentId() {
        return rootCategory;
    }

    /**
     * Writes hasTests, which hasTests() reads back.
     */
    @Override
    public void setHasTests(boolean hasTests) {
        this.hasTests = hasTests;
    }

    /**
     * Writes downloadable, which isDownloadable reads back.
     */
    @Override
    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    /**
     * Returns title, the value set through setTitle.
     */
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean hasTests() {
        return hasTests;
    }

    @Override
    public boolean isDownloadable() {
        return downloadable;
    }

    @Override
    public boolean isDownloaded() {
        return downloaded;
    }

    /**
     * Writes downloaded, which isDownloaded reads back; neither constructor sets it, so it starts
     * false.
     */
    @Override
    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public CategoryItem(String id, String rootCategory, String title, boolean hasTests, boolean downloadable) {
        // The context is injected first, so it is in place before the setters below run on a proxy
        // instance.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Setters are used instead of direct field writes, so a subclass that overrides them
        // receives these values.
        this.setId(id);
        this.setParentId(rootCategory);
        this.setTitle(title);
        this.setHasTests(hasTests);
        this.setDownloadable(downloadable);
    }

    /**
     * Leaves every field at its Java default: null strings and false flags.
     */
    public CategoryItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}

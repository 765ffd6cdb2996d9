/*
 * Realm model for one category entry of a test title: a category id and name, a test name, and a
 * type with its value. Every public getter and setter passes through the realmGet$/realmSet$
 * methods of its Realm interface, so reads and writes share one path. equals and hashCode compare
 * all five values and handle nulls, and toString shows the values only in debug builds.
 */
package unnamed;

import com.driver.license.BuildConfig;

import io.realm.RealmObject;

public class TestCategoryWrapper extends RealmObject implements TestTitleCategoryWrapperRealmInterface {

    private String categoryId;

    private String categoryName;

    private String testName;

    /**
     * type and typeValue are stored side by side, but nothing here checks one against the other.
     */
    private String type;

    private String typeValue;

    /**
     * Realm requires a public no-argument constructor on model classes; all fields stay null here.
     */
    public TestCategoryWrapper() {
    }

    /**
     * Values go through the setters, keeping every write on the realmSet$ path; null arguments are
     * stored as null.
     */
    public TestCategoryWrapper(final String categoryId,
                               final String categoryName, final String testName,
                               final String type, final String typeValue) {
        setCategoryId(categoryId);
        setCategoryName(categoryName);
        setTestName(testName);
        setType(type);
        setTypeValue(typeValue);
    }

    @Override
    public String toString() {
        // Release builds return "", so the addCategory log in TestTitle shows no values there. In
        // debug builds the text is labelled TestTitleCategoryWrapper.
        return !BuildConfig.DEBUG ? "" : "TestTitleCategoryWrapper" + "{" +
                "categoryId='" + getCategoryId() + '\'' +
                ", categoryName='" + getCategoryName() + '\'' +
                ", testName='" + getTestName() + '\'' +
                ", type='" + getType() + '\'' +
                ", typeValue='" + getTypeValue() + '\'' +
                '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TestCategoryWrapper)) return false;

        final TestCategoryWrapper that = (TestCategoryWrapper) o;

        if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null)
            return false;
        if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null)
            return false;
        if (getTestName() != null ? !getTestName().equals(that.getTestName()) : that.getTestName() != null)
            return false;
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) return false;
        return getTypeValue() != null ? getTypeValue().equals(that.getTypeValue()) : that.getTypeValue() == null;
    }

    @Override
    public int hashCode() {
        int result = getCategoryId() != null ? getCategoryId().hashCode() : 0;
        result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
        result = 31 * result + (getTestName() != null ? getTestName().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getTypeValue() != null ? getTypeValue().hashCode() : 0);
        return result;
    }

    /**
     * The interface accessors below each read or write the matching field directly.
     */
    @Override
    public String realmGet$categoryName() {
        return categoryName;
    }

    @Override
    public void realmSet$categoryId(final String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$categoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String realmGet$testName() {
        return testName;
    }

    @Override
    public void realmSet$testName(final String testName) {
        this.testName = testName;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(final String type) {
        this.type = type;
    }

    @Override
    public String realmGet$typeValue() {
        return typeValue;
    }

    @Override
    public void realmSet$typeValue(final String typeValue) {
        this.typeValue = typeValue;
    }

    @Override
    public String realmGet$categoryId() {
        return categoryId;
    }

    // The accessors go through realmGet$/realmSet$, which the proxy overrides to use its row.
    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public void setCategoryId(final String categoryId) {
        realmSet$categoryId(categoryId);
    }

    public String getCategoryName() {
        return realmGet$categoryName();
    }

    public void setCategoryName(final String categoryName) {
        realmSet$categoryName(categoryName);
    }

    public String getTestName() {
        return realmGet$testName();
    }

    public void setTestName(final String testName) {
        realmSet$testName(testName);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(final String type) {
        realmSet$type(type);
    }

    public String getTypeValue() {
        return realmGet$typeValue();
    }

    public void setTypeValue(final String typeValue) {
        realmSet$typeValue(typeValue);
    }
}

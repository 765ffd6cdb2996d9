/*
 * Declares a getter and setter for each of the five string properties: categoryId, categoryName,
 * testName, type and typeValue. TestTitleCategoryWrapperRealmProxy implements them, and its copy
 * helpers read and write through them.
 */
package unnamed;

public interface  TestTitleCategoryWrapperRealmInterface {
    public String realmGet$categoryName();

    public String realmGet$categoryId();

    public void realmSet$categoryId(String categoryId);

    public void realmSet$categoryName(String categoryName);

    public String realmGet$testName();

    public void realmSet$testName(String testName);

    public String realmGet$type();

    public void realmSet$type(String type);

    public String realmGet$typeValue();

    public void realmSet$typeValue(String typeValue);

}

/*
 * Contract between the category screen and its presenter. Ids are set first; then the title and
 * rows are read, downloads are started and test sizing is queried.
 */
package unnamed;

import java.util.List;

public interface CategoryPresenter extends Presenter {

    void setRootCategoryId(String rootCategoryId);

    void setCategoryId(String categoryId);

    String getCategoryId();

    String getTitle();

    List<ActionItem> getCategories();

    void downloadCategory(String categoryId);

    boolean asksQuestionCount(String testId);

}

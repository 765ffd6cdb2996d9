package unnamed;

import java.util.List;

public class CategoryFragment extends BaseCategoryFragment<CategoryPresenterContract>
    implements ProductCategoryView {

  /**
   * Returns the adapter list unchanged, adding no extra sections.
   */
  @Override
  protected List<dpf> decorateCategories(List<dpf> categories) {
    return categories;
  }
}

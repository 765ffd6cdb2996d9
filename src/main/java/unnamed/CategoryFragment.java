/*
 * Concrete category screen that keeps the single category adapter as it is, with no added
 * adapters.
 */
package unnamed;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.List;

public class CategoryFragment extends BaseCategoryFragment<CategoryPresenterContract>
    implements ProductCategoryView {

  @Override
  protected List<ItemAdapter> decorateCategories(List<ItemAdapter> categories) {
    return categories;
  }
}

/*
 * View type for the product category screen; it adds nothing to CategoryView.
 */
package unnamed;

public interface ProductCategoryView extends CategoryView {
}

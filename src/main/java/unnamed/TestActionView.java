/*
 * Binds ActionListener to TestActionViewHolder, the header type TestFragment is parameterized
 * with.
 */
package unnamed;

public interface TestActionView extends ActionListener<TestActionViewHolder> {
}

/*
 * Marker view type for the question-count screen, adding nothing to LocalizedView.
 */
package unnamed;

public interface QuestionCountScreen extends LocalizedView {
}

/*
 * Keeps the QuizRepository it is given; no method here reads it.
 */
package unnamed;

public final class RepositoryHolder {
    private final QuizRepository application;

    public RepositoryHolder(QuizRepository application) {
        this.application = application;
    }
}

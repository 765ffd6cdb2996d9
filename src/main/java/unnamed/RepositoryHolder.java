package unnamed;

/**
 * Keeps the QuizRepository it is given in a private final field.
 */
public final class RepositoryHolder {
    private final QuizRepository repository;

    public RepositoryHolder(QuizRepository repository) {
        this.repository = repository;
    }
}

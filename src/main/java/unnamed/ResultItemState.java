package unnamed;

/**
 * States of a question-strip row (ResultItem.mode). MISS and UNANSWERED name the same state.
 */
public final class ResultItemState {
    public static final int UNANSWERED = 0;
    public static final int MISS = UNANSWERED;
    public static final int CORRECT = 1;
    public static final int WRONG = 2;

    private ResultItemState() {
    }
}

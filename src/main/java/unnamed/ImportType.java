package unnamed;

/**
 * What an imported file holds: the category rows, the test list, or one category's question bank.
 */
public final class ImportType {
    public static final int CATEGORIES = 0;
    public static final int TEST_LIST = 1;
    public static final int QUESTION_BANK = 2;

    private ImportType() {
    }
}

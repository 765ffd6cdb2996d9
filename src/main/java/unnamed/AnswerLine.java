package unnamed;

/**
 * One row of the test list: the test id with its category id, category name, test full name,
 * selection type and type value.
 */
public final class AnswerLine {
    final String testId;
    final String categoryId;
    final String categoryName;
    final String testFullName;
    final String type;
    final String typeValue;

    AnswerLine(String testId, String categoryId, String testFullName, String categoryName, String type, String typeValue) {
        this.testId = testId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.testFullName = testFullName;
        this.type = type;
        this.typeValue = typeValue;
    }
}

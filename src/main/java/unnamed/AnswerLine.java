package unnamed;

/**
 * One row of the test list: the test id (hash) and its columns 0, 2, 3, 4 and 5 (category id,
 * category name, test full name, selection type and type value).
 */
public final class AnswerLine {
    final String hash;
    final String column0;
    final String column2;
    final String column3;
    final String column4;
    final String column5;

    AnswerLine(String hash, String column0, String column3, String column2, String column4, String column5) {
        this.hash = hash;
        this.column0 = column0;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
        this.column5 = column5;
    }
}

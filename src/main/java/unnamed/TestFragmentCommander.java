package unnamed;

/**
 * Callbacks the test fragment needs from its host Context. Without them, most fragment methods
 * throw.
 */
public interface TestFragmentCommander {

    void showTestPage();

    void onStart2();

    int getTotalCount();

    void onSubmit();

    String getLicenseId();

    void finishTest();

    void recordFirstChoice(boolean accumulator);

    void recordChoice(boolean choice);

    boolean isAnswerable();

    boolean canShowAnswer();

    int getCorrectCount();

    void showHelp();

    void openInfo();
}

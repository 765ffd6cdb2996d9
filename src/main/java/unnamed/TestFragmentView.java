/*
 * Calls TestPresenter makes back: filling rows and reporting wrong-answers mode.
 */
package unnamed;

import java.util.List;

public interface TestFragmentView extends MessageListener {

    void showOptions(List<ToggleItem> options);

    boolean isWrongAnswersMode();

    void showInfo(InfoItem infoItem);
}

package unnamed;

import java.util.List;

/**
 * Stores two values that are passed into every count option it builds.
 */
public interface QuestionCountPresenter extends Presenter {

    void setFirstValue(String firstValue);

    List<DetailItem> getCountOptions();

    void setSecondValue(String secondValue);
}

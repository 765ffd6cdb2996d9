package unnamed;

import java.util.List;

/**
 * Stores the test id and category id that are passed into every count option it builds.
 */
public interface QuestionCountPresenter extends Presenter {

    void setCategoryId(String categoryId);

    List<DetailItem> getCountOptions();

    void setTestId(String testId);
}

package unnamed;

import com.driver.license.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuestionCountPresenter<V extends LocalizedView> extends BaseViewModel<V> implements QuestionCountPresenter {

    private String categoryId;
    private String testId;

    protected BaseQuestionCountPresenter(V view) {
        super(view);
    }

    @Override
    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final void setTestId(String testId) {
        this.testId = testId;
    }

    /**
     * Fixed sizes from 20 to 200, plus a final localized option holding -1. Every item gets both
     * stored ids, which are null if their setters never ran.
     */
    @Override
    public final List<DetailItem> getCountOptions() {
        List<DetailItem> list = new ArrayList<>();
        // DetailItem takes testId before categoryId.
        list.add(new DetailItem(testId, categoryId, "20", 20));
        list.add(new DetailItem(testId, categoryId, "40", 40));
        list.add(new DetailItem(testId, categoryId, "60", 60));
        list.add(new DetailItem(testId, categoryId, "80", 80));
        list.add(new DetailItem(testId, categoryId, "100", 100));
        list.add(new DetailItem(testId, categoryId, "200", 200));
        list.add(new DetailItem(testId, categoryId, view.getString(R.string.question_count_all), -1));
        return list;
    }
}

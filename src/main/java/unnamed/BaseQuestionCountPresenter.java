package unnamed;

import com.driver.license.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuestionCountPresenter<V extends LocalizedView> extends BaseViewModel<V> implements QuestionCountPresenter {

    private String firstValue;
    private String secondValue;

    protected BaseQuestionCountPresenter(V view) {
        super(view);
    }

    @Override
    public final void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    @Override
    public final void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    /**
     * Fixed sizes from 20 to 200, plus a final localized option holding -1. Every item gets both
     * stored values, which are null if their setters never ran.
     */
    @Override
    public final List<DetailItem> getCountOptions() {
        List<DetailItem> list = new ArrayList<>();
        // DetailItem takes secondValue before firstValue.
        list.add(new DetailItem(secondValue, firstValue, "20", 20));
        list.add(new DetailItem(secondValue, firstValue, "40", 40));
        list.add(new DetailItem(secondValue, firstValue, "60", 60));
        list.add(new DetailItem(secondValue, firstValue, "80", 80));
        list.add(new DetailItem(secondValue, firstValue, "100", 100));
        list.add(new DetailItem(secondValue, firstValue, "200", 200));
        list.add(new DetailItem(secondValue, firstValue, view.getString(R.string.g3), -1));
        return list;
    }
}

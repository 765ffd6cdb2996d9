package unnamed;

import java.util.List;

public abstract class BaseInjectedActivity extends xr implements AnalyticsProvider, eam {
    public eaj<Object> injector;

    @Override
    public void onCreate() {
        super.onCreate();

        // setupViews runs only after the superclass onCreate has finished.
        setupViews();
    }

    protected abstract void setupViews();

    @Override
    public final eag<Object> a() {
        return injector;
    }

    @Override
    public List<AnalyticsListener> getListeners() {
        // Null means no listeners; Tracker treats it as empty.
        return null;
    }
}

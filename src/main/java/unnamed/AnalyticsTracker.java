package unnamed;

/**
 * App analytics manager
 */
public final class AnalyticsTracker implements AnalyticsListener {

    @Override
    public final void onScreen(String screenName) {
        ahs instance = ahs.c();
        aie event = new aie();
        event.d.a("contentName", screenName);
        // When a is set, ahs.f() runs instead and the event is dropped.
        if (instance.a) {
            ahs.f();
            return;
        }
        // With no b, nothing is sent.
        if (instance.b != null) {
            instance.b.a(event);
        }
    }

    @Override
    public final void onEvent(String type, String name) {
        ahs instance = ahs.c();
        aif event = new aif(name);
        if (instance.a) {
            ahs.f();
            return;
        }
        // Only the name reaches the builder; type is not read.
        if (instance.b != null) {
            aiv manager = instance.b;
            eay.a();
            ahw handler = manager.b;
            aiy builder = new aiy(aiz.CUSTOM);
            builder.d = event.a;
            builder.e = event.c.b;
            handler.a(builder, false, false);
        }
    }
}

/*
 * Loads a measurement class by name through the context's class loader, gets its instance through
 * a static getInstance(Context), and finds a logEventInternal(String, String, Bundle) method, all
 * by reflection. create returns null if any of these steps fails, so callers must handle a missing
 * logger. Each log call invokes the found method and ignores any failure.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

public final class ReflectiveMeasurementLogger implements EventLogger {
    private final Object measurement;
    private final Method logEventMethod;

    public static EventLogger create(Context context) {
        Class<?> clazz = loadMeasurementClass(context);
        if (clazz == null) {
            return null;
        }

        Object instance = fetchInstance(context, clazz);
        if (instance == null) {
            return null;
        }

        Method logEventMethod = findLogMethod(clazz);
        if (logEventMethod == null) {
            return null;
        }

        return new ReflectiveMeasurementLogger(instance, logEventMethod);
    }

    private static Class<?> loadMeasurementClass(Context context) {
        try {
            return context.getClassLoader().loadClass("com.google.android.gms.measurement.AppMeasurement");
        } catch (Exception ex) {
            return null;
        }
    }

    private static Object fetchInstance(Context context, Class<?> clazz) {
        try {
            Method fetchInstanceMethod = clazz.getDeclaredMethod("getInstance", Context.class);
            // The class is passed as the receiver, which a static method ignores.
            return fetchInstanceMethod.invoke(clazz, context);
        } catch (Exception ex) {
            return null;
        }
    }

    private static Method findLogMethod(Class<?> clazz) {
        try {
            // getDeclaredMethod also finds non-public methods, but only those declared directly on
            // this class, not inherited ones.
            return clazz.getDeclaredMethod("logEventInternal", String.class, String.class, Bundle.class);
        } catch (Exception ex) {
            return null;
        }
    }

    private ReflectiveMeasurementLogger(Object measurement, Method logEventMethod) {
        this.measurement = measurement;
        this.logEventMethod = logEventMethod;
    }

    @Override
    public final void logEvent(String name, Bundle bundle) {
        // The two-argument form passes a fixed origin string to the three-argument form.
        this.logEvent("fab", name, bundle);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        try {
            // Failures thrown by the target method arrive wrapped in InvocationTargetException,
            // which this catch also absorbs.
            logEventMethod.invoke(measurement, origin, name, bundle);
        } catch (Exception ex) {
            // Failures are ignored.
        }
    }
}

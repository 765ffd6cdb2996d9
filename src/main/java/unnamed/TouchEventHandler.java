/*
 * Contract for objects given Android MotionEvent touches; one method also returns a boolean.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventHandler {
    void handleTouchEvent(MotionEvent motionEvent);
    boolean consumeTouchEvent(MotionEvent motionEvent);
}

/*
 * Lays rows out horizontally, left to right, and replaces smooth scrolling with a scroller that
 * centres the target and moves fast. Each smoothScrollToPosition call builds a fresh
 * LinearSmoothScroller with its fit and speed calculations overridden, then starts it.
 */
package com.test.app.utils.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout manager of the question strip: smoothScrollToPosition brings the target row to
 * the centre, quickly.
 */
public class SpeedyCenteredLinearLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds to scroll one inch; at 420 dpi this gives 10 / 420, about 0.024 ms per pixel.
     */
    private static final float MILLISECONDS_PER_INCH = 10f;

    public SpeedyCenteredLinearLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Offset from the view's centre to the box's centre, ignoring snapPreference; e.g.
                // box 0..1000 and view 1200..1400 give 500 - 1300 = -800.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        // The scroller needs the adapter position before it starts, so it can find the target view
        // once that view is laid out.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}

/*
 * Extends the default AppBarLayout behaviour so that a fling, reported as a non-touch nested
 * scroll, stops once the app bar has no further room to move. Both nested-scroll callbacks first
 * let the superclass move the bar and then read its resulting offset, which runs from 0 when fully
 * expanded down to minus the total scroll range when fully collapsed.
 */
package com.oblalio.navigation.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * <p>CoordinatorLayout中嵌套AppBarLayout的header与下层View的滑动事件处理</p>
 */
public class FixedListWithHeaderDelayBehavior extends AppBarLayout.Behavior {

    public FixedListWithHeaderDelayBehavior() {
    }

    public FixedListWithHeaderDelayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onNestedPreScroll(@NonNull final CoordinatorLayout coordinatorLayout, @NonNull final AppBarLayout child,
                                        @NonNull final View target, final int dx, final int dy,
                                        @NonNull final int[] consumed, final int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        //惯性滑动时
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // Read after super so it includes any movement just applied; e.g. with a range of 300,
            // offset -300 and dy 12 mean collapsed yet still pushed up, so the fling is stopped.
            final int offset = getTopAndBottomOffset();
            //已到达顶部或底部时停止惯性嵌套滚动
            if ((dy < 0 && offset == 0) || (dy > 0 && offset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public final void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
                                     @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                     int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        //惯性滑动时
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // Tests dyConsumed, the part of the scroll the target view already took, rather than
            // the raw delta.
            final int offset = getTopAndBottomOffset();
            //已到达顶部或底部时停止惯性嵌套滚动
            if ((dyConsumed < 0 && offset == 0) || (dyConsumed > 0 && offset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

}

/*
 * Reports every touch as handled, so a view using this listener consumes its touches without doing
 * anything with them.
 */
package com.oblalio.navigation.module.bus;

import android.view.MotionEvent;
import android.view.View;

public final class BusTouchListener implements View.OnTouchListener {
    // Swallows every touch event.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int i = BusPageFragment.ZERO;
        return true;
    }
}

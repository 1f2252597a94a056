/*
 * Gives a view a short press pulse: on touch down it scales the view around its center to the
 * given factor and back.
 */
package ui.animation;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class ScaleTouchListener implements View.OnTouchListener {

    public final Float scale;

    public ScaleTouchListener(Float scale) {
        this.scale = scale;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any running animation so each press starts the pulse from full size.
                v.clearAnimation();
                Animation scaleAnimation = new ScaleAnimation(1, scale.floatValue(), 1,
                        scale.floatValue(), ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(200);
                // One repeat in REVERSE mode plays the scale back out, so with scale 0.9 the view
                // shrinks to 90% and returns over 400 ms in total.
                scaleAnimation.setRepeatCount(1);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                v.startAnimation(scaleAnimation);
                break;
            default:
                break;

        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}

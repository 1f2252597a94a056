package ui.animation;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Binding helpers for a view's shape, shadow and visibility.
 */
public final class ViewHelper {
    /** Rounds the view's corners to radius dp. */
    public static void setRadius(View view, float radius) {
        // Converted once, at call time; for example, 8 dp at density 2.0 gives 16 px.
        final float px = radius * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Reads the size each time the outline is built, so the rounding follows later
                // resizes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), px);
            }
        });
        // Without clipping only the shadow is rounded, and the content still draws square corners.
        view.setClipToOutline(true);
    }

    /** Gives the view a shadow of elevation dp, or none. */
    public static void setShadow(View view, boolean show, int elevation) {
        view.setElevation(show ? elevation * view.getResources().getDisplayMetrics().density : 0f);
    }

    public static void setVisible(View view, Boolean visible) {
        // Null counts as false, so the view becomes GONE.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}

// Stand-in for the served navigation library's AMapNaviView (a native map view): a plain view that follows the
// lifecycle calls it gets.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {
    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xffdfe6ee);
    }

    /**
     * These are empty here. The library's view creates its native map in onCreate and releases it
     * in onDestroy.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}

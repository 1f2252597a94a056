// Stand-in for the served map library's MapView (its renderer is native): a plain view that holds the map object
// and follows the lifecycle calls it gets.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xffe8efe1);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        destroyed = false;
    }

    /**
     * Empty here, unlike the library's view, which resumes and pauses its native map rendering in
     * these calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        destroyed = true;
        map.clear();
    }

    boolean isDestroyed() {
        return destroyed;
    }
}

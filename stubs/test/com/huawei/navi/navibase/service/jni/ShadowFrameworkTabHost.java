// Stand-in for Robolectric's own TabHost shadow, whose addTab puts each indicator into the TabHost
// itself: this pass-through shadow lets Android's TabHost run, so indicators go into its TabWidget.
package com.huawei.navi.navibase.service.jni;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(TabHost.class)
public class ShadowFrameworkTabHost extends ShadowViewGroup {
}

// Stand-in for Robolectric's own TabHost.TabSpec shadow: this pass-through shadow lets Android's
// TabSpec run, so the indicator and content it is given reach the framework's TabHost.
package com.huawei.navi.navibase.service.jni;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

@Implements(TabHost.TabSpec.class)
public class ShadowFrameworkTabSpec {
}

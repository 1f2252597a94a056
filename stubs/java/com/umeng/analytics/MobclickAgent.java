// Stand-in for the Umeng analytics SDK (not reachable): records nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}

/*
 * Declares two abstract operations: producing an instance from a Context and a tag, and reporting
 * an event with an id, a code, a message and extra text.
 */
package com.huawei.hms.navi.navisdk;

import android.content.Context;

public abstract class NaviModuleFactory {
    public abstract NaviModuleFactory createInstance(Context context, String tag);

    public abstract void reportEvent(String eventId, int code, String message, String extra);
}

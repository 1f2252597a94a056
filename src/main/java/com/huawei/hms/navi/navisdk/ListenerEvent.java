/*
 * Each constant turns one Message into one MapISAListener call. Success takes no payload, failure
 * reads the error code from a HandlerInfo, and the info and location events cast obj to their own
 * types. Because what is the ordinal, the constants must stay in this order.
 */
package com.huawei.hms.navi.navisdk;

import android.os.Message;

import com.huawei.hms.navi.navibase.MapISAListener;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.IsaInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLocation;

/**
 * The events sent to the MapISAListeners through IsaListenerManager. A message's what is the
 * ordinal, its obj the event's data.
 */
public enum ListenerEvent {
    CALLBACK_ID_ONCALCULATEISASUCCESS {
        @Override
        public void onCallback(MapISAListener listener, Message msg) {
            listener.onCalculateISASuccess();
        }
    },
    CALLBACK_ID_ONCALCULATEISAFAILURE {
        @Override
        public void onCallback(MapISAListener listener, Message msg) {
            // obj must be a HandlerInfo: null throws NullPointerException and any other type
            // throws ClassCastException.
            listener.onCalculateISAFailure(((HandlerInfo) msg.obj).getErrorCode());
        }
    },
    CALLBACK_ID_ONISAINFOUPDATE {
        @Override
        public void onCallback(MapISAListener listener, Message msg) {
            listener.onISAInfoUpdate((IsaInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONISALOCATIONCHANGE {
        @Override
        public void onCallback(MapISAListener listener, Message msg) {
            listener.onLocationChange((NaviLocation) msg.obj);
        }
    };

    public abstract void onCallback(MapISAListener listener, Message msg);
}

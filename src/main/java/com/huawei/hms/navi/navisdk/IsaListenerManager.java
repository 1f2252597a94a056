/*
 * Routes ISA events from any thread to registered MapISAListener objects on the Android main
 * thread. emit packs an event's ordinal and payload into a Message on a main-looper Handler.
 * dealMessage later maps the ordinal back to its ListenerEvent through eventCodeMap and calls
 * onCallback for each non-null listener, while holding the listeners lock.
 */
package com.huawei.hms.navi.navisdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.navi.navibase.MapISAListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class IsaListenerManager {

    public static volatile IsaListenerManager instance = null;

    /**
     * Filled once when the class loads, with one entry per ListenerEvent keyed by its ordinal.
     * This lets a Message's integer what field be turned back into its event.
     */
    public static HashMap eventCodeMap = new HashMap();

    static {
        for (ListenerEvent e : ListenerEvent.values()) {
            eventCodeMap.put(e.ordinal(), e);
        }
    }

    public final ArrayList<MapISAListener> listeners = new ArrayList<MapISAListener>();

    public Handler handler = null;


    public static IsaListenerManager getInstance() {
        synchronized ( IsaListenerManager.class ) {
            if ( instance == null ) {
                instance = new IsaListenerManager();
            }

            return instance;
        }
    }

    public IsaListenerManager() {

        handler = new Handler( Looper.getMainLooper() ) {

            @Override
            public final void handleMessage( Message message ) {
                super.handleMessage( message );
                dealMessage( message );
            }
        };
    }

    private void dealMessage( Message msg ) {
        if ( msg == null ) {
            NaviLog.LogInstance.warn( "IsaListenerManager", "dealMessage msg is null" );

            return;
        }

        synchronized ( listeners ) {
            if ( listeners.isEmpty() ) {
                return;
            }

            // Runs on the main thread. An ordinal missing from the map, or a null listener, is
            // skipped rather than failing.
            for ( int i = 0; i < listeners.size(); i++ ) {
                if ( eventCodeMap.get( msg.what ) != null && listeners.get( i ) != null ) {
                    ( (ListenerEvent) eventCodeMap.get( msg.what ) ).onCallback( listeners.get( i ), msg );
                }
            }
        }
    }

    public final void emit( ListenerEvent event, Object obj ) {
        // A null payload is logged and dropped, so listeners never receive a message whose obj is
        // null.
        if ( obj == null ) {
            NaviLog.LogInstance.info( "IsaListenerManager", StringBuilderFactory.newStringBuilder("Emit callback message ").append( event.toString() ).append( " with object null" ).toString() );

            return;
        }

        Message tmp = handler.obtainMessage();
        tmp.what = event.ordinal();
        tmp.obj = obj;
        handler.sendMessage( tmp );
    }
}

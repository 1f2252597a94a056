// Stand-in for the ad mediation SDK: turns a callback object into a function.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public final class AdnAdapterBridgeWrapper {
    /** The object itself when it is a function, else null. */
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> covertToFunction(Object callback) {
        return callback instanceof Function ? (Function<SparseArray<Object>, Object>) callback : null;
    }
}

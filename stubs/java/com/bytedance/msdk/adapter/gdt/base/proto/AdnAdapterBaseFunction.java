// Stand-in for the ad mediation SDK: base of an ad network adapter's function bridge.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public abstract class AdnAdapterBaseFunction {
    public abstract SparseArray<Object> get();

    public abstract <T> T applyFunction(int code, SparseArray<Object> arguments, Class<T> type);
}

// Stand-in for the ad mediation SDK: a value set as arguments by key (value sets are empty here).
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class AdnAdapterValueSetBuilder {
    public static SparseArray<Object> converToSparseArray(ValueSet values) {
        return new SparseArray<>();
    }
}

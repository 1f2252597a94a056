/*
 * Measures width under an AT_MOST limit of Integer.MAX_VALUE >> 2 (536870911), which fits
 * MeasureSpec's size bits, so width is bounded by that value rather than the parent's offer;
 * height uses the given spec.
 */
package com.oblalio.navigation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 宽度由子项决定的Recycler View.
 */
public class WrapWidthRecyclerView extends RecyclerView {

    public WrapWidthRecyclerView(Context context, AttributeSet ats) {
        super(context, ats, 0);
    }


    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        final int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(expandSpec, heightSpec);
    }
}

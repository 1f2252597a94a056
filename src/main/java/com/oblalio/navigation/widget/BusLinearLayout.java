/*
 * A LinearLayout with only the two-argument constructor, so it can be inflated from XML layouts,
 * passing attributes to the superclass.
 */
package com.oblalio.navigation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class BusLinearLayout extends LinearLayout {

    public BusLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<>();
    }
}

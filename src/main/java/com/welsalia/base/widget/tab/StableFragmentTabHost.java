package com.welsalia.base.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * The tab host of the main screen: each tab shows one page in the real content frame.
 */
@SuppressWarnings("deprecation")
public class StableFragmentTabHost extends FragmentTabHost {
    /**
     * For creating the host in code.
     */
    public StableFragmentTabHost(Context context) {
        super(context);
    }

    /**
     * Needed to inflate the host from XML.
     */
    public StableFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

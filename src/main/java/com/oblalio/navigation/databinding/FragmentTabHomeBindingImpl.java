/*
 * Implements FragmentTabHomeBinding for fragment_tab_home. mapBindings fills a 4-slot array in one
 * pass: the root FrameLayout goes to slot 0, and the three id-mapped views go to slots 1 to 3.
 * Those views are passed to the parent constructor. mDirtyFlags, guarded by this object's monitor,
 * records pending work. invalidateAll sets it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings clears it.
 */
package com.oblalio.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.widget.tab.StableFragmentTabHost;
import com.oblalio.navigation.R;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow insertion order here, not the constructor's argument order:
        // tabContent is 1, tabhost is 2, tabcontent is 3.
        sViewsWithIds.put(R.id.tabContent, 1);
        sViewsWithIds.put(R.id.tabhost, 2);
        // Uses the platform id rather than an app id, so this view is separate from tabContent.
        sViewsWithIds.put(android.R.id.tabcontent, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentTabHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTabHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to match the parent's parameters: slot 1 becomes tabContent, slot 3
        // becomes tabcontent, and slot 2 becomes tabhost.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (StableFragmentTabHost) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's own tag before setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set once the super constructor returns, and invalidateAll then replaces them
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the list fragment layout: the public constructor locates the views, hands
 * them to the base class and requests a first binding pass. A single long of dirty flags, read and
 * written under this object's lock, records whether a rebind is pending. setPage and setViewModel
 * only store their strings, and executeBindings just clears the flags.
 */
package com.oblalio.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseFragmentListBindingImpl extends BaseFragmentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array: slot 0 is the root, and slots 1 to 3 are
        // the views found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.oblalio.navigation.R.id.app_page_state_container, 1);
        sViewsWithIds.put(com.oblalio.navigation.R.id.refresh_layout_view, 2);
        sViewsWithIds.put(com.oblalio.navigation.R.id.recycler_view, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BaseFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tree, and the private constructor then
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BaseFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the recycler view is slot 3 and the refresh
        // layout is slot 2, matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so a binding pass is pending from
        // the moment the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings never tests individual bits, so any non-zero value only means a
                // pass is pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 routes to setPage and id 23 to setViewModel; any other id returns false, telling
        // the caller the variable was not taken.
        if (18 == variableId) {
            setPage((String) variable);
        }
        else if (23 == variableId) {
            setViewModel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable String Page) {
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable String ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

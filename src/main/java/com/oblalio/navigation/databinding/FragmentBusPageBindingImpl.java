/*
 * Wires three click listeners to the bus page fragment. The keyword view in slot 3 calls
 * toBusLine, and the unnamed text views in slots 1 and 2 call toAddress with 1 and 2. Only the
 * page drives bindings: setPage marks bit 0 and invalidateAll bit 1, and either bit makes
 * executeBindings rebuild all three listeners from the page captured at that pass.
 */
package com.oblalio.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.navigation.R;
import com.oblalio.navigation.module.bus.BusPageFragment;

/**
 * Bus page binding: the keyword field opens the line search, and the home and company shortcuts
 * (slots 1 and 2) open the saved address.
 */
public class FragmentBusPageBindingImpl extends FragmentBusPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 is found by id; slots 1 to 3 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.neary_station_bus_rv, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentBusPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root in 0, the text views in 1 to 3 and the RecyclerView in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBusPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.etKeyword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 test, so the first pass after construction runs even
                // before any page is set, and then sets all three listeners to null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 18 is the page variable
        if (18 == variableId) {
            setPage((BusPageFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable BusPageFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BusPageFragment page = mPage;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null page clears all three listeners, so clicks do nothing until a page is bound.
            // Each lambda uses the page captured at this pass; for example, a click on slot 2 runs
            // toAddress(2) on that fragment.
            this.etKeyword.setOnClickListener(page == null ? null : v -> page.toBusLine());
            this.mboundView1.setOnClickListener(page == null ? null : v -> page.toAddress(1));
            this.mboundView2.setOnClickListener(page == null ? null : v -> page.toAddress(2));
        }
    }
    // dirty flag: bit 0 page, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the nearby-bus item. It maps the root FrameLayout and five children into an
 * array once, passes them to the parent, and then keeps currentBusTv's text in step with the view
 * model's title. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes the text. Only the
 * title is bound; the other four views are just exposed.
 */
package com.oblalio.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.navigation.R;
import com.oblalio.navigation.data.net.rtbus.ptnear.PtnearList;

public class ItemNearbyBusBindingImpl extends ItemNearbyBusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // currentBusTv takes slot 1 but is not listed here; the constructor clears its tag along
        // with the root's.
        sViewsWithIds.put(R.id.totalBusTv, 2);
        sViewsWithIds.put(R.id.nearby_bus_collasp, 3);
        sViewsWithIds.put(R.id.collasp_bus_num, 4);
        sViewsWithIds.put(R.id.collasp_tv, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ItemNearbyBusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNearbyBusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as 4, 5, 1, 3, 2, so the array index does not follow the
        // parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.currentBusTv.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (full rebind). executeBindings tests mask 0x3, so this bit alone is
                // enough to rewrite the title.
                mDirtyFlags = 0x2L;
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
        // Only variable id 23 is accepted; any other id leaves the model unchanged and returns
        // false.
        if (23 == variableId) {
            setViewModel((PtnearList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PtnearList ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is set under the same lock that executeBindings uses, so a change cannot be
            // lost between reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable property learn of the change before the rebind is queued.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together, so a setViewModel call that arrives while
            // the views are being written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        PtnearList viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title null, and null is what gets passed to setText.
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2 rewrites the
        // text; after only setViewModel they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.currentBusTv, viewModelTitle);
        }
    }
    // dirty flag: bit 0 viewModel, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

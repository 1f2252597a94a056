/*
 * Concrete binding for item_address. It locates the root ConstraintLayout and four child views
 * that have ids, and keeps a dirty-flag word guarded by its own lock. setVariable routes
 * BR.viewModel to setViewModel, which only stores the AddressBean. executeBindings clears the
 * flags without writing to any view.
 */
package com.oblalio.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblalio.navigation.BR;
import com.oblalio.navigation.R;
import com.oblalio.navigation.data.bean.AddressBean;

public class ItemAddressBindingImpl extends ItemAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_text, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.tv_km, 3);
        // All four children are found by id rather than by binding tag, at indices 1 to 4. Index 0
        // is the root, which is why mapBindings is asked for five slots.
        sViewsWithIds.put(R.id.iv_guide, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so index 4 (iv_guide) comes
        // first and index 1 (ll_text) second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones value with a single pending
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; any non-zero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        switch (variableId) {
            case BR.viewModel :
                setViewModel((AddressBean) variable);
                break;
            default:
                // For an unknown id the binding is left as it is and false is returned, so the
                // caller can tell the variable was not accepted.
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddressBean ViewModel) {
        // Stores the reference only: no dirty bit is set, no change is notified and no rebind is
        // requested.
        this.mViewModel = ViewModel;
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

/*
 * Binds a layout whose root is a FrameLayout holding one RecyclerView, and it has no data
 * variables, so its update cycle only moves a dirty flag. The constructor maps both views, marks
 * the binding dirty and requests a rebind. executeBindings later clears that flag without touching
 * any view, and hasPendingBindings reports whether that clear is still due.
 */
package com.oblalio.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.navigation.R;

public class FragmentToolsPageBindingImpl extends FragmentToolsPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding expression, so mapBindings finds it by id and
        // stores it at index 1; index 0 is kept for the root.
        sViewsWithIds.put(R.id.rg_tools, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentToolsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a two-slot array: one slot for the root and one for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentToolsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    // No bindable variables: every id is accepted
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
            // There is nothing to apply, so running bindings only zeroes the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the history item: it maps the root layout and two tagged children once and
 * passes the children to the parent constructor. After that it has nothing to bind, because no
 * variables exist. The dirty flag only records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.oblalio.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblalio.navigation.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns array slots: 1 for the name text and 2 for the delete icon, while slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_del, 2);
    }
    @NonNull
    private final QMUIRoundLinearLayout mboundView0;

    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is the reverse of the parameter order: bindings[2] is the ImageView and
        // bindings[1] the TextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's own tag is cleared, setRootTag records this binding on the root so a
        // later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, meaning full rebind; the all-ones start value is replaced
                // here when the constructor calls this.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id and ignores the value, because there is no variable to
            // store.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views; clearing the flag is the whole job, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

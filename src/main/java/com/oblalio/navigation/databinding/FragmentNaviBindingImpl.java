/*
 * Implements FragmentNaviBinding for fragment_navi. The public constructor walks the view tree
 * once with mapBindings, taking the root FrameLayout into slot 0 and the AMapNaviView into slot 1,
 * then passes the navi view up. mDirtyFlags drives rebinding under this object's lock:
 * invalidateAll sets a bit and requests a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings clears the bits, with nothing else to apply.
 */
package com.oblalio.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;
import com.oblalio.navigation.R;

public class FragmentNaviBindingImpl extends FragmentNaviBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is always the root, so the first id-mapped view gets slot 1.
        sViewsWithIds.put(R.id.naviView, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentNaviBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array length: the root plus one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNaviBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AMapNaviView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to root so it can later be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the single bit 0x1.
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
            // Locking on this matches invalidateAll and hasPendingBindings, which share the field.
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones from the moment the super constructor returns; the constructor's
     * invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps three TextViews of item_bus_line in step with a LuXianBusRes model by using a bitmask of
 * pending changes. Setting the model sets bit 0x1, notifies listeners and asks for a rebind;
 * invalidateAll sets bit 0x2. When the runtime calls executeBindings, it takes and clears the mask
 * under the lock. If either bit was set, it reads three strings from the current model and writes
 * them into busLineEndTv, busLineStarTv and busLineTitleTv.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblalio.navigation.BR;
import com.oblalio.navigation.data.net.rtbus.luxian.LuXianBusRes;

public class ItemBusLineBindingImpl extends ItemBusLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. Each of the three TextViews carries a binding expression and
        // is found by its binding tag, at indices 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBusLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBusLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes to the end view, 2 to busLineStarTv and 1 to the title, matching the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the lookup tags now that the views are held in fields.
        this.busLineEndTv.setTag(null);
        this.busLineStarTv.setTag(null);
        this.busLineTitleTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first executeBindings sets the
        // texts even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                setViewModel((LuXianBusRes) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable LuXianBusRes ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is flag 0, the viewModel flag listed in the mapping below; it is ORed in so
            // that a pending 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies the mask and then zeroes it under the lock, so a setter that runs during the
            // view writes sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        LuXianBusRes viewModel = mViewModel;
        String viewModelBusStastan = null;
        String viewModelBusStaname = null;
        String viewModelBusEndstan = null;

        // Mask 0x3 covers both the model bit and the invalidate bit. A mask of 0x1 after
        // setViewModel or 0x2 after invalidateAll passes, while 0 skips all reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three strings stay null, and the views are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.bus_stastan
                    viewModelBusStastan = viewModel.getBus_stastan();
                    // read viewModel.bus_staname
                    viewModelBusStaname = viewModel.getBus_staname();
                    // read viewModel.bus_endstan
                    viewModelBusEndstan = viewModel.getBus_endstan();
                }
        }
        // Uses the same test as the read step, so the views are written exactly when the values
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The end view gets bus_endstan, busLineStarTv gets bus_stastan and the title gets
            // bus_staname.
            TextViewBindingAdapter.setText(this.busLineEndTv, viewModelBusEndstan);
            TextViewBindingAdapter.setText(this.busLineStarTv, viewModelBusStastan);
            TextViewBindingAdapter.setText(this.busLineTitleTv, viewModelBusStaname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag mapping end*/
}

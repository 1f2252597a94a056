/*
 * Keeps the station-name TextView of item_bus_station in step with a StationsRes model, while the
 * two ImageViews are only located and exposed as fields. setViewModel sets bit 0x1, notifies
 * listeners and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears
 * the mask under the lock. When the mask is non-zero, it copies the model's bus_staname into the
 * TextView.
 */
package com.oblalio.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblalio.navigation.BR;
import com.oblalio.navigation.R;
import com.oblalio.navigation.data.net.rtbus.StationsRes;

public class ItemBusStationBindingImpl extends ItemBusStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrviedStation_iv, 2);
        // Only the two ImageViews are looked up by id, at indices 2 and 3. The name TextView has a
        // binding expression and gets index 1 from its binding tag.
        sViewsWithIds.put(R.id.line_iv, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBusStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBusStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2, 1 and 3 line up with the parent parameters arrviedStationIv, busStationNameTv
        // and lineIv.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        // Only the tagged views, the name TextView and the root, have their lookup tags cleared;
        // the ImageViews found by id are left alone.
        this.busStationNameTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the pending mask becomes exactly 0x2 and the first
        // pass writes the name even with no model.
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
                setViewModel((StationsRes) variable);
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
    public void setViewModel(@Nullable StationsRes ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2; after a fresh bind plus a set, the mask reads 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the mask under the lock, so a set that arrives during the write
            // below starts another pass.
            mDirtyFlags = 0;
        }
        StationsRes viewModel = mViewModel;
        String viewModelBusStaname = null;

        // A mask of 0x1, 0x2 or 0x3 passes this test, so both a model change and a full
        // invalidation lead to a fresh read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the name stays null, and the TextView is given null text.
                if (viewModel != null) {
                    // read viewModel.bus_staname
                    viewModelBusStaname = viewModel.getBus_staname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written under the same mask test as the read, so the view changes only when the name
            // was recomputed.
            TextViewBindingAdapter.setText(this.busStationNameTv, viewModelBusStaname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag mapping end*/
}

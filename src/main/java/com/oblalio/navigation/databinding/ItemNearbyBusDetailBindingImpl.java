/*
 * Binds one nearby-bus item layout to a NearbyBusBean. The constructor maps ten views from the
 * inflated root. Both setViewModel and invalidateAll only record a bit in mDirtyFlags and request
 * a rebind; executeBindings later consumes those bits and writes every text and visibility in one
 * pass. Bit 0x1 marks a new view model and 0x2 a full invalidation, while higher bits are set only
 * on a local copy inside executeBindings to record which branch each arrival time took. The flag
 * field is read and cleared under the instance lock, so a change recorded during a rebind is kept
 * for the next one.
 */
package com.oblalio.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblalio.navigation.data.bean.NearbyBusBean;

public class ItemNearbyBusDetailBindingImpl extends ItemNearbyBusDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView8;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2, and
     * zero means nothing is waiting to be bound.
     */
    private long mDirtyFlags = -1L;

    public ItemNearbyBusDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's ten bound views into an array that the private
        // constructor reads by slot index; null is passed for both the include table and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemNearbyBusDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index is tied to one view, so a slot holding a view of another type would
        // throw ClassCastException at its cast here.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[7]);
        this.busArriveStationNumFirst.setTag(null);
        this.busArriveStationTimeFirst.setTag(null);
        this.busNameFirstTv.setTag(null);
        this.busStationEndFirst.setTag(null);
        this.busStationStarFirst.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.nextBusArriveStationNumFirst.setTag(null);
        this.nextBusArriveStationTimeFirst.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first rebind fills every view even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes the
            // 0x3 test in executeBindings, so no update is lost.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((this.mDirtyFlags != 0)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is handled; any other id returns false and changes nothing, and a
        // non-null value that is not a NearbyBusBean throws ClassCastException from the cast.
        if (23 == variableId) {
            setViewModel((com.oblalio.navigation.data.bean.NearbyBusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.oblalio.navigation.data.bean.NearbyBusBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change at once, while the views change only when
        // executeBindings later runs.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of the bean are not observed, so changes made inside it reach the views only
        // after setViewModel or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits that setViewModel sets while this pass
            // runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStaStar = null;
        java.lang.String viewModelStationName = null;
        java.lang.String viewModelStaEnd = null;
        int viewModelCurrentDestStation = 0;
        int viewModelNextDestStation = 0;
        int viewModelCurrentDestTime = 0;
        int viewModelNextDestTime = 0;
        java.lang.String currentStationNum = null;
        java.lang.String nextStationNum = null;
        boolean viewModelCurrentDestTimeInt0 = false;
        boolean viewModelNextDestTimeInt0 = false;
        int currentArriveVisibility = 0;
        int nextArriveVisibility = 0;
        java.lang.String viewModelBusDetail = null;
        java.lang.String viewModelNextBusDetail = null;
        com.oblalio.navigation.data.bean.NearbyBusBean viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every number stays 0, so the views show 0站, 即将到站 and 下辆:未到站,
                // and the three name fields get null text.
                if (viewModel != null) {
                    // read viewModel.staStar
                    viewModelStaStar = viewModel.getStaStar();
                    // read viewModel.currentDestStation
                    viewModelCurrentDestStation = viewModel.getCurrentDestStation();
                    // read viewModel.stationName
                    viewModelStationName = viewModel.getStationName();
                    // read viewModel.staEnd
                    viewModelStaEnd = viewModel.getStaEnd();
                    // read viewModel.currentDestTime
                    viewModelCurrentDestTime = viewModel.getCurrentDestTime();
                    // read viewModel.nextDestTime
                    viewModelNextDestTime = viewModel.getNextDestTime();
                    // read viewModel.nextDestStation
                    viewModelNextDestStation = viewModel.getNextDestStation();
                }

                currentStationNum = viewModelCurrentDestStation + "站";
                viewModelCurrentDestTimeInt0 = viewModelCurrentDestTime == 0;
                viewModelNextDestTimeInt0 = viewModelNextDestTime == 0;
                nextStationNum = viewModelNextDestStation + "站";

            // These branch bits live only in the local copy: 0x4 marks a nonzero current time and
            // 0x100 a nonzero next time, and only those two are read below when building the
            // minute strings.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelCurrentDestTimeInt0) {
                    dirtyFlags |= 0x8L | 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelNextDestTimeInt0) {
                    dirtyFlags |= 0x20L | 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x100L;
                }
            }

                // hidden (INVISIBLE) while the bus is arriving / not yet on the way
                currentArriveVisibility = viewModelCurrentDestTimeInt0 ? View.INVISIBLE : View.VISIBLE;
                nextArriveVisibility = viewModelNextDestTimeInt0 ? View.INVISIBLE : View.VISIBLE;
        }

        // Example: currentDestTime 5 sets 0x4 and gives "5分钟"; currentDestTime 0 sets 0x8 instead,
        // so this string stays null and 即将到站 is shown.
        java.lang.String currentArriveTime = ((dirtyFlags & 0x4L) != 0) ? viewModelCurrentDestTime + "分钟" : null;
        java.lang.String nextArriveTime = ((dirtyFlags & 0x100L) != 0) ? viewModelNextDestTime + "分钟" : null;

        if ((dirtyFlags & 0x3L) != 0) {
            viewModelBusDetail = viewModelCurrentDestTimeInt0 ? "即将到站" : currentArriveTime;
            // Example: nextDestTime 3 gives 下辆3分钟, and nextDestTime 0 gives 下辆:未到站.
            viewModelNextBusDetail = "下辆" + (viewModelNextDestTimeInt0 ? ":未到站" : nextArriveTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.busArriveStationNumFirst.setVisibility(currentArriveVisibility);
            TextViewBindingAdapter.setText(this.busArriveStationNumFirst, currentStationNum);
            TextViewBindingAdapter.setText(this.busArriveStationTimeFirst, viewModelBusDetail);
            TextViewBindingAdapter.setText(this.busNameFirstTv, viewModelStationName);
            TextViewBindingAdapter.setText(this.busStationEndFirst, viewModelStaEnd);
            TextViewBindingAdapter.setText(this.busStationStarFirst, viewModelStaStar);
            // The plain views at slots 5 and 8 take the same visibility as the station-count text
            // of their row, so each arrival row hides or shows as one group.
            this.mboundView5.setVisibility(currentArriveVisibility);
            this.mboundView8.setVisibility(nextArriveVisibility);
            this.nextBusArriveStationNumFirst.setVisibility(nextArriveVisibility);
            TextViewBindingAdapter.setText(this.nextBusArriveStationNumFirst, nextStationNum);
            TextViewBindingAdapter.setText(this.nextBusArriveStationTimeFirst, viewModelNextBusDetail);
        }
    }
}

/*
 * Binds the real-time bus map screen from a BusAmapViewModel. The line title and end stations come
 * from the view model's picked line or, failing that, from its nearby entry, and two arrival texts
 * are built from four LiveData. Setting the view model or a full rebind marks bits 5 and 6, and a
 * change in an observed LiveData marks bits 0 to 3 through onFieldChange. executeBindings takes
 * and clears the flags, refreshes the title texts only for bit 5 or 6, and re-registers the
 * LiveData and redraws the arrival texts for any bit.
 */
package com.oblalio.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.MapView;
import com.oblalio.navigation.R;
import com.oblalio.navigation.data.bean.NearbyBusBean;
import com.oblalio.navigation.data.net.rtbus.luxian.LuXianBusRes;
import com.oblalio.navigation.module.bus.BusAmapFragment;
import com.oblalio.navigation.module.bus.viewModel.BusAmapViewModel;
import com.oblalio.navigation.widget.BusLinearLayout;
import com.oblalio.navigation.widget.BusView;
import com.oblalio.navigation.widget.WrapWidthRecyclerView;

/**
 * Real-time bus map binding: the line's name and end stations come from the picked line, and the
 * arrival texts follow the view model's four LiveData (local fields 0 to 3).
 */
public class FragmentBusBindingImpl extends FragmentBusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amap_add_iv, 1);
        sViewsWithIds.put(R.id.amap_scale_iv, 2);
        sViewsWithIds.put(R.id.amap_submit_iv, 3);
        sViewsWithIds.put(R.id.app_page_state_container, 4);
        sViewsWithIds.put(R.id.bus_current_real_time, 5);
        sViewsWithIds.put(R.id.bus_current_station, 6);
        sViewsWithIds.put(R.id.bus_line_info, 7);
        sViewsWithIds.put(R.id.bus_next_real_time, 8);
        sViewsWithIds.put(R.id.bus_station_end, 9);
        sViewsWithIds.put(R.id.bus_station_star, 10);
        sViewsWithIds.put(R.id.bus_stations_rv, 11);
        sViewsWithIds.put(R.id.bus_view, 12);
        sViewsWithIds.put(R.id.busname_tv, 13);
        sViewsWithIds.put(R.id.map, 14);
        sViewsWithIds.put(R.id.real_bus_nearby, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root in slot 0 plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (WrapWidthRecyclerView) bindings[11]
            , (BusView) bindings[12]
            , (TextView) bindings[13]
            , (MapView) bindings[14]
            , (BusLinearLayout) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, which passes both the 0x60 and the 0x7f tests in executeBindings.
                mDirtyFlags = 0x40L;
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
        // 18 is the page variable, 23 the view model
        if (18 == variableId) {
            setPage((BusAmapFragment) variable);
        } else if (23 == variableId) {
            setViewModel((BusAmapViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable BusAmapFragment Page) {
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable BusAmapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) falls inside both 0x60 and 0x7f, so a new view model refreshes every
            // text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /** A change in LiveData n (0 index, 1 count, 2 time, 3 distance) sets dirty bit n. */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 3 return false and queue nothing. For example, id 2 ORs in 1 << 2 =
        // 0x4, which only the 0x7f test catches, so both arrival texts are redrawn and the title
        // texts are not.
        if (localFieldId < 0 || localFieldId > 3) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusAmapViewModel viewModel = mViewModel;
        // These getters are read, not observed, so a newly picked line shows only after
        // setViewModel or invalidateAll. A null view model leaves these texts as they were.
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
            LuXianBusRes line = viewModel.getLuXianBus();
            NearbyBusBean nearby = viewModel.getNearbyBus();
            // The line search result comes first and the nearby entry is used only when no line is
            // picked. For example, with getLuXianBus() null and a nearby entry present, the title
            // shows the nearby station name; with neither, it is set to null.
            TextViewBindingAdapter.setText(this.busnameTv, line != null ? line.getBus_staname() : nearby != null ? nearby.getStationName() : null);
            TextViewBindingAdapter.setText(this.busStationStar, line != null ? line.getBus_stastan() : nearby != null ? nearby.getStaStar() : null);
            TextViewBindingAdapter.setText(this.busStationEnd, line != null ? line.getBus_endstan() : nearby != null ? nearby.getStaEnd() : null);
            TextViewBindingAdapter.setText(this.busLineInfo, viewModel.getCityList() != null ? viewModel.getCityList().getCity() : null);
        }
        if ((dirtyFlags & 0x7fL) != 0) {
            MutableLiveData<Integer> index = viewModel == null ? null : viewModel.getIndexLiveData();
            MutableLiveData<Integer> count = viewModel == null ? null : viewModel.getCountLiveData();
            MutableLiveData<String> time = viewModel == null ? null : viewModel.getTimeLiveData();
            MutableLiveData<String> distance = viewModel == null ? null : viewModel.getDistanceLiveData();
            // Registering again on each pass moves observation to the current view model's
            // LiveData; with a null view model each slot is registered with null and nothing is
            // observed.
            updateLiveDataRegistration(0, index);
            updateLiveDataRegistration(1, count);
            updateLiveDataRegistration(2, time);
            updateLiveDataRegistration(3, distance);
            // Without a view model, the arrival texts keep their last values.
            if (viewModel != null) {
                TextViewBindingAdapter.setText(this.busCurrentRealTime,
                        "最近一辆: " + time.getValue() + "站 约" + index.getValue() + "分钟");
                TextViewBindingAdapter.setText(this.busNextRealTime,
                        "下一辆: " + distance.getValue() + "站 约" + count.getValue() + "分钟");
            }
        }
    }
    // dirty flag: bits 0-3 the LiveData, bit 5 viewModel, bit 6 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Exposes the views of one screen as final fields and carries two bindable slots, a
 * BusAmapFragment page and a BusAmapViewModel. Static inflate methods build the view tree, while
 * bind wraps one that already exists; both paths end in ViewDataBinding with the same integer
 * constant and hand back this type. After creation, callers set the page and view model through
 * the abstract setters, which a concrete subclass implements, and the getters just read the
 * protected fields.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.oblalio.navigation.module.bus.BusAmapFragment;
import com.oblalio.navigation.module.bus.viewModel.BusAmapViewModel;
import com.oblalio.navigation.widget.BusLinearLayout;
import com.oblalio.navigation.widget.BusView;
import com.oblalio.navigation.widget.WrapWidthRecyclerView;

public abstract class FragmentBusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView amapAddIv;

  @NonNull
  public final ImageView amapScaleIv;

  @NonNull
  public final ImageView amapSubmitIv;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final TextView busCurrentRealTime;

  @NonNull
  public final TextView busCurrentStation;

  @NonNull
  public final TextView busLineInfo;

  @NonNull
  public final TextView busNextRealTime;

  @NonNull
  public final TextView busStationEnd;

  @NonNull
  public final TextView busStationStar;

  @NonNull
  public final WrapWidthRecyclerView busStationsRv;

  @NonNull
  public final BusView busView;

  @NonNull
  public final TextView busnameTv;

  @NonNull
  public final MapView map;

  @NonNull
  public final BusLinearLayout realBusNearby;

  /**
   * Protected so a concrete subclass's setter can assign it; both bindable fields start null, so
   * getPage and getViewModel return null until their setters run.
   */
  @Bindable
  protected BusAmapFragment mPage;

  @Bindable
  protected BusAmapViewModel mViewModel;

  /**
   * Views arrive by position in alphabetical field order, and seven of them share the TextView
   * type, so swapping two arguments still compiles but wires the wrong widget to a field.
   */
  public FragmentBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView amapAddIv, ImageView amapScaleIv, ImageView amapSubmitIv,
      FrameLayout appPageStateContainer, TextView busCurrentRealTime, TextView busCurrentStation,
      TextView busLineInfo, TextView busNextRealTime, TextView busStationEnd,
      TextView busStationStar, WrapWidthRecyclerView busStationsRv, BusView busView,
      TextView busnameTv, MapView map, BusLinearLayout realBusNearby) {
    // Java requires the super call first; the base class receives the component, root view and
    // local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amapAddIv = amapAddIv;
    this.amapScaleIv = amapScaleIv;
    this.amapSubmitIv = amapSubmitIv;
    this.appPageStateContainer = appPageStateContainer;
    this.busCurrentRealTime = busCurrentRealTime;
    this.busCurrentStation = busCurrentStation;
    this.busLineInfo = busLineInfo;
    this.busNextRealTime = busNextRealTime;
    this.busStationEnd = busStationEnd;
    this.busStationStar = busStationStar;
    this.busStationsRv = busStationsRv;
    this.busView = busView;
    this.busnameTv = busnameTv;
    this.map = map;
    this.realBusNearby = realBusNearby;
  }

  public abstract void setPage(@Nullable BusAmapFragment page);

  @Nullable
  public BusAmapFragment getPage() {
    return mPage;
  }

  /**
   * Abstract: this class never writes mViewModel itself, so getViewModel reflects only what the
   * implementing subclass stores.
   */
  public abstract void setViewModel(@Nullable BusAmapViewModel viewModel);

  @Nullable
  public BusAmapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned root view is detached and the caller
    // must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusBinding>inflateInternal(inflater, 2131494569, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusBinding>inflateInternal(inflater, 2131494569, null, false, component);
  }

  @Deprecated
  public static FragmentBusBinding bind(@NonNull View view, @Nullable Object component) {
    // Keep this constant identical to the inflate calls above, or bind and inflate would no longer
    // describe the same view tree.
    return (FragmentBusBinding)bind(component, view, 2131494569);
  }
}

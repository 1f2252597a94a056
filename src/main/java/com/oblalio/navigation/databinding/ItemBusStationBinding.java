/*
 * Declares the typed binding for the item_bus_station layout: two ImageView references and one
 * TextView fixed at construction, plus one bindable StationsRes variable. A concrete subclass
 * implements setViewModel and puts the station name into the TextView. The static inflate and bind
 * factories all pass R.layout.item_bus_station to ViewDataBinding, and the two-argument overloads
 * add the default DataBindingComponent first.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.navigation.R;
import com.oblalio.navigation.data.net.rtbus.StationsRes;

public abstract class ItemBusStationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrviedStationIv;

  @NonNull
  public final TextView busStationNameTv;

  @NonNull
  public final ImageView lineIv;

  /**
   * The subclass writes this; getViewModel returns it unchanged, and it is null until the first
   * set.
   */
  @Bindable
  protected StationsRes mViewModel;

  /**
   * The subclass passes the views in this parameter order even though their indices in its
   * bindings array are 2, 1 and 3.
   */
  public ItemBusStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrviedStationIv, TextView busStationNameTv, ImageView lineIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrviedStationIv = arrviedStationIv;
    this.busStationNameTv = busStationNameTv;
    this.lineIv = lineIv;
  }

  public abstract void setViewModel(@Nullable StationsRes viewModel);

  @Nullable
  public StationsRes getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default DataBindingComponent before delegating to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root joins parent; with false, parent only supplies layout
    // params.
    return ViewDataBinding.<ItemBusStationBinding>inflateInternal(inflater, R.layout.item_bus_station, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemBusStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params apply.
    return ViewDataBinding.<ItemBusStationBinding>inflateInternal(inflater, R.layout.item_bus_station, null, false, component);
  }

  public static ItemBusStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusStationBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for an already inflated item_bus_station view and casts it to
    // this type.
    return (ItemBusStationBinding)bind(component, view, R.layout.item_bus_station);
  }
}

/*
 * Declares the binding for the station-name list item: it holds the layout's single TextView and a
 * bindable String view model, and leaves setViewModel to a subclass. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads hand the item_nearby_bus_station_name layout id to the library, which
 * inflates the layout or binds an existing view.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNearbyBusStationNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView busStationName;

  /**
   * Set only through a subclass's setViewModel; getViewModel returns it as is and gives null
   * before any value is set.
   */
  @Bindable
  protected String mViewModel;

  public ItemNearbyBusStationNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView busStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busStationName = busStationName;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNearbyBusStationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyBusStationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNearbyBusStationNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyBusStationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater takes no layout params from a parent and returns a detached
    // view.
    return ViewDataBinding.<ItemNearbyBusStationNameBinding>inflateInternal(inflater, com.oblalio.navigation.R.layout.item_nearby_bus_station_name, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemNearbyBusStationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyBusStationNameBinding>inflateInternal(inflater, com.oblalio.navigation.R.layout.item_nearby_bus_station_name, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNearbyBusStationNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearbyBusStationNameBinding)bind(component, view, com.oblalio.navigation.R.layout.item_nearby_bus_station_name);
  }
}

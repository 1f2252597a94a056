/*
 * Exposes five child views of a nearby-bus item, two RecyclerViews and three TextViews, together
 * with a bindable PtnearList view model. The constructor stores views that a subclass has located.
 * The abstract setViewModel leaves storing and rebinding to that subclass, and getViewModel only
 * returns the field. Static factories inflate or wrap a view through ViewDataBinding with one
 * fixed numeric constant, and they default the component to DataBindingUtil's.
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
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.navigation.data.net.rtbus.ptnear.PtnearList;

public abstract class ItemNearbyBusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView collaspBusNum;

  @NonNull
  public final TextView collaspTv;

  @NonNull
  public final TextView currentBusTv;

  @NonNull
  public final RecyclerView nearbyBusCollasp;

  @NonNull
  public final TextView totalBusTv;

  @Bindable
  protected PtnearList mViewModel;

  /**
   * Argument order is collaspBusNum, collaspTv, currentBusTv, nearbyBusCollasp, totalBusTv.
   * Because three arguments are TextViews and two are RecyclerViews, a swap within a type compiles
   * but wires the wrong view.
   */
  public ItemNearbyBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView collaspBusNum, TextView collaspTv, TextView currentBusTv,
      RecyclerView nearbyBusCollasp, TextView totalBusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collaspBusNum = collaspBusNum;
    this.collaspTv = collaspTv;
    this.currentBusTv = currentBusTv;
    this.nearbyBusCollasp = nearbyBusCollasp;
    this.totalBusTv = totalBusTv;
  }

  @NonNull
  public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNearbyBusBinding bind(@NonNull View view) {
    // Wraps an existing view, such as one already inflated for a list row, instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyBusBinding>inflateInternal(inflater, 2131494615, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNearbyBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned view is detached.
    return ViewDataBinding.<ItemNearbyBusBinding>inflateInternal(inflater, 2131494615, null, false, component);
  }

  @Deprecated
  public static ItemNearbyBusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the constant used by both inflate overloads.
    return (ItemNearbyBusBinding)bind(component, view, 2131494615);
  }

  /**
   * Abstract: the subclass stores the list and schedules the rebind that refreshes the bound
   * views.
   */
  public abstract void setViewModel(@Nullable PtnearList viewModel);

  @Nullable
  public PtnearList getViewModel() {
    // Returns null until a subclass has stored a model.
    return mViewModel;
  }
}

/*
 * Declares the typed binding for the item_bus_line layout: three TextView references fixed at
 * construction and one bindable LuXianBusRes variable. A concrete subclass implements setViewModel
 * and fills the texts from the model. The static inflate and bind factories all hand
 * R.layout.item_bus_line to ViewDataBinding, and the two-argument overloads add the default
 * DataBindingComponent before delegating.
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

import com.oblalio.navigation.R;
import com.oblalio.navigation.data.net.rtbus.luxian.LuXianBusRes;

public abstract class ItemBusLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView busLineEndTv;

  @NonNull
  public final TextView busLineStarTv;

  @NonNull
  public final TextView busLineTitleTv;

  /**
   * The subclass writes this; getViewModel returns it as is, and it is null before the first set.
   */
  @Bindable
  protected LuXianBusRes mViewModel;

  /**
   * The subclass must pass the three TextViews in this parameter order; it takes them from
   * different indices of its bindings array.
   */
  public ItemBusLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView busLineEndTv, TextView busLineStarTv, TextView busLineTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busLineEndTv = busLineEndTv;
    this.busLineStarTv = busLineStarTv;
    this.busLineTitleTv = busLineTitleTv;
  }

  public abstract void setViewModel(@Nullable LuXianBusRes viewModel);

  @Nullable
  public LuXianBusRes getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent, then delegates to the deprecated overload that
    // takes it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBusLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.<ItemBusLineBinding>inflateInternal(inflater, R.layout.item_bus_line, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBusLineBinding>inflateInternal(inflater, R.layout.item_bus_line, null, false, component);
  }

  public static ItemBusLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for an already inflated item_bus_line view and casts it to this
    // type.
    return (ItemBusLineBinding)bind(component, view, R.layout.item_bus_line);
  }
}

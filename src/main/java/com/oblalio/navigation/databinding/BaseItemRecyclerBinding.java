/*
 * Binds the base_item_recycler layout, which exposes no child views as fields, only a viewModel
 * string that the concrete subclass sets and getViewModel reads back. The static inflate and bind
 * methods pass this layout id to the data-binding library. They use the default component when
 * none is given.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.navigation.R;

public abstract class BaseItemRecyclerBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs in the subclass; no other member here writes it.
   */
  @Bindable
  protected String mViewModel;

  public BaseItemRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root; root supplies the layout params, and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<BaseItemRecyclerBinding>inflateInternal(inflater, R.layout.base_item_recycler, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<BaseItemRecyclerBinding>inflateInternal(inflater, R.layout.base_item_recycler, root, attachToRoot, _bindingComponent);
  }

  /**
   * Only valid for a view inflated from this same layout, since the library picks the binding by
   * layout id.
   */
  public static BaseItemRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemRecyclerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (BaseItemRecyclerBinding)bind(_bindingComponent, view, R.layout.base_item_recycler);
  }
}

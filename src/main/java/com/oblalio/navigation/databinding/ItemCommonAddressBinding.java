/*
 * Declares the typed binding for the item_common_address layout: an ImageView and a TextView fixed
 * at construction, plus one bindable CommonAddressRecord variable. A concrete subclass implements
 * setViewModel and any rebind logic. The static inflate and bind factories all pass
 * R.layout.item_common_address to ViewDataBinding, and the shorter overloads supply the default
 * DataBindingComponent before delegating.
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
import com.oblalio.navigation.data.dao.CommonAddressRecord;

public abstract class ItemCommonAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAddress;

  /**
   * The subclass writes this; getViewModel returns it as is, and it is null before any set.
   */
  @Bindable
  protected CommonAddressRecord mViewModel;

  /**
   * The subclass must pass the edit ImageView first and the address TextView second, matching
   * these parameters.
   */
  public ItemCommonAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
  }

  public abstract void setViewModel(@Nullable CommonAddressRecord viewModel);

  @Nullable
  public CommonAddressRecord getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default DataBindingComponent, then delegates to the deprecated overload that
    // takes it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent is used
    // only for layout params.
    return ViewDataBinding.<ItemCommonAddressBinding>inflateInternal(inflater, R.layout.item_common_address, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return ViewDataBinding.<ItemCommonAddressBinding>inflateInternal(inflater, R.layout.item_common_address, null, false, component);
  }

  public static ItemCommonAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for an already inflated item_common_address view and casts it to
    // this type.
    return (ItemCommonAddressBinding)bind(component, view, R.layout.item_common_address);
  }
}

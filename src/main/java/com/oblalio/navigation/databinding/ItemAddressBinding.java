/*
 * Declares the typed binding for the item_address layout: four public view references fixed at
 * construction and one bindable AddressBean variable. A concrete subclass implements setViewModel
 * and the update cycle. All static inflate and bind factories pass R.layout.item_address to
 * ViewDataBinding. The shorter overloads add the default DataBindingComponent and then delegate to
 * the deprecated overloads that take the component explicitly.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.navigation.R;
import com.oblalio.navigation.data.bean.AddressBean;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvKm;

  /**
   * Holds the row's data for the subclass; getViewModel returns this reference, which is null
   * until a model is set.
   */
  @Bindable
  protected AddressBean mViewModel;

  /**
   * The subclass passes the views in this parameter order, which differs from their index order in
   * its bindings array, so each argument must line up by role and type.
   */
  public ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide, LinearLayout llText, TextView tvAddress, TextView tvKm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.llText = llText;
    this.tvAddress = tvAddress;
    this.tvKm = tvKm;
  }

  public abstract void setViewModel(@Nullable AddressBean viewModel);

  @Nullable
  public AddressBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default DataBindingComponent before delegating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent; with false, parent is still
    // used for its layout params.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for an already inflated item_address view and casts it to this
    // type.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}

/*
 * Binds the dialog_edit_address layout, exposing three text views for modify, delete and cancel as
 * final fields. The subclass locates the views and passes them to the constructor. The static
 * inflate and bind methods give this layout id to the data-binding library, using the default
 * component when none is passed.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.navigation.R;

public abstract class DialogEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvModify;

  /**
   * Arguments come in the order cancel, delete, modify, and the subclass must pass the views in
   * that order.
   */
  public DialogEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDelete, TextView tvModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
  }

  /**
   * Inflates under root; attachToRoot decides whether the view is added to root or only takes its
   * layout params.
   */
  @NonNull
  public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogEditAddressBinding>inflateInternal(inflater, R.layout.dialog_edit_address, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogEditAddressBinding>inflateInternal(inflater, R.layout.dialog_edit_address, root, attachToRoot, _bindingComponent);
  }

  /**
   * Valid only on a view inflated from this layout, since the library picks the binding by layout
   * id.
   */
  public static DialogEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditAddressBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (DialogEditAddressBinding)bind(_bindingComponent, view, R.layout.dialog_edit_address);
  }
}

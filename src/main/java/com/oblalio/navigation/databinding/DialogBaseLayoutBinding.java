/*
 * Binds the dialog_base_layout layout, exposing a title and a content text view plus close and
 * notarize buttons as final fields. The subclass locates these views and passes them to the
 * constructor. The static inflate and bind methods hand this layout id to the data-binding
 * library, using the default component when none is supplied. No bindable variables are declared,
 * so text and listeners go through the fields directly.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.navigation.R;

public abstract class DialogBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final Button dialogClose;

  @NonNull
  public final Button dialogNotarize;

  @NonNull
  public final TextView title;

  /**
   * Fields are final and assigned once, from views already found in the inflated tree.
   */
  public DialogBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, Button dialogClose, Button dialogNotarize, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.title = title;
  }

  @NonNull
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogBaseLayoutBinding>inflateInternal(inflater, R.layout.dialog_base_layout, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogBaseLayoutBinding>inflateInternal(inflater, R.layout.dialog_base_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must come from this layout, since the library selects the binding by layout id.
   */
  public static DialogBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (DialogBaseLayoutBinding)bind(_bindingComponent, view, R.layout.dialog_base_layout);
  }
}

/*
 * Binds the dialog_et_layout layout: an editable content field, a title, and close and notarize
 * text views, all exposed as final fields. The subclass finds these views and passes them in. The
 * static inflate and bind methods give this layout id to the data-binding library, using the
 * default component when none is supplied. No bindable variables are declared, so entered text is
 * read from the content field directly.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.navigation.R;

public abstract class DialogEtLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final TextView dialogNotarize;

  @NonNull
  public final TextView title;

  /**
   * Fields are final and set once here, from views the subclass has already located.
   */
  public DialogEtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, TextView dialogClose, TextView dialogNotarize, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.title = title;
  }

  @NonNull
  public static DialogEtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogEtLayoutBinding>inflateInternal(inflater, R.layout.dialog_et_layout, null, false, _bindingComponent);
  }

  /**
   * Inflates under root; attachToRoot decides whether the new view is added to root or only takes
   * its layout params.
   */
  @NonNull
  @Deprecated
  public static DialogEtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DialogEtLayoutBinding>inflateInternal(inflater, R.layout.dialog_et_layout, root, attachToRoot, _bindingComponent);
  }

  public static DialogEtLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only for a view from this layout, since the library selects the binding by layout id.
   */
  @Deprecated
  public static DialogEtLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (DialogEtLayoutBinding)bind(_bindingComponent, view, R.layout.dialog_et_layout);
  }
}

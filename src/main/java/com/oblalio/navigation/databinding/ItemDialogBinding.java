/*
 * Declares a data-binding class for an item view that carries a DialogBean view model and a click
 * listener. This class only holds the two bindable fields and returns them through getters, while
 * subclasses must implement both setters. Static factories either inflate a new view or wrap an
 * existing one, and every route ends in ViewDataBinding with one fixed numeric constant. Overloads
 * without a component argument fill in DataBindingUtil's default component.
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

import com.oblalio.navigation.data.bean.DialogBean;

public abstract class ItemDialogBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected DialogBean mViewModel;

  public ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: storing the listener and requesting any rebind are left to a subclass, and the
   * getter below returns null until one does.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable DialogBean viewModel);

  @Nullable
  public DialogBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so all inflation shares the single inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, 2131494612, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere and the caller must
    // add it to a container.
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, 2131494612, null, false, component);
  }

  @Deprecated
  public static ItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same constant as both inflate overloads; all three must stay equal or bind and
    // inflate would target different layouts.
    return (ItemDialogBinding)bind(component, view, 2131494612);
  }
}

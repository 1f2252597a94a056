/*
 * Gives typed access to the two child views of a history list item, an ImageView and a TextView,
 * and declares no bindable variables. The constructor stores views that a subclass has already
 * located in final fields. Static factories inflate a new view or wrap an existing one through
 * ViewDataBinding, using one fixed numeric constant, and they use DataBindingUtil's default
 * component when none is given.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvName;

  /**
   * The views are handed in instead of looked up here, so callers must pass the ImageView first
   * and the TextView second. The fields are final and set only in this constructor.
   */
  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, 2131494614, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, 2131494614, null, false, component);
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Same constant as the inflate overloads; keep all three in step.
    return (ItemHistoryBinding)bind(component, view, 2131494614);
  }
}

/*
 * Declares the binding for the mine item layout. It exposes no view fields and carries two
 * bindable values, an Integer imgRs and a String title, each with a getter here and an abstract
 * setter left to a subclass. The static helpers fill in DataBindingUtil's default component when
 * none is given and forward to the deprecated overloads that name R.layout.mine_item.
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

public abstract class MineItemBinding extends ViewDataBinding {
  /**
   * Boxed Integer, so it stays null until set, where an int field would default to 0.
   */
  @Bindable
  protected Integer mImgRs;

  @Bindable
  protected String mTitle;

  /**
   * Takes no view arguments, so this binding exposes no view fields to callers.
   */
  public MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImgRs(@Nullable Integer imgRs);

  @Nullable
  public Integer getImgRs() {
    return mImgRs;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged; with a null root, LayoutInflater returns a
    // detached view whatever attachToRoot says.
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_item, root, attachToRoot, component);
  }

  @Deprecated
  public static MineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemBinding)bind(component, view, R.layout.mine_item);
  }
}

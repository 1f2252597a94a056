/*
 * Holds a GoodInfoWrap as the bindable view model of an item view, with a getter here and an
 * abstract setter that subclasses must supply. Inflating and binding follow one route. Short
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding with a single fixed numeric constant.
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

import com.welsalia.common.data.bean.GoodInfoWrap;

public abstract class ItemGoodBinding extends ViewDataBinding {
  @Bindable
  protected GoodInfoWrap mViewModel;

  public ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so storing the model and scheduling a rebind happen in a subclass; getViewModel
   * reads whatever it stored, or null before that.
   */
  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved here, so the view comes back detached (see the two-argument overload
    // below).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, 2131494613, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a free-standing view, and layout params from a
    // parent are not applied.
    return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, 2131494613, null, false, component);
  }

  @Deprecated
  public static ItemGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for the same constant used in
    // inflate.
    return (ItemGoodBinding)bind(component, view, 2131494613);
  }
}

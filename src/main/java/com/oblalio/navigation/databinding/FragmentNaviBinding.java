/*
 * Gives typed access to the fragment_navi layout, whose only exposed view is the AMapNaviView
 * naviView. It declares no bindable variables. inflate builds the view tree and bind wraps an
 * existing one. Every short overload adds the default binding component and forwards to a
 * deprecated overload naming R.layout.fragment_navi.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;
import com.oblalio.navigation.R;

public abstract class FragmentNaviBinding extends ViewDataBinding {
  @NonNull
  public final AMapNaviView naviView;

  /**
   * The concrete subclass supplies naviView from its bindings array, slot 1.
   */
  public FragmentNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AMapNaviView naviView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviView = naviView;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNaviBinding bind(@NonNull View view) {
    // view must be inflated from fragment_navi, because that layout id selects the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNaviBinding>inflateInternal(inflater, R.layout.fragment_navi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached.
    return ViewDataBinding.<FragmentNaviBinding>inflateInternal(inflater, R.layout.fragment_navi, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNaviBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNaviBinding)bind(component, view, R.layout.fragment_navi);
  }
}

/*
 * Exposes an ImageView and a map view from one inflated tree, together with bindable
 * HomePageFragment and HomePageViewModel slots that callers fill after creation. The inflate
 * overloads without a component argument add the default binding component and defer to the
 * deprecated overloads, which call ViewDataBinding with a shared integer constant; bind follows
 * the same pattern for an existing view.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.oblalio.navigation.module.home.HomePageFragment;
import com.oblalio.navigation.module.home.viewModel.HomePageViewModel;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  /**
   * Unlike FragmentHomeHwPageBinding, this MapView comes from the com.amap.api.maps package, so
   * the two bindings cannot share map setup code through this field.
   */
  @NonNull
  public final MapView mapView;

  @Bindable
  protected HomePageFragment mPage;

  /**
   * Starts null, and only an implementation of setViewModel writes it, so getViewModel can return
   * null.
   */
  @Bindable
  protected HomePageViewModel mViewModel;

  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.mapView = mapView;
  }

  public abstract void setPage(@Nullable HomePageFragment page);

  @Nullable
  public HomePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, 2131494584, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, 2131494584, null, false, component);
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Must use the same constant as both inflate calls; the cast narrows the base type returned by
    // the inherited bind.
    return (FragmentHomePageBinding)bind(component, view, 2131494584);
  }
}

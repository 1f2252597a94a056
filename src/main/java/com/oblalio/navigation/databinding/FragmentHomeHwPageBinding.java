/*
 * Holds one ImageView and one map view whose type comes from the com.huawei.hms.maps package, plus
 * a bindable HomeHwPageFragment page and no view model. The factory methods inflate or bind
 * through ViewDataBinding with one shared integer constant.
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

import com.huawei.hms.maps.MapView;
import com.oblalio.navigation.module.huawei.HomeHwPageFragment;

public abstract class FragmentHomeHwPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  /**
   * This MapView is a different class from the one in FragmentHomePageBinding, so map code written
   * against one field will not compile against the other.
   */
  @NonNull
  public final MapView mapView;

  @Bindable
  protected HomeHwPageFragment mPage;

  public FragmentHomeHwPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.mapView = mapView;
  }

  /**
   * Abstract; mPage is not assigned anywhere in this class, so getPage stays null until an
   * implementation of this setter stores a value.
   */
  public abstract void setPage(@Nullable HomeHwPageFragment page);

  @Nullable
  public HomeHwPageFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentHomeHwPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeHwPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeHwPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHwPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and the attach flag pass straight to ViewDataBinding.inflateInternal, together with
    // the shared constant and the caller's component.
    return ViewDataBinding.<FragmentHomeHwPageBinding>inflateInternal(inflater, 2131494583, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHwPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeHwPageBinding>inflateInternal(inflater, 2131494583, null, false, component);
  }

  @Deprecated
  public static FragmentHomeHwPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeHwPageBinding)bind(component, view, 2131494583);
  }
}

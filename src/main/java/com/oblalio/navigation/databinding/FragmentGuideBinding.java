/*
 * Holds references to a map view, three ImageViews, six rounded linear layouts and six TextViews
 * from one inflated tree. A GuideFragment page and a GuideViewModel are attached through abstract
 * setters and read back through plain getters. Creation runs through inflate or bind, which end in
 * ViewDataBinding with the same integer constant and return this type.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.oblalio.navigation.module.guide.GuideFragment;
import com.oblalio.navigation.module.guide.viewModel.GuideViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final QMUIRoundLinearLayout ivGuide1Layout;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final QMUIRoundLinearLayout ivGuide2Layout;

  @NonNull
  public final ImageView ivGuide3;

  @NonNull
  public final QMUIRoundLinearLayout ivGuide3Layout;

  @NonNull
  public final MapView mapView;

  /**
   * The rows are named One, Two and Three, but the fields and constructor parameters are ordered
   * One, Three, Two, alphabetically.
   */
  @NonNull
  public final QMUIRoundLinearLayout routeLineOne;

  @NonNull
  public final TextView routeLineOneDistance;

  @NonNull
  public final TextView routeLineOneTime;

  @NonNull
  public final QMUIRoundLinearLayout routeLineThree;

  @NonNull
  public final TextView routeLineThreeDistance;

  @NonNull
  public final TextView routeLineThreeTime;

  @NonNull
  public final QMUIRoundLinearLayout routeLineTwo;

  @NonNull
  public final TextView routeLineTwoDistance;

  @NonNull
  public final TextView routeLineTwoTime;

  @Bindable
  protected GuideFragment mPage;

  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * Six TextView and six rounded-layout parameters arrive by position; because the order is One,
   * Three, Two, a caller listing rows in numeric order would attach row Three's views to the Two
   * fields with no compile error.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide1, QMUIRoundLinearLayout ivGuide1Layout, ImageView ivGuide2,
      QMUIRoundLinearLayout ivGuide2Layout, ImageView ivGuide3,
      QMUIRoundLinearLayout ivGuide3Layout, MapView mapView, QMUIRoundLinearLayout routeLineOne,
      TextView routeLineOneDistance, TextView routeLineOneTime,
      QMUIRoundLinearLayout routeLineThree, TextView routeLineThreeDistance,
      TextView routeLineThreeTime, QMUIRoundLinearLayout routeLineTwo,
      TextView routeLineTwoDistance, TextView routeLineTwoTime) {
    // Base class setup must come first; the view fields are final, so each is assigned once below
    // and cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide1 = ivGuide1;
    this.ivGuide1Layout = ivGuide1Layout;
    this.ivGuide2 = ivGuide2;
    this.ivGuide2Layout = ivGuide2Layout;
    this.ivGuide3 = ivGuide3;
    this.ivGuide3Layout = ivGuide3Layout;
    this.mapView = mapView;
    this.routeLineOne = routeLineOne;
    this.routeLineOneDistance = routeLineOneDistance;
    this.routeLineOneTime = routeLineOneTime;
    this.routeLineThree = routeLineThree;
    this.routeLineThreeDistance = routeLineThreeDistance;
    this.routeLineThreeTime = routeLineThreeTime;
    this.routeLineTwo = routeLineTwo;
    this.routeLineTwoDistance = routeLineTwoDistance;
    this.routeLineTwoTime = routeLineTwoTime;
  }

  public abstract void setPage(@Nullable GuideFragment page);

  @Nullable
  public GuideFragment getPage() {
    return mPage;
  }

  /**
   * Abstract; this class never writes mViewModel, so getViewModel returns null until the
   * implementation has stored a value.
   */
  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the two-argument overload, leaving
    // placement of the root view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, 2131494579, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, 2131494579, null, false, component);
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Keep this constant identical to the inflate overloads; the cast narrows the ViewDataBinding
    // returned by the inherited static bind.
    return (FragmentGuideBinding)bind(component, view, 2131494579);
  }
}

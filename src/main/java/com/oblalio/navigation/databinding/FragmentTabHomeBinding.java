/*
 * Gives typed access to the fragment_tab_home layout: two FrameLayouts, tabContent and tabcontent,
 * and a StableFragmentTabHost. It declares no bindable variables. inflate builds the views from
 * R.layout.fragment_tab_home, and bind wraps existing ones. The short overloads add the default
 * binding component and forward to deprecated overloads.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.widget.tab.StableFragmentTabHost;
import com.oblalio.navigation.R;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  /**
   * Mapped from R.id.tabContent.
   */
  @NonNull
  public final FrameLayout tabContent;

  /**
   * A different view from tabContent: it is mapped from the platform id android.R.id.tabcontent,
   * so the two names differ only in case.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final StableFragmentTabHost tabhost;

  /**
   * Arguments arrive in declaration order: tabContent, tabcontent, tabhost.
   */
  public FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabContent, FrameLayout tabcontent, StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContent = tabContent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  /**
   * Attach behaviour follows LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View view) {
    // The view must come from fragment_tab_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }
}

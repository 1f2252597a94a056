/*
 * Gives typed access to the fragment_mine layout, whose one mapped view is tvVersion. It also
 * holds two bindable variables: a MineFragment page and a MineViewModel. Instances come from
 * inflate or bind, and each short overload forwards with DataBindingUtil's default component to a
 * deprecated overload that names R.layout.fragment_mine. setPage and setViewModel are abstract.
 * The two getters only return the stored fields, so they are null until the matching setter has
 * run.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.navigation.R;
import com.oblalio.navigation.module.mine.MineFragment;
import com.oblalio.navigation.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVersion;

  /**
   * Independent of mViewModel, so either variable may be set without the other.
   */
  @Bindable
  protected MineFragment mPage;

  /**
   * Stored separately from the page, so layout expressions can refer to each one on its own.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Unlike the search bindings, this layout exposes just one view reference.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
  }

  public abstract void setPage(@Nullable MineFragment page);

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same attach rules as LayoutInflater: root supplies layout parameters, and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // The two-argument overload forwards R.layout.fragment_mine to choose the binding for view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}

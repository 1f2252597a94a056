/*
 * Declares the typed binding for the fragment_vip layout. It holds three view references fixed at
 * construction, two bindable variables for a page and a view model, and static factories that
 * inflate or bind that layout. A concrete subclass supplies the two setters and the rebind logic.
 * Every factory passes R.layout.fragment_vip to ViewDataBinding, so the object returned is
 * whatever binding class the data binding runtime maps to that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.navigation.R;
import com.oblalio.navigation.module.mine.vip.VipFragment;
import com.oblalio.navigation.module.mine.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView reCheckVip;

  /**
   * Only the subclass writes this, through setPage; getPage returns it unchanged, and it is null
   * until it is set.
   */
  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The subclass passes in views it has already found; _localFieldCount goes to the base class,
   * which uses it to size its table of observed fields.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView priceRecyclerView, TextView protocol, TextView reCheckVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
    this.reCheckVip = reCheckVip;
  }

  /**
   * Left to the subclass, which decides whether setting the page also marks the binding dirty.
   */
  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent, so a component set through
    // DataBindingUtil.setDefaultComponent applies to this call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent; with false, parent is still
    // used for its layout params.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so no parent layout params are applied to
    // the root.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for an already inflated view under the fragment_vip layout id
    // and casts it to this type.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}

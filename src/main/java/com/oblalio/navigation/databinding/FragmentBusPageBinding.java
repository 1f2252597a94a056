/*
 * Wraps a small view tree holding one TextView and one RecyclerView, with a single bindable
 * BusPageFragment page and no view model. Instances come from inflate, which builds the views, or
 * from bind, which wraps an existing root; both pass the same integer constant to ViewDataBinding.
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

import com.oblalio.navigation.module.bus.BusPageFragment;

public abstract class FragmentBusPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView etKeyword;

  @NonNull
  public final RecyclerView nearyStationBusRv;

  /**
   * No setter body here: setPage is abstract, so whether mPage changes depends on the subclass,
   * and until it does getPage yields null.
   */
  @Bindable
  protected BusPageFragment mPage;

  public FragmentBusPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etKeyword, RecyclerView nearyStationBusRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.nearyStationBusRv = nearyStationBusRv;
  }

  public abstract void setPage(@Nullable BusPageFragment page);

  @Nullable
  public BusPageFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentBusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true and root is
    // non-null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBusPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBusPageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusPageBinding>inflateInternal(inflater, 2131494571, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusPageBinding>inflateInternal(inflater, 2131494571, null, false, component);
  }

  @Deprecated
  public static FragmentBusPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBusPageBinding)bind(component, view, 2131494571);
  }
}

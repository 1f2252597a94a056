/*
 * Holds the one RecyclerView reference of an inflated view tree and a bindable slot typed as
 * AddressFragment. Every static inflate and bind method ends in ViewDataBinding with the same
 * integer constant and returns this type. Callers create the binding first and then call setPage;
 * only after that can getPage return a non-null value.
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
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.navigation.module.address.AddressFragment;

public abstract class FragmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nothing in this class assigns the field, so it stays null until a concrete subclass's setPage
   * stores a value, and getPage returns null before that call.
   */
  @Bindable
  protected AddressFragment mPage;

  public FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable AddressFragment page);

  @Nullable
  public AddressFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload, which is
    // the one that actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, 2131494563, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, 2131494563, null, false, component);
  }

  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind resolves to the inherited static ViewDataBinding.bind, which
    // returns the base type, hence the cast; the constant must match the one used by both inflate
    // calls.
    return (FragmentAddressBinding)bind(component, view, 2131494563);
  }
}

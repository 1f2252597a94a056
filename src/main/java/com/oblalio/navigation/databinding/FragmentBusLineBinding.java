/*
 * Holds seven final view references taken from one inflated tree, among them an EditText, a button
 * and two RecyclerViews, for direct access. The page and view model slots take a BusLineFragment
 * and a BusLineViewModel through abstract setters that a concrete subclass implements. Every
 * factory method routes to ViewDataBinding with one shared integer constant, and the overloads
 * without a component argument supply the default binding component.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.navigation.module.bus.BusLineFragment;
import com.oblalio.navigation.module.bus.viewModel.BusLineViewModel;

public abstract class FragmentBusLineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final EditText inputContentEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchBusLineLl;

  @NonNull
  public final RecyclerView searchBusLineRv;

  @NonNull
  public final AppCompatButton searchResultBtn;

  @Bindable
  protected BusLineFragment mPage;

  @Bindable
  protected BusLineViewModel mViewModel;

  /**
   * Arguments map to fields by position only; the two RecyclerView parameters share a type, so
   * reordering them would compile and silently swap the lists.
   */
  public FragmentBusLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, TextView headerTitleTv, EditText inputContentEt,
      RecyclerView recyclerView, LinearLayout searchBusLineLl, RecyclerView searchBusLineRv,
      AppCompatButton searchResultBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.headerTitleTv = headerTitleTv;
    this.inputContentEt = inputContentEt;
    this.recyclerView = recyclerView;
    this.searchBusLineLl = searchBusLineLl;
    this.searchBusLineRv = searchBusLineRv;
    this.searchResultBtn = searchResultBtn;
  }

  public abstract void setPage(@Nullable BusLineFragment page);

  @Nullable
  public BusLineFragment getPage() {
    return mPage;
  }

  /**
   * Left abstract: getViewModel returns whatever the implementation writes into mViewModel, or
   * null before any call.
   */
  public abstract void setViewModel(@Nullable BusLineViewModel viewModel);

  @Nullable
  public BusLineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBusLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBusLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths converge here or on the next overload; the same constant also feeds bind,
    // so all three must change together.
    return ViewDataBinding.<FragmentBusLineBinding>inflateInternal(inflater, 2131494570, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusLineBinding>inflateInternal(inflater, 2131494570, null, false, component);
  }

  @Deprecated
  public static FragmentBusLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns the ViewDataBinding base type.
    return (FragmentBusLineBinding)bind(component, view, 2131494570);
  }
}

/*
 * Binds the base_fragment_list layout: a page-state frame, a swipe-refresh container and a
 * recycler view, exposed as final fields. Every static inflate and bind method ends in the
 * data-binding library with this layout id. Overloads without a component argument pass the
 * default component from DataBindingUtil. The concrete subclass supplies setPage and setViewModel,
 * and the getters return the strings those setters store.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oblalio.navigation.R;

public abstract class BaseFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Stored by setPage in the subclass and returned unchanged by getPage; null until set.
   */
  @Bindable
  protected String mPage;

  @Bindable
  protected String mViewModel;

  /**
   * Receives views that the subclass has already located, so each final field is assigned exactly
   * once, here.
   */
  public BaseFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable String page);

  @Nullable
  public String getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root; root supplies the layout params, and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view has no container layout params until it is
   * added somewhere.
   */
  @NonNull
  @Deprecated
  public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<BaseFragmentListBinding>inflateInternal(inflater, R.layout.base_fragment_list, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BaseFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<BaseFragmentListBinding>inflateInternal(inflater, R.layout.base_fragment_list, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps an already inflated view, which must come from this layout because the library picks the
   * binding by layout id.
   */
  public static BaseFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (BaseFragmentListBinding)bind(_bindingComponent, view, R.layout.base_fragment_list);
  }
}

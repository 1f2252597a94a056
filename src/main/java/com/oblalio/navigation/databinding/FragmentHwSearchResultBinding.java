/*
 * Gives typed access to the fragment_hw_search_result layout: a keyword EditText and a
 * RecyclerView, plus a bindable SearchHwResultFragment page. inflate creates the views from the
 * layout, and bind wraps views that already exist. The short overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass
 * R.layout.fragment_hw_search_result on to ViewDataBinding. setPage is abstract, and getPage
 * returns whatever mPage currently holds.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.navigation.R;
import com.oblalio.navigation.module.huawei.SearchHwResultFragment;

public abstract class FragmentHwSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setPage is called, so getPage returns null before then.
   */
  @Bindable
  protected SearchHwResultFragment mPage;

  /**
   * Both views are final, so these references stay fixed for the binding's lifetime.
   */
  public FragmentHwSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable SearchHwResultFragment page);

  @Nullable
  public SearchHwResultFragment getPage() {
    return mPage;
  }

  /**
   * root may be null. In that case attachToRoot has no parent to attach to, and no layout
   * parameters are derived.
   */
  @NonNull
  public static FragmentHwSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHwSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view whose layout is fragment_hw_search_result. The layout id is forwarded in
   * the two-argument overload.
   */
  @NonNull
  public static FragmentHwSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHwSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHwSearchResultBinding>inflateInternal(inflater, R.layout.fragment_hw_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHwSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached, and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentHwSearchResultBinding>inflateInternal(inflater, R.layout.fragment_hw_search_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHwSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a FragmentHwSearchResultBinding subclass.
    return (FragmentHwSearchResultBinding)bind(component, view, R.layout.fragment_hw_search_result);
  }
}

/*
 * Gives typed access to the fragment_search_result layout: a keyword EditText and a RecyclerView,
 * plus a bindable SearchResultFragment page. Short inflate and bind overloads add the default
 * binding component and delegate to deprecated overloads. Those overloads hand
 * R.layout.fragment_search_result to ViewDataBinding for inflating or wrapping. setPage is
 * abstract, and getPage only returns the stored field.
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
import com.oblalio.navigation.module.home.SearchResultFragment;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setPage runs, so getPage can return null.
   */
  @Bindable
  protected SearchResultFragment mPage;

  /**
   * Both views are fixed at construction and never reassigned.
   */
  public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable SearchResultFragment page);

  @Nullable
  public SearchResultFragment getPage() {
    return mPage;
  }

  /**
   * Follows LayoutInflater: root gives layout parameters, and attachToRoot decides whether to add
   * the view to root.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View view) {
    // view must have been inflated from fragment_search_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is detached.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}

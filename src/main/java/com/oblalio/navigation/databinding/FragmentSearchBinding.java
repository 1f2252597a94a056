/*
 * Gives typed access to the fragment_search layout: a keyword EditText, a QMUIFloatLayout and two
 * LinearLayouts. It also holds a bindable page of type SearchFragment. inflate creates the views
 * from R.layout.fragment_search, and bind wraps views already built from it. Each short overload
 * adds DataBindingUtil's default component and forwards to a deprecated overload that passes the
 * layout id to ViewDataBinding. setPage is abstract, and getPage returns mPage, which is null
 * until a page is set.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.navigation.R;
import com.oblalio.navigation.module.home.SearchFragment;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final QMUIFloatLayout floatlayout;

  @NonNull
  public final LinearLayout llAddress1;

  @NonNull
  public final LinearLayout llAddress2;

  @Bindable
  protected SearchFragment mPage;

  /**
   * All four views are final, so they can be read at any time after construction without null
   * checks.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, QMUIFloatLayout floatlayout, LinearLayout llAddress1,
      LinearLayout llAddress2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.floatlayout = floatlayout;
    this.llAddress1 = llAddress1;
    this.llAddress2 = llAddress2;
  }

  public abstract void setPage(@Nullable SearchFragment page);

  @Nullable
  public SearchFragment getPage() {
    return mPage;
  }

  /**
   * When attachToRoot is true, root must not be null for attachment to happen, following
   * LayoutInflater rules.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    // The layout id forwarded below must match the view, or the cast in the two-argument overload
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so it is not attached anywhere.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class wraps view.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}

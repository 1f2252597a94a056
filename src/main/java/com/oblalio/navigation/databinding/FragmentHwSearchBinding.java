/*
 * Gives typed access to the views of the fragment_hw_search layout: a keyword EditText, a
 * QMUIFloatLayout and two LinearLayouts. It also holds a bindable page variable of type
 * SearchHwFragment. Callers get an instance from inflate, which builds a new view tree from the
 * layout, or from bind, which wraps a view already inflated from it. Each short overload fills in
 * the default binding component and delegates to a deprecated overload that takes the component
 * explicitly. setPage is left abstract, and getPage only reads mPage.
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
import com.oblalio.navigation.module.huawei.SearchHwFragment;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public abstract class FragmentHwSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final QMUIFloatLayout floatlayout;

  @NonNull
  public final LinearLayout llAddress1;

  @NonNull
  public final LinearLayout llAddress2;

  @Bindable
  protected SearchHwFragment mPage;

  /**
   * The views arrive already looked up by the caller. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observable fields.
   */
  public FragmentHwSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, QMUIFloatLayout floatlayout, LinearLayout llAddress1,
      LinearLayout llAddress2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.floatlayout = floatlayout;
    this.llAddress1 = llAddress1;
    this.llAddress2 = llAddress2;
  }

  public abstract void setPage(@Nullable SearchHwFragment page);

  @Nullable
  public SearchHwFragment getPage() {
    return mPage;
  }

  /**
   * Follows LayoutInflater semantics: with attachToRoot true the new view is added to root, and
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHwSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static FragmentHwSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must come from fragment_hw_search, because the deprecated overload passes that layout id
   * to pick the binding.
   */
  @NonNull
  public static FragmentHwSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHwSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout and returns the binding tied to the new
    // views, typed by the explicit type argument.
    return ViewDataBinding.<FragmentHwSearchBinding>inflateInternal(inflater, R.layout.fragment_hw_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHwSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHwSearchBinding>inflateInternal(inflater, R.layout.fragment_hw_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHwSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHwSearchBinding)bind(component, view, R.layout.fragment_hw_search);
  }
}

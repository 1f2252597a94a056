/*
 * Declares the binding for the tools list item: it exposes the layout's one ImageView and a
 * bindable ToolsBean view model whose setter a subclass supplies. Calls without a component use
 * DataBindingUtil's default and forward to the deprecated overloads, which inflate or bind against
 * R.layout.item_tools.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.navigation.R;
import com.oblalio.navigation.data.bean.ToolsBean;

public abstract class ItemToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView atmosphereImg;

  /**
   * Returned unchanged by getViewModel; it holds null until a view model is set.
   */
  @Bindable
  protected ToolsBean mViewModel;

  public ItemToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView atmosphereImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atmosphereImg = atmosphereImg;
  }

  public abstract void setViewModel(@Nullable ToolsBean viewModel);

  @Nullable
  public ToolsBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent and no attach, so the caller adds the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToolsBinding>inflateInternal(inflater, R.layout.item_tools, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated layout to root; with false, a
    // non-null root only supplies layout params.
    return ViewDataBinding.<ItemToolsBinding>inflateInternal(inflater, R.layout.item_tools, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the item_tools layout id, and this cast narrows it
    // to ItemToolsBinding.
    return (ItemToolsBinding)bind(component, view, R.layout.item_tools);
  }
}

/*
 * Gives typed access to the fragment_tools_page layout, whose only exposed view is a RecyclerView,
 * and declares no bindable variables. inflate creates the view tree from
 * R.layout.fragment_tools_page, and bind wraps an existing one. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package com.oblalio.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.navigation.R;

public abstract class FragmentToolsPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView is supplied already looked up and stays fixed for the binding's lifetime.
   */
  public FragmentToolsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: attach only when true and root is not null.
   */
  @NonNull
  public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsPageBinding bind(@NonNull View view) {
    // The forwarded layout id selects the binding, so view must come from fragment_tools_page.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsPageBinding>inflateInternal(inflater, R.layout.fragment_tools_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view that the caller must add to a container.
    return ViewDataBinding.<FragmentToolsPageBinding>inflateInternal(inflater, R.layout.fragment_tools_page, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolsPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolsPageBinding)bind(component, view, R.layout.fragment_tools_page);
  }
}

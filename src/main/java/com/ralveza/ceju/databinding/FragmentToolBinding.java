/*
 * Data binding for the fragment_tool layout. inflate builds it from R.layout.fragment_tool with
 * the default binding component. The binding holds the nativeAdView frame and carries two bindable
 * variables, the ToolFragment page and the ToolViewModel.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.main.home.ToolViewModel;
import com.ralveza.ceju.module.main.home.ToolFragment;

/**
 * Binds fragment_tool: the tool list, whose entries open the tool screens through the page.
 */
public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdView;

  @Bindable
  protected ToolFragment mPage;

  @Bindable
  protected ToolViewModel mViewModel;

  protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  /**
   * Abstract here, and getPage only returns mPage, so the getter reflects whatever an
   * implementation has stored.
   */
  public abstract void setPage(@Nullable ToolFragment page);

  @Nullable
  public ToolFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ToolViewModel viewModel);

  @Nullable
  public ToolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, attachToRoot has no parent to attach to, and the view is returned
    // detached.
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}

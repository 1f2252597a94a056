/*
 * Holds the views and variables of the mirror screen's layout. inflate builds the binding from
 * R.layout.fragment_mirror with the default binding component. The three id-bearing views arrive
 * through the constructor as final fields. The page and view model sit in bindable fields whose
 * setters a subclass supplies, and the getters return whatever the last setter stored, or null
 * before one runs.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.mirror.MirrorFragment;
import com.ralveza.ceju.module.mirror.MirrorViewModel;

/**
 * Binds fragment_mirror.
 */
public abstract class FragmentMirrorBinding extends ViewDataBinding {
  @NonNull
  public final TextureView previewView;

  @NonNull
  public final TextView tvPermissionBtn;

  @NonNull
  public final SeekBar seekBar;

  @Bindable
  protected MirrorFragment mPage;

  @Bindable
  protected MirrorViewModel mViewModel;

  protected FragmentMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextureView previewView, TextView tvPermissionBtn, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.tvPermissionBtn = tvPermissionBtn;
    this.seekBar = seekBar;
  }

  /**
   * FragmentMirrorBindingImpl stores the page, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setPage(@Nullable MirrorFragment page);

  @Nullable
  public MirrorFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MirrorViewModel viewModel);

  @Nullable
  public MirrorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot works as in LayoutInflater: false returns the binding without adding its root
   * view to root.
   */
  @NonNull
  public static FragmentMirrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMirrorBinding>inflateInternal(inflater, R.layout.fragment_mirror, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}

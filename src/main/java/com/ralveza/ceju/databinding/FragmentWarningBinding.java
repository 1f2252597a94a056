/*
 * Binding of the warning layout. inflate builds it from R.layout.fragment_warning with the default
 * binding component, and the constructor keeps the one id-bearing view, a seek bar, in a final
 * field. The page and view model sit in bindable fields whose setters a subclass supplies, and the
 * getters return the last stored value, or null before any set.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.warning.WarningFragment;
import com.ralveza.ceju.module.warning.WarningViewModel;

/**
 * Binds fragment_warning.
 */
public abstract class FragmentWarningBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar SeekBar;

  @Bindable
  protected WarningFragment mPage;

  @Bindable
  protected WarningViewModel mViewModel;

  /**
   * The caller passes the view it found for R.id.seek_bar.
   */
  protected FragmentWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar SeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SeekBar = SeekBar;
  }

  public abstract void setPage(@Nullable WarningFragment page);

  @Nullable
  public WarningFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WarningViewModel viewModel);

  @Nullable
  public WarningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentWarningBinding>inflateInternal(inflater, R.layout.fragment_warning, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Binding of the ruler layout, which exposes no views as fields. inflate builds it from
 * R.layout.fragment_ruler_measure with the default binding component. Only the page and view model
 * are held, in bindable fields set through abstract setters, and the getters return the last
 * stored value, or null before any setter runs.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.measure.ruler.RulerMeasureFragment;
import com.ralveza.ceju.module.measure.ruler.RulerMeasureViewModel;

/**
 * Binds fragment_ruler_measure.
 */
public abstract class FragmentRulerMeasureBinding extends ViewDataBinding {
  @Bindable
  protected RulerMeasureFragment mPage;

  @Bindable
  protected RulerMeasureViewModel mViewModel;

  /**
   * The local field count is passed on unchanged; the subclass gives 0, as it watches no
   * observable fields.
   */
  protected FragmentRulerMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable RulerMeasureFragment page);

  @Nullable
  public RulerMeasureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable RulerMeasureViewModel viewModel);

  @Nullable
  public RulerMeasureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRulerMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRulerMeasureBinding>inflateInternal(inflater, R.layout.fragment_ruler_measure, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}

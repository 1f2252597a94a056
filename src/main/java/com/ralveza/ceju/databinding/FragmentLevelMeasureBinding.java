/*
 * Exposes the value text of fragment_level_measure as a public final field and inflates that
 * layout into a binding of this type, which FragmentLevelMeasureBindingImpl creates.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralveza.ceju.R;

/**
 * Binds fragment_level_measure.
 */
public abstract class FragmentLevelMeasureBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue;

  protected FragmentLevelMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once; the subclass passes 0 local fields because nothing is observed.
    this.tvValue = tvValue;
  }

  @NonNull
  public static FragmentLevelMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentLevelMeasureBinding>inflateInternal(inflater, R.layout.fragment_level_measure, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Exposes the angle screen's pointer and value text as public final fields and inflates
 * fragment_angle_measure into a binding of this type; FragmentAngleMeasureBindingImpl fills the
 * fields from the inflated tree and holds the rebind state.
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
import com.ralveza.ceju.widget.AngleMeasurePointer;

/**
 * Binds fragment_angle_measure.
 */
public abstract class FragmentAngleMeasureBinding extends ViewDataBinding {
  @NonNull
  public final AngleMeasurePointer pointer;

  @NonNull
  public final TextView tvValue;

  protected FragmentAngleMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount, AngleMeasurePointer pointer, TextView tvValue) {
    // The subclass passes 0 here, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.pointer = pointer;
    this.tvValue = tvValue;
  }

  @NonNull
  public static FragmentAngleMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAngleMeasureBinding>inflateInternal(inflater, R.layout.fragment_angle_measure, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}

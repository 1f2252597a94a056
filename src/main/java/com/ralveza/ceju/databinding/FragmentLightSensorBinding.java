/*
 * Exposes the value text of fragment_light_sensor as a public final field and inflates that layout
 * into a binding of this type, built by FragmentLightSensorBindingImpl.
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
 * Binds fragment_light_sensor.
 */
public abstract class FragmentLightSensorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue;

  protected FragmentLightSensorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the subclass passes 0 local fields since none is observed.
    this.tvValue = tvValue;
  }

  @NonNull
  public static FragmentLightSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation uses the default binding component; root contributes layout parameters only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentLightSensorBinding>inflateInternal(inflater, R.layout.fragment_light_sensor, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}

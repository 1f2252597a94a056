/*
 * Exposes the flash light screen's value text and tvSwitch button as public final fields and
 * inflates fragment_flash_light into a binding of this type; FragmentFlashLightBindingImpl creates
 * it from the inflated views.
 */
package com.ralveza.ceju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralveza.ceju.R;

/**
 * Binds fragment_flash_light.
 */
public abstract class FragmentFlashLightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue;

  @NonNull
  public final Button tvSwitch;

  protected FragmentFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvValue, Button tvSwitch) {
    // Each field is stored once here; the subclass passes 0 local fields because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
    this.tvSwitch = tvSwitch;
  }

  @NonNull
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root gives only layout parameters when attachToRoot is
    // false.
    return ViewDataBinding.<FragmentFlashLightBinding>inflateInternal(inflater, R.layout.fragment_flash_light, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}

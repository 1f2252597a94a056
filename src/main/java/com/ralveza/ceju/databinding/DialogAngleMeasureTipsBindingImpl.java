package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds dialog_angle_measure_tips, a layout that binds no view and no variable.
 */
public class DialogAngleMeasureTipsBindingImpl extends EmptyLayoutBinding {

  /**
   * Adds nothing to EmptyLayoutBinding; the component and root are passed straight through
   * unchanged.
   */
  public DialogAngleMeasureTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_area_measure, a layout that binds no view and no variable.
 */
public class FragmentAreaMeasureBindingImpl extends EmptyLayoutBinding {

  public FragmentAreaMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

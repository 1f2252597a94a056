package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_distance_result, a layout that binds no view and no variable.
 */
public class FragmentDistanceResultBindingImpl extends EmptyLayoutBinding {

  public FragmentDistanceResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

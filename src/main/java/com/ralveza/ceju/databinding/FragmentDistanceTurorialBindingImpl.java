package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_distance_turorial, a layout that binds no view and no variable.
 */
public class FragmentDistanceTurorialBindingImpl extends EmptyLayoutBinding {

  public FragmentDistanceTurorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_screen_lights, a layout that binds no view and no variable.
 */
public class FragmentScreenLightsBindingImpl extends EmptyLayoutBinding {

  /**
   * The layout binds nothing, so only the root is passed on.
   */
  public FragmentScreenLightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

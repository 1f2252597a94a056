package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_height_measure, a layout that binds no view and no variable.
 */
public class FragmentHeightMeasureBindingImpl extends EmptyLayoutBinding {

  /**
   * Only the root is tagged. No view or variable is bound, so invalidation does nothing.
   */
  public FragmentHeightMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds dialog_height_input, a layout that binds no view and no variable.
 */
public class DialogHeightInputBindingImpl extends EmptyLayoutBinding {

  /**
   * The root is tagged and nothing else is mapped. Every rebind call on this binding does nothing.
   */
  public DialogHeightInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds dialog_area_line_length_input, a layout that binds no view and no variable.
 */
public class DialogAreaLineLengthInputBindingImpl extends EmptyLayoutBinding {

  /**
   * Only the root view is tagged here. No child view is looked up, so the layout can change
   * freely.
   */
  public DialogAreaLineLengthInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds dialog_deviation_tips, a layout that binds no view and no variable.
 */
public class DialogDeviationTipsBindingImpl extends EmptyLayoutBinding {

  /**
   * The root is tagged and nothing else is mapped. There is no variable to set and nothing to
   * rebind.
   */
  public DialogDeviationTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

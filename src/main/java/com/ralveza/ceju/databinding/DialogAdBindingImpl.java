package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds dialog_ad, a layout that binds no view and no variable.
 */
public class DialogAdBindingImpl extends EmptyLayoutBinding {

  /**
   * Adds nothing to EmptyLayoutBinding; the component and root are passed straight through.
   */
  public DialogAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

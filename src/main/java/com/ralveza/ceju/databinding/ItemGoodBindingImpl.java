package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds item_good, a layout that binds no view and no variable.
 */
public class ItemGoodBindingImpl extends EmptyLayoutBinding {

  /**
   * The layout binds nothing, so only the root is passed on.
   */
  public ItemGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

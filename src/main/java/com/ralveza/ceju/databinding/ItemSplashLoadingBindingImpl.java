package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds item_splash_loading, a layout that binds no view and no variable.
 */
public class ItemSplashLoadingBindingImpl extends EmptyLayoutBinding {

  /**
   * The layout binds nothing, so only the root is passed on.
   */
  public ItemSplashLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

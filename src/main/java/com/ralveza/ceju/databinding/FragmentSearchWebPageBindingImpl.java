package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_search_web_page, a layout that binds no view and no variable.
 */
public class FragmentSearchWebPageBindingImpl extends EmptyLayoutBinding {

  /**
   * The layout binds nothing, so only the root is passed on.
   */
  public FragmentSearchWebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

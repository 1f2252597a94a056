package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_area_take_photo, a layout that binds no view and no variable.
 */
public class FragmentAreaTakePhotoBindingImpl extends EmptyLayoutBinding {

  public FragmentAreaTakePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}

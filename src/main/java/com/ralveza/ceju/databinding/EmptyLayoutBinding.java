/*
 * Serves as a shared base for bindings whose layout binds no view and no variable: the constructor
 * ties the binding to its root view, and each override returns a fixed answer or does nothing, so
 * no rebind is ever requested.
 */
package com.ralveza.ceju.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that binds no view and no variable: nothing to rebind.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {

  protected EmptyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means no observable field is tracked, which is why onFieldChange can always return
    // false.
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

/*
 * Tracks the ruler page and view model for its layout without binding either to a view. Each
 * setter stores its value, sets its bit in the dirty mask, notifies listeners of the property and
 * asks for a rebind. executeBindings then only reads and zeroes the mask, so a rebind changes
 * nothing on screen and the mask matters only to hasPendingBindings.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralveza.ceju.module.measure.ruler.RulerMeasureFragment;
import com.ralveza.ceju.module.measure.ruler.RulerMeasureViewModel;

public class FragmentRulerMeasureBindingImpl extends FragmentRulerMeasureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final FrameLayout mboundView0;
  // dirty flags: one bit per variable, then 0x4 for a full rebind
  private long mDirtyFlags = -1L;

  public FragmentRulerMeasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentRulerMeasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids other than 18 and 23 return false and leave both fields as they were.
    if (18 == variableId) {
      setPage((RulerMeasureFragment) variable);
    } else if (23 == variableId) {
      setViewModel((RulerMeasureViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable RulerMeasureFragment page) {
    this.mPage = page;
    // Locked because executeBindings reads and zeroes the mask under the same lock, so a bit set
    // here is not lost between that read and reset.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RulerMeasureViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}

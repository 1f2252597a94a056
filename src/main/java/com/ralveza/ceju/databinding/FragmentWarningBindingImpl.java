/*
 * Tracks the warning page and view model for a layout whose root is a linear layout holding one
 * mapped seek bar. Setters store their value, set bit 0x1 or 0x2 in the dirty mask, notify
 * listeners and request a rebind. executeBindings only takes and clears the mask, so neither
 * variable reaches a view and the seek bar is left to other code.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.warning.WarningFragment;
import com.ralveza.ceju.module.warning.WarningViewModel;

public class FragmentWarningBindingImpl extends FragmentWarningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The seek bar goes to slot 1 of the two-slot array; slot 0 is the root layout.
    sViewsWithIds.put(R.id.seek_bar, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flags: one bit per variable, then 0x4 for a full rebind
  private long mDirtyFlags = -1L;

  public FragmentWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SeekBar) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The mask starts at -1, all bits set, and this resets it to just 0x4 before the first rebind
    // is requested.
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
    // Ids 18 and 23 match the ids the setters notify; a value of the wrong type for either id
    // throws ClassCastException at the cast.
    if (18 == variableId) {
      setPage((WarningFragment) variable);
    } else if (23 == variableId) {
      setViewModel((WarningViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable WarningFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable WarningViewModel viewModel) {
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

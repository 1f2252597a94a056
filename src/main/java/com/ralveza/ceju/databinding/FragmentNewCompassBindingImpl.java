/*
 * Binds the compass layout, which has one id-bearing text view and no variables. The constructor
 * maps the two views and requests a first bind. executeBindings only takes and clears the dirty
 * mask, since there is no expression to evaluate, so tvValue is left for code outside the binding
 * to fill.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralveza.ceju.R;

public class FragmentNewCompassBindingImpl extends FragmentNewCompassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tv_value goes to slot 1 of the two-slot array that mapBindings fills; slot 0 is the root
    // frame.
    sViewsWithIds.put(R.id.tv_value, 1);
  }
  @NonNull
  private final FrameLayout mboundView0;
  // dirty flags: one bit per variable, then 0x1 for a full rebind
  private long mDirtyFlags = -1L;

  public FragmentNewCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentNewCompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // After this the mask is 0x1, so hasPendingBindings reports true until executeBindings clears
    // it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // no variables: every id is accepted
    return true;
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

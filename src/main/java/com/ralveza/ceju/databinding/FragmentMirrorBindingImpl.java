/*
 * Keeps the mirror layout in step with its page and view model through a bit mask of pending work.
 * Each setter stores its value, sets its bit and requests a rebind. executeBindings later takes
 * and clears the mask under the lock. When the view-model or full-rebind bit is set, it writes the
 * view model's title into the one text view it binds, while the page is stored but feeds no view.
 */
package com.ralveza.ceju.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralveza.ceju.R;
import com.ralveza.ceju.module.mirror.MirrorFragment;
import com.ralveza.ceju.module.mirror.MirrorViewModel;

public class FragmentMirrorBindingImpl extends FragmentMirrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots of the array that mapBindings fills; slots 0 and 1 hold the root
    // frame and the title view, which the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preview_view, 2);
    sViewsWithIds.put(R.id.tv_permission_btn, 3);
    sViewsWithIds.put(R.id.seek_bar, 4);
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // dirty flags: one bit per variable, then 0x4 for a full rebind
  private long mDirtyFlags = -1L;

  public FragmentMirrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size, slots 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMirrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextureView) bindings[2], (TextView) bindings[3], (SeekBar) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules a first bind, so the title is written even if no view model is ever set; it then
    // reads null.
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
    // 18 and 23 are the ids the setters also pass to notifyPropertyChanged; any other id returns
    // false, telling the caller this layout has no such variable.
    if (18 == variableId) {
      setPage((MirrorFragment) variable);
    } else if (23 == variableId) {
      setViewModel((MirrorViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable MirrorFragment page) {
    this.mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MirrorViewModel viewModel) {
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
    // the title follows the view model: 0x2 view model set, 0x4 full rebind
    MirrorViewModel viewModel = mViewModel;
    String viewModelTitle = null;
    // A page change alone, mask 0x1, gives 0x1 & 0x6 = 0 and leaves the text untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        viewModelTitle = viewModel.getTitle();
      }
      // With a null view model the text is set to null, which shows as empty.
      mboundView1.setText(viewModelTitle);
    }
  }
}

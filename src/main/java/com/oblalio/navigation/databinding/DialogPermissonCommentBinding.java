/*
 * Abstract holder for the two fixed text views and the click listener; a subclass stores the
 * listener through setOnClickGotoComment, and getOnClickGotoComment returns whatever was last
 * stored.
 */
package com.oblalio.navigation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_permisson_comment: the reason text, the cancel button and the continue button's
 * listener.
 */
public abstract class DialogPermissonCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @Bindable
  protected View.OnClickListener mOnClickGotoComment;

  protected DialogPermissonCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
  }

  public abstract void setOnClickGotoComment(@Nullable View.OnClickListener onClickGotoComment);

  @Nullable
  public View.OnClickListener getOnClickGotoComment() {
    return mOnClickGotoComment;
  }
}

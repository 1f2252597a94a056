/*
 * Concrete binding for the base dialog layout: the constructor maps six views, clears the tags on
 * the ones located by tag and schedules a binding pass. On the first executeBindings after
 * invalidation, bit 0x1 triggers a styling step. That step applies the background adapter to both
 * buttons and sets corner radii on the buttons and the two outer layouts. The dirty flags live in
 * one long that is read and cleared under this object's lock.
 */
package com.oblalio.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewBackgroundAdapter;
import ui.animation.ViewHelper;

public class DialogBaseLayoutBindingImpl extends DialogBaseLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only title and content are found by id, in slots 4 and 5; slots 0 to 3 are located
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.oblalio.navigation.R.id.title, 4);
        sViewsWithIds.put(com.oblalio.navigation.R.id.content, 5);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root frame, inner linear layout, close button, notarize button, title and
        // content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the four tag-located views; title and content were found by id and
        // are not touched.
        this.dialogClose.setTag(null);
        this.dialogNotarize.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a request that arrives during
            // styling is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so this styling runs again only after another
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBackgroundAdapter.apply(this.dialogClose);
            ViewHelper.setRadius(this.dialogClose, 23.0f);
            ViewBackgroundAdapter.apply(this.dialogNotarize);
            ViewHelper.setRadius(this.dialogNotarize, 23.0f);
            ViewHelper.setRadius(this.mboundView0, 15.0f);
            ViewHelper.setRadius(this.mboundView1, 19.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the bus line search screen. Slot 1 holds the search button, slots 2 to 7 hold the views in
 * the id table, and the only expression is the button's click listener, which depends on the view
 * model alone. setViewModel marks bit 1 and invalidateAll bit 2. executeBindings takes and clears
 * the flags and replaces the listener when either bit is set.
 */
package com.oblalio.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.navigation.R;
import com.oblalio.navigation.module.bus.BusLineFragment;
import com.oblalio.navigation.module.bus.viewModel.BusLineViewModel;

/**
 * Bus line search binding: the search button sends the typed keyword to the view model.
 */
public class FragmentBusLineBindingImpl extends FragmentBusLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 1, the search button, has no id entry; the constructor
        // casts it to AppCompatButton and clears its tag.
        sViewsWithIds.put(R.id.header_title_tv, 2);
        sViewsWithIds.put(R.id.input_content_et, 3);
        sViewsWithIds.put(R.id.app_page_state_container, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.search_bus_line_ll, 6);
        sViewsWithIds.put(R.id.search_bus_line_rv, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBusLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0 and the views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBusLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no observable value is bound.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (AppCompatButton) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchResultBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is tested by the same 0x6 mask as the view model bit, so a full rebind
                // always sets the listener again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 18 is the page variable, 23 the view model
        if (18 == variableId) {
            setPage((BusLineFragment) variable);
        } else if (23 == variableId) {
            setViewModel((BusLineViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable BusLineFragment Page) {
        // Page changes set no bit and request no rebind, because the listener never uses the page.
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable BusLineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BusLineViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            // The keyword is read from inputContentEt when the button is clicked, not when binding
            // runs, so the text typed by then is what gets sent. The lambda holds the view model
            // captured at this pass, so a later setViewModel needs this rebind to replace it, and
            // a null view model removes the listener.
            this.searchResultBtn.setOnClickListener(viewModel == null ? null
                    : v -> viewModel.requestBusLineApi(inputContentEt.getText().toString()));
        }
    }
    // dirty flag: bit 1 viewModel, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

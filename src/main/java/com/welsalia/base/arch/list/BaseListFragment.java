/*
 * Wires a list page when its view is made. It takes the subclass's adapter and sends row taps to
 * onItemClick unless a listener is already set. It attaches the adapter to the first RecyclerView
 * found by a depth-first search of the view tree, and feeds each new value of the view model's
 * items to the adapter. Only then does it run the parent's hooks, so initView finds the list
 * ready.
 */
package com.welsalia.base.arch.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welsalia.base.arch.BaseVMFragment;
import com.welsalia.base.arch.list.adapter.CommonAdapter;
import com.welsalia.base.arch.list.loadmore.LoadMoreType;

/**
 * A page showing its view model's list in the first RecyclerView of its layout; a tap on a row goes
 * to onItemClick.
 */
public abstract class BaseListFragment<VB extends ViewBinding, VM extends BaseListViewModel<T>, T>
        extends BaseVMFragment<VB, VM> {

    public abstract CommonAdapter<T> getAdapter();

    public LoadMoreType getLoadMoreType() {
        return LoadMoreType.NONE;
    }

    public void onItemClick(@NonNull View itemView, @NonNull View view, T item, int position) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        CommonAdapter<T> adapter = getAdapter();
        // A listener already set, for example inside getAdapter, is kept.
        if (adapter.getItemClickListener() == null) adapter.setItemClickListener(this::onItemClick);
        RecyclerView list = findList(view);
        if (list != null) {
            // A layout manager from the layout XML is kept; otherwise rows stack vertically.
            if (list.getLayoutManager() == null) list.setLayoutManager(new LinearLayoutManager(view.getContext()));
            list.setAdapter(adapter);
        }
        getViewModel().getItems().observe(getViewLifecycleOwner(), adapter::submitList);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Searches depth first in child order: a RecyclerView nested in an earlier child wins over a
     * later sibling; with none found it returns null and no list is attached.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * Gives each page a binding made from its class's type arguments and a place for its view model.
 * onCreateView builds the binding, and onViewCreated then fans out to hooks that subclasses
 * override, so a subclass can add setup at a chosen step without overriding onViewCreated itself.
 */
package com.welsalia.base.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.welsalia.base.util.ViewBindingUtil;

/**
 * A page with its binding (the class's VB type argument, inflated on creation) and view model. After
 * the view is made, the hooks onViewCreated2, onViewCreated3, onViewCreated4 and initView run in
 * that order.
 */
public abstract class BaseVMFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment {
    protected VB mViewBinding;

    public abstract VM getViewModel();

    public VB getBinding() {
        return mViewBinding;
    }

    public VB getMViewBinding() {
        return mViewBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = ViewBindingUtil.inflateBinding(this, inflater, container);
        // The view's lifecycle owner, not the fragment, is used so the binding stops observing
        // when the view is destroyed while the fragment lives on, as on the back stack.
        if (mViewBinding instanceof ViewDataBinding) ((ViewDataBinding) mViewBinding).setLifecycleOwner(getViewLifecycleOwner());
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated2(view, savedInstanceState);
        onViewCreated3(view, savedInstanceState);
        onViewCreated4(view, savedInstanceState);
        // BaseListFragment sets up its list before calling this method, so by the time initView
        // runs the list's adapter is already attached.
        initView(view, savedInstanceState);
    }

    public void onViewCreated2(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void onViewCreated3(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void onViewCreated4(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void navigateBack() {
        goBack();
    }
}

/*
 * Builds the screen's binding by reflection from its own class's type arguments and makes its root
 * the content view. mViewBinding stays null until onCreate has run.
 */
package com.welsalia.base.arch;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.welsalia.base.util.ViewBindingUtil;

/**
 * A screen with its binding (the class's VB type argument, set as the content) and view model.
 */
public abstract class BaseVMActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected VB mViewBinding;

    public abstract VM getViewModel();

    @SuppressWarnings("unchecked")
    public <T extends ViewBinding> T getBinding() {
        return (T) mViewBinding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ViewBindingUtil.inflateBinding(this, getLayoutInflater(), null);
        // A data binding gets this activity as lifecycle owner so its LiveData expressions update;
        // a plain view binding has no owner to set.
        if (mViewBinding instanceof ViewDataBinding) ((ViewDataBinding) mViewBinding).setLifecycleOwner(this);
        setContentView(mViewBinding.getRoot());
    }
}

/*
 * Base activity that, after the parent's onCreate, obtains an activity-scoped ViewModel whose
 * class is the subclass's second generic type argument.
 */
package com.alpha.ysy.app;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.lang.reflect.ParameterizedType;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

public abstract class MVVMActivity<SV extends ViewDataBinding, VM extends ViewModel> extends SwipeBackActivity<SV> {

    public VM mViewModel;
    
    public VM getViewModel() {
        return mViewModel;
    }

    /**
     * Until this runs mViewModel is null. The lookup requires the subclass to extend this class
     * directly with concrete type arguments, or the ParameterizedType cast fails.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 由子类声明的第二个泛型参数创建 ViewModel
        mViewModel = ViewModelProviders.of(this).get((Class<VM>) (((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1]));
    }

}

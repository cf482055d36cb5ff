/*
 * Lets a lifecycle owner supply a transformer that ends a stream at some lifecycle event.
 */
package com.common.utils.rx;

import android.support.annotation.NonNull;

import io.reactivex.ObservableTransformer;

/**
 * 用来绑定生命周期的接口
 */
public interface LifecycleBinder {
    @NonNull
    <T> ObservableTransformer<T,T> bindUntilEvent();

}

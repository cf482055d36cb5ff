/*
 * Carries one possibly null value through a stream; RxNextHandler unwraps it before onResult.
 */
package com.common.utils.rx;

import android.support.annotation.Nullable;

public class ValueHolder<T> {
    public T getValue() {
        return value;
    }

    private final T value;

    public ValueHolder(@Nullable T value) {
        this.value = value;
    }


}

/*
 * A next-value Consumer that passes each value to the owner's callback.
 */
package com.common.utils.rx;

import io.reactivex.functions.Consumer;

class RxNextHandler implements Consumer {
    final RxUtils owner;

    RxNextHandler(RxUtils owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object o) throws Exception {
        // With no callback the value is dropped silently.
        if (owner.callback != null) {
            // 结果被 ValueHolder 包装时，取出其中持有的值再回调
            if (o != null && o instanceof ValueHolder) {
                ValueHolder<Object> holder = (ValueHolder<Object>) o;
                // The held value may be null, because ValueHolder accepts null, so onResult can
                // receive null here even though the stream itself carried a non-null holder.
                owner.callback.onResult(holder.getValue());
            } else {
                owner.callback.onResult(o);
            }
        }
    }
}

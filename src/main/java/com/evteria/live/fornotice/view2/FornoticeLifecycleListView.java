/*
 * List view fed by FornoticeListLoader, which composes its bindUntilEvent transformer into the
 * request before subscribing.
 */
package com.evteria.live.fornotice.view2;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.evteria.live.fornotice.model.FornoticeItem;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface FornoticeLifecycleListView {
    void setFornoticeList(List<FornoticeItem> list);

    @NonNull
    @CheckResult
    <T> ObservableTransformer<T, T> bindUntilEvent();
}

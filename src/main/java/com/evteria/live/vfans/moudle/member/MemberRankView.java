package com.evteria.live.vfans.moudle.member;

import io.reactivex.ObservableTransformer;

/**
 * A view that shows the pages of a member or group ranking that MemberListPresenter loads.
 */
public interface MemberRankView {
    <T> ObservableTransformer<T, T> bindLifecycle();

    void setRankPage(MemberRankPage rankPage);

    void onLoadFailed();
}

/*
 * Presenter contract for starting a load, supplying a stream transformer and accepting a
 * MemberRankPage.
 */
package com.evteria.live.vfans.moudle.member;

import io.reactivex.ObservableTransformer;

public interface VFansMemberPresenter {
    void load();

    <T> ObservableTransformer<T, T> bindUntilEvent();

    void setRankPage(MemberRankPage rankPage);
}

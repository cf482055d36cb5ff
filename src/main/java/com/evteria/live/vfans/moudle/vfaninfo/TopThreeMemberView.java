package com.evteria.live.vfans.moudle.vfaninfo;

import com.mi.live.data.repository.model.MemberModel;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * Shows the top three members of a fan group, as MemberRankPresenter loads them.
 */
public interface TopThreeMemberView {
    <T> ObservableTransformer<T, T> bindUntilEvent();

    void setTopThreeMember(List<MemberModel> memberModels);
}

package com.evteria.live.vfans.moudle.member;

import com.mi.live.data.repository.model.MemberModel;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * View side of a fan group's member list: the presenter hands it pages of members and asks it to
 * show loading, empty and no-more states.
 */
public interface ManageListView {
    <T> ObservableTransformer<T, T> bindLifecycle();

    void setMemberInfo(List<MemberModel> memberList);

    void appendMemberList(List<MemberModel> members);

    void showLoading();

    void updateEmptyState();

    void showNoMoreTip();

    void addSelfAndScroll();

    void removeSelfAndRefresh();
}

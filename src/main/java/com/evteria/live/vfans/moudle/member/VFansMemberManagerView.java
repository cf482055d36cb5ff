/*
 * Contract the member manager screen implements for its presenter. It adds, replaces, updates and
 * removes MemberModel rows and toggles the loading, error and empty states. It also reports the
 * current list, its size and the member type. It exposes an Activity and an RxJava transformer
 * that the presenter can apply with compose.
 */
package com.evteria.live.vfans.moudle.member;

import android.app.Activity;

import com.mi.live.data.repository.model.MemberModel;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 粉丝团管理控制器
 */
public interface VFansMemberManagerView {
    void addMember(MemberModel memberModel);

    void addMembers(List<MemberModel> memberModels);

    void appendMemberList(List<MemberModel> memberModels);

    void setMemberList(List<MemberModel> memberModels);

    void setMemberAdmin(MemberModel memberModel);

    void setMemberOwner(MemberModel memberModel);

    void setMemberMuted(MemberModel memberModel);

    void updateMember(MemberModel memberModel);

    void showLoading();

    void hideLoading();

    void showError();

    void hideError();

    void showEmpty();

    void hideEmpty();

    void removeMember(MemberModel memberModel);

    void removeMemberByUid(long uuid);

    int getMemberType();

    List<MemberModel> getMemberList();

    int getMemberCount();

    <T> ObservableTransformer<T, T> bindUntilEvent();

    Activity getActivity2();

    /**
     * Shows the empty hint when the list has no rows, and hides it otherwise.
     */
    void updateEmptyState();

    void showNoMoreTip();

    void addSelfAndScroll();

    void removeSelfFromList();

    void refreshList();
}

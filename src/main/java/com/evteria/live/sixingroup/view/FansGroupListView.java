/*
 * Declares what a fans-group member list screen must offer so a caller can drive it: loading,
 * retry and empty states, separate admin, manager and member sections, changes to the list, toasts
 * driven by string resources, and a timeout. Only signatures are declared here, so the order of
 * calls is left to whoever drives the screen.
 */
package com.evteria.live.sixingroup.view;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface FansGroupListView {

    public void showLoadingState();

    public void hideLoadingState();

    public void showRetryState();

    public void showEmptyState();

    public void showAdmins(List<FansGroupMember> members);

    public void appendMembers(List<FansGroupMember> members);

    public void addMembers(List<FansGroupMember> members);

    public void showMembers(List<FansGroupMember> members);

    public void removeMembers(List<FansGroupMember> members);

    public void updateMembers(List<FansGroupMember> members);

    public void showManagers(List<FansGroupMember> members);

    public void showErrorToast(@StringRes int res);

    public void showToast(@StringRes int res);

    public void onDataLoaded();

    public void onMembersChanged();

    /**
     * Takes the duration with its unit, so a caller can pass seconds or milliseconds without
     * converting first.
     */
    public void setTimeout(long timeout, @NonNull TimeUnit unit);

    void showMemberType(FansGroupMemType type);
}

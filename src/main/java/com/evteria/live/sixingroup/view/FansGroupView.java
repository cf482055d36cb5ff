/*
 * Declares what a fans-group detail screen must offer: its hosting BaseActivity, showing the group
 * and its message settings, loading, empty and retry states, adding, removing or showing single
 * members, messages, a timeout, and finishing the screen.
 */
package com.evteria.live.sixingroup.view;

import android.support.annotation.NonNull;

import com.common.base.BaseActivity;
import com.mi.live.data.sixingroup.model.FansGroupMember;
import com.evteria.live.dao.GroupMessageSetting;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface FansGroupView {
    BaseActivity getActivity();

    void showGroup(@NonNull SixinGroup bean);

    void onRefresh();

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showRetry();

    void finish();

    /**
     * Members are removed by uuid alone, while showMembers and showMember take full member models.
     */
    void removeMembers(@NonNull List<Long> uuids);

    void showMembers(@NonNull List<FansGroupMember> memberList);

    void showMessage(String message);

    void showMessageSetting(GroupMessageSetting messageSetting);

    void setTimeout(long timeout, @NonNull TimeUnit unit);

    void showMemberType(FansGroupMemType type);

    void showMember(FansGroupMember member);
}

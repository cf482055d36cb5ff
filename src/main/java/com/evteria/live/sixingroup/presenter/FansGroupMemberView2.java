/*
 * Declares, on top of PresenterLifecycle, the operations of a fans group member screen: showing
 * counts, admin state, the selected member and user lists, changing a member's role or removing
 * the member, and reading back the group and the current member type.
 */
package com.evteria.live.sixingroup.presenter;

import com.common.mvp.PresenterLifecycle;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.data.UserListData;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.sixingroup.view.FansGroupView;

import java.util.List;

public interface FansGroupMemberView2 extends PresenterLifecycle {
    void showMemberCount(long count);

    void showAdminState(long param, boolean isAdmin);

    void showSelectedMember(FansGroupView groupView);

    void showUsers(List<UserListData> user);

    void removeMember(long uuid);

    void addManager(long uuid);

    SixinGroup getGroup();

    FansGroupMemType getMemType();

    void removeManager(long uuid);

    void kickMember(long uuid);
}

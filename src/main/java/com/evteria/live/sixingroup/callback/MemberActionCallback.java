/*
 * Callback for member-list actions: select all, clear, confirm, and per-member removal.
 */
package com.evteria.live.sixingroup.callback;

import com.mi.live.data.sixingroup.model.FansGroupMember;

public interface MemberActionCallback {

    void onSelectAll();
    void onClear();
    void onConfirm();

    /**
     * 将成员移除当前列表
     * @param member 被删除的成员
     */
    void onMemberRemoved(FansGroupMember member);
}

package com.evteria.live.sixingroup.callback;

import android.support.annotation.NonNull;

import com.mi.live.data.sixingroup.model.FansGroupMember;

/**
 * Implemented by the member list host. updateSelection adds to or removes from a multi selection,
 * while resetSelection replaces the whole selection with one member.
 */
public interface MemberSelectionCallback {

    /**
     * 更新多选选择结果
     * @param member 被选择的成员
     * @param isChecked 是否勾选
     */
    void updateSelection(FansGroupMember member, boolean isChecked);

    /**
     * 更新单选选择结果
     * @param member 被选择的成员
     * @param isChecked 是否勾选
     */
    void resetSelection(FansGroupMember member, boolean isChecked);

    /**
     * 打开用户个人信息页面
     * @param member 查看的用户
     */
    void openPersonInfo(@NonNull FansGroupMember member);

}

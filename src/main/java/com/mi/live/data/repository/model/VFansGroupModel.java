package com.mi.live.data.repository.model;

import com.evteria.live.proto.VFans.GetGroupListRsp;
import com.evteria.live.proto.VFans.MemGroupInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's fan groups: the group the user owns (its charm shows on the profile) and the groups
 * the user is a member of.
 */
public class VFansGroupModel {
    private final boolean ownGroup;
    private final MyGroupModel memberInfo;
    private final List<MemGroupModel> groupList = new ArrayList<>();

    public VFansGroupModel(GetGroupListRsp rsp) {
        this.memberInfo = rsp.hasMyGroup() ? new MyGroupModel(rsp.getMyGroup()) : null;
        this.ownGroup = memberInfo != null;
        if (rsp.getGroupListList() != null) {
            for (MemGroupInfo info : rsp.getGroupListList()) {
                groupList.add(new MemGroupModel(info));
            }
        }
    }

    public boolean hasOwnGroup() {
        return ownGroup;
    }

    /**
     * The group the user owns, null without one.
     */
    public MyGroupModel getMemberInfo() {
        return memberInfo;
    }

    public List<MemGroupModel> getGroupList() {
        return groupList;
    }
}

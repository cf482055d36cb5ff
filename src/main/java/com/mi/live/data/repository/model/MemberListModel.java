/*
 * Converts one page of a member-list response into member models, plus the paging values for the
 * next request.
 */
package com.mi.live.data.repository.model;

import com.evteria.live.proto.VFans.MemberInfo;
import com.evteria.live.proto.VFans.MemberListRsp;

import java.util.ArrayList;
import java.util.List;

public class MemberListModel {

    /**
     * The start offset the response gives for fetching the following page.
     */
    private int nextStart;
    private boolean hasMore;
    /**
     * Created eagerly and never reassigned, so getMembers never returns null; an empty page leaves
     * it empty.
     */
    private List<MemberModel> members = new ArrayList<>();

    public MemberListModel(MemberListRsp memberListRsp) {
        this.nextStart = memberListRsp.getNextStart();
        this.hasMore = memberListRsp.getHasMore();

        // Keeps the members in the response's order.
        for (MemberInfo memberInfo : memberListRsp.getMemListList()) {
            members.add(new MemberModel(memberInfo));
        }
    }

    public int getNextStart() {
        return nextStart;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public List<MemberModel> getMembers() {
        return members;
    }
}

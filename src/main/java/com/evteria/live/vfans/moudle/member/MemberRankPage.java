/*
 * Turns either a member list response or a group rank list response into one page of RankFansData
 * rows. Each constructor copies the paging fields, wraps every list entry in RankFansData and,
 * when the response carries them, builds the viewer's own rank entry from the response's top-level
 * fields.
 */
package com.evteria.live.vfans.moudle.member;

import com.evteria.live.proto.VFans.GroupRankInfo;
import com.evteria.live.proto.VFans.GroupRankListRsp;
import com.evteria.live.proto.VFans.MemberInfo;
import com.evteria.live.proto.VFans.MemberListRsp;

import java.util.ArrayList;
import java.util.List;

public class MemberRankPage {
    private List<RankFansData> fansList;
    private boolean hasMore;
    private int nextStart;
    /**
     * Stays null unless the response has both a ranking and an experience value, so callers of
     * getOwnRank must handle null.
     */
    private RankFansData ownRank;

    public MemberRankPage(MemberListRsp rsp) {
        this.nextStart = rsp.getNextStart();
        this.hasMore = rsp.getHasMore();
        this.fansList = new ArrayList();
        for (MemberInfo info : rsp.getMemListList()) {
            this.fansList.add(new RankFansData(info));
        }
        if (rsp.hasRanking() && rsp.hasPetExp()) {
            // Example: a response with a ranking but no pet experience skips this branch and
            // leaves ownRank null. The name argument is empty here, while group pages pass the
            // group name.
            this.ownRank = new RankFansData(rsp.getPetExp().intValue(), rsp.getPetLevel().intValue(), rsp.getMedalValue(), rsp.getRanking().intValue(), rsp.getCatchUpExp().intValue(), "");
        }
    }

    public MemberRankPage(GroupRankListRsp rsp) {
        this.nextStart = rsp.getNextStart();
        this.hasMore = rsp.getHasMore();
        this.fansList = new ArrayList();
        for (GroupRankInfo info : rsp.getGroupListList()) {
            this.fansList.add(new RankFansData(info));
        }
        if (rsp.hasRanking() && rsp.hasCharmExp()) {
            this.ownRank = new RankFansData(rsp.getCharmExp().intValue(), rsp.getCharmLevel().intValue(), rsp.getCharmTitle(), rsp.getRanking().intValue(), rsp.getCatchUpExp().intValue(), rsp.getGroupName());
        }
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    /**
     * Returns the backing list itself, so changes a caller makes are seen through this page.
     */
    public List<RankFansData> getFansList() {
        return this.fansList;
    }

    public RankFansData getOwnRank() {
        return this.ownRank;
    }
}

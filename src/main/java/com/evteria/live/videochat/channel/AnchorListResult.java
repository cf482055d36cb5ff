/*
 * Turns three protobuf list responses (anchor list, recommend list and following list) into one
 * page shape: anchors, next start offset, hasMore flag and online anchor count. Each constructor
 * wraps the proto anchor entries in the local P2pLiveAnchorInfo. Fields keep their defaults when a
 * response is absent or rejected, so callers must handle null anchors.
 */
package com.evteria.live.videochat.channel;

import com.evteria.live.proto.VideoChat.GetP2pLiveAnchorRsp;
import com.evteria.live.proto.VideoChat.GetP2pLiveFollowingListRsp;
import com.evteria.live.proto.VideoChat.GetP2pLiveRecommendListRsp;

import java.util.ArrayList;
import java.util.List;

public class AnchorListResult {
    private List<P2pLiveAnchorInfo> anchors;
    private int nextStart;
    private boolean hasMore;
    private int onlineAnchorNum;


    public AnchorListResult() {
    }

    public AnchorListResult(GetP2pLiveAnchorRsp rsp) {
        // Only retCode 0 is accepted. For any other code or a null rsp, anchors stays null,
        // nextStart 0, hasMore false and onlineAnchorNum 0.
        if (rsp != null && rsp.getRetCode() == 0) {
            // An empty list leaves anchors null rather than empty, so getAnchors can return null
            // even on success.
            if (rsp.getAnchorListList().size() > 0) {
                anchors = new ArrayList<>();
                for (com.evteria.live.proto.VideoChat.P2pLiveAnchorInfo anchorInfo : rsp.getAnchorListList()) {
                    anchors.add(new P2pLiveAnchorInfo(anchorInfo));
                }
            }
            nextStart = rsp.getNextStart();
            hasMore = rsp.getHasMore();
            onlineAnchorNum = rsp.getOnlineAnchorNum();
        }
    }

    /**
     * Unlike the other two constructors, this checks no retCode and never sets onlineAnchorNum,
     * which stays 0.
     */
    public AnchorListResult(GetP2pLiveRecommendListRsp rsp) {
        if (rsp == null) {
            return;
        }
        if (rsp.getRecommendListList().size() > 0) {
            anchors = new ArrayList<>();
            for (com.evteria.live.proto.VideoChat.P2pLiveAnchorInfo anchorInfo : rsp.getRecommendListList()) {
                anchors.add(new P2pLiveAnchorInfo(anchorInfo));
            }
        }
        nextStart = rsp.getNextStart();
        hasMore = rsp.getHasMore();
    }

    public AnchorListResult(GetP2pLiveFollowingListRsp rsp) {
        // Same retCode 0 rule as the anchor list response; onlineAnchorNum is not read and stays
        // 0.
        if (rsp != null && rsp.getRetCode() == 0) {
            if (rsp.getFollowingListList().size() > 0) {
                anchors = new ArrayList<>();
                for (com.evteria.live.proto.VideoChat.P2pLiveAnchorInfo anchorInfo : rsp.getFollowingListList()) {
                    anchors.add(new P2pLiveAnchorInfo(anchorInfo));
                }

            }
            nextStart = rsp.getNextStart();
            hasMore = rsp.getHasMore();
        }
    }

    public List<P2pLiveAnchorInfo> getAnchors() {
        return anchors;
    }

    public int getNextStart() {
        return nextStart;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public int getOnlineAnchorNum() {
        return onlineAnchorNum;
    }
}

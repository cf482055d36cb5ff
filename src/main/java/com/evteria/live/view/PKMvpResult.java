package com.evteria.live.view;

import com.evteria.live.proto.LivePk.ContributorInfo;
import com.evteria.live.proto.LivePk.GetPkContributorListRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * Contributor list of one PK as LinkPKView reads it: the two sides with their anchor uid and that
 * anchor's own contributor entry, plus the contributor list.
 */
class PKMvpResult {
    public int retCode;
    public boolean isLeft;                  // 结果属于左边（即 leftUid）
    public long leftUid;
    public long rightUid;
    public ContributorInfo leftInfo;
    public ContributorInfo rightInfo;
    public List<ContributorInfo> contributors = new ArrayList<>();

    /**
     * The response carries only one list and no side, so it is taken as the side of the anchor
     * it was asked for: that anchor is the left one, and its own entry (if it is in the list) is
     * leftInfo. The right side stays empty (rightUid 0, rightInfo null).
     */
    static PKMvpResult from(GetPkContributorListRsp rsp, long uid) {
        PKMvpResult result = new PKMvpResult();
        result.retCode = rsp.getRet();
        result.isLeft = true;
        result.leftUid = uid;
        result.contributors.addAll(rsp.getContributorsList());
        for (ContributorInfo info : result.contributors) {
            if (info.getUuid() != null && info.getUuid() == uid) {
                result.leftInfo = info;
                break;
            }
        }
        return result;
    }
}

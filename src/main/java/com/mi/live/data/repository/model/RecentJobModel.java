/*
 * Records one recent task completion from its proto: who did it, the task type number, the
 * experience earned and a time value.
 */
package com.mi.live.data.repository.model;

import com.evteria.live.proto.VFansComm.RecentJobInfo;

public class RecentJobModel {
    private long uuid;
    private String nickname;
    private int jobType;
    private int jobExp;
    private long morningTime;

    public RecentJobModel(RecentJobInfo info) {
        this.uuid = info.getUuid();
        this.nickname = info.getNickname();
        // Stores the enum's number, not the enum.
        this.jobType = info.getJobType().getValue();
        this.jobExp = info.getJobExp();
        this.morningTime = info.getMorningTime();
    }

    /**
     * The fields can be read only through this text form.
     */
    @Override
    public String toString() {
        return "uuid:" + uuid + " nickname:" + nickname + " groupJobType:" + jobType
                + " jobExp:" + jobExp + " morningTime:" + morningTime;
    }
}

/*
 * Adapts a limited task proto onto the base task model by filling its protected fields directly.
 * It adds a progress text of finished completions over the maximum.
 */
package com.mi.live.data.repository.model;

import com.evteria.live.proto.VFansComm.LimitedGroupJobInfo;

public class LimitedGroupJobModel extends GroupJobInfoModel {
    private String progressText;

    /**
     * Runs the base no-arg constructor, so consumGemCnt stays 0. expVal feeds expSum and jobInfo
     * feeds jobTip, which means an empty jobInfo can still get the base class's default tip.
     */
    public LimitedGroupJobModel(LimitedGroupJobInfo info, String headerText) {
        this.jobType = info.getJobType().getValue();
        this.expSum = info.getExpVal();
        this.jobStatus = info.getJobStatus().getValue();
        this.jobName = info.getJobName();
        this.jobTip = info.getJobInfo();
        // For example, 2 finished out of 5 gives "(2/5)".
        this.progressText = "(" + info.getFinishedTimes() + "/" + info.getMaxFinishTimes() + ")";
        this.headerText = headerText;
    }

    /**
     * Same as the other constructor, but headerText is left null.
     */
    public LimitedGroupJobModel(LimitedGroupJobInfo info) {
        this.jobType = info.getJobType().getValue();
        this.expSum = info.getExpVal();
        this.jobStatus = info.getJobStatus().getValue();
        this.jobName = info.getJobName();
        this.jobTip = info.getJobInfo();
        this.progressText = "(" + info.getFinishedTimes() + "/" + info.getMaxFinishTimes() + ")";
    }

    public String getProgressText() {
        return progressText;
    }
}

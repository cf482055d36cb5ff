/*
 * Models one group task from its proto: type, status, experience, name, tip, gift count and an
 * optional header. The two proto constructors differ only in setting headerText, and the no-arg
 * one leaves the protected fields for subclasses to fill. getJobTip supplies a localized default
 * tip for three task types when the proto gave none.
 */
package com.mi.live.data.repository.model;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.mi.live.data.R;
import com.evteria.live.proto.VFansComm.GroupJobInfo;
import com.evteria.live.proto.VFansComm.GroupJobType;

public class GroupJobInfoModel {

    /**
     * Stored as the enum's number, which getJobTip compares with GroupJobType values.
     */
    protected int jobType; //班级任务类型
    protected int expSum; //班级任务贡献的经验
    protected int jobStatus; //班级任务完成状态
    protected String jobName; //班级任务名称
    protected String jobTip; //班级任务提示
    /**
     * Set only by the proto constructors; toString prints it as giftValue.
     */
    protected int consumGemCnt; //送礼任务相关信息
    protected String headerText;

    public GroupJobInfoModel(GroupJobInfo groupJobInfo) {
        this.jobType = groupJobInfo.getJobType().getValue();
        this.expSum = groupJobInfo.getExpSum();
        this.jobStatus = groupJobInfo.getJobStatus().getValue();
        this.jobName = groupJobInfo.getJobName();
        this.jobTip = groupJobInfo.getJobTip();
        this.consumGemCnt = groupJobInfo.getConsumGemCnt();
    }

    /**
     * Does the same copying as the one-argument constructor, plus the header text.
     */
    public GroupJobInfoModel(GroupJobInfo groupJobInfo, String headerText) {
        this.jobType = groupJobInfo.getJobType().getValue();
        this.expSum = groupJobInfo.getExpSum();
        this.jobStatus = groupJobInfo.getJobStatus().getValue();
        this.jobName = groupJobInfo.getJobName();
        this.jobTip = groupJobInfo.getJobTip();
        this.consumGemCnt = groupJobInfo.getConsumGemCnt();
        this.headerText = headerText;
    }

    /**
     * Used by subclasses that fill the protected fields themselves.
     */
    public GroupJobInfoModel() {
    }

    public int getJobType() {
        return jobType;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    /**
     * Changes the status on this object only.
     */
    public void setJobStatus(int state) {
        this.jobStatus = state;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobTip() {
        // An empty or null tip is replaced and cached in jobTip, so later calls and toString see
        // the filled text. For example, a SHARE_LIVE task with expSum 20 gets task_share_live_tip
        // formatted with "20". Other task types keep the empty value.
        if (TextUtils.isEmpty(jobTip)) {
            if (jobType == GroupJobType.BUY_YEAR_VIP.getValue()) {
                jobTip = ServiceLocator.getApplication().getString(R.string.task_buy_year_tip, String.valueOf(expSum));
            } else if (jobType == GroupJobType.SHARE_LIVE.getValue()) {
                jobTip = ServiceLocator.getApplication().getString(R.string.task_share_live_tip, String.valueOf(expSum));
            } else if (jobType == GroupJobType.SEND_GIFT.getValue()) {
                jobTip = ServiceLocator.getApplication().getString(R.string.task_send_gift_tip, String.valueOf(expSum));
            }
        }
        return jobTip;
    }

    public String getHeaderText() {
        return headerText;
    }

    @Override
    public String toString() {
        return "GroupJobInfo{" +
                "jobType=" + jobType +
                ", expSum=" + expSum +
                ", jobStatus=" + jobStatus +
                ", jobName='" + jobName + '\'' +
                ", jobTip='" + jobTip + '\'' +
                ", giftValue=" + consumGemCnt +
                ", headerText='" + headerText + '\'' +
                '}';
    }
}

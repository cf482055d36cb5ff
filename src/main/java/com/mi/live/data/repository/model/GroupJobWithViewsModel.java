/*
 * Extends the task model with a list of watch-live sub-tasks, each built from the proto and linked
 * back to this parent. updateViewJobStatus changes one sub-task's status in place and leaves the
 * parent's own jobStatus untouched.
 */
package com.mi.live.data.repository.model;

import com.common.log.Logger;
import com.evteria.live.proto.VFansComm.GroupJobInfo;
import com.evteria.live.proto.VFansComm.ViewLiveJobInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupJobWithViewsModel extends GroupJobInfoModel {

    private final String logTag = GroupJobWithViewsModel.class.getSimpleName();

    private List<ViewLiveJobModel> viewJobs;

    public GroupJobWithViewsModel(GroupJobInfo groupInfo) {
        super(groupInfo);
        // viewJobs stays null only if the proto list is null. An empty proto list gives an empty
        // viewJobs, which hasViewJobs also treats as having none.
        if (groupInfo.getViewJobList() != null) {
            viewJobs = new ArrayList<>();
            for (ViewLiveJobInfo info : groupInfo.getViewJobList()) {
                // Each sub-task gets this object as owner. As an inner class, it also holds an
                // implicit reference to the same parent.
                viewJobs.add(new ViewLiveJobModel(info, this));
            }
            Logger.logWarnTagged(logTag, viewJobs.toString());
        }
    }

    public boolean hasViewJobs() {
        return viewJobs != null && !viewJobs.isEmpty();
    }

    public List<ViewLiveJobModel> getViewJobs() {
        return viewJobs;
    }

    /**
     * Updates only the first sub-task whose viewType matches. With no match or a null list,
     * nothing changes.
     */
    public void updateViewJobStatus(int viewLiveJobType, int status) {
        if (viewJobs != null) {
            for (ViewLiveJobModel model : viewJobs) {
                if (model.viewType == viewLiveJobType) {
                    model.subJobStatus = status;
                    break;
                }
            }
        }
    }

    /**
     * Uses public mutable fields so the parent can set subJobStatus directly.
     */
    public class ViewLiveJobModel {
        public int viewType; //看直播任务类型
        public int exp; //完成该子任务所获得的经验
        public int subJobStatus; //子任务状态
        public String viewTip;
        public int jobType;
        public GroupJobWithViewsModel owner;

        public ViewLiveJobModel(ViewLiveJobInfo info, GroupJobWithViewsModel parent) {
            this.viewType = info.getViewType();
            this.exp = info.getViewExp();
            this.subJobStatus = info.getJobStatus().getValue();
            this.viewTip = info.getViewTip();
            this.jobType = info.getJobType().getValue();
            owner = parent;
        }

        @Override
        public String toString() {
            return "LiveJobInfo{" +
                    "viewLiveType=" + viewType +
                    ", exp=" + exp +
                    ", subJobStatus=" + subJobStatus +
                    ", viewLiveTip='" + viewTip + '\'' +
                    ", jobType=" + jobType +
                    '}';
        }
    }
}

/*
 * Feeds a RecyclerView with a task list: one header row, then one row per task. Each task row is
 * either a plain task with a receive button or a watch-live task with four sub-task slots. With no
 * tasks it shows a single empty-view row instead. Positions past the header map to list indexes by
 * subtracting headerCount, and getItemViewType picks the row kind from each job's type.
 * Receive-button clicks reach the TaskClickCallback through the click listener classes.
 * updateTaskStatus later marks a job completed and redraws only that row.
 */
package com.evteria.live.vfans.moudle.task;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.model.GroupJobInfoModel;
import com.mi.live.data.repository.model.GroupJobWithViewsModel;
import com.mi.live.data.repository.model.LimitedGroupJobModel;
import com.evteria.live.main.R;
import com.evteria.live.michannel.holder.EmptyViewHolder;
import com.evteria.live.proto.VFansComm.GroupJobStatus;
import com.evteria.live.proto.VFansComm.GroupJobType;

import java.util.List;

public class TaskRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Read through each holder's owner field when a button is tapped; while it is null, taps do
     * nothing.
     */
    TaskClickCallback taskClickCallback;

    /**
     * Number of rows before the first task; every position-to-index conversion subtracts it, and
     * updateTaskStatus adds it back.
     */
    private int headerCount = 1;

    private List<GroupJobInfoModel> items;
    /**
     * isAnchor hides receive buttons and switches the header text, level picks the header tip, and
     * charm fills the header count; all are read at bind time, so changing them needs a rebind.
     */
    private boolean isAnchor;
    private int level;
    private int charm;

    public TaskRecyclerAdapter() {
    }

    public TaskRecyclerAdapter(boolean isAnchor, int level, int charm) {
        MyLog.d("TaskRecyclerAdapter isAnchor = " + isAnchor + " level = " + level + " charm = " + charm);
        this.isAnchor = isAnchor;
        this.level = level;
        this.charm = charm;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are -1 empty placeholder, 0 header, 1 plain task and 2 watch-live task, the
        // same codes getItemViewType returns.
        switch (viewType) {
            case -1:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, parent, false);
                return new EmptyViewHolder(emptyView);
            case 0:
                View head = LayoutInflater.from(parent.getContext()).inflate(R.layout.vfans_task_daily_head_item, parent, false);
                return new DailyHeadViewHolder(head);
            case 1:
                View content = LayoutInflater.from(parent.getContext()).inflate(R.layout.vfans_task_daily_item, parent, false);
                return new ItemTaskViewHolder(content);
            case 2:
                View liveWatch = LayoutInflater.from(parent.getContext()).inflate(R.layout.vfans_task_view_live_item, parent, false);
                return new LiveTaskViewHolder(liveWatch);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case -1:
                if (holder instanceof EmptyViewHolder) {
                    ((EmptyViewHolder) holder).getTextView().setText(holder.itemView.getContext().getResources().getString(R.string.vip_prililege_more_text));
                }
                break;
            case 0:
                if (holder instanceof DailyHeadViewHolder) {
                    ((DailyHeadViewHolder) holder).bind();
                }
                break;
            case 1:
                if (holder instanceof ItemTaskViewHolder) {
                    ((ItemTaskViewHolder) holder).bind(getItem(position - headerCount));
                }
                break;
            case 2:
                GroupJobInfoModel data = getItem(position - headerCount);
                // Only a GroupJobWithViewsModel carries sub-tasks, so the watch-live row is bound
                // only for that model class.
                if (data instanceof GroupJobWithViewsModel) {
                    ((LiveTaskViewHolder) holder).bind((GroupJobWithViewsModel) data);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The placeholder counts as one row when items is null or empty, so no header is shown
        // then.
        if (hasNoTasks()) {
            return 1;
        }
        // Example: three tasks give four rows, position 0 being the header and positions 1 to 3
        // the tasks.
        return items == null ? 0 : items.size() + headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasNoTasks()) {
            return -1;
        }
        if (position < headerCount) {
            return 0;
        } else {
            // A job whose type equals VIEW_LIVE uses the four-slot layout; every other job type
            // uses the single-button layout.
            return getItem(position - headerCount).getJobType() == GroupJobType.VIEW_LIVE.getValue() ?
                    2 : 1;
        }
    }

    /**
     * Bounds-checked lookup that returns null for an index outside the list instead of throwing.
     */
    private GroupJobInfoModel getItem(int index) {
        if (index < items.size() && index >= 0) {
            return items.get(index);
        }
        return null;
    }

    /**
     * 更新等级等信息
     */
    public void updateUserInfo(boolean isAnchor, int level, int charm) {
        this.isAnchor = isAnchor;
        this.level = level;
        this.charm = charm;
        // Rebinds every row because the header text and each receive button's visibility depend on
        // these values.
        notifyDataSetChanged();
    }

    /**
     * 设置任务点击回调
     */
    public void setOnTaskClickCallback(TaskClickCallback callback) {
        this.taskClickCallback = callback;
    }

    /**
     * 设置任务列表
     */
    public void setTasks(List<GroupJobInfoModel> jobInfoModels) {
        // The adapter keeps the caller's list reference, so the rows follow that list on each
        // later bind.
        this.items = jobInfoModels;
        notifyDataSetChanged();
    }

    /**
     * 是否没有任务
     */
    private boolean hasNoTasks() {
        return items == null || items.isEmpty();
    }

    /**
     * 换新任务状态
     *
     * @param jobType   任务类型
     * @param subJobKey 子任务id （仅子任务有用）
     */
    public void updateTaskStatus(int jobType, int subJobKey) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                GroupJobInfoModel model = items.get(i);
                // Only the first job with a matching type is updated, since the method returns
                // right after it; subJobKey picks the sub-task for a watch-live job and is ignored
                // for others.
                if (model.getJobType() == jobType) {
                    if (model instanceof GroupJobWithViewsModel) {
                        ((GroupJobWithViewsModel) model).updateViewJobStatus(subJobKey, GroupJobStatus.COMPLETED.getValue());
                    } else {
                        model.setJobStatus(GroupJobStatus.COMPLETED.getValue());
                    }
                    // List index i sits at adapter position i + headerCount, so index 0 is row 1.
                    notifyItemChanged(i + headerCount);
                    return;
                }
            }
        }
    }

    /**
     * 根据任务状态，配置按钮样式
     *
     * @param view   按钮
     * @param status 任务状态
     */
    private void applyStatusStyle(TextView view, int status) {
        // Recycled buttons keep their previous look, so the check drawable a COMPLETED style may
        // have added is cleared first; a status other than the three below leaves background, text
        // and enabled state as they were.
        view.setCompoundDrawables(null, null, null, null);
        // A claimable job gets the receive background, white text and an enabled button.
        if (status == GroupJobStatus.AVAILABLE_COMPLETE.getValue()) {
            view.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.shape_vfans_task_item_receive_bg));
            view.setText(ServiceLocator.getApplication().getResources().getString(R.string.vfans_daily_tasks_receive));
            view.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.white));
            view.setEnabled(true);
        } else if (status == GroupJobStatus.COMPLETED.getValue()) {
            view.setBackground(null);
            Drawable drawable = ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_pet_group_already_received);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set first,
            // here to a 34 by 34 pixel box.
            drawable.setBounds(0, 0, 34, 34);
            view.setCompoundDrawables(drawable, null, null, null);
            view.setCompoundDrawablePadding(12);
            view.setText(ServiceLocator.getApplication().getResources().getString(R.string.vfans_daily_tasks_received));
            view.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_20));
            view.setEnabled(false);
        } else if (status == GroupJobStatus.INITIALIZE.getValue()) {
            // Same receive text as the claimable state, but greyed, on another background and
            // disabled.
            view.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.shape_vfans_task_item_received_bg));
            view.setText(ServiceLocator.getApplication().getResources().getString(R.string.vfans_daily_tasks_receive));
            view.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_20));
            view.setEnabled(false);
        }
    }

    /**
     * 任务点击的回调接口
     */
    interface TaskClickCallback {
        /**
         * subJobKey is the sub-task viewType for watch-live slots and 0 otherwise; jobViews is
         * empty for sub-tasks and null for plain tasks.
         */
        void onTaskItemClick(int jobType, String jobName, int subJobKey, String jobViews);
    }

    /**
     * Binds a plain task row: an optional limit header, the title, the tip with a highlighted
     * value, and the receive button.
     */
    class ItemTaskViewHolder extends RecyclerView.ViewHolder {
        TextView taskTitle;
        TextView limitHeader;
        TextView tipText;
        TextView receiveButton;
        // the enclosing adapter, read by the click listener
        TaskRecyclerAdapter owner = TaskRecyclerAdapter.this;
        /**
         * Label searched for in the job tip; the highlighted span ends at its last character.
         */
        String myValueLabel = ServiceLocator.getApplication().getString(R.string.vfans_my_value);

        public ItemTaskViewHolder(View itemView) {
            super(itemView);
            taskTitle = (TextView) itemView.findViewById(R.id.task_tv);
            tipText = (TextView) itemView.findViewById(R.id.task_tip);
            receiveButton = (TextView) itemView.findViewById(R.id.gift_exp_receive_btn);
            limitHeader = (TextView) itemView.findViewById(R.id.limit_header_title);
            // Initial visibility comes from isAnchor; bind sets it again so later
            // updateUserInfo calls take effect.
            if (isAnchor) {
                receiveButton.setVisibility(View.GONE);
            } else {
                receiveButton.setVisibility(View.VISIBLE);
            }
        }

        public void bind(GroupJobInfoModel item) {
            // Rows are recycled, so the header is hidden and its text cleared when a task has no
            // header text.
            if (!TextUtils.isEmpty(item.getHeaderText())) {
                limitHeader.setVisibility(View.VISIBLE);
                limitHeader.setText(item.getHeaderText());
            } else {
                limitHeader.setVisibility(View.GONE);
                limitHeader.setText("");
            }

            if (item instanceof LimitedGroupJobModel) {
                // A LimitedGroupJobModel appends its progress text right after the name, with no
                // separator.
                taskTitle.setText(item.getJobName() + ((LimitedGroupJobModel) item).getProgressText());
            } else {
                taskTitle.setText(item.getJobName());
            }

            // The highlight runs from the first '+' through the end of the first occurrence of
            // myValueLabel. Example: with '+' at index 4 and a two-character label at index 8, the
            // span is substring(4, 10). If either is missing, or the '+' comes after the label,
            // the tip is shown plain.
            int startIndex = item.getJobTip().indexOf('+');
            int endIndex = item.getJobTip().indexOf(myValueLabel);
            if (startIndex >= 0 && endIndex >= 0 && startIndex < endIndex) {
                String spanText = item.getJobTip().substring(startIndex, endIndex + myValueLabel.length());
                ServiceLocator.getIntentUtils().setHighlightText(tipText, item.getJobTip(), spanText, ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_80));
            } else {
                tipText.setText(item.getJobTip());
            }

            applyStatusStyle(receiveButton, item.getJobStatus());
            receiveButton.setVisibility(isAnchor ? View.GONE : View.VISIBLE);
            // A fresh listener on each bind ties the button to the task this recycled row now
            // shows.
            receiveButton.setOnClickListener(new TaskItemClickListener(this, item));
        }
    }

    /**
     * Binds a watch-live task row with four fixed sub-task slots, each made of a tip and a receive
     * button.
     */
    class LiveTaskViewHolder extends RecyclerView.ViewHolder {
        private TextView taskTitle;
        private TextView taskTip;
        private TextView subTip1;
        private TextView subTip5;
        private TextView subTip10;
        private TextView subTip20;
        private TextView expButton1;
        private TextView expButton5;
        private TextView expButton10;
        private TextView expButton20;
        // the enclosing adapter, read by the click listener
        TaskRecyclerAdapter owner = TaskRecyclerAdapter.this;

        public LiveTaskViewHolder(View itemView) {
            super(itemView);
            taskTitle = (TextView) itemView.findViewById(R.id.task_tv);
            taskTip = (TextView) itemView.findViewById(R.id.task_tip);
            subTip1 = (TextView) itemView.findViewById(R.id.sub_task_tip_1);
            expButton1 = (TextView) itemView.findViewById(R.id.exp_receive_btn_1);
            subTip5 = (TextView) itemView.findViewById(R.id.sub_task_tip_5);
            expButton5 = (TextView) itemView.findViewById(R.id.exp_receive_btn_5);
            subTip10 = (TextView) itemView.findViewById(R.id.sub_task_tip_10);
            expButton10 = (TextView) itemView.findViewById(R.id.exp_receive_btn_10);
            subTip20 = (TextView) itemView.findViewById(R.id.sub_task_tip_20);
            expButton20 = (TextView) itemView.findViewById(R.id.exp_receive_btn_20);
        }

        public void bind(GroupJobWithViewsModel model) {
            // An empty name or tip leaves the previous text in place, which in a recycled row may
            // come from another task.
            if (!TextUtils.isEmpty(model.getJobName())) {
                taskTitle.setText(model.getJobName());
            }
            if (!TextUtils.isEmpty(model.getJobTip())) {
                taskTip.setText(model.getJobTip());
            }
            if (model.getViewJobs() != null) {
                for (GroupJobWithViewsModel.ViewLiveJobModel viewLiveJobModel : model.getViewJobs()) {
                    // viewType 0 to 3 picks the slot whose ids end in 1, 5, 10 and 20; other
                    // values are skipped, and a slot with no matching sub-task keeps what it
                    // showed before.
                    switch (viewLiveJobModel.viewType) {
                        case 0:
                            bindSubTask(subTip1, expButton1, viewLiveJobModel);
                            break;
                        case 1:
                            bindSubTask(subTip5, expButton5, viewLiveJobModel);
                            break;
                        case 2:
                            bindSubTask(subTip10, expButton10, viewLiveJobModel);
                            break;
                        case 3:
                            bindSubTask(subTip20, expButton20, viewLiveJobModel);
                            break;
                    }
                }
            }
        }

        private void bindSubTask(TextView subTip1, TextView expButton1, GroupJobWithViewsModel.ViewLiveJobModel viewLiveJobModel) {
            subTip1.setText(viewLiveJobModel.viewTip);
            applyStatusStyle(expButton1, viewLiveJobModel.subJobStatus);
            // The listener keeps this holder, so the owner's callback is looked up at click time.
            expButton1.setOnClickListener(new SubTaskClickListener(this, viewLiveJobModel));
        }
    }

    /**
     * 顶部的View
     */
    private class DailyHeadViewHolder extends RecyclerView.ViewHolder {
        TextView tipView;
        TextView friendlinessView;

        DailyHeadViewHolder(View itemView) {
            super(itemView);
            tipView = (TextView) itemView.findViewById(R.id.daily_head_tip);
            friendlinessView = (TextView) itemView.findViewById(R.id.friendliness_tv);
        }

        public void bind() {
            // Anchors see the anchor tip and their charm; other users get a tip chosen by level
            // and the charm value formatted into the friendliness text.
            if (isAnchor) {
                tipView.setText(ServiceLocator.getApplication().getString(R.string.anchor_task_tip));
                friendlinessView.setText(String.format(ServiceLocator.getApplication().getString(R.string.anchor_daily_charm), String.valueOf(charm)));
            } else {
                // Levels 0 to 4 each map to one tip string; any other level leaves the tip text
                // unchanged.
                switch (level) {
                    case 0:
                        tipView.setText(tipView.getContext().getString(R.string.vfans_daily_tasks_title_notice));
                        break;
                    case 1:
                        tipView.setText(tipView.getContext().getString(R.string.one_month_pay_fans));
                        break;
                    case 2:
                        tipView.setText(tipView.getContext().getString(R.string.three_month_pay_fans));
                        break;
                    case 3:
                        tipView.setText( tipView.getContext().getString(R.string.six_month_pay_fans));
                        break;
                    case 4:
                        tipView.setText( tipView.getContext().getString(R.string.year_pay_fans));
                        break;
                }
                friendlinessView.setText(String.format(ServiceLocator.getApplication().getString(R.string.daily_friendliness), String.valueOf(charm)));
            }
        }
    }
}

/*
 * Turns a list of ConsumeTaskItem protos into ConsumeTask wrappers and shows each one as a row
 * with its description, a progress bar, progress text and a status button. The constructor builds
 * the list once. If no item has status 3, it posts EventClass.SignalEventC on the default
 * EventBus. Binding picks the button style by status. Only status 3 rows get a click stream: it
 * requests the reward and passes the reply to TaskRewardSubscriber, which updates the task and the
 * same view holder.
 */
package com.evteria.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.data.ConsumeTask;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.ConsumeTaskItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class ConsumeTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once in the constructor. When true, onCreateViewHolder inflates user_task_item_float;
     * otherwise it inflates user_task_item.
     */
    private boolean floatLayout = false;

    /**
     * Holds the four views of a row. The fields are public so that TaskRewardSubscriber can
     * restyle statusView once a reward reply arrives.
     */
    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ProgressBar progressBar;
        public TextView scheduleView;
        public TextView statusView;

        public TaskViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.user_task_item_txtTaskName);
            progressBar = (ProgressBar) itemView.findViewById(R.id.user_task_item_pb);
            scheduleView = (TextView) itemView.findViewById(R.id.user_task_item_txtSchedule);
            statusView = (TextView) itemView.findViewById(R.id.user_task_item_txtTaskStatus);
        }
    }

    List<ConsumeTask> tasks = new ArrayList<>();

    /**
     * Written only in the constructor, so it is not updated when a task later moves to status 4.
     */
    private boolean hasReceivableTask = false; //是否包含可领取的任务

    public ConsumeTaskAdapter(List<ConsumeTaskItem> data, boolean isFloatLayout) {
        tasks.clear();
        floatLayout = isFloatLayout;
        // data must not be null, since both loops iterate it directly.
        for (ConsumeTaskItem item : data) {
            ConsumeTask task = new ConsumeTask(item);
            tasks.add(task);
        }
        hasReceivableTask = false;
        // Scans the source items rather than the wrappers, and the first status 3 item stops the
        // loop. An empty list leaves the flag false, so the event is still posted.
        for (ConsumeTaskItem item : data) {
            if (item.getTaskStatus() == 3) {
                hasReceivableTask = true;
                break;
            }
        }
        // Posted synchronously from the constructor, before the caller can attach the adapter to
        // any list.
        if (!hasReceivableTask) {
            EventBus.getDefault().post(new EventClass.SignalEventC());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                floatLayout ? R.layout.user_task_item_float : R.layout.user_task_item
                , parent, false);
        TaskViewHolder taskViewHolder = new TaskViewHolder(view);
        return taskViewHolder;
    }

    int[] statusTextIds = new int[]{R.string.not_begin, R.string.not_finish, R.string.can_receive, R.string.task_done};

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskViewHolder viewHolder = (TaskViewHolder) holder;
        final ConsumeTask task = tasks.get(position);

        viewHolder.nameView.setText(task.getTaskDesc());

        // Example: progress 25 with a need of 100 shows "2.5/10". The need side uses integer
        // division, so a need of 105 shows as 10.
        DecimalFormat df = new DecimalFormat("0.0");
        // 除以10转成人民币单位
        viewHolder.scheduleView.setText(df.format((float) task.getProgress() / 10) + "/" + task.getTaskNeedNum() / 10);
        // The bar uses the raw units, so its fill matches the text; for example, 25 of 100 fills a
        // quarter.
        viewHolder.progressBar.setMax(task.getTaskNeedNum());
        viewHolder.progressBar.setProgress(task.getProgress());
        // Statuses 1 and 2 show a dimmed, disabled receive label. Status 3 shows an enabled white
        // label with a click handler. Status 4 shows the disabled received label. Any other value
        // leaves the views as they were last bound, and holders are recycled between rows.
        switch (task.getTaskStatus()) {
            case 1:
            case 2:
                viewHolder.statusView.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_trans_30));
                viewHolder.statusView.setText(ServiceLocator.getApplication().getText(R.string.vfans_daily_tasks_receive));
                viewHolder.statusView.setEnabled(false);
                break;
            case 3:
                viewHolder.statusView.setText(ServiceLocator.getApplication().getText(R.string.vfans_daily_tasks_receive));
                viewHolder.statusView.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white));
                viewHolder.statusView.setEnabled(true);
                // throttleFirst drops further clicks within 500 ms of one that got through, so a
                // quick double tap sends a single request.
                RxUtils.clicks(viewHolder.statusView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(v -> {
                            // The user id is parsed from the account uuid string, so a non-numeric
                            // uuid throws inside the click subscriber. Results are switched to the
                            // main thread before they reach TaskRewardSubscriber, which edits
                            // views. RetryWithDelay(3, 5, true) resubscribes the request on error.
                            GiftManager.getConsumeTaskReward(Long.parseLong(AccountManager2.getInstance().getUuid()), task.getTaskId())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .retryWhen(new RetryWithDelay(3, 5, true))
                                    .subscribe(new TaskRewardSubscriber(this, task,viewHolder));
                        });
                break;
            case 4:
                viewHolder.statusView.setText(ServiceLocator.getApplication().getResources().getString(R.string.vfans_daily_tasks_received));
                viewHolder.statusView.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_tran_30));
                viewHolder.statusView.setEnabled(false);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }
}

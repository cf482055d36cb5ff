/*
 * Row for one gold-coin task with an expandable list of sub-tasks. bindTask rebuilds everything
 * from a GoldTaskInfo: the rounded background and padding from the neighbouring lines, the texts,
 * the action button state, and one SubTaskView per sub-task. The expanded state lives on the task
 * itself (getLoaded/setLoaded), so a rebound row reopens the way the user left it. The button
 * posts EventBus events rather than acting directly, and a claim uses the first claimable sub-task
 * found by the latest bindTask.
 */
package com.evteria.live.goldcoin.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.goldcoin.task.GoldTaskInfo;
import com.evteria.live.goldcoin.task.SubTaskInfo;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class GoldTaskView extends FrameLayout {
    private RelativeLayout bgLayout;
    private TextView nameText;
    private TextView numText;
    private TextView startText;
    private TextView descText;
    private ImageView arrowIcon;
    private View dividerView;
    private View topLineView;
    private View bottomLineView;
    private LinearLayout subTaskContainer;
    private RelativeLayout mainContainer;
    private LinearLayout detailContainer;
    private RelativeLayout parentView;
    private LinearLayout rootContainer;
    private GoldTaskInfo task;
    /**
     * Sub-tasks sorted by status during bindTask (0, 1, anything else); the claim button's click
     * handler later reads claimableSubTasks.
     */
    List<SubTaskInfo> unstartedSubTasks = new ArrayList<>();
    List<SubTaskInfo> claimableSubTasks = new ArrayList<>();
    List<SubTaskInfo> completedSubTasks = new ArrayList<>();

    public GoldTaskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.gold_task_view_layout, this);
        bindViews();
    }

    public GoldTaskView(@NonNull Context context) {
        this(context, null);
    }

    public GoldTaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void bindViews() {
        bgLayout = (RelativeLayout) findViewById(R.id.bg_layout);
        nameText = (TextView) findViewById(R.id.name_tv);
        numText = (TextView) findViewById(R.id.num_tv);
        startText = (TextView) findViewById(R.id.start_tv);
        descText = (TextView) findViewById(R.id.desc_tv);
        dividerView = findViewById(R.id.divider_view);
        arrowIcon = (ImageView) findViewById(R.id.arrow_iv);
        topLineView = findViewById(R.id.top_line_view);
        bottomLineView = findViewById(R.id.bottom_line_view);
        mainContainer = (RelativeLayout) findViewById(R.id.main_container);
        detailContainer = (LinearLayout) findViewById(R.id.detail_container);
        subTaskContainer = (LinearLayout) findViewById(R.id.sub_task_container);
        rootContainer = (LinearLayout) findViewById(R.id.root_container);
        parentView = (RelativeLayout) findViewById(R.id.parent_view);
    }


    public void bindTask(GoldTaskInfo task, boolean showTopLine, boolean showBottomLine) {
        // Clears sub-task views left from a previous binding before the new task is applied.
        hideDetail();
        this.task = task;
        topLineView.setVisibility(showTopLine ? VISIBLE : INVISIBLE);
        bottomLineView.setVisibility(showBottomLine ? VISIBLE : INVISIBLE);
        // No top line but a bottom line means the first row of a group (top corners rounded); the
        // reverse is the last row; neither line is a single row with all corners rounded; both
        // lines is a middle row with no rounding.
        if (!showTopLine && showBottomLine) {
            bgLayout.setBackgroundResource(R.drawable.corners_top20_f6f8ff_bg);
        } else if (showTopLine && !showBottomLine) {
            bgLayout.setBackgroundResource(R.drawable.corners_bottom20_f6f8ff_bg);
        } else if (!showTopLine && !showBottomLine) {
            bgLayout.setBackgroundResource(R.drawable.corners_20_f6f8ff_bg);
        } else {
            bgLayout.setBackgroundResource(R.drawable.corners_none20_f6f8ff_bg);
        }
        // Adds 10 dp of vertical padding only on the side that has no connecting line.
        parentView.setPadding(parentView.getPaddingLeft(),
                showTopLine ? 0 : ServiceLocator.getDisplayInfo().dpToPx(10.0F),
                parentView.getPaddingRight(),
                showBottomLine ? 0 : ServiceLocator.getDisplayInfo().dpToPx(10.0F));
        nameText.setText(task.getTaskName());
        numText.setText(ServiceLocator.getApplication().getString(R.string.add_gold_amount, String.valueOf(task.getCoinNum())));
        descText.setText(task.getTaskDesc());
        if (task.getSubTaskCount() > 0) {
            List<SubTaskInfo> subTasks = task.getSubTasks();
            unstartedSubTasks.clear();
            claimableSubTasks.clear();
            completedSubTasks.clear();
            // Status 0 is unstarted, 1 is claimable, and any other value counts as completed.
            for (SubTaskInfo subTask : subTasks) {
                if (subTask.getStatus() == 0) {
                    unstartedSubTasks.add(subTask);
                } else if (subTask.getStatus() == 1) {
                    claimableSubTasks.add(subTask);
                } else {
                    completedSubTasks.add(subTask);
                }
            }
            // For example, sub-task statuses [2, 1, 0] give one claimable item, so the button
            // shows state 1. [2, 2] gives state 2, and [0, 2] gives state 0.
            if (completedSubTasks.size() == subTasks.size()) {
                updateButton(2);
            } else {
                if (claimableSubTasks.size() > 0) {
                    updateButton(1);
                } else {
                    updateButton(0);
                }
            }
        } else {
            // A task without sub-tasks uses its own status directly.
            updateButton(task.getStatus());
        }
        // Expanded state comes from the task object, so it survives rebinding the same task.
        detailContainer.setVisibility(task.getLoaded() ? VISIBLE : GONE);
        arrowIcon.setImageResource(task.getLoaded() ? R.drawable.home_up_arrow : R.drawable.pay_arrow_down);
        // The divider appears only when there are sub-tasks to show below it.
        dividerView.setVisibility(task.getSubTasks().isEmpty() ? GONE : VISIBLE);
        renderSubTasks();
        RxUtils.clicks(mainContainer).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o -> toggleDetail());
    }

    private void hideDetail() {
        detailContainer.setVisibility(GONE);
        subTaskContainer.removeAllViews();
    }

    private void toggleDetail() {
        // Flips the visibility and the task's loaded flag together, so the next bindTask restores
        // the same state.
        if (!task.getLoaded()) {
            detailContainer.setVisibility(VISIBLE);
            task.setLoaded(true);
        } else {
            detailContainer.setVisibility(GONE);
            task.setLoaded(false);
        }
        arrowIcon.setImageResource(task.getLoaded() ? R.drawable.me_sign_icon_up : R.drawable.me_sign_icon_down);
    }

    private void renderSubTasks() {
        // Removes existing children first, so rebinding never duplicates sub-task rows.
        subTaskContainer.removeAllViews();
        if (task.getSubTasks().size() > 0) {
            for (SubTaskInfo subTask : task.getSubTasks()) {
                SubTaskView subTaskView = new SubTaskView(getContext());
                subTaskView.bindTask(subTask);
                // Appends at the current child count, so rows keep the order of
                // task.getSubTasks().
                subTaskContainer.addView(subTaskView, subTaskContainer.getChildCount());
            }
        }
    }

    private void updateButton(int status) {
        // State 0 is "do task", 1 is "claim", and any other value is "finished", which clears the
        // click listener.
        if (status == 0) {
            startText.setText(ServiceLocator.getApplication().getString(R.string.do_gold_task));
            startText.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.receive_gold_text_color));
            startText.setBackgroundResource(R.drawable.receive_gold_bg);
            RxUtils.clicks(startText).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o -> {
                EventBus.getDefault().post(new EventClass.GoldCoinEvent(task));
            });
        } else if (status == 1) {
            //领取
            startText.setText(ServiceLocator.getApplication().getString(R.string.receive_gold));
            startText.setTextColor(ContextCompat.getColor(getContext(), R.color.receive_gold_text_color));
            startText.setBackgroundResource(R.drawable.receive_gold_bg);
            RxUtils.clicks(startText).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o -> {
                // A task without sub-tasks sends a null sub-task. Otherwise the first claimable
                // one from the latest bindTask is sent; it exists because state 1 for such tasks
                // needs at least one claimable entry.
                if (task.getSubTaskCount() <= 0) {
                    EventBus.getDefault().post(new EventClass.GoldCoinPairEvent(task, null));
                } else {
                    EventBus.getDefault().post(new EventClass.GoldCoinPairEvent(task, claimableSubTasks.get(0)));
                }
            });
        } else {
            startText.setText(ServiceLocator.getApplication().getString(R.string.gold_task_finished));
            startText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_trans_30));
            startText.setBackgroundResource(R.drawable.gold_task_finished_bg);
            // Removes the view's click listener, so the finished button no longer reacts to taps.
            startText.setOnClickListener(null);
        }
    }
}

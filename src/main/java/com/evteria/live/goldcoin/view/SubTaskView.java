/*
 * Row view for one sub-task, showing its description and coin reward. All three constructors chain
 * to the last one, which inflates the layout and looks up both text views. bindTask fills the
 * texts from a SubTaskInfo and sets their colour from the task status, so the row can be bound
 * again to another task.
 */
package com.evteria.live.goldcoin.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.goldcoin.task.SubTaskInfo;
import com.evteria.live.main.R;

/**
 * Description :子任务 view
 */
public class SubTaskView extends FrameLayout {

    private TextView mDescTV;
    private TextView mNumTV;
    private SubTaskInfo mTask;

    public SubTaskView(@NonNull Context context) {
        this(context, null);
    }

    public SubTaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubTaskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.gold_task_sub_task_view_layout, this);
        initViews();
    }

    private void initViews() {
        this.mDescTV = (TextView) findViewById(R.id.desc_tv);
        this.mNumTV = (TextView) findViewById(R.id.num_tv);
    }

    /**
     * The task must be non-null, since its fields are read right away.
     */
    public void bindTask(SubTaskInfo task) {
        this.mTask = task;
        this.mDescTV.setText(mTask.getDesc());
        this.mNumTV.setText(ServiceLocator.getApplication().getString(R.string.add_gold_amount, String.valueOf(mTask.getCoinNum())));
        // Status 2 uses the 20 colour resource and every other status uses the 40 one. Both
        // branches set both texts, so nothing from an earlier binding carries over.
        if (this.mTask.getStatus() == 2) {
            mDescTV.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_trans_20));
            mNumTV.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_trans_20));
        } else {
            mDescTV.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_trans_40));
            mNumTV.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_trans_40));
        }
    }
}

/*
 * Floating sign panel that shows the reward of a completed task passed in its arguments. initView
 * reads the task and closes the host activity when there is nothing to award. Otherwise it fills
 * in the background image, the reward amount and the next target text, and its sign button hands
 * over to FloatSignClickListener.
 */
package com.evteria.live.incentive.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.incentive.activity.FloatSignActivity;
import com.evteria.live.main.R;
import com.evteria.live.videochat.view.RobotoTextView;

/**
 * 悬浮签到
 */
public class FloatSignFragment extends MyRxFragment {

    /**
     * Argument key of the removable setting handed on to the task panel opened from here.
     */
    public static final String KEY_REMOVABLE = "FloatSignFragment_REMOVABLE";

    /**
     * The removable setting from the arguments; off when none was given.
     */
    boolean isRemovable() {
        return getArguments() != null && getArguments().getBoolean(KEY_REMOVABLE, false);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.float_sign_incentive, container, false);
    }

    @Override
    protected void initView() {
        BarrageMsg.CompleteTask task = (BarrageMsg.CompleteTask) getArguments().getSerializable(FloatSignActivity.TASK_INFO);
        // A missing task, or a reward of zero or less, finishes the activity and returns before
        // any view is set up.
        if (task == null || task.curReward <= 0) {
            getActivity().finish();
            return;
        }
        FrescoImageLoader.load((SimpleDraweeView) findViewById(R.id.incentive_bg), RequestFactory.fromResource(R.drawable.welfare_center_list_rebate_popup).withWidth(800).withHeight(720).build());
        findViewById(R.id.get_sign).setOnClickListener(new FloatSignClickListener(this));
        ((RobotoTextView) findViewById(R.id.get_num)).setText(String.valueOf(task.curReward / 10));
        TextView tv = (TextView) findViewById(R.id.consume_money);
        if(task.nextTarget == 0){
            tv.setVisibility(View.GONE);
        }
        // The target is divided by 10 and rounded up: a nextTarget of 25 gives 2.5, which is shown
        // as 3. The text is formatted even when the view was hidden above.
        tv.setText(getString(R.string.consume_task,(int)Math.ceil(task.nextTarget / 10f),task.nextReward / 10));
    }
}

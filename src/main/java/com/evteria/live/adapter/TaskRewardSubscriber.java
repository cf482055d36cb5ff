/*
 * Handles the reply to a reward request made from a ConsumeTaskAdapter row. On return code 0, it
 * shows a toast chosen by reward type, sets the task to status 4 and gives the row's status view
 * the disabled received style, matching what ConsumeTaskAdapter binds for status 4. Any other
 * return code is only logged, and the row stays clickable.
 */
package com.evteria.live.adapter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.LoggingObserver;
import com.evteria.live.dao.Gift;
import com.evteria.live.data.ConsumeTask;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.GetConsumeTaskRewardRsp;

class TaskRewardSubscriber extends LoggingObserver {

    final ConsumeTaskAdapter adapter;
    final ConsumeTask task;
    final ConsumeTaskAdapter.TaskViewHolder holder;

    /**
     * task and holder are the objects bound when the click happened. Changing the task's status
     * also makes later binds of that row show status 4.
     */
    TaskRewardSubscriber(ConsumeTaskAdapter adapter, ConsumeTask task, ConsumeTaskAdapter.TaskViewHolder holder) {
        this.adapter = adapter;
        this.task = task;
        this.holder = holder;
    }

    @Override
    public void onNext(Object o) {
        GetConsumeTaskRewardRsp rsp = (GetConsumeTaskRewardRsp) o;
        handleRewardResponse(rsp);
    }

    public void handleRewardResponse(GetConsumeTaskRewardRsp rsp) {
        final String TAG = "UserTaskItemAdapter";
        if (rsp.getRetCode() == 0) {
            switch (rsp.getRewardType()) {
                case 1:
                    // The count is divided by 10 with integer division, so 25 gives 2. num selects
                    // the plural form and is also the first format argument, with the rmb_unit
                    // string as the second.
                    int num = rsp.getRewardCnt() / 10;
                    ServiceLocator.getToastUtil().showToast(
                            ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.user_task_receive_hint,
                                    num,
                                    num,
                                    ServiceLocator.getApplication().getString(R.string.rmb_unit)));
                    break;

                case 2:
                    // When a gift matches, the undivided count and the gift name fill the plural
                    // string.
                    Gift gift = GiftManager.findGiftById(rsp.getRewardGiftId());
                    if (gift != null) {
                        ServiceLocator.getToastUtil().showToast(
                                ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.user_task_receive_hint,
                                        rsp.getRewardCnt(),
                                        rsp.getRewardCnt(),
                                        gift.getName()));
                    } else {
                        ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getString(R.string.wx_re_authorize_success));
                    }
                    break;

            }
            // Runs for every reward type with code 0, including types that show no toast.
            task.setTaskStatus(4);
            holder.statusView.setText(ServiceLocator.getApplication().getResources().getString(R.string.vfans_daily_tasks_received));
            holder.statusView.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_black_tran_30));
            holder.statusView.setEnabled(false);
        } else {
            Logger.logErrorTagged(TAG, "get user task error ,code = " + rsp.getRetCode());
        }
    }

}

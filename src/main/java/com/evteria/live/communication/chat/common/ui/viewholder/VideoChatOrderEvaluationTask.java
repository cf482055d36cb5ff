/*
 * Checks whether a video chat order has already been assessed and, if not, asks the helper's
 * listener to send a pay chat order message. doInBackground fetches the assess info for the given
 * order, and onResult casts that response back and handles it. The request uses orderItem, while
 * the sent message is built from the helper's orderInfo.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;
import com.evteria.live.proto.VideoChat.GetOrderAssessInfoRsp;
import com.evteria.live.videochat.api.FastChatOrderModel;
import com.evteria.live.videochat.fragment.VideoChatOrderEvaluationFragment;
import com.evteria.live.videochat.util.VideoChatApi;
import com.common.utils.ServiceLocator;

class VideoChatOrderEvaluationTask implements RxUtils.RxTaskCallback {
    final FastChatOrderModel orderItem;
    final PayChatMessageHelper presenter;

    VideoChatOrderEvaluationTask(PayChatMessageHelper presenter, FastChatOrderModel orderItem) {
        this.presenter = presenter;
        this.orderItem = orderItem;
    }

    @Override
    public Object doInBackground() {
        return requestAssessInfo();
    }

    @Override
    public void onResult(Object data) {
        handleAssessInfo((GetOrderAssessInfoRsp) data);
    }

    public GetOrderAssessInfoRsp requestAssessInfo() {
        return VideoChatApi.getOrderAssessInfo(orderItem.getOrderId(), orderItem.getToId(), 1);
    }

    public void handleAssessInfo(GetOrderAssessInfoRsp data) {
        // A null response ends silently; an already assessed order only shows a toast.
        if (data == null) {
            return;
        }
        if (data.getIsAssess()) {
            ServiceLocator.getToastUtil().showToast("该订单已经评价过了");
            return;
        }

        // 时长相关的返回值未被使用，标题为固定文案
        if (presenter.orderInfo.getOverTime() == 0L) {
            presenter.orderInfo.getDuration2();
        } else {
            presenter.orderInfo.getOverTime();
            presenter.orderInfo.getStartTime();
        }

        // The order id is passed twice, and the title, type string and evaluation type are fixed
        // values.
        presenter.listener.sendPayChatOrder(presenter.orderInfo.getOrderId(),
                presenter.orderInfo.getToId(),
                presenter.orderInfo.getOrderId(),
                presenter.orderInfo.getStartTime(),
                presenter.orderInfo.getToNickName(),
                presenter.orderInfo.getConsumeGemCnt(),
                presenter.orderInfo.getRoomId(),
                "[1对1视频聊天]1x5分钟",
                "message",
                VideoChatOrderEvaluationFragment.TYPE_GOOD);
    }

    @Override
    public boolean onError(Throwable e) {
        // Errors go to RxDefaultErrorHandler, and its return value becomes this method's result.
        return RxDefaultErrorHandler.handleUnimplementedError(this, e);
    }
}

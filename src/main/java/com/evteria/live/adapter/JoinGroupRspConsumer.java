/*
 * Handles the server's reply after the owning InvitedGroupViewHolder answers a join-group request.
 * Each return code shows its own toast. Codes 12017 and 12019 call updateButtonState on the owner
 * with the code. Every other code posts an ApplyStateChangedEvent on the default EventBus. For
 * code 0, the owner's pending flag, set before the request is sent, decides which of two prefixes
 * the toast uses.
 */
package com.evteria.live.adapter;

import com.common.utils.ServiceLocator;
import com.common.utils.ToastUtil;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.proto.TianGroupNotification.HandleJoinGroupRsp;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

class JoinGroupRspConsumer implements Consumer<HandleJoinGroupRsp> {
    /**
     * The holder whose item, pending flag and button state this reply is applied to.
     */
    final InvitedGroupViewHolder owner;

    JoinGroupRspConsumer(InvitedGroupViewHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void accept(HandleJoinGroupRsp v) throws Exception {
        // RxJava calls this for each emitted reply; all handling is in handleResult.
        this.handleResult(v);
    }

    public void handleResult(HandleJoinGroupRsp response) {
        switch (response.retCode) {
            case 12017: {
                ServiceLocator.getToastUtil().showToast("\u7531\u4e8e\u60a8\u5929\u56e2\u7684VIP 6\u53ca\u4ee5\u4e0a\u7684\u56e2\u5458\u5df2\u8fbe\u5230\u4e0a\u9650\uff0c\u6545\u4e0d\u80fd\u52a0\u5165\u8be5\u4eba\u5458");
                this.owner.updateButtonState(response.retCode);
                break;
            }
            // pending, which RefuseApplyClickListener clears before sending a refusal, picks which
            // of two prefixes goes before the requester's nickname.
            case 0: {
                ToastUtil toastUtil = ServiceLocator.getToastUtil();
                String tips;
                if (this.owner.pending) {
                    tips = " \u5df2\u540c\u610f\u4e86";
                } else {
                    tips = "\u5df2\u62d2\u7edd\u4e86";
                }
                toastUtil.showToast(tips + this.owner.item.getFromUserNickName() + "\u7684\u5165\u56e2\u7533\u8bf7\u3002");
                EventBus.getDefault().post(new EventClass.ApplyStateChangedEvent());
                break;
            }
            case 12018: {
                ServiceLocator.getToastUtil().showToast(this.owner.item.getFromUserNickName() + "\u7533\u8bf7\u52a0\u5165\u60a8\u7684\u5929\u56e2\uff0c\u7533\u8bf7\u5df2\u7ecf\u88ab\u5904\u7406");
                EventBus.getDefault().post(new EventClass.ApplyStateChangedEvent());
                break;
            }
            case 12019: {
                ServiceLocator.getToastUtil().showToast("\u7531\u4e8e\u60a8\u7684\u5929\u56e2\u5df2\u6ee1\u5458\uff0c\u6545\u4e0d\u80fd\u52a0\u5165\u8be5\u4eba\u5458");
                this.owner.updateButtonState(response.retCode);
                break;
            }
            case 12021: {
                ServiceLocator.getToastUtil().showToast(this.owner.item.getFromUserNickName() + "\u7533\u8bf7\u52a0\u5165\u60a8\u7684\u5929\u56e2\uff0c\u7533\u8bf7\u5df2\u64a4\u56de");
                EventBus.getDefault().post(new EventClass.ApplyStateChangedEvent());
                break;
            }
            case 12023: {
                ServiceLocator.getToastUtil().showToast(this.owner.item.getFromUserNickName() + "\u7533\u8bf7\u52a0\u5165\u60a8\u7684\u5929\u56e2\uff0c\u8d85\u65f6\u5904\u7406\u5df2\u8fc7\u671f");
                EventBus.getDefault().post(new EventClass.ApplyStateChangedEvent());
                break;
            }
            // Any code not listed above shows a generic toast and still posts the state-changed
            // event.
            default: {
                ServiceLocator.getToastUtil().showToast("\u64cd\u4f5c\u5f02\u5e38\u8bf7\u91cd\u8bd5");
                EventBus.getDefault().post(new EventClass.ApplyStateChangedEvent());
            }
        }
    }
}

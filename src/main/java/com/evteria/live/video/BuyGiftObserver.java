/*
 * Handles, on the main thread, the reply to the gift purchase that pays for a barrage, and acts on
 * its return code. Code 0 fills a barrage entity from the current user's profile and the typed
 * text, posts the new gem balances on EventBus and sends the filtered text as a barrage. Code
 * 11010 shows a recharge dialog. Any other code shows a generic error toast and logs the code. The
 * dialog is kept in the activity's loadingDialog field, so it is built on the first 11010 reply
 * and reused after that.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.barrage.model.BarrageEntity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.BuyGiftRsp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class BuyGiftObserver implements Observer {
    final LiveInputAreaListener listener;
    final String message;

    BuyGiftObserver(LiveInputAreaListener listener, String message){
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onSubscribe(Disposable d){}

    @Override
    public void onNext(Object o) {
        // The cast assumes the upstream source emits a BuyGiftRsp; any other type throws
        // ClassCastException.
        handleBuyGiftRsp((BuyGiftRsp) o);
    }

    public void handleBuyGiftRsp(BuyGiftRsp rsp){
        if (rsp.getRetCode().intValue() == 0) {
            BarrageEntity baseEntity = new BarrageEntity();
            baseEntity.setSenderName(MyUserInfoManager.getInstance().getNickname());
            baseEntity.setSenderId(MyUserInfoManager.getInstance().getUid());
            baseEntity.setLevel(MyUserInfoManager.getInstance().getLevel());
            baseEntity.setType(MyUserInfoManager.getInstance().getCertificationType());
            baseEntity.setContent(this.message);
            // The current time in milliseconds is used as the extra id.
            baseEntity.setExtraId(System.currentTimeMillis());
            baseEntity.setMode(5);
            // The send time is now; the anchor's uid goes into setRoomId.
            baseEntity.setSendTime(System.currentTimeMillis());
            baseEntity.setRoomId(this.listener.activity.roomData.getUid());
            // The event carries the usable gem count, the usable virtual gem count and the asset
            // timestamp, in that order, all taken from the purchase reply.
            EventBus.getDefault().post((new EventClass.IntIntLongEvent(rsp.getUsableGemCnt().intValue(), rsp.getUsableVirtualGemCnt().intValue(), rsp.getUserAssetTimestamp().longValue())));
            // The message is filtered again with the room id before sending, the same filtering
            // BuyGiftSource2 applied to the purchase request.
            this.listener.activity.sendBarrageMessage(this.listener.activity.inputArea.filterText(this.message, this.listener.activity.roomData.getRoomId()));
        } else if (rsp.getRetCode().intValue() == 11010) {
            // Balance too low: offer to recharge
            if (this.listener.activity.loadingDialog == null) {
                // The dialog is built only when none exists yet. Buttons -1 and -2 are
                // DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, which are wired to recharge
                // and cancel.
                this.listener.activity.loadingDialog = (new CommonAlertDialog.Builder(this.listener.activity)).create();
                this.listener.activity.loadingDialog.setTitle(R.string.account_withdraw_pay_user_account_not_enough);
                this.listener.activity.loadingDialog.setMessage(this.listener.activity.getString(R.string.account_withdraw_pay_barrage_user_account_not_enough_tip));
                this.listener.activity.loadingDialog.setButton(-1, this.listener.activity.getString(R.string.recharge), new RechargeDialogClickListener(this));
                this.listener.activity.loadingDialog.setButton(-2, this.listener.activity.getString(R.string.cancel), new CancelDialogClickListener(this));
            }

            // This runs on every 11010 reply, including when the dialog already existed. As a
            // result, back or an outside tap cannot cancel the dialog; only its buttons close it.
            this.listener.activity.loadingDialog.setCancelable(false);
            this.listener.activity.loadingDialog.show();
        } else {
            ServiceLocator.getToastUtil().showToast(R.string.sns_unknown_error);
            Logger.logErrorTagged(this.listener.activity.logTag, "BuyGiftRsp code = " + rsp.getRetCode());
        }
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}

/*
 * Pays for one barrage message by buying the barrage gift, then turns the server's reply into UI
 * effects. doInBackground runs the blocking purchase, and onResult hands the BuyGiftRsp to
 * handleBuyGiftResult. That method either posts the new balance and a local barrage entry, opens
 * the recharge dialog, or shows a toast. Room, input and dialog state are all read from and
 * written to the WatchInputPresenter passed in.
 */
package com.evteria.live.video.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.IgnoreErrorHandler;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.barrage.model.BarrageEntity;
import com.evteria.live.dao.Gift;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.BuyGiftRsp;

import org.greenrobot.eventbus.EventBus;

class BuyGiftCallback implements RxUtils.ErrorIgnoringCallback {

    final WatchInputPresenter presenter;
    /**
     * The text as typed: it goes through presenter.inputHelper.replaceAtInText before it is sent
     * and before it is saved as prevInputData, while the local barrage entity keeps it unchanged.
     */
    final String content;

    BuyGiftCallback(WatchInputPresenter presenter, String content) {
        this.presenter = presenter;
        this.content = content;
    }

    @Override
    public Object doInBackground() {
        return buildBuyGiftRequest();
    }

    @Override
    public void onResult(Object result) {
        handleBuyGiftResult((BuyGiftRsp) result);
    }

    public BuyGiftRsp buildBuyGiftRequest() {
        // When the barrage gift is missing from the local cache, a bare Gift holding only its
        // record id is built so the purchase can still name the gift.
        Gift gift = GiftManager.findGiftById(GiftManager.getBarrageGiftId());
        if (gift == null) {
            gift = new Gift();
            gift.setRecordId(GiftManager.getBarrageGiftId());
        }

        // Called from doInBackground, so this network call runs off the main thread; both
        // timestamp arguments are the current time in milliseconds.
        return GiftManager.buyGift(gift,
                presenter.roomData.getUid(),
                presenter.roomData.getRoomId(),
                0,
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                presenter.inputHelper.replaceAtInText(content, presenter.roomData.getRoomId()),
                presenter.roomData.getLiveType(),
                false,
                false
        );
    }

    public void handleBuyGiftResult(BuyGiftRsp response) {
        // Return code 0 means the purchase went through, and the sender's own barrage is built
        // locally from the user info singleton.
        if (response.getRetCode() == 0) {
            BarrageEntity barrageEntity = new BarrageEntity();
            barrageEntity.setSenderName(MyUserInfoManager.getInstance().getNickname());
            barrageEntity.setSenderId(MyUserInfoManager.getInstance().getUid());
            barrageEntity.setLevel(MyUserInfoManager.getInstance().getLevel());
            barrageEntity.setType(MyUserInfoManager.getInstance().getCertificationType());
            barrageEntity.setContent(content);
            barrageEntity.setBadgeUrl(presenter.roomData.getRoomId());
            barrageEntity.setRoomId(presenter.roomData.getUid());
            barrageEntity.setExtraId(System.currentTimeMillis());
            barrageEntity.setMode(5);

            // Carries the usable gem count, virtual gem count and asset timestamp from the reply
            // so balance views can update.
            EventBus.getDefault().post(new EventClass.IntIntLongEvent(response.getUsableGemCnt(),
                    response.getUsableVirtualGemCnt(),
                    response.getUserAssetTimestamp()));
            EventBus.getDefault().post(new EventClass.RedEnvelopeEvents.ObjectEvent(barrageEntity));

            // Only a successful purchase updates prevInputData; failures leave the last stored
            // text as it was.
            presenter.prevInputData = presenter.inputHelper.replaceAtInText(content, presenter.roomData.getRoomId());
        } else if (response.getRetCode() == 11010) {
            //没钱啊朋友！
            if (presenter.dialog == null) {
                // Built only on the first failure with code 11010 and cached on the presenter, so
                // later ones reuse this dialog and its two listeners.
                presenter.dialog = new CommonAlertDialog.Builder(presenter.activity).create();
                presenter.dialog.setTitle(R.string.account_withdraw_pay_user_account_not_enough);
                presenter.dialog.setMessage(presenter.activity.getString(R.string.account_withdraw_pay_barrage_user_account_not_enough_tip));
                presenter.dialog.setButton(DialogInterface.BUTTON_POSITIVE, presenter.activity.getString(R.string.recharge), new RechargeClickListener(this));
                presenter.dialog.setButton(DialogInterface.BUTTON_NEGATIVE, presenter.activity.getString(R.string.cancel), new CancelClickListener(this));
            }
            // Set on every show so the user must pick recharge or cancel instead of backing out.
            presenter.dialog.setCancelable(false);
            presenter.dialog.show();
        } else {
            // Other failures prefer the server's message; otherwise the unknown-error text is
            // shown with the code appended, so code 5 gives that text followed by 5.
            if (!TextUtils.isEmpty(response.getRetMsg())) {
                ServiceLocator.getToastUtil().showToast(response.getRetMsg());
            } else {
                ServiceLocator.getToastUtil().showToast(presenter.activity.getString(R.string.sns_unknown_error) + response.getRetCode());
            }

            Logger.logErrorTagged("WatchInputPresenter", "BuyGiftRsp code = " + response.getRetCode());
        }
    }

    @Override
    public boolean onError(Throwable throwable) {
        // Errors are passed to IgnoreErrorHandler together with this callback, and its boolean is
        // returned unchanged.
        return IgnoreErrorHandler.handleIgnoredError(this, throwable);
    }
}

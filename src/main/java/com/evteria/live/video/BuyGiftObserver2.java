/*
 * Handles the server reply to one gift purchase on the watch screen and branches on its return
 * code. On success it updates the price panel, broadcasts the new gem balances, feeds a gift
 * barrage message into MessageManager, counts the send and arms a 3-second timer that clears the
 * activity's combo state. Code 11010 opens a recharge dialog that is built once and kept on the
 * activity. Any other code shows a toast, and a stream error clears the combo state at once.
 */
package com.evteria.live.video;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.dao.Gift;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.play.GiftManager;
import com.evteria.live.main.R;
import com.evteria.live.message.MessageManager;
import com.evteria.live.proto.Gift.BuyGiftRsp;
import com.evteria.live.proto.Gift.VGiftCard;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.WatchActStatsManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

class BuyGiftObserver2 implements Observer {
    final WatchActivity activity;
    /**
     * giftInfo supplies the display price. giftId is used to look the gift up again in GiftManager
     * and to match gift cards.
     */
    final Gift giftInfo;
    final int giftId;

    BuyGiftObserver2(WatchActivity watchActivity, Gift gift, int i) {
        this.activity = watchActivity;
        this.giftInfo = gift;
        this.giftId = i;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object obj) {
        handleGiftResponse((BuyGiftRsp) obj);
    }

    @Override
    public void onError(Throwable th) {
        // A count of 0 and a time of -1 mark that no combo is running. These are the same values
        // the success timer sets when it fires.
        this.activity.giftComboCount = 0;
        this.activity.giftComboTime = -1L;
    }

    @Override
    public void onComplete() {
    }

    public void handleGiftResponse(BuyGiftRsp buyGiftRsp) {
        if (buyGiftRsp.getRetCode().intValue() == 0) {
            // Gifts with VIP level 4 leave the panel price untouched.
            if (this.giftInfo.getVipLevel().intValue() != 4) {
                this.activity.liveInfoController.getPanel().setPrice(this.giftInfo.getDisplayPrice());
            }
            // Broadcasts the usable gem and virtual gem counts on EventBus, stamped with the
            // server's asset timestamp, for any subscriber.
            EventBus.getDefault().post(new EventClass.IntIntLongEvent(buyGiftRsp.getUsableGemCnt().intValue(), buyGiftRsp.getUsableVirtualGemCnt().intValue(), buyGiftRsp.getUserAssetTimestamp().longValue()));
            Gift gift = GiftManager.getGift(this.giftId);
            // The activity's combo count and combo time at the moment the reply arrives go into
            // the message, along with the room id and uid from roomData.
            BarrageMsg barrageMsg = GiftManager.buildBarrageMsg(this.giftId, gift.getName(), gift.getCategory().intValue(), gift.getLocalizedName(), this.activity.giftComboCount, buyGiftRsp.getReceiverTotalTickets().intValue(), buyGiftRsp.getTicketUpdateTime().longValue(), this.activity.giftComboTime, this.activity.roomData.getRoomId(), String.valueOf(this.activity.roomData.getUid()), buyGiftRsp.getRedPacketId(), "", 0L, false, 1, "", buyGiftRsp.getPopularity().intValue(), buyGiftRsp.getPopularityTimestamp().longValue(), gift.getPrice().intValue());
            MessageManager.getInstance().addMessage(barrageMsg);
            // The stat key joins the gift id and the room id. For example, gift 12 in room r1
            // counts 1 under "gift-12-r1".
            StatisticsManager2.getInstance().recordCount("ml_app", String.format("gift-%s-%s", new Object[]{Integer.valueOf(this.giftId), this.activity.roomData.getRoomId()}), 1L);
            this.activity.bottomButtonView.getFastSendBtn().startProgressAnimation();
            // Reset the gift combo state a few seconds after the last purchase
            this.activity.giftTimerDisposable = Observable.timer(3000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
                this.activity.giftComboCount = 0;
                this.activity.giftComboTime = -1L;
            }, throwable -> {
            });
            List<VGiftCard> giftCardListList = buyGiftRsp.getGiftCardListList();
            if (giftCardListList != null) {
                // Only the card entry matching this gift is applied, and the loop stops at the
                // first match. When that card's count is 0, the card panel is hidden.
                for (VGiftCard vGiftCard : giftCardListList) {
                    if (vGiftCard.getGiftId().intValue() == this.giftId) {
                        this.activity.getGiftCardController().getCardPanel().setCardCount(this.giftId, vGiftCard.getGiftCardCnt().intValue());
                        this.activity.getGiftCardController().getCardPanel().refreshCards();
                        if (vGiftCard.getGiftCardCnt().intValue() == 0) {
                            this.activity.getGiftCardController().hideCards();
                        }
                        break;
                    }
                }
            }
            WatchActStatsManager.instance.reportGift(gift, 0, 0, 0);
        } else if (buyGiftRsp.getRetCode().intValue() == 11010) {
            // The dialog is created only once and reused on later failures; only the cancelable
            // flag and show() are applied each time.
            if (this.activity.rechargeDialog == null) {
                this.activity.rechargeDialog = new CommonAlertDialog.Builder(this.activity).create();
                this.activity.rechargeDialog.setTitle(R.string.account_withdraw_pay_user_account_not_enough);
                this.activity.rechargeDialog.setMessage(this.activity.getString(R.string.account_withdraw_pay_user_account_not_enough_tip));
                // -1 and -2 are DialogInterface's positive and negative buttons. Recharge posts an
                // event and dismisses the dialog; cancel only dismisses it.
                this.activity.rechargeDialog.setButton(-1, this.activity.getString(R.string.recharge), new RechargeDialogListener(this));
                this.activity.rechargeDialog.setButton(-2, this.activity.getString(R.string.cancel), new DismissDialogListener(this));
            }
            this.activity.rechargeDialog.setCancelable(false);
            this.activity.rechargeDialog.show();
        } else {
            ServiceLocator.getToastUtil().showToast(this.activity.getString(R.string.buy_gift_failed_with_err_code) + buyGiftRsp.getRetCode());
        }
    }
}

/*
 * Handles the single response of a gift purchase request. On success it derives the unit price,
 * adds the spend to the owner's running spendTicket, and pushes the returned gem, ticket and gold
 * coin balances into the owner and the user info. It then updates the gift view's continuous-send
 * state and retires an exhausted gift card. Last, it records statistics and notifies the listener.
 * On failure it logs, shows a toast or a failure state depending on the error code, and always
 * clears the continue-send flag; all state it changes lives on the owning GiftOperation and its
 * view.
 */
package com.evteria.live.gift.operation;

import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.AppConstants;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.exception.GiftException;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.BuyGiftRsp;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.utils.OnGiftBuySuccess;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class BuyGiftObserver implements Observer<BuyGiftRsp>{
    final GiftOperation owner;
    final GiftOperation.GiftItem giftEntry;
    final int count;
    /**
     * Only the first element is read; it is compared with the card manager's owner id to decide
     * whether remaining card counts are shown or posted.
     */
    final Long[] ticketIds;
    /**
     * Only the first element is read; when true it allows the card view refresh and the removal of
     * an exhausted card.
     */
    final Boolean[] flags;
    final long anchorId;
    final OnGiftBuySuccess listener;

    BuyGiftObserver(GiftOperation owner, GiftOperation.GiftItem giftEntry, int count, Long[] ticketIds, Boolean[] flags, long anchorId, OnGiftBuySuccess listener) {
        this.owner = owner;
        this.giftEntry = giftEntry;
        this.count = count;
        this.ticketIds = ticketIds;
        this.flags = flags;
        this.anchorId = anchorId;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(BuyGiftRsp rsp) {
        onBought(rsp);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof GiftException) {
            String msg = e.getMessage();
            Logger.logVerboseTagged(GiftOperation.TAG, "buy gift error:" + msg);
            if (!TextUtils.isEmpty(msg)) {
                // These two codes go to the view's failure handler instead of a toast, and only
                // when the message is non-empty; other codes toast only if SHOW_ERROR_TOAST is
                // set.
                if (((GiftException)e).errCode == 11014
                        || ((GiftException)e).errCode == 11353) {
                    owner.giftView.handleBuyGiftFailure();
                } else if (AppConstants.SHOW_ERROR_TOAST) {
                    ServiceLocator.getToastUtil().showContextToast(owner.activity, msg);
                }
            }
            // Checked apart from the message test, so this code opens the gift card page even when
            // the message is empty.
            if (((GiftException)e).errCode == 11013) {
                owner.jumpToGiftCard();
                Logger.logWarnTagged(GiftOperation.TAG, "gift card insufficient");
            }
        } else {
            String msg = e.getMessage();
            Logger.logVerboseTagged(GiftOperation.TAG, "buy gift error_2:" + msg);
            if (AppConstants.SHOW_ERROR_TOAST) {
                ServiceLocator.getToastUtil().showContextToast(owner.activity, e.getMessage());
            }
        }
        // Runs on every error path, so continuous sending stops after any failure.
        owner.giftView.setIsContinueSendFlag(false);
    }

    @Override
    public void onComplete() {
        Logger.logDebugTagged(GiftOperation.TAG, "sendGift onCompleted " + Thread.currentThread().getName());
    }

    private void onBought(BuyGiftRsp buyGiftRsp) {
        Logger.logDebugTagged(GiftOperation.TAG, "sendGift onNext " + Thread.currentThread().getName());
        Logger.logVerboseTagged(GiftOperation.TAG, "buyGiftRsp:" + buyGiftRsp);

        int price;
        // For type 11 or subtype 1 the price is divided by ten in float and truncated, e.g. 25
        // becomes 2.5 and then 2; other gifts use the price unchanged.
        if (giftEntry.gift.getGiftType() == 11
                || giftEntry.gift.getSubType() == 1) {
            price = (int) (giftEntry.gift.getPrice() / 10f);
        } else {
            price = giftEntry.gift.getPrice();
        }

        int totalCount = 0;
        Logger.logVerboseTagged(GiftOperation.TAG, "buyGift onNext:pre spendTicket is " + owner.spendTicket);
        // Action type 4 adds nothing to spendTicket and leaves totalCount at 0; otherwise price 2
        // and count 3 give totalCount 6, added to spendTicket.
        if (giftEntry.gift.getActionType().intValue() != 4) {
            totalCount = price * count;
            owner.spendTicket += totalCount;
        }
        Logger.logVerboseTagged(GiftOperation.TAG, "buyGift onNext:spendTicket is " + owner.spendTicket + " price is " + price +
                " count is " + count + " totalCount is " + totalCount);

        // 更新用户总ticket，钻石数量
        int gemCnt = buyGiftRsp.getUsableGemCnt();
        int ticketCnt = buyGiftRsp.getUsableVirtualGemCnt();
        owner.updateUserAssets(gemCnt, ticketCnt, null, buyGiftRsp.getUserAssetTimestamp());

        // 更新用户总金币
        if (buyGiftRsp.getGcoinAssetTimestamp() > owner.gcoinTimestamp) {
            // Only a newer timestamp replaces the gold coin count, so a late, older response
            // cannot overwrite a fresher value.
            owner.gcoinTimestamp = buyGiftRsp.getGcoinAssetTimestamp();
            MyUserInfoManager.getInstance().setGoldCoinNum(buyGiftRsp.getGcoinAssetCnt());
        }
        // to update assets view
        owner.updateAssets();

        // 更新连击界面,展示
        if (owner.giftView.getIsBuyGiftBySendBtn()) {
            if (giftEntry.gift.canContinueSend()) {
                // The shown number is the card's remaining count minus one, e.g. 5 remaining shows
                // 4.
                if (ticketIds[0].longValue() == owner.cardManager.getOwnerId()) {
                    owner.giftView.setContinueSendBtnNum(owner.cardManager.getRemainCount(ticketIds[0].longValue()) - 1);
                }
                owner.continueSendCount = owner.giftView.getContinueSendCount();
            } else {
                owner.giftView.setIsBigGiftBtnShowFlag(false);
            }
        } else {
            if (giftEntry.gift.canContinueSend()) {
                owner.updateAssets();
                owner.continueSendCount = owner.giftView.getContinueSendCount();
            }
            // Without the send button the remaining count goes out as an event instead, with the
            // same minus-one value and the bought count.
            if (ticketIds[0].longValue() == owner.cardManager.getOwnerId()) {
                EventBus.getDefault().post(new EventClass.ContinueSendNumEvent(owner.cardManager.getRemainCount(ticketIds[0].longValue()) - 1, count));
            }
        }

        if (flags[0] && owner.giftView != null) {
            owner.giftView.updateGiftCardView();
        }
        // A card is removed only when the entry has a ticket, that ticket's count is zero or less
        // and flags[0] is true; the ticket goes back to the pool and is nulled, so the entry no
        // longer holds it.
        if (giftEntry.ticket != null && giftEntry.ticket.getCount() <= 0) {
            if (flags[0]) {
                owner.giftAdapter.removeGift(giftEntry);
                owner.cardPool.recycle(giftEntry.ticket);
                giftEntry.ticket=null;

                owner.cardManager.reset();
                ServiceLocator.getToastUtil().showContextToast(owner.activity, owner.activity.getString(R.string.gift_card_insufficient));
                // The gift card page opens only when the mall type is not the clicked one.
                if (!owner.giftView.getClickedMallType()) {
                    owner.jumpToGiftCard();
                }
            }

        }
        // An anchor id of 0 skips the view's bought notification.
        if (anchorId != 0) {
            owner.giftView.onGiftBought(anchorId, owner.giftAdapter);
        }
        // Statistics are recorded only with a non-empty recommend tag, under the event name
        // "liveticket_" plus the tag, and use the gift's raw price, not the derived price.
        if (!TextUtils.isEmpty(owner.liveInfo.getRecommendTag())) {
            String value = String.format("liveticket_%s", owner.liveInfo.getRecommendTag());
            StatisticsManager.getInstance().recordEvent(value, owner.liveInfo.getRecommendTag(), String.valueOf(giftEntry.gift.getGiftId()), String.valueOf(giftEntry.gift.getPrice()));
            LiveStatistics.getInstance().recordLiveTicket(System.currentTimeMillis(), owner.liveInfo.getRecommendTag(), giftEntry.gift.getGiftId(), giftEntry.gift.getPrice().intValue());
        }

        // The listener receives the derived price, e.g. 2 for a type 11 gift priced 25.
        if (listener != null) {
            listener.onGiftBuySuccess(giftEntry, count, price);
        }
    }
}

/*
 * Applies gift item lists for the non-landscape layout: it gathers emitted lists into the supplied
 * raw list and acts on completion. If the owner has switched to landscape meanwhile, it clears the
 * cache and reloads instead. Otherwise it merges operation gifts in the tabType 1 mall case and
 * feeds the view pager only when mall type and tab still match the view. It then sets the
 * adapter's mall or card list by mallFlag and refreshes.
 */
package com.evteria.live.gift.operation;

import android.view.View;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class OperationGiftListObserver implements Observer<List<GiftOperation.GiftItem>> {
    final GiftOperation owner;
    final List gifts;
    final boolean mallFlag;
    final int tabType;

    OperationGiftListObserver(GiftOperation owner, List gifts, boolean mallFlag, int tabType) {
        this.owner = owner;
        this.gifts = gifts;
        this.mallFlag = mallFlag;
        this.tabType = tabType;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(List<GiftOperation.GiftItem> operationGift) {
        addGifts(operationGift);
    }

    @Override
    public void onComplete() {
        Logger.logVerboseTagged(GiftOperation.TAG, "onCompleted: before add OperationGift" + gifts.size());

        if (owner.isLandscape) {
            owner.cachedGifts = null;
            owner.reloadGifts("onCompleted orient1");
            return;
        }

        if (owner.giftItems != null && mallFlag && tabType == 1) {
            owner.addOperationGifts(gifts);
        }

        Logger.logVerboseTagged(GiftOperation.TAG, "onCompleted: after add OperationGift" + gifts.size());

        if (mallFlag == owner.giftView.getClickedMallType()
                && tabType == owner.giftView.getCurrentTab().getTabId()) {
            owner.giftView.setGiftDisplayViewPagerAdapterDataSource(gifts);
        }

        // Unlike the view pager update, the adapter list is replaced whether or not the mall type
        // and tab still match the view.
        if (mallFlag) {
            owner.giftAdapter.setMallGiftList(gifts);
        } else {
            owner.giftAdapter.setCardGiftList(gifts);
        }

        // The error view visibility is set to true on completion and to false in onError.
        owner.giftView.setGiftListErrorViewVisibility(true);
        // The flag is set only while the gift view is visible; when the view is hidden, it keeps
        // its previous value.
        if (owner.giftView.getVisibility() == View.VISIBLE) {
            owner.operationGiftAdded = true;
        }
        owner.giftView.refreshGiftList();
    }

    @Override
    public void onError(Throwable e) {
        owner.giftView.setGiftListErrorViewVisibility(false);
    }

    private void addGifts(List<GiftOperation.GiftItem> item) {
        Logger.logWarnTagged(GiftOperation.TAG, "onNext" + item.toString() + "size=" + item.size());
        gifts.add(item);
    }
}

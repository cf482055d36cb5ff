/*
 * Collects GiftItems for the landscape layout into the supplied list and decides on completion
 * what to show. If the owner is no longer in landscape, it drops the cached gifts and reloads
 * instead. Otherwise it merges operation gifts in the tabType 1 mall case. Only if the mall type
 * and tab still match the view, and the view accepts the list, does it hand the list to the
 * adapter, mark operation gifts as added and refresh.
 */
package com.evteria.live.gift.operation;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class LandscapeGiftObserver implements Observer<GiftOperation.GiftItem> {
    final GiftOperation owner;
    final List<GiftOperation.GiftItem> gifts;
    final boolean mallFlag;
    final int tabType;

    LandscapeGiftObserver(GiftOperation owner, List<GiftOperation.GiftItem> gifts, boolean mallFlag, int tabType) {
        this.owner = owner;
        this.gifts = gifts;
        this.mallFlag = mallFlag;
        this.tabType = tabType;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(GiftOperation.GiftItem operationGift) {
        addGift(operationGift);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        if (!owner.isLandscape) {
            owner.cachedGifts = null;
            owner.reloadGifts("onCompleted orient2");
            return;
        }

        Logger.logVerboseTagged(GiftOperation.TAG, "landscape onCompleted: before add OperationGift" + gifts.size());

        // Operation gifts are merged only when the owner has gift items loaded, mallFlag is true
        // and tabType equals 1.
        if (owner.giftItems != null && mallFlag && tabType == 1) {
            owner.addLandscapeGifts(gifts);
        }

        Logger.logVerboseTagged(GiftOperation.TAG, "landscape onCompleted: after add OperationGift" + gifts.size());

        // A result that arrives after the user switched mall type or tab is collected but not
        // shown.
        if (mallFlag == owner.giftView.getClickedMallType()
                && tabType == owner.giftView.getCurrentTab().getTabId()) {
            // The adapter, the operationGiftAdded flag and the refresh all depend on the view
            // accepting the list; a false return leaves them unchanged.
            if (owner.giftView.updateLandscapeGiftList(gifts)) {
                owner.operationGiftAdded = true;
                if (mallFlag) {
                    owner.giftAdapter.setLandscapeMallGiftList(gifts);
                } else {
                    owner.giftAdapter.setLandscapeCardGiftList(gifts);
                }
                owner.giftView.refreshGiftList();
            }
        }
    }

    private void addGift(GiftOperation.GiftItem giftItem) {
        gifts.add(giftItem);
    }
}

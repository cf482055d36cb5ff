/*
 * Turns widget items into synthetic GiftInfo entries and appends them to the owner's newGifts,
 * then reloads gifts when the stream completes. An error is only logged, so no reload follows it.
 */
package com.evteria.live.gift.operation;

import com.common.log.Logger;
import com.evteria.live.gift.model.entity.GiftInfo;
import com.evteria.live.proto.LiveCommon.NewWidgetItem;
import com.evteria.live.proto.LiveCommon.NewWidgetUnit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OperationGiftSwitchObserver implements Observer<NewWidgetItem>{
    final GiftOperation owner;

    OperationGiftSwitchObserver(GiftOperation owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(NewWidgetItem operationGift) {
        addOperationGift(operationGift);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(GiftOperation.TAG, "switchOprationGift failed");
    }

    @Override
    public void onComplete() {
        owner.reloadGifts("switchOprationGift");
    }

    private void addOperationGift(NewWidgetItem item) {
        // Only the first widget unit is read; an empty unit list throws here, and an item whose
        // first unit has no icon adds nothing.
        NewWidgetUnit operNewWidgetUnit = item.getWidgetUintList().get(0);
        if (operNewWidgetUnit.hasIcon()) {
            GiftInfo operationGift = new GiftInfo();
            operationGift.setName(item.getCounterItem().getCounterText());
            operationGift.setPicture(operNewWidgetUnit.getIcon());
            operationGift.setUid(owner.liveInfo.getUid());
            operationGift.setCategory(Integer.valueOf(16));
            operationGift.setWidgetUnit(operNewWidgetUnit);

            // Widget position 4 maps to gift position 4 and 5 maps to 7; any other value leaves
            // the GiftInfo's default position unchanged.
            if (item.getPosition() == 4) {
                operationGift.setPosition(4);
            } else if (item.getPosition() == 5) {
                operationGift.setPosition(7);
            }
            owner.newGifts.add(operationGift);
        }
    }

}

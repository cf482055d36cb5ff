package com.evteria.live.utils

import com.evteria.live.gift.presenter.GiftMallPresenter

/**
 * 礼物购买成功的回调
 */
interface OnGiftBuySuccess {
    /**
     * Called after a gift purchase succeeds, with the bought card, how many were bought and the
     * price.
     */
    fun onGiftBuySuccess(card: GiftMallPresenter.GiftWithCard, giftCount: Int, price: Int)
}

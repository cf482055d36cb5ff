/*
 * Callback that receives the bought gift item, its count and its price.
 */
package com.evteria.live.utils

import com.evteria.live.gift.operation.GiftOperation

/**
 * 礼物购买成功的回调
 */
interface OnGiftBuySuccess {
    fun onGiftBuySuccess(card: GiftOperation.GiftItem, giftCount: Int, price: Int)
}

package com.evteria.live.pay.adapter

/**
 * One row of a balance list: the view type picks the holder, data is the item it shows (a gift
 * card, virtual diamond, recommend card or coupon); amount text and icon url come with items that
 * carry them outside data.
 */
class BalanceListViewItemModel(val viewType: Int,
                               val data: Any,
                               private val amount: CharSequence? = null,
                               private val icon: String? = null) {

    fun payload(): Any = data

    fun amountText(): CharSequence? = amount

    fun iconUrl(): String? = icon

    companion object {
        const val TYPE_GIFT_CARD = 1
        const val TYPE_VIRTUAL_DIAMOND = 2
        const val TYPE_HOT_CARD = 3
        const val TYPE_COUPON = 4
    }
}

/*
 * Binds a gift-card row on the balance page with a fixed gift icon and the card's summary text.
 * The constructor flag isValid picks one of two contents. A usable card shows an expiry date and a
 * days-left span. An expired card shows its expired date and a fixed tip. initViews caches the
 * child views. onBindHolder leaves the row untouched when the model data is not a
 * BalanceDetail.GiftCard.
 */
package com.evteria.live.pay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evteria.live.main.R
import com.evteria.live.pay.model.BalanceDetail

/**
 * 余额页礼品卡条目
 */
class BalanceGiftVH(override val context: Context, parentView: ViewGroup, private val isValid: Boolean) :
    BalanceViewHolder(
        context, parentView, LayoutInflater.from(context).inflate(R.layout.balance_package_item_view, parentView, false)
    ) {
    private var expireDateText: TextView? = null
    private var itemTypeIcon: ImageView? = null
    private var statusView: TextView? = null
    private var amount: TextView? = null

    override fun initViews() {
        expireDateText = itemView.findViewById(R.id.expire_date)
        itemTypeIcon = itemView.findViewById(R.id.item_type_icon_2)
        statusView = itemView.findViewById<View>(R.id.status) as TextView
        // Fake bold is applied once here, not on each bind.
        amount = itemView.findViewById<TextView>(R.id.amount_2)?.apply {
            paint.isFakeBoldText = true
        }
    }

    override fun onBindHolder(position: Int, model: BalanceListViewItemModel) {
        (model.data as? BalanceDetail.GiftCard)?.let { item: BalanceDetail.GiftCard ->
            itemTypeIcon?.setImageDrawable(this.context.resources.getDrawable(R.drawable.milive_myaccount_surplus_icon_gift))
            amount?.let { view -> view.text = getGiftCardInfo(item) }
            // Both branches only set texts, never visibility, so every bind overwrites the texts
            // of both views. The days-left span is built from leftDay and leftSecond and colored
            // with the button color.
            if (isValid) {
                expireDateText?.let { view ->
                    view.text = context.resources
                        .getString(R.string.recharge_will_expire_date, item.expireDate)
                }
                statusView?.let { view ->
                    view.text = getLeftDaySpan(item.leftDay, item.leftSecond, R.color.color_zhibo_btn_bg_normal)
                }
            } else {
                expireDateText?.let { view ->
                    view.text = context.resources.getString(R.string.recharge_expired_date, item.expireDate)
                }
                statusView?.let { view -> view.setText(R.string.recharge_already_expired_tip) }
            }
        }
    }
}

/*
 * Shows a virtual diamond entry in the balance list, using the same package item layout as the hot
 * card holder. mIsValid is fixed at construction and picks the expiry wording and the status.
 * Valid rows get a will-expire date and a countdown from getLeftDaySpan. Invalid rows get an
 * expired date and a fixed expired tip. Rows whose payload is not a VirtualDiamond keep whatever
 * was last bound.
 */
package com.evteria.live.pay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import com.evteria.live.pay.model.BalanceDetail
import com.evteria.live.recharge.util.PriceScale

class BalanceVirtualDiamondVH(override val context: Context, parentView: ViewGroup, private val mIsValid: Boolean) : BalanceViewHolder(context, parentView,
        LayoutInflater.from(context).inflate(R.layout.balance_package_item_view, parentView, false)) {


    var expireDateText: TextView? = null

    var itemTypeIcon: ImageView? = null
    var status: TextView? = null
    var amount: TextView? = null


    override fun onCreated() {
        expireDateText = itemView.findViewById<View>(R.id.expire_date) as TextView
        itemTypeIcon = itemView.findViewById<View>(R.id.item_type_icon_2) as ImageView
        // Unlike the hot card holder, status keeps the layout's default color, since
        // getLeftDaySpan colors only part of the text.
        status = itemView.findViewById<View>(R.id.status) as TextView
        amount = (itemView.findViewById<View>(R.id.amount_2) as TextView).apply {
            paint.isFakeBoldText = true
        }

    }

    override fun onBindHolder(position: Int, model: BalanceListViewItemModel) {

        val data: Any = model.payload()
        if (data is BalanceDetail.VirtualDiamond) {

            // Every diamond row shows the same fixed drawable, not an icon taken from the model.
            itemTypeIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.milive_myaccount_surplus_icon_fan))
            // The count is scaled through PriceScale.divideByScaleB before being placed in the
            // cash-back string, so the raw count is never shown.
            amount?.text = ServiceLocator.getApplication().resources.getString(R.string.cash_back_yuan, PriceScale.divideByScaleB(data.count.toFloat()))

            if (mIsValid) {
                expireDateText?.text = context.resources.getString(R.string.recharge_will_expire_date, data.expireDate)
            } else {
                expireDateText?.text = context.resources.getString(R.string.recharge_expired_date, data.expireDate)
            }

            if(mIsValid) {
                // Passing leftDay and leftSecond lets the base choose between the expired tip,
                // hours and minutes left today, or a highlighted day count.
                status?.text = getLeftDaySpan(data.leftDay, data.leftSecond, R.color.color_zhibo_btn_bg_normal)
            } else {
                status?.setText(R.string.recharge_already_expired_tip)
            }
        }
    }
}

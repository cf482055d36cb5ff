/*
 * Shows a recommend-card entry in the balance list. On creation it looks up the expiry, icon,
 * status and amount views in the shared package item layout and styles status and amount. On each
 * bind it fills them from the row model. The amount and icon come from the model directly, while
 * status and the receiver nickname line are filled only when the payload is a RecommendCardItem.
 */
package com.evteria.live.pay.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.common.image.fresco.FrescoImageLoader
import com.common.image.request.UriRequest
import com.facebook.drawee.view.SimpleDraweeView
import com.evteria.live.main.R
import com.evteria.live.proto.Gift.RecommendCardItem

class BalanceHotCardVH(override val context: Context, parentView: ViewGroup, private val mIsValid: Boolean) : BalanceViewHolder(context, parentView,
        LayoutInflater.from(context).inflate(R.layout.balance_package_item_view, parentView, false)) {

    var expireDateText: TextView? = null


    var itemTypeIcon: SimpleDraweeView? = null
    var status: TextView? = null
    var amount: TextView? = null


    override fun onCreated() {
        expireDateText = itemView.findViewById<View>(R.id.expire_date) as TextView
        itemTypeIcon = itemView.findViewById<View>(R.id.item_type_icon_2) as SimpleDraweeView
        status = (itemView.findViewById<View>(R.id.status) as TextView).apply {
            // Status text uses one fixed color for every recommend card, whatever its status.
            setTextColor(Color.parseColor("#21B134"))
        }
        amount = (itemView.findViewById<View>(R.id.amount_2) as TextView).apply {
            paint.isFakeBoldText = true
        }
    }

    override fun onBindHolder(position: Int, model: BalanceListViewItemModel) {

        amount?.text = model.amountText()

        val icon = model.iconUrl()
        // A null icon URL leaves the image view untouched, so a reused holder keeps the image from
        // its previous row.
        if (icon != null) {
            FrescoImageLoader.bind(itemTypeIcon, UriRequest(icon))
        }
        val data = model.payload()
        // For other payload types, status and expiry text keep whatever the last bind set.
        if (data is RecommendCardItem) {
            status?.text = getStatusText(data.status)
            expireDateText?.text = "上热门主播:" + data.receiverNickname
        }

    }

    /**
     * Maps status 2 and 3 to fixed labels; null or any other value gives an empty string, which
     * clears the status view.
     */
    private fun getStatusText(status: Int?): String {
        return when (status) {
            2 -> "排队中..."
            3 -> "正在推荐"
            else -> ""
        }
    }
}

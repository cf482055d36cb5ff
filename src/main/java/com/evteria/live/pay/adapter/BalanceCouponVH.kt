/*
 * Binds a score-mall coupon row on the balance page: its picture, display name, a date line and a
 * status line. The constructor flag isValid switches between usable-coupon and used-coupon wording
 * and visibility. The view fields stay null, and binding writes nothing to them, until initViews
 * has filled them. onBindHolder ignores models whose data is not a ScoreMallCoupon. A zero
 * expireTs takes the permanent branch, which splits again on whether assignTs has been reached.
 */
package com.evteria.live.pay.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.common.image.fresco.FrescoImageLoader
import com.common.image.request.UriRequest
import com.common.utils.TimeUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.evteria.live.main.R
import com.evteria.live.proto.Gift.ScoreMallCoupon

/**
 * 余额页优惠券条目
 */
class BalanceCouponVH(override val context: Context, parentView: ViewGroup, private val isValid: Boolean) :
    BalanceViewHolder(
        context, parentView, LayoutInflater.from(context).inflate(R.layout.balance_package_item_view, parentView, false)
    ) {
    /**
     * All four view fields are nullable, and every use of them is a safe call.
     */
    private var expireDateText: TextView? = null
    private var amount: TextView? = null
    private var statusView: TextView? = null
    private var imageView: SimpleDraweeView? = null

    override fun initViews() {
        expireDateText = itemView.findViewById(R.id.expire_date)
        imageView = itemView.findViewById(R.id.item_type_icon_2)
        statusView = itemView.findViewById(R.id.status)
        // Fake bold is applied once here, not on each bind.
        amount = itemView.findViewById<TextView>(R.id.amount_2)?.apply {
            this.paint.isFakeBoldText = true
        }
    }

    /**
     * Example: expireTs 0 with assignTs already past hides the date line of a valid coupon and
     * shows the forever status. expireTs 0 with assignTs still ahead shows the start date and a
     * countdown to it. Any other expireTs shows the expiry date, or the exchange date when the
     * coupon is not valid.
     */
    override fun onBindHolder(position: Int, model: BalanceListViewItemModel) {
        (model.data as? ScoreMallCoupon)?.let { item: ScoreMallCoupon ->
            FrescoImageLoader.display(imageView, UriRequest(item.couponPicUrl))
            amount?.let { view -> view.text = item.couponShowName }
            //优惠券过期字段
            if (item.expireTs != null && item.expireTs == 0L) {
                // 当前时间
                val now = System.currentTimeMillis()
                // 已到优惠券生效时间
                if (now >= item.assignTs) {
                    // A valid permanent coupon has no expiry to show, so the line is hidden. A
                    // used one shows its exchange time instead.
                    expireDateText?.let {
                        it.visibility = if (isValid) View.INVISIBLE else View.VISIBLE
                        it.text = it.context.resources.getString(
                            if (isValid) R.string.recharge_will_expire_date else R.string.recharge_used_date,
                            TimeUtils.formatDateTime(if (isValid) item.expireTs else item.exchangeTs)
                        )
                    }
                    // '永久生效'
                    statusView?.apply {
                        // Only a valid coupon shows the forever text; a used one hides it.
                        visibility = if (isValid) View.VISIBLE else View.INVISIBLE
                        this.text = this.context.resources.getString(R.string.foever_text)
                    }
                } else {
                    // The coupon is not yet effective, so the date line shows when it starts,
                    // whatever isValid is.
                    expireDateText?.apply {
                        visibility = View.VISIBLE
                        text = this.context.resources.getString(
                            R.string.recharge_valid_date,
                            TimeUtils.formatDateTime(item.assignTs)
                        )
                    }
                    statusView?.apply {
                        this.visibility = View.VISIBLE
                        // Countdown from now to assignTs, colored with the button color and ending
                        // with the effective wording.
                        this.text = TimeUtils.buildRemainingDaysText(
                            System.currentTimeMillis(),
                            item.assignTs,
                            R.color.color_zhibo_btn_bg_normal,
                            "生效"
                        )
                    }
                }
            } else {
                expireDateText?.let { view ->
                    view.visibility = View.VISIBLE
                    view.text = context.resources.getString(
                        if (isValid) R.string.recharge_will_expire_date else R.string.recharge_used_date,
                        TimeUtils.formatDateTime(if (isValid) item.expireTs else item.exchangeTs)
                    )
                }
                // Remaining-days text from now to expireTs. Whether it is empty decides whether
                // the status view is shown.
                TimeUtils.buildRemainingDaysText(
                    System.currentTimeMillis(),
                    item.expireTs,
                    R.color.color_zhibo_btn_bg_normal,
                    "过期"
                ).apply {
                    // An empty result hides the status view instead of showing a blank one.
                    if (TextUtils.isEmpty(this)) {
                        statusView?.visibility = View.INVISIBLE
                    } else {
                        statusView?.visibility = View.VISIBLE
                        statusView?.text = this
                    }
                }
                // For an invalid coupon this overrides the visibility set just above. An invalid coupon always hides the
                // status view, even when a remaining-days text exists.
                statusView?.takeIf { !isValid }?.visibility = View.INVISIBLE
            }
        }
    }
}

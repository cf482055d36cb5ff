/*
 * Base for balance list holders that are built from a parent view group, with text helpers that
 * read strings through the application from ServiceLocator instead of the holder's context.
 * getLeftDaySpan picks one of three forms from the day count, and subclasses set its result
 * directly as status text.
 */
package com.evteria.live.pay.adapter

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.support.annotation.ColorRes
import android.view.View
import android.view.ViewGroup

import com.common.utils.ServiceLocator
import com.evteria.live.main.R
import com.evteria.live.pay.model.BalanceDetail

abstract class BalanceViewHolder(override val context: Context,
                                 val parentView: ViewGroup,
                                 override val inflateView: View) : BalanceRecyclerViewHolder(context, inflateView) {

    protected fun getGiftCardInfo(giftCard: BalanceDetail.GiftCard): CharSequence? {
        // Count and gift name fill the string resource's format arguments in that order.
        return ServiceLocator.getApplication().getString(R.string.balance_gift_card_count, giftCard.count, giftCard.giftName)
    }

    protected fun getLeftDaySpan(leftDay: Int, leftSecond: Long, @ColorRes colorRes: Int): CharSequence? {
        val sBuilder = SpannableStringBuilder()
        // A negative day count means the item has lapsed, so only the expired tip is shown, with
        // no color applied.
        if (leftDay < 0) {
            sBuilder.append(ServiceLocator.getApplication().getString(R.string.recharge_already_expired_tip))
            return sBuilder
        } else if (leftDay == 0) {
            // Worked example: leftSecond 5430 gives 90 minutes, split into 1 hour and 30 minutes.
            // Seconds below a whole minute are dropped.
            val totalLeftMin = (leftSecond / 60).toInt()
            val leftH = totalLeftMin / 60
            val leftM = totalLeftMin % 60
            sBuilder.append(ServiceLocator.getApplication().getString(R.string.gift_expire_time_left_today, leftH, leftM))
            // This branch returns HTML-parsed text, so markup in the string resource is rendered
            // instead of a color span being added.
            return Html.fromHtml(sBuilder.toString())
        } else {
            sBuilder.append(ServiceLocator.getApplication().getString(R.string.recharge_expire_left_day_tip, leftDay))
            val days = leftDay.toString()
            // Highlight the day count inside the formatted text
            val index = sBuilder.toString().indexOf(days)
            // Colors the first match of the day digits. For example, leftDay 12 colors the
            // characters "12" with the colorRes passed in.
            sBuilder.setSpan(ForegroundColorSpan(ServiceLocator.getApplication().resources.getColor(colorRes)), index, index + days.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return sBuilder
        }
    }
}

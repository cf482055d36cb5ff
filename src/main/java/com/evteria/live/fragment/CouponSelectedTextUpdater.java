/*
 * Refreshes the selection tip whenever the adapter reports a coupon selection, reading the
 * adapter's selected position rather than the position argument. With a selection, the tip shows
 * one coupon and that coupon's diamond count in enlarged, coloured HTML. With -1 it shows zero for
 * both.
 */
package com.evteria.live.fragment;

import android.text.Html;

import com.evteria.live.adapter.CouponSelectAdapter;
import com.evteria.live.proto.Gift.ScoreMallCoupon;

class CouponSelectedTextUpdater implements CouponSelectAdapter.OnCouponSelectListener {
    final CouponSelectFragment fragment;

    CouponSelectedTextUpdater(CouponSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCouponSelected(int position) {
        if (this.fragment.couponAdapter.getSelectedPosition() != -1) {
            this.fragment.selectTipsTv.setText(Html.fromHtml("已选择1张,可抵扣<font color='#FC334D', size='24'><big><big>" + this.fragment.coupons.get(this.fragment.couponAdapter.getSelectedPosition()).getDiamondCnt() + "</big></big></font>金钻"));
        } else {
            this.fragment.selectTipsTv.setText(Html.fromHtml("已选择0张，可抵扣<font color='#FC334D', size='24'><big><big>0</big></big></font>金钻"));
        }
    }
}

/*
 * Confirms the coupon choice by passing the coupon at the adapter's selected position to the
 * fragment's select listener. When nothing is selected (position -1) it passes null instead.
 * Nothing happens when no listener is set.
 */
package com.evteria.live.fragment;

import android.view.View;

import com.evteria.live.proto.Gift.ScoreMallCoupon;

class CouponConfirmClickListener implements View.OnClickListener {
    final CouponSelectFragment fragment;

    CouponConfirmClickListener(CouponSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.selectListener != null) {
            if (this.fragment.couponAdapter.getSelectedPosition() != -1) {
                this.fragment.selectListener.onCouponSelected(this.fragment.coupons.get(this.fragment.couponAdapter.getSelectedPosition()));
            } else {
                this.fragment.selectListener.onCouponSelected(null);
            }
        }
    }
}

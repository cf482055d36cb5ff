/*
 * Click handler that closes the goods shop activity by calling finish, without setting a result or
 * doing other work.
 */
package com.evteria.live.activity;

import android.view.View;

class GoodsShopBackListener implements View.OnClickListener {
    GoodsShopBackListener(GoodsShopActivity goodsShopActivity) {
        this.activity = goodsShopActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }

    final GoodsShopActivity activity;
}

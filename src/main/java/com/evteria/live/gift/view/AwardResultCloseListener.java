/*
 * Hides the whole TreasureBoxAnimationView it was given once the award result view reports its
 * close click.
 */
package com.evteria.live.gift.view;

/**
 * 开箱结果关闭后，宝箱动画区也收起。
 */
class AwardResultCloseListener implements BoxAwardResultView.OnCloseClickListener {
    final TreasureBoxAnimationView view;

    AwardResultCloseListener(TreasureBoxAnimationView view) {
        this.view = view;
    }

    @Override
    public void onCloseClick() {
        view.setVisibility(TreasureBoxAnimationView.GONE);
    }
}

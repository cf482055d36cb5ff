/*
 * Forwards a click on a balance row to its BalancePanel, which rotates the row's arrow image first
 * and then toggles the row view given at construction.
 */
package com.evteria.live.pay.view;

import android.view.View;
import android.widget.ImageView;

class BalanceItemClickListener implements View.OnClickListener {

    final BalancePanel panel;
    final ImageView arrow;
    final View itemView;

    BalanceItemClickListener(BalancePanel panel, ImageView imageview, View view) {
        this.panel = panel;
        arrow = imageview;
        itemView = view;
    }

    @Override
    public void onClick(View view) {
        panel.rotateArrow(arrow);
        panel.toggleItem(itemView);
    }
}

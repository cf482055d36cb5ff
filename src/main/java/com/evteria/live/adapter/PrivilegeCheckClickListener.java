/*
 * Check-icon handler for an effect row. An unchoosable effect only shows a tip dialog, and only
 * when its title is empty: the turn-on tip when the item is inactive, the turn-off tip when it is
 * active. A choosable effect goes to onCheckClick only while inactive, so tapping an already
 * active effect does nothing.
 */
package com.evteria.live.adapter;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.DialogUtils;
import com.evteria.live.data.DecorationItem;
import com.evteria.live.main.R;
import com.evteria.live.proto.User.EffectInfo;

class PrivilegeCheckClickListener implements View.OnClickListener {

    final PrivilegeAdapter adapter;
    final int position;
    final EffectInfo info;
    final PrivilegeAdapter.PrivilegeViewHolder holder;

    PrivilegeCheckClickListener(PrivilegeAdapter adapter, int position, EffectInfo info, PrivilegeAdapter.PrivilegeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        DecorationItem decorationItem = adapter.privileges.get(position);
        // Uses the EffectInfo captured at bind time, while the active flag comes from the current
        // list item.
        if (!adapter.isChoosable(info)) {
            if ("".equals(info.getEffectTitle())) {
                if (!decorationItem.isActive()) {
                    DialogUtils.createDialog(holder.itemView.getContext(), "", ServiceLocator.getApplication().getString(R.string.shen_mi_tips_turn_on), R.string.i_know, 0, new TurnOnTipListener(this), null);
                } else {
                    DialogUtils.createDialog(holder.itemView.getContext(), "", ServiceLocator.getApplication().getString(R.string.shen_mi_tips_turn_off), R.string.i_know, 0, new TurnOffTipListener(this), null);
                }
            }
        } else if (!decorationItem.isActive()) {
            // Needs the adapter's listener to be set, since it is called without a null check.
            adapter.listener.onCheckClick(decorationItem, holder.checkIcon, position);
        }
    }
}

/*
 * Forwards a tap on an operation tile to the default EventBus as an OperationEvent carrying the
 * holder's current model, so a subscriber outside the adapter handles the click.
 */
package com.evteria.live.incentive.operation.adapter;

import android.view.View;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class ItemClickListener implements View.OnClickListener {
    final OperationItemAdapter.ItemViewHolder holder;

    ItemClickListener(OperationItemAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The model is read at tap time, so a recycled holder posts its latest binding.
        if (holder.model != null) {
            if (v.getContext() instanceof BaseAppActivity) {
                EventBus.getDefault().post(new EventClass.OperationEvent(holder.model));
            }
        }
    }
}

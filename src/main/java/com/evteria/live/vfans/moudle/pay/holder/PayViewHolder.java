/*
 * Holds one gift card and fills it from a Gift: the price as text, the localized name or the plain
 * name when that is empty, and a selected state from comparison with the adapter's selection. Taps
 * go through PayItemClickListener, which reads this holder's gift and owner flag.
 */
package com.evteria.live.vfans.moudle.pay.holder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteria.live.dao.Gift;
import com.evteria.live.main.R;
import com.evteria.live.vfans.moudle.pay.adapter.PayAdapter;

/**
 * 充值列表的ViewHolder
 */
public class PayViewHolder extends RecyclerView.ViewHolder {
    public TextView valueView;

    public TextView timeView;

    public RelativeLayout itemArea;

    /**
     * The gift bound to this row, not necessarily the adapter's selection.
     */
    public Gift selectedGift;

    public PayAdapter adapter;

    public boolean isOwnerView;

    public PayViewHolder(final PayAdapter adapter, View view, boolean checkNeedShow) {
        super(view);
        this.adapter = adapter;
        isOwnerView = checkNeedShow;
        valueView = (TextView) view.findViewById(R.id.pay_value);
        timeView = (TextView) view.findViewById(R.id.pay_time);
        itemArea = (RelativeLayout) view.findViewById(R.id.area);
        itemView.setOnClickListener(new PayItemClickListener(this, adapter));
    }

    public void bindGift(Gift gift) {
        selectedGift = gift;
        valueView.setText(String.valueOf(gift.getPrice()));
        String name = gift.getLocalizedGiftName();
        if (TextUtils.isEmpty(name)) {
            name = gift.getName();
        }
        timeView.setText(name);

        // Gift.equals against a null selection is false, so no card is highlighted before one is
        // chosen.
        if (gift.equals(adapter.getSelectedGift())) {
            itemArea.setSelected(true);
        } else {
            itemArea.setSelected(false);
        }
    }
}

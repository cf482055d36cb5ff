/*
 * Shows the available pay ways in a RecyclerView with one selected position. setPayWays copies the
 * list and picks the selection by matching the pay type of a default. Clicks go through
 * PayTypeClickListener to PayTypeSelectListener, which updates this adapter's package-private
 * selectedPosition and reports the chosen PayWay to the listener. The highlight uses
 * View.setSelected while binding and on clicked views.
 */
package com.evteria.live.recharge.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.recharge.view.RechargePayTypeView;

import java.util.ArrayList;
import java.util.List;

/**
 * @module 充值的支付方式adapter
 */
public class PayTypeAdapter extends RecyclerView.Adapter {

    List<PayWay> payWays;
    RechargePayTypeView.OnPayWayChooseListener listener;
    /**
     * Stays -1 until setPayWays finds the default or a click selects an item.
     */
    int selectedPosition = -1;
    RecyclerView recyclerView;

    public PayTypeAdapter(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setListener(RechargePayTypeView.OnPayWayChooseListener listener) {
        this.listener = listener;
    }

    public void setPayWays(List<PayWay> payWays, PayWay defaultPayWay) {
        // Null input is ignored and the current list stays.
        if (payWays == null) {
            return;
        }
        if (this.payWays == null) {
            this.payWays = new ArrayList<>();
        } else {
            this.payWays.clear();
        }
        this.payWays.addAll(payWays);
        // Matching is by getPayType, not object identity, and the first match wins. If
        // defaultPayWay is null or absent, selectedPosition keeps its earlier value. Unlike
        // DenominationAdapter, no listener callback is made here.
        if (defaultPayWay != null) {
            for (int i = 0; i < this.payWays.size(); i++) {
                if (this.payWays.get(i).getPayType() == defaultPayWay.getPayType()) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PayTypeViewHolder holder = new PayTypeViewHolder(
                inflater.inflate(R.layout.recharge_pey_type_item_layout, parent, false),
                new PayTypeSelectListener(this)
        );
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || !(holder instanceof PayTypeViewHolder)) {
            return;
        }
        PayTypeViewHolder h = (PayTypeViewHolder) holder;
        // The selection is worked out again from selectedPosition at each bind.
        h.bind(payWays.get(position), selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return payWays == null ? 0 : payWays.size();
    }

    public static interface OnPayTypeSelectedListener {
        public void onItemSelected(int position);
    }

    public static class PayTypeViewHolder extends RecyclerView.ViewHolder {

        /**
         * The last bound pay way; PayTypeClickListener ignores taps while it is null.
         */
        PayWay payWay;
        private ImageView iconView;

        private TextView nameView;

        public PayTypeViewHolder(View itemView, OnPayTypeSelectedListener listener) {
            super(itemView);
            itemView.setOnClickListener(new PayTypeClickListener(this, listener, itemView));
            iconView = (ImageView) itemView.findViewById(R.id.pay_way_iv);
            nameView = (TextView) itemView.findViewById(R.id.pay_way_tv);
            ServiceLocator.getIntentUtils().adjustView(itemView, false);
        }

        public void bind(PayWay payWay, boolean selected) {
            if (payWay == null) {
                return;
            }
            this.payWay = payWay;
            itemView.setSelected(selected);
            // getIcon is used as a drawable resource id and resolved through the item view's
            // resources.
            iconView.setImageDrawable(itemView.getContext().getResources().getDrawable(this.payWay.getIcon()));
            nameView.setText(this.payWay.getName());
        }
    }
}

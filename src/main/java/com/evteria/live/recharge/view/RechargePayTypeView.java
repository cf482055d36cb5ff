/*
 * Displays the available payment ways as a grid list. setPayWays lazily builds a GridLayoutManager
 * and a PayTypeAdapter the first time it receives a non-empty list. Every call then hands the
 * adapter the list and the default choice. A choose listener can be set before or after the
 * adapter exists, and either order ends with the adapter holding it.
 */
package com.evteria.live.recharge.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.evteria.live.pay.constant.PayWay;
import com.evteria.live.recharge.adapter.PayTypeAdapter;

import java.util.List;

public class RechargePayTypeView extends RecyclerView {

    /**
     * Read only when the layout manager is first created, so changing it afterwards does not
     * change the column count of an existing grid.
     */
    public static int SPAN_COUNT = 3;

    private RecyclerView.LayoutManager layoutManager;
    private PayTypeAdapter adapter;
    private OnPayWayChooseListener listener;

    public RechargePayTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setPayWays(List<PayWay> payWays, PayWay defaultPayWay) {
        // A null or empty list returns without touching the layout manager or adapter, leaving
        // whatever was shown before.
        if (payWays == null || payWays.isEmpty()) {
            return;
        }
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
            setLayoutManager(layoutManager);
        }
        if (adapter == null) {
            adapter = new PayTypeAdapter(this);
            // A listener set before the first data call is handed over here, once the adapter
            // exists.
            if (listener != null) {
                adapter.setListener(listener);
            }
            setAdapter(adapter);
        }
        adapter.setPayWays(payWays, defaultPayWay);
    }

    public void setOnPayWayChooseListener(OnPayWayChooseListener listener) {
        // The listener is stored so that an adapter created later by setPayWays still receives it.
        this.listener = listener;
        if (adapter != null) {
            adapter.setListener(this.listener);
        }
    }

    private void init() {
        // The decoration is added once, at construction, so repeated setPayWays calls do not stack
        // extra decorations.
        addItemDecoration(new PayTypeItemDecoration(this));
    }


    public interface OnPayWayChooseListener {
        void onPayWayChosen(PayWay payWay);
    }
}

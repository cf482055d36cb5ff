/*
 * A RecyclerView that sets up its own grid layout, spacing decoration and adapter in the
 * constructor. It then forwards the choice listener and the list of denominations to that adapter.
 */
package com.evteria.live.recharge.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.evteria.live.pay.model.Diamond;
import com.evteria.live.recharge.adapter.DenominationAdapter;

import java.util.List;

/**
 * 充值面额的表格，每行 SPAN_COUNT 个；选中的面额通过 OnDenominationChooseListener 回调。
 */
public class DenominationView extends RecyclerView {
    public static final int SPAN_COUNT = 3;

    private DenominationAdapter adapter;

    /**
     * The only constructor, and the one used when the view is inflated from XML; the adapter
     * exists before any setter can be called.
     */
    public DenominationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        addItemDecoration(new DenominationItemDecoration(this));
        adapter = new DenominationAdapter(this);
        setAdapter(adapter);
    }

    public void setOnDenominationChooseListener(OnDenominationChooseListener listener) {
        adapter.setListener(listener);
    }

    public void setDataAndRefresh(List<Diamond> denominations) {
        adapter.setDenominations(denominations);
    }

    public interface OnDenominationChooseListener {
        void onDenominationChosen(Diamond diamond);
    }
}

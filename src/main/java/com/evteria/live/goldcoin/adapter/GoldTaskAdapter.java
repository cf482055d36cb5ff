/*
 * RecyclerView adapter for the gold bill: setData copies the entries and stores the coin-or-cash
 * flag, and each bind fills a row built in code with the entry's description, its time when it has
 * one, and its signed value. One flag covers every row, so a single list is shown all in coins or
 * all in yuan.
 */
package com.evteria.live.goldcoin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.goldcoin.task.GoldBillItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The rows of the gold bill: each shows what the entry was, when, and the change, in coins on the
 * gold tab and in yuan on the cash tab.
 */
public class GoldTaskAdapter extends RecyclerView.Adapter<GoldTaskAdapter.BillViewHolder> {

    /**
     * This list is owned by the adapter, so later changes to the caller's list don't reach the
     * rows until setData runs again.
     */
    private final List<GoldBillItem> items = new ArrayList<>();
    private boolean gold = true;

    /**
     * Shows a copy of items; gold says whether the values are coins (else yuan).
     */
    public void setData(List<GoldBillItem> items, boolean gold) {
        this.items.clear();
        // A null list leaves the rows empty rather than failing.
        if (items != null) {
            this.items.addAll(items);
        }
        this.gold = gold;
        notifyDataSetChanged();
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BillViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {
        GoldBillItem item = items.get(position);
        holder.descText.setText(item.getDesc());
        if (item.getTime() > 0) {
            holder.timeText.setVisibility(View.VISIBLE);
            // Date reads the stored time as milliseconds since the epoch; a time of 0 or less
            // hides the time line instead.
            holder.timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(item.getTime())));
        } else {
            holder.timeText.setVisibility(View.GONE);
        }
        float value = item.getValue();
        // Only positive values get a plus sign; negatives bring their own minus from the
        // formatting, and zero shows bare.
        String sign = value > 0 ? "+" : "";
        // The int cast drops the fraction toward zero, so coins of 12.7 show +12 and -3.9 show -3;
        // yuan keep two decimals, so 12.5 shows +12.50.
        holder.valueText.setText(gold ? sign + (int) value : sign + String.format(Locale.getDefault(), "%.2f", value));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class BillViewHolder extends RecyclerView.ViewHolder {
        final TextView descText;
        final TextView timeText;
        final TextView valueText;

        BillViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            int padding = ServiceLocator.getDisplayInfo().dpToPx(13.33f);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            // The row is the list's direct child, so it needs RecyclerView's own layout params; it
            // fills the width and wraps its height.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            descText = new TextView(context);
            descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            timeText = new TextView(context);
            timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            texts.addView(descText);
            texts.addView(timeText);
            // Width 0 with weight 1 gives the text column only the space left after the value
            // text, so a long description cannot push the value off the row.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            valueText = new TextView(context);
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(valueText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}

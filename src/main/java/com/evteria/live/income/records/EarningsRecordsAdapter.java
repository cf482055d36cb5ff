/*
 * Feeds a RecyclerView of monthly profit records. The list given to setItems becomes the rows,
 * followed by one "all records this month" footer. A null or empty list instead yields a single
 * empty-state row, whose tip, icon and click handling depend on the status set by setStatus.
 * getItemViewType maps each position to a type code (1 empty, 2 record, 3 day header, 4 footer),
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. Retry taps on the
 * failed empty row and taps on withdrawal rows are passed to the RecordsCallback.
 */
package com.evteria.live.income.records;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.income.records.model.ProfitDetailItem;
import com.evteria.live.main.R;
import com.evteria.live.view.EmptyView;

import java.text.DecimalFormat;
import java.util.List;

public class EarningsRecordsAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference: clearItems empties this same object, so the list the caller passed in is
     * emptied too.
     */
    private List<ProfitDetailItem> items;
    /**
     * Read only by the empty row: 0 means loading, 1 means no profit, and any other value means
     * load failed with retry.
     */
    private int status;

    /**
     * May be null; both click listeners check it before calling.
     */
    RecordsCallback callback;

    public void setCallback(RecordsCallback callback) {
        this.callback = callback;
    }

    public void setItems(List<ProfitDetailItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Does nothing if no list was ever set. Otherwise the list is emptied in place, and the
     * adapter drops back to the single empty row.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Record rows ignore this value, but a full refresh is still triggered so the empty row
     * rebinds.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Codes match getItemViewType; an unknown code falls through to null.
        if (viewType == 1) {
            EmptyView emptyView = (EmptyView) LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.empty_view, parent, false);
            return new EmptyViewHolder(emptyView);
        }

        if (viewType == 2) {
            View recordView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.profit_record_item, parent, false);
            return new RecordItemHolder(recordView);
        }

        if (viewType == 3) {
            View dayView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.records_day_header, parent, false);
            return new DayHeaderHolder(dayView);
        }

        if (viewType == 4) {
            // The footer is built in code rather than inflated from a layout.
            View viewAll = createHeaderView(parent.getContext());
            return new ViewAllHolder(viewAll);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // ViewAllHolder needs no binding, because its text is fixed when it is created.
        if (holder instanceof RecordItemHolder) {
            ((RecordItemHolder) holder).bindRecord(items.get(position), position);
        } else if (holder instanceof DayHeaderHolder) {
            ((DayHeaderHolder) holder).bindDay(items.get(position));
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).updateEmptyState();
        }
    }


    @Override
    public int getItemCount() {
        // Even with no data there is one row for the empty state. Otherwise one extra row is
        // reserved for the footer, so 3 items give 4 rows.
        if (items == null || items.isEmpty()) {
            return 1;
        } else {
            return items.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null || items.isEmpty()) {
            return 1;
        } else {
            // Positions below the list size are records or day headers; the single position equal
            // to the size is the footer.
            if (position < items.size()) {
                ProfitDetailItem profitDetailItem = items.get(position);
                if (profitDetailItem.isHeader()) {
                    return 3;
                } else {
                    return 2;
                }
            } else {
                // 末尾的"本月全部记录"
                return 4;
            }
        }
    }

    static class DayHeaderHolder extends RecyclerView.ViewHolder {
        TextView dateText;

        public DayHeaderHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.text);
        }

        public void bindDay(ProfitDetailItem item) {
            // Shows the item's day number followed by the localized day label.
            dateText.setText(item.getDay() + itemView.getContext().getResources().getString(R.string.lable_day));
        }
    }

    static public class ViewAllHolder extends RecyclerView.ViewHolder {
        public ViewAllHolder(View view) {
            super(view);
        }
    }

    class RecordItemHolder extends RecyclerView.ViewHolder {

        /**
         * Gives the click listeners access to the adapter's callback.
         */
        final EarningsRecordsAdapter adapter = EarningsRecordsAdapter.this;

        TextView titleText;
        TextView amountText;
        View divider;

        public RecordItemHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.text);
            amountText = (TextView) itemView.findViewById(R.id.num);
            divider = itemView.findViewById(R.id.split_line);
        }

        public void bindRecord(ProfitDetailItem item, int position) {
            titleText.setText(item.getTitle());
            // Profit type 0 is an increase and gets a leading plus; other types get no prefix.
            String symbol = item.getProfitType() == 0 ? "+" : "";
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            // Amounts are stored in hundredths, and "0.##" drops trailing zeros: 1250 becomes
            // "12.5" and 1200 becomes "12".
            String t = decimalFormat.format(item.getChangeAmount() / 100f);

            String amountStr = String.format(itemView.getContext().getResources().getQuantityString(R.plurals.records_money_amount, (int) item.getChangeAmount() / 10, t));
            amountText.setText(symbol + amountStr);

            if (item.getProfitType() == 0) { // 增加
                amountText.setTextColor(itemView.getContext().getResources().getColor(R.color.color_ffa829));
            } else {
                amountText.setTextColor(itemView.getContext().getResources().getColor(R.color.color_change_site_item_second));
            }

            // Holders are recycled, so rows without source type 500 must clear the arrow and the
            // listener a previous record may have left.
            if (item.getSourceType() == 500) {
                Drawable drawRight = itemView.getContext().getResources().getDrawable(R.drawable.more_right_arrow_bg);
                // setCompoundDrawables draws nothing unless bounds are already set, so they are
                // set explicitly here.
                drawRight.setBounds(0, 0, drawRight.getMinimumWidth(), drawRight.getIntrinsicHeight());
                amountText.setCompoundDrawables(null, null, drawRight, null);
                amountText.setOnClickListener(new WithdrawRecordClickListener(this));
            } else {
                amountText.setCompoundDrawables(null, null, null, null);
                amountText.setOnClickListener(null);
            }

            // getItemCount() - 2 is the last list row, just above the footer. With 3 items the
            // count is 4, so the divider is hidden at position 2.
            if (position == getItemCount() - 2) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

    private View createHeaderView(Context context) {
        LinearLayout header = new LinearLayout(context);

        int height = ServiceLocator.getDisplayInfo().dpToPx(48.6f);

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        header.setLayoutParams(params);

        header.setGravity(Gravity.CENTER);

        header.setBackgroundColor(context.getResources().getColor(R.color.color_live_history_header_bg));

        TextView viewAll = new TextView(context);
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        viewAll.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_44));
        viewAll.setTextColor(context.getResources().getColor(R.color.color_black_trans40_dark_mode));
        viewAll.setText(context.getResources().getString(R.string.all_records_this_month));
        viewAll.setGravity(Gravity.CENTER);

        header.addView(viewAll);
        return header;
    }

    /**
     * Implemented by the records fragment's callback: reload comes from the failed empty row, and
     * openWithdrawRecords from withdrawal rows.
     */
    interface RecordsCallback {
        void reload();

        void openWithdrawRecords();
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        final EarningsRecordsAdapter adapter = EarningsRecordsAdapter.this;

        private EmptyView emptyView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyView = (EmptyView) itemView.findViewById(R.id.empty_view);
        }

        public void updateEmptyState() {
            int tips;
            int drawableId;
            // Status is read at bind time, so a setStatus call followed by its refresh updates the
            // tip shown.
            int status = EarningsRecordsAdapter.this.status;
            // 无收益记录
            if (status == 1) {
                tips = R.string.no_profit;
                drawableId = R.drawable.home_empty_icon;
                emptyView.setOnClickListener(null);
            } else if (status == 0) {
                // 加载中
                tips = R.string.loading;
                drawableId = R.drawable.home_empty_icon;
                emptyView.setOnClickListener(null);
            } else {
                // 加载失败
                tips = R.string.load_failed_try_again;
                drawableId = R.drawable.exchange_renovate;
                // Only the failed state is tappable; the tap leads to callback.reload through
                // EmptyRetryClickListener.
                emptyView.setOnClickListener(new EmptyRetryClickListener(this));
            }
            emptyView.setEmptyTips(tips);
            emptyView.setEmptyDrawable(drawableId);
        }
    }
}

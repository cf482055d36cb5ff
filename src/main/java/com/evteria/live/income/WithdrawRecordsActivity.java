package com.evteria.live.income;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.search.PullToRefreshRecycleView;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.view.EmptyView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 提现历史
 */
public class WithdrawRecordsActivity extends BaseAppActivity implements TaskCallback {

    /**
     * Ids already on screen, used to drop repeats across pages; cleared whenever a reset result
     * arrives.
     */
    private ConcurrentHashMap<String, WithdrawRecord> mRecordMap = new ConcurrentHashMap<>();
    /**
     * Loads the withdrawal history page by page and lists it with an empty placeholder when there
     * is nothing to show. loadRecords asks ExchangeTaskDispatcher for 20 records after nextCursor;
     * onResult moves the cursor to the last returned id and passes the page to showRecords.
     * showRecords merges new rows in server order, deduplicated by id, into a fresh list that
     * RecordAdapter reads. Loading with an empty cursor sets needReset, so the following result
     * replaces the list instead of extending it.
     */
    private BackTitleBar titleBar;
    private PullToRefreshRecycleView refreshView;
    private RecyclerView recyclerView;
    private RecordAdapter adapter;
    /**
     * The list RecordAdapter reads; showRecords replaces it with a new list instead of editing it
     * in place.
     */
    private List<WithdrawRecord> records = new ArrayList<>();
    /**
     * Id of the last record of the latest non-empty page; null until then, which makes the first
     * load a reset.
     */
    private String nextCursor;
    /**
     * Set by loadRecords when the cursor is empty and consumed by the next showRecords call.
     */
    private boolean needReset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.withdraw_record_activity);

        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.cash_records);
        titleBar.getBackBtn().setOnClickListener(new BackClickListener(this));

        refreshView = (PullToRefreshRecycleView) findViewById(R.id.withdraw_recycle_view);
        // Only pulling past the end of the list starts a refresh, matching the append-only paging.
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshView.setScrollingWhileRefreshingEnabled(true);
        refreshView.setOnRefreshListener(new RefreshListener(this));
        recyclerView = refreshView.getRefreshableView();
        adapter = new RecordAdapter();
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        recyclerView.setHasFixedSize(true);
        SpecialLinearLayoutManager linearLayoutManager = new SpecialLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // nextCursor is still null here, so this first request is treated as a reset.
        loadRecords();
    }

    void loadRecords() {
        if (TextUtils.isEmpty(nextCursor)) {
            needReset = true;
        }
        // The callback is held weakly so a pending request does not keep the activity strongly
        // reachable; 20 is the page size.
        ExchangeTaskDispatcher.loadWithdrawRecordList(
                new WeakReference<TaskCallback>(this),
                nextCursor, 20, null);
    }

    @Override
    public void onResult(String msg, int code, Object... rest) {
        // A result arriving while the activity finishes is dropped without touching views.
        if (isFinishing()) {
            return;
        }

        // Stays null on a nonzero code, missing payload or a payload that is not a List;
        // showRecords still runs so the refresh indicator stops.
        List<WithdrawRecord> records = null;
        try {
            if (code == 0 && rest != null && rest.length > 0) {
                // The generic cast is unchecked; only a non-List payload throws ClassCastException
                // here.
                records = (List<WithdrawRecord>) rest[0];
                if (records != null && records.size() > 0) {
                    // An empty page leaves the cursor unchanged, so the next pull asks for the
                    // same position again.
                    nextCursor = records.get(records.size() - 1).getId();
                }
                Logger.logDebugTagged(TAG, "data from server size = " + (records != null ? records.size() : 0));
            }
        } catch (ClassCastException e) {
            Logger.logWarnTagged(TAG, e.toString());
        }

        showRecords(records);
    }

    /**
     * Merges the page into the map and appends its new rows to the list, so rows stay in server
     * order.
     */
    private void showRecords(List<WithdrawRecord> records) {
        // A reset starts from an empty list; otherwise the current rows are copied so new ones are
        // appended after them.
        List<WithdrawRecord> merged = needReset ? new ArrayList<WithdrawRecord>() : new ArrayList<WithdrawRecord>(this.records);
        if (needReset) {
            needReset = false;
            mRecordMap.clear();
        }

        if (records != null && !records.isEmpty()) {
            for (WithdrawRecord rb : records) {
                // Skips ids already shown or repeated within the page; for example a page that
                // repeats the previous boundary record adds only its other rows.
                if (!mRecordMap.containsKey(rb.getId())) {
                    mRecordMap.put(rb.getId(), rb);
                    merged.add(rb);
                }
            }
        }
        this.records = merged;
        // The list is swapped before notifying so the adapter redraws from the merged rows.
        adapter.notifyDataSetChanged();
        refreshView.onRefreshComplete();
    }

    /**
     * Takes milliseconds since the epoch and formats them in the default time zone; zero or
     * negative times yield an empty string.
     */
    private String formatTime(long time) {
        if (time > 0) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
        } else {
            return "";
        }
    }

    class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 1 is the empty placeholder; its top margin is pulled up by 190 pixels, and
            // the cast holds because RecyclerView layout params extend MarginLayoutParams.
            if (viewType == 1) {
                EmptyView emptyView = (EmptyView) LayoutInflater.from(ServiceLocator.getApplication()).
                        inflate(R.layout.empty_view, parent, false);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) emptyView.getLayoutParams();
                layoutParams.topMargin = -190;
                return new EmptyViewHolder(emptyView);
            } else {
                View view = LayoutInflater.from(ServiceLocator.getApplication()).
                        inflate(R.layout.withdraw_record_item, parent, false);
                return new RecordViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RecordViewHolder) {
                RecordViewHolder viewHolder = (RecordViewHolder) holder;
                WithdrawRecord record = getItem(position);
                if (record != null) {
                    // Withdraw type 3 shows the USD amount, any other type the RMB amount; both
                    // are stored in hundredths, so 12345 becomes 123.45.
                    if (record.getWithdrawType() == 3) {
                        viewHolder.amountView.setText(getString(R.string.account_withdraw_record, (float) record.getUsdAmount() / 100, getString(R.string.usd_unit)));
                    } else {
                        viewHolder.amountView.setText(getString(R.string.account_withdraw_record, (float) record.getRmbAmount() / 100, getString(R.string.rmb_unit)));
                    }
                    viewHolder.timeView.setText(formatTime(record.getTime()));
                    viewHolder.statusView.setText(record.getStatus());
                    // Visibility is set in both branches because recycled holders may carry the
                    // state of an earlier row.
                    if (TextUtils.isEmpty(record.getStatusMessage())) {
                        viewHolder.statusMsgView.setVisibility(View.GONE);
                    } else {
                        viewHolder.statusMsgView.setVisibility(View.VISIBLE);
                        viewHolder.statusMsgView.setText(record.getStatusMessage());
                    }
                }
            } else if (holder instanceof EmptyViewHolder) {
                EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
                // Shown explicitly with the withdrawal-specific icon and tip each time the
                // placeholder binds.
                viewHolder.emptyView.setVisibility(View.VISIBLE);
                viewHolder.emptyView.setEmptyDrawable(R.drawable.withdraw_empty_icon);
                viewHolder.emptyView.setEmptyTips(R.string.no_withdraw_record);
            }
        }


        @Override
        public int getItemCount() {
            // An empty list still reports one item so the placeholder row is laid out.
            return records.size() == 0 ? 1 : records.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The default view type is 0, so every row is a record row unless the list is empty.
            return records.size() == 0 ? 1 : super.getItemViewType(position);
        }

        public WithdrawRecord getItem(int position) {
            // Positions outside the reported count return null, which onBindViewHolder skips.
            if (position < 0 || position >= getItemCount()) {
                return null;
            } else {
                return records.get(position);
            }
        }
    }

    /**
     * Looks up the four text views once per inflated record row so binding only sets their
     * contents.
     */
    static class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView amountView;
        TextView timeView;
        TextView statusView;
        TextView statusMsgView;

        public RecordViewHolder(View itemView) {
            super(itemView);
            amountView = (TextView) itemView.findViewById(R.id.amount_tv);
            timeView = (TextView) itemView.findViewById(R.id.time_tv);
            statusView = (TextView) itemView.findViewById(R.id.status_tv);
            statusMsgView = (TextView) itemView.findViewById(R.id.status_msg_tv);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyView emptyView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            // The inflated item view is itself the EmptyView, so no child lookup is needed.
            emptyView = (EmptyView) itemView;
        }
    }

}

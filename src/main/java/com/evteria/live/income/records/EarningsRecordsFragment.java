/*
 * Builds its views in code, without a layout file. bindView reads the sign-state argument, starts
 * at the current month and wires the adapter to an EarningsRecordsCallback. It also creates the
 * presenter and a ProfitRecordView that fills the list and the month summary. Tapping the date
 * opens a picker through RecordsDateSetListener. Each month is shown by clearing the list and
 * asking the callback to reload it, and onDestroyView drops any pending main-thread work.
 */
package com.evteria.live.income.records;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.income.records.model.ProfitRecord;
import com.evteria.live.income.records.presenter.ProfitRecordPresenter;
import com.evteria.live.income.records.presenter.ProfitRecordRepository;
import com.evteria.live.income.records.presenter.ProfitRecordView;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.DatePickerDialog;

import java.util.Calendar;

/**
 * 我的收益：按月显示收益明细，可切换年月。
 * The "key_sign_state" argument is 1 for a signed user and 0 otherwise; it is sent with every
 * month's query.
 */
public class EarningsRecordsFragment extends MyRxFragment {
    static final String KEY_SIGN_STATE = "key_sign_state";

    /**
     * Posts to the main thread; everything queued on it is removed in onDestroyView.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    ProfitRecordPresenter presenter;
    EarningsRecordsAdapter adapter;
    ProfitRecordView recordsListener;
    /**
     * year and month hold the selected month; month runs from 1 to 12, not Calendar's 0 to 11.
     */
    int year;
    int month;
    /**
     * True only when the sign-state argument is exactly 1.
     */
    boolean filterEnabled;

    private TextView dateView;
    private TextView summaryView;
    private RecyclerView recyclerView;
    private EarningsRecordsCallback recordsCallback;

    /**
     * The sign state travels as a fragment argument, so bindView reads it back when the view is
     * bound.
     */
    public static void openFragment(BaseActivity activity, int signState) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SIGN_STATE, signState);
        FragmentUtils.addFragment(activity, EarningsRecordsFragment.class, bundle);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // An opaque, clickable root consumes touches on its empty areas instead of letting them
        // through.
        root.setBackgroundColor(0xFFFFFFFF);
        root.setClickable(true);

        BackTitleBar titleBar = new BackTitleBar(inflater.getContext());
        titleBar.setTitle(R.string.star_income);
        titleBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity is null once the fragment is detached, so a late tap does nothing.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        root.addView(titleBar);

        // Converts 16dp to pixels for the current screen density.
        int padding = ServiceLocator.getDisplayInfo().dpToPx(16);
        dateView = new TextView(inflater.getContext());
        dateView.setPadding(padding, padding, padding, 0);
        root.addView(dateView);

        summaryView = new TextView(inflater.getContext());
        summaryView.setPadding(padding, padding / 2, padding, padding / 2);
        root.addView(summaryView);

        recyclerView = new RecyclerView(inflater.getContext());
        // A height of 0 with weight 1 lets the list take all the height left below the title, date
        // and summary.
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(recyclerView);
        return root;
    }

    @Override
    protected void bindView() {
        // With no arguments, or any value other than 1, filterEnabled is false.
        filterEnabled = getArguments() != null && getArguments().getInt(KEY_SIGN_STATE, 0) == 1;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH starts at 0, so March comes back as 2 and is stored as 3.
        month = calendar.get(Calendar.MONTH) + 1;

        adapter = new EarningsRecordsAdapter();
        recordsCallback = new EarningsRecordsCallback(this);
        adapter.setCallback(recordsCallback);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The presenter is built with a null first argument; results reach this screen through
        // recordsListener.
        presenter = new ProfitRecordPresenter(null, new ProfitRecordRepository());
        recordsListener = new ProfitRecordView() {
            @Override
            public void showProfitRecord(ProfitRecord profitRecord) {
                adapter.setItems(profitRecord.getItems());
                // 1 means no records; with items the status is not read.
                adapter.setStatus(1);
                // The month totals are taken from the same record that filled the list.
                updateMonthSummary(profitRecord.getIncomeProfit(), profitRecord.getCostProfit());
            }

            @Override
            public <T> io.reactivex.ObservableTransformer<T, T> bindUntilEvent() {
                // Delegates to the fragment so the presenter's streams end with the fragment's
                // lifecycle.
                return EarningsRecordsFragment.this.bindUntilEvent();
            }

            @Override
            public void showError() {
                Logger.logWarnTagged(TAG, "load profit records failed");
                // Status 2 marks a failed load; loadRecords emptied the list before the request,
                // so no stale month remains.
                adapter.setStatus(2);
            }
        };

        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setDate is called after show and starts the picker at the selected year and
                // month, on day 1.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), new RecordsDateSetListener(EarningsRecordsFragment.this));
                dialog.show();
                dialog.setDate(year, month, 1);
            }
        });

        updateDateView();
        loadRecords();
    }

    void updateDateView() {
        // Pads single-digit months, so month 3 shows as "-03" and month 11 as "-11".
        dateView.setText(year + "-" + (month < 10 ? "0" + month : String.valueOf(month)));
    }

    /**
     * A new month starts from an empty list.
     */
    void loadRecords() {
        // Clearing first keeps the previous month's rows off screen while the new month loads.
        adapter.clearItems();
        recordsCallback.reload();
    }

    /**
     * Amounts are in hundredths of the currency unit.
     */
    void updateMonthSummary(long incomeProfit, long costProfit) {
        // Shows both totals on one line as "+income  -cost", each cast to int before formatting.
        summaryView.setText("+" + AppCommonUtils.formatFixedPoint((int) incomeProfit)
                + "  -" + AppCommonUtils.formatFixedPoint((int) costProfit));
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback and message, so none runs against the
        // destroyed views.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}

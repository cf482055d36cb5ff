/*
 * Runs a screen with two tabs, each backed by its own item list and shown in a three-column grid.
 * onCreate wires the views, reads the exchange type and a notice flag from preferences, draws the
 * balances and calls the subclass's loadData; subclasses then push results through updateShowList
 * and updateMibiList. currentTab decides which list the adapter shows, which item getSelectedItem
 * returns and which label the exchange button gets. Main-thread event bus messages trigger quiet
 * reloads, and they relabel the button when the event carries the adapter's class name.
 */
package com.evteria.live.income.exchange;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.TimedDialog;
import com.common.view.widget.BackTitleBar;
import com.common.view.widget.SpaceItemDecoration;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.income.ExchangeItem;
import com.evteria.live.main.R;
import com.evteria.live.task.TaskListener;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 兑换基类
 */
public abstract class BaseExchangeActivity extends BaseAppActivity {
    /**
     * Read from preferences in onCreate with a default of 2 and handed to the adapter;
     * ExchangeGemActivity compares it with 1 to pick a dialog title.
     */
    protected int exchangeType;

    protected ExchangeAdapter adapter;

    protected TextView balanceText;
    protected TextView balanceTipText;

    private TextView mibiCountText;
    protected RecyclerView recyclerView;
    private RelativeLayout showAreaLayout;
    private RelativeLayout mibiAreaLayout;

    /**
     * The items for tab 0 and tab 1; the update methods replace their contents in place, so the
     * same list objects are passed to the adapter each time.
     */
    protected List<ExchangeItem> showList = new ArrayList<>();
    protected List<ExchangeItem> mibiList = new ArrayList<>();
    private TextView noticeText;

    /**
     * 0 selects showList and 1 selects mibiList; any other value makes getSelectedItem return null
     * and leaves the button text unchanged.
     */
    protected int currentTab = 0;
    protected BackTitleBar titleBar;
    private TextView exchangeableMibiText;
    private TextView exchangeButton;
    protected TimedDialog loadingDialog;
    /**
     * Filled by subclasses; ExchangeGemActivity takes it from the launching intent.
     */
    protected int sourceType = 0;

    /**
     * Switches only when the clicked area is not already current, so repeated taps do not reset
     * the adapter; the two areas' selected states are kept opposite.
     */
    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.bottom_exchange_show_area) {
                if (currentTab != 0) {
                    showAreaLayout.setSelected(true);
                    mibiAreaLayout.setSelected(false);

                    currentTab = 0;
                    adapter.setData(showList, currentTab);
                }
            } else if (viewId == R.id.bottom_exchange_mibi_area) {
                if (currentTab != 1) {
                    showAreaLayout.setSelected(false);
                    mibiAreaLayout.setSelected(true);

                    currentTab = 1;
                    adapter.setData(mibiList, currentTab);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        TabClickListener tabClickListener = new TabClickListener();
        showAreaLayout = $(R.id.bottom_exchange_show_area);
        mibiAreaLayout = $(R.id.bottom_exchange_mibi_area);
        showAreaLayout.setOnClickListener(tabClickListener);
        mibiAreaLayout.setOnClickListener(tabClickListener);
        // Tab 0 starts selected, matching the initial currentTab of 0.
        showAreaLayout.setSelected(true);

        mibiCountText = (TextView) $(R.id.excwhangeable_mibi_cnt_tv);
        noticeText = (TextView) $(R.id.notice_top);

        // The notice is made visible only when the stored flag equals 1; otherwise the layout's
        // visibility is kept.
        if (PreferenceUtils.getInt("per_key_ticket_exchange_notice", 0) == 1) {
            noticeText.setVisibility(View.VISIBLE);
        }

        titleBar = $(R.id.title_bar);

        titleBar.setTitle(getTitleResId());
        titleBar.setOnClickListener(new BackClickListener(this));

        exchangeableMibiText = (TextView) $(R.id.exchangeable_mibi_cnt_tv);
        exchangeButton = (TextView) $(R.id.exchange_tv);

        // Read before the adapter is built because the adapter takes it in its constructor.
        exchangeType = PreferenceUtils.getInt("per_key_ticket_exchange_type", 2);

        adapter = new ExchangeAdapter(exchangeType);

        recyclerView = $(R.id.recycler_view);
        recyclerView.setAdapter(adapter);

        setupRecyclerView(recyclerView);

        balanceText = (TextView) $(R.id.ticket_balance);
        balanceTipText = (TextView) $(R.id.balance_tip);

        // Drawn before any data arrives, so the subclass's initial counts show first.
        refreshBalanceViews();

        loadData(false);


        // throttleFirst passes the first click and drops further clicks for 2 seconds, so a double
        // tap starts only one exchange.
        RxUtils.clicks(exchangeButton).throttleFirst(
                2, TimeUnit.SECONDS
        ).subscribe(
                new ExchangeResultConsumer(BaseExchangeActivity.this),
                new ErrorLogConsumer(BaseExchangeActivity.this));
    }

    @MainThread
    @LayoutRes
    protected int getLayoutId() {
        return R.layout.income_base_exchange_activity;
    }

    protected void setupRecyclerView(RecyclerView recyclerView) {
        // The horizontal gap is 5 dp converted to pixels and is reused for the outer edges; the
        // vertical gap comes from a dimension resource.
        final int horizontalGap = ServiceLocator.getDisplayInfo().dpToPx(5.0F);
        final int verticalGap = getResources().getDimensionPixelSize(
                R.dimen.view_dimen_40);
        recyclerView.addItemDecoration(
                new SpaceItemDecoration().setHorizontalSpacing(horizontalGap).setVerticalSpacing(verticalGap).setEdgeSpacing(horizontalGap));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(
                BaseExchangeActivity.this, 3));
        recyclerView.setHasFixedSize(true);
    }

    @StringRes
    @MainThread
    protected abstract int getTitleResId();

    @MainThread
    protected abstract int showEmpty();

    @MainThread
    protected abstract int getTicketCount();

    @MainThread
    protected void refreshBalanceViews() {
        // The total is the sum of the two subclass counts; for example, showEmpty 10 and
        // getTicketCount 3 display 13, with 10 and 3 in the two smaller fields.
        balanceText.setText(String.valueOf(showEmpty() + getTicketCount()));
        mibiCountText.setText(String.valueOf(showEmpty()));
        exchangeableMibiText.setText(String.valueOf(getTicketCount()));
    }

    /**
     * Called with false for the first load in onCreate and with true for event-driven reloads.
     */
    protected abstract void loadData(boolean quietLoading);

    @MainThread
    protected void updateShowList(List<ExchangeItem> showItems) {
        // A null list leaves the stored items untouched, while an empty list clears them. The
        // adapter is refreshed only while tab 0 shows; a later switch to tab 0 hands it the stored
        // list.
        if (showItems != null) {
            showList.clear();
            showList.addAll(showItems);
            if (currentTab == 0) {
                adapter.setData(showList, currentTab);
            }
        }
    }

    @MainThread
    protected void updateMibiList(List<ExchangeItem> mibiItems) {
        // Same rules as updateShowList, applied to tab 1.
        if (mibiItems != null) {
            mibiList.clear();
            mibiList.addAll(mibiItems);
            if (currentTab == 1) {
                adapter.setData(mibiList, currentTab);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.IntValueEvent event) {
        if (event == null) {
            return;
        }
        // Only values 1 and 2 cause a reload, and always a quiet one; other values and null events
        // are ignored.
        if (event.value == 1 || event.value == 2) {
            loadData(true);
        }
    }

    public abstract void onExchange(SoftReference<TaskListener> weakRef, @NonNull ExchangeItem item);

    @Nullable
    ExchangeItem getSelectedItem() {
        // Bounds are checked against the current tab's list, so a stale index such as 5 on a tab
        // holding 3 items yields null instead of an exception.
        int index = adapter.getSelectedIndex();
        List<ExchangeItem> currentList = currentTab == 1 ? mibiList : showList;
        if (currentList.size() <= index || index < 0) {
            return null;
        }
        ExchangeItem item = null;
        switch (currentTab) {
            case 0:
                item = showList.get(adapter.getSelectedIndex());
                break;
            case 1:
                item = mibiList.get(adapter.getSelectedIndex());
                break;
            default:
                break;
        }
        return item;
    }

    @StringRes
    public abstract int getFailureMessageResId();

    @StringRes
    public abstract int getDialogTitleResId();

    protected void showLoadingDialog(long duration, @StringRes int messageResId) {
        if (!isFinishing()) {
            // Nothing is shown once the activity is finishing; otherwise the dialog is created
            // once and reused.
            if (loadingDialog == null) {
                loadingDialog = TimedDialog.create(BaseExchangeActivity.this);
            }
            loadingDialog.setMessage(getString(messageResId));
            loadingDialog.show(duration);
        }
    }

    protected void updateLoadingProgress(long duration) {
        // Does nothing if no dialog has been created yet; otherwise it asks the existing dialog to
        // close after the given time.
        if (loadingDialog != null) {
            loadingDialog.dismissAfter(duration);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.StringValueEvent event) {
        // Only events whose text is the adapter's simple class name are handled.
        if (!event.text.equals(ExchangeAdapter.class.getSimpleName())) {
            return;
        }

        ExchangeItem item = getSelectedItem();
        if (item == null) {
            return;
        }

        // The item's ticket count both picks the plural form and fills in the number, so counts of
        // 1 and 5 can get different wording.
        switch (currentTab) {
            case 0:
                exchangeButton.setText(getResources().getQuantityString(
                        R.plurals.cost_show_ticket_now, item.getTicketCount(), item.getTicketCount()));
                break;
            case 1:
                exchangeButton.setText(getResources().getQuantityString(
                        R.plurals.cost_game_ticket_now, item.getTicketCount(), item.getTicketCount()));
                break;
            default:
                break;
        }
    }
}

/*
 * Shows the user's gold-coin and cash balances, two history tabs (gold consumption records and
 * cash withdrawal records) that share one RecyclerView adapter, and an overlay panel for
 * converting gold coins to cash. Construction inflates the layout, routes every clickable view to
 * the single onClick dispatcher, and starts four loads: the consumption record, the first
 * withdrawal page, the invite code and the profit figure. Loaded rows land in mGoldItems or
 * mCashItems, and updateTabs picks which list the adapter shows from mShowGoldTab and toggles the
 * empty state. Subscriber methods refresh the balance and pass share results to the open dialog.
 */
package com.evteria.live.goldcoin.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.widget.NoLeakEditText;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.ClearEvent;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.goldcoin.adapter.GoldTaskAdapter;
import com.evteria.live.goldcoin.task.GoldBillItem;
import com.evteria.live.goldcoin.view.ApprenticeShareDialog;
import com.evteria.live.income.ExchangeTaskDispatcher;
import com.evteria.live.income.IncomeData;
import com.evteria.live.income.WithdrawRecord;
import com.evteria.live.income.income.BaseIncomeView;
import com.evteria.live.income.income.NormalIncomeView;
import com.evteria.live.main.R;
import com.evteria.live.proto.GoldRecord.GetGoldCoinConsumeRecordReq;
import com.evteria.live.proto.GoldRecord.GetGoldCoinConsumeRecordRsp;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.task.TaskCallback;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import okio.ByteString;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 金币账单
 */
public class GoldBillView extends ConstraintLayout implements View.OnClickListener, TaskCallback {
    /**
     * Log tag, also used by the static queryConsumeRecord, which has no view instance.
     */
    static String TAG = "GoldBill";
    IncomeData mIncomeInfo;
    int mGoldBalance = 0;  // 当前的金币余额
    float mCashBalance = 0; // 当前的现金余额
    float mPendingAmount = 0;
    TextView mGoldNumText;
    TextView mCashNumText;
    ApprenticeShareDialog mShareDialog;
    TextView mIncomeNumText;
    /**
     * Rows for the gold tab; updateTabs hands this list to the adapter while mShowGoldTab is true.
     */
    LinkedList<GoldBillItem> mGoldItems = new LinkedList<>();
    /**
     * Rows for the cash tab, built from withdrawal records in onResult; cleared only when
     * pageCursor is empty, so later pages append.
     */
    private LinkedList<GoldBillItem> mCashItems = new LinkedList<>();
    /**
     * Cleared to null in the balance-change handler before getRecord reloads the consumption
     * record.
     */
    ByteString mCursor;  // 查询金币使用
    /**
     * Record type passed to loadWithdrawRecordList; getProfit and the withdraw flow pass the same
     * value 2 as a literal.
     */
    private static int incomeType = 2;
    /**
     * True selects the gold tab, false the cash tab; starts true to match coinTableTab being
     * selected in initView.
     */
    boolean mShowGoldTab = true;
    private GoldTaskAdapter adapter;
    private TextView coinTableTab;
    private TextView cashTab;
    private ImageView emptyImage;
    private TextView emptyText;
    /**
     * Page cursor for the withdrawal list; when TextUtils.isEmpty reports it empty, onResult
     * treats the reply as a first page.
     */
    private String pageCursor;
    private View goldSelectLine;
    private View cashSelectLine;
    private TextView exchangeButton;
    private NoLeakEditText exchangeNumInput;
    private TextView currentGoldText;
    /**
     * Every view of the exchange overlay, so resetExchangePanel can show or hide them together.
     */
    private HashSet<View> exchangeViews = new HashSet<>();
    /**
     * While empty, showShareDialog returns without opening anything.
     */
    String inviteCode = "";

    /**
     * Both constructors delegate to initView, so the view is built the same from code or from XML.
     */
    public GoldBillView(Context context) {
        super(context);
        initView();
    }

    public GoldBillView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Order matters here: emptyText must be found before initExchangeViews attaches a listener to
     * it, adapter must exist before updateTabs calls setData, and exchangeViews must be filled
     * before resetExchangePanel walks it.
     */
    private void initView() {
        inflate(getContext(), R.layout.gold_bill, this);
        setBackgroundColor(ServiceLocator.getIntentUtils().getColor(R.color.white));
        emptyImage = (ImageView) findViewById(R.id.empty_img);
        emptyText = (TextView) findViewById(R.id.empty_tv);
        findViewById(R.id.profit_question).setOnClickListener(this);
        // Balance is read once here; afterwards only the ClearEvent handler refreshes it.
        mGoldBalance = MyUserInfoManager.getInstance().getGoldCoinNum();
        goldSelectLine = findViewById(R.id.gold_select_line);
        cashSelectLine = findViewById(R.id.cash_select_line);
        mIncomeNumText = (TextView) findViewById(R.id.income_num);
        mGoldNumText = (TextView) findViewById(R.id.gold_num);
        mGoldNumText.setText(String.valueOf(mGoldBalance));
        mCashNumText = (TextView) findViewById(R.id.cash_num);
        TextView exchangeT = (TextView) findViewById(R.id.exchange);
        TextView withdrawT = (TextView) findViewById(R.id.withdraw);
        withdrawT.setOnClickListener(this);
        RecyclerView mCoinList = (RecyclerView) findViewById(R.id.coin_list);
        SpecialLinearLayoutManager layoutManager = new SpecialLinearLayoutManager(getContext());
        mCoinList.setLayoutManager(layoutManager);
        coinTableTab = (TextView) findViewById(R.id.coid_table);
        coinTableTab.setSelected(true);
        coinTableTab.setOnClickListener(this);
        cashTab = (TextView) findViewById(R.id.cash_se);
        cashTab.setOnClickListener(this);
        exchangeT.setOnClickListener(this);
        initExchangeViews();
        adapter = new GoldTaskAdapter();
        mCoinList.setAdapter(adapter);
        // The scroll listener receives this view and the layout manager that was just set on the
        // list.
        mCoinList.addOnScrollListener(new BillScrollListener(this, layoutManager));
        // Gold tab is shown first, so the list starts on mGoldItems, which is still empty, and the
        // empty state is visible.
        updateTabs();
        // 隐藏兑换面板的控件
        resetExchangePanel(View.GONE);
        getRecord();
        findViewById(R.id.share).setOnClickListener(this);
        // First withdrawal page of 20 rows; the reply comes back through onResult, and the
        // callback is held only weakly, so the pending load does not keep this view reachable.
        ExchangeTaskDispatcher.loadWithdrawRecordList(new WeakReference<>(this), pageCursor, 20, incomeType);
        // Share button starts disabled; showShareDialog also refuses to open while inviteCode is
        // empty.
        findViewById(R.id.share).setEnabled(false);
        RxUtils.execute(new ShareCodeLoader(this));
        getProfit();
    }

    /**
     * Runs ConsumeRecordLoader tied to the hosting activity; the cast requires that activity to be
     * a BaseActivity or a ClassCastException is thrown.
     */
    final void getRecord() {
        RxUtils.execute(new ConsumeRecordLoader(this), (BaseActivity) ServiceLocator.getIntentUtils().getActivity(this));
    }


    /**
     * Queries profit with type 2 under the host activity's lifecycle; ProfitObserver receives the
     * result. Also used as the completion callback of the withdraw flow.
     */
    final void getProfit() {
        BaseIncomeView.queryProfit(new ProfitObserver(this), ((BaseActivity) ServiceLocator.getIntentUtils().getActivity(this)).bindToLifecycle(), 2);
    }

    /**
     * Collects the overlay views into exchangeViews and wires the exchange button, close icon,
     * "all" shortcut, share text and empty text into onClick.
     */
    @SuppressLint("FindViewByIdCast")
    private void initExchangeViews() {
        exchangeButton = (TextView) findViewById(R.id.exchange_btn);
        exchangeButton.setOnClickListener(this);
        View floatBg = findViewById(R.id.float_bg);
        floatBg.setClickable(true); // 这样子就不会响应下面的控件事件
        findViewById(R.id.share_tv).setOnClickListener(this);
        emptyText.setOnClickListener(this);
        exchangeNumInput = (NoLeakEditText) findViewById(R.id.exchange_num);
        currentGoldText = (TextView) findViewById(R.id.current_gold_coin);
        View closeView = findViewById(R.id.close_iv);
        closeView.setOnClickListener(this);
        View allExchangeView = findViewById(R.id.all_exchange);
        allExchangeView.setOnClickListener(this);
        exchangeViews.add(exchangeButton);
        exchangeViews.add(exchangeNumInput);
        exchangeViews.add(currentGoldText);
        exchangeViews.add(floatBg);
        exchangeViews.add(findViewById(R.id.exchange_bg));
        exchangeViews.add(findViewById(R.id.exchange_title));
        exchangeViews.add(closeView);
        exchangeViews.add(allExchangeView);
        exchangeViews.add(findViewById(R.id.bootom_tip));
        // The watcher holds this view so that typed amounts can reach it.
        exchangeNumInput.addTextChangedListener(new AmountTextWatcher(this));
    }

    /***
     *界面上一些功能性的按钮
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Opening the panel also clears the input and refreshes the current-balance label through
        // resetExchangePanel.
        if (id == R.id.exchange) {
            LiveStatistics.getInstance().recordCommonEvent(602, 16);
            resetExchangePanel(View.VISIBLE);
        } else if (id == R.id.withdraw) {
            // Withdrawal needs a cash balance of at least 10: 9.5 only shows the tip, 10.0 starts
            // the withdraw flow.
            if (mCashBalance < 10) {
                ServiceLocator.getToastUtil().showToast(R.string.gold_exchange_tip);
            } else {
                LiveStatistics.getInstance().recordCommonEvent(602, 18);
                // The lambda calls getProfit again when the withdraw flow finishes, so the
                // balances are re-queried.
                NormalIncomeView.startWithdraw(
                        ServiceLocator.getIntentUtils().getActivity(this),
                        mIncomeInfo,
                        () -> getProfit(),
                        2, false);
            }
        } else if (id == R.id.coid_table) {
            // Switching tabs only flips the flag and re-renders; nothing is reloaded.
            mShowGoldTab = true;
            updateTabs();
        } else if (id == R.id.cash_se) {
            mShowGoldTab = false;
            updateTabs();
        } else if (id == R.id.exchange_btn) {
            // Checked in order, insufficient balance first, then the 100-step rule. With a balance
            // of 250: 300 is rejected as insufficient, 150 as not a multiple of 100, and 200 is
            // exchanged.
            int num = Integer.valueOf(exchangeNumInput.getText().toString());
            if (num > mGoldBalance) {
                ServiceLocator.getToastUtil().showToast("金币不足");
            } else if (num < 100 || num % 100 != 0) {
                ServiceLocator.getToastUtil().showToast("输入金币数必须是100金币或100金币的倍数，才可兑换成功");
            } else {
                exchangeGold(num);
            }
        } else if (id == R.id.close_iv) {
            closeExchangePanel();
        } else if (id == R.id.all_exchange) {
            // Fills in the whole balance, which may not be a multiple of 100, so the exchange
            // button still validates it on click.
            exchangeNumInput.setText(String.valueOf(mGoldBalance));
        } else if (id == R.id.share || id == R.id.share_tv) {
            showShareDialog();
        } else if (id == R.id.empty_tv) {
            ServiceLocator.getToastUtil().showToast(R.string.gold_bill_task_downline_tip);
        } else if (id == R.id.profit_question) {
            WebViewActivity.openWithUrl(getContext(), "http://dev.bill.example/act/mentor-share/problem.html");
        }
    }

    /**
     * 查询金币使用记录
     */
    public static GetGoldCoinConsumeRecordRsp queryConsumeRecord(ByteString cursor) {
        // Blocking request: sendSync is given a 10000 ms timeout and the method returns only after
        // the reply. A null cursor leaves the request cursor unset. Returns null when no reply
        // arrives or the reply cannot be parsed, so callers must handle null.
        GetGoldCoinConsumeRecordReq.Builder builder = new GetGoldCoinConsumeRecordReq.Builder()
                .setUuid(MyUserInfoManager.getInstance().getUid());
        if (cursor != null) {
            builder.cursor = cursor;
        }
        GetGoldCoinConsumeRecordReq req = builder.build();
        Logger.logDebugTagged(TAG, "GetGoldCoinConsumeRecord request = " + req.toString());
        PacketData packet = new PacketData();
        packet.setCommand("zhibo.goldcoin.getconsumerecord");
        packet.setData(req.toByteArray());
        PacketData rspData = PacketSender.getInstance().sendSync(packet, 10000);
        if (rspData != null) {
            try {
                // A malformed reply raises IOException, which is logged and turned into a null
                // result.
                GetGoldCoinConsumeRecordRsp response = GetGoldCoinConsumeRecordRsp.parseFrom(rspData.getData());
                Logger.logDebugTagged(TAG, "GetGoldCoinConsumeRecordRsp response:" + response.toString());
                return response;
            } catch (IOException e) {
                Logger.logError(e.toString());
                return null;
            }
        } else {
            Logger.logErrorTagged(TAG, "GetGoldCoinConsumeRecordRsp rspData is null");
            return null;
        }
    }

    @Override
    public void onResult(String apiName, int errCode, Object... objects) {
        try {
            if (errCode == 0 && objects.length > 0) {
                List<WithdrawRecord> list = (List<WithdrawRecord>) objects[0];
                if (list.size() > 0) {
                    // Empty cursor means a first page: old rows are dropped before the new ones
                    // are appended.
                    if (TextUtils.isEmpty(pageCursor)) {
                        mCashItems.clear();
                    }
                    for (WithdrawRecord record : list) {
                        mCashItems.add(new GoldBillItem(record.getDesc(), record.getValue()));
                    }
                    if (!mShowGoldTab) {
                        updateTabs();
                    }
                }
                Logger.logDebugTagged(TAG, "data from server size = " + list.size());
            }
        } catch (ClassCastException e) {
            Logger.logErrorTagged(TAG, e.toString());
        }
        updateTabs();
    }

    /**
     * Enabled only when the input parses, is non-zero and does not exceed the balance. With a
     * balance of 500: "300" enables the button, while "0", "600", "" and "abc" disable it. A
     * negative number enables it, but onClick rejects anything below 100.
     */
    final void updateExchangeEnabled() {
        try {
            int num = Integer.parseInt(String.valueOf(exchangeNumInput.getText()));
            exchangeButton.setEnabled(num <= mGoldBalance && num != 0);
        } catch (NumberFormatException e) {
            exchangeButton.setEnabled(false);
        }
    }

    /**
     * The share link joins GetApprenticeCoinActivity's static URL parts, the user id and the
     * invite code. The dialog is kept in mShareDialog so activity results can be forwarded to it.
     */
    private void showShareDialog() {
        String shareStr = GetApprenticeCoinActivity.mentorShareUrl +
                GetApprenticeCoinActivity.zuidParam +
                MyUserInfoManager.getInstance().getUid() +
                "&code=" + inviteCode;
        if (TextUtils.isEmpty(inviteCode)) { // 如果邀请码还没有就不再弹出这个对话框
            return;
        }
        mShareDialog = new ApprenticeShareDialog(getContext(), shareStr, 0);
        mShareDialog.setShareListener(new DismissDialogListener(this));
        mShareDialog.show();
    }

    /***
     * 更新两个tab 的显示
     */
    final void updateTabs() {
        // Empty state is shown when the selected tab's list is empty, for example the cash tab
        // before any withdrawal record has loaded.
        boolean hasContent = mShowGoldTab ? !mGoldItems.isEmpty() : !mCashItems.isEmpty();
        int visibility = hasContent ? View.GONE : View.VISIBLE;
        emptyText.setVisibility(visibility);
        emptyImage.setVisibility(visibility);
        // INVISIBLE, not GONE, so the hidden underline keeps its space and the tab row does not
        // shift.
        cashSelectLine.setVisibility(mShowGoldTab ? View.INVISIBLE : View.VISIBLE);
        goldSelectLine.setVisibility(mShowGoldTab ? View.VISIBLE : View.INVISIBLE);
        coinTableTab.setSelected(mShowGoldTab);
        cashTab.setSelected(!mShowGoldTab);
        // The flag is passed along so the adapter knows which tab's rows it is rendering.
        adapter.setData(mShowGoldTab ? mGoldItems : mCashItems, mShowGoldTab);
    }

    /**
     * Applies one visibility to the whole overlay, recomputes the button state, shows the current
     * balance and empties the input field.
     */
    private void resetExchangePanel(int visible) {
        for (View view : exchangeViews) {
            view.setVisibility(visible);
        }
        updateExchangeEnabled();
        // Formatted with the current mGoldBalance, so reopening the panel reflects a refreshed
        // balance.
        currentGoldText.setText(getContext().getString(R.string.curremt_gold, mGoldBalance));
        exchangeNumInput.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ActivityResultEvent event) {
        if (event != null) {
            if (event.requestCode == 10103) {
                if (mShareDialog != null) {
                    mShareDialog.getShareHelper().onActivityResult(event.requestCode, event.resultCode, event.data);
                }
            }
        }
    }

    /**
     * Reloads the consumption record only when MyUserInfoManager reports a balance different from
     * the cached one; an equal balance does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearEvent event) {
        // 这里更新余额
        if (mGoldBalance != MyUserInfoManager.getInstance().getGoldCoinNum()) {
            // 更新余额
            mGoldBalance = MyUserInfoManager.getInstance().getGoldCoinNum();
            mCursor = null;
            mGoldNumText.setText(String.valueOf(mGoldBalance));
            getRecord();
        }
    }

    /**
     * The amount was already checked in onClick (at least 100, a multiple of 100, not above the
     * balance). The panel is hidden and its input cleared before ExchangeCashTask runs in the
     * background.
     */
    private void exchangeGold(int goldCoins) {
        resetExchangePanel(View.GONE);
        KeyboardUtils.hideKeyboard(ServiceLocator.getIntentUtils().getActivity(this));
        RxUtils.execute(new ExchangeCashTask(this, goldCoins));
    }

    /**
     * The exchange button's visibility stands in for "panel is open"; the keyboard is hidden in
     * either case.
     */
    private void closeExchangePanel() {
        // 关闭软键盘
        KeyboardUtils.hideKeyboard(ServiceLocator.getIntentUtils().getActivity(this));
        if (exchangeButton.getVisibility() == View.VISIBLE) { // 隐藏兑换面板
            resetExchangePanel(View.GONE);
        }
    }
}

/*
 * Lists the stored accounts and lets the user remove one, log out before switching, or add
 * another. onCreate loads the list from AccountManager2 and binds it to the adapter, and each
 * AccountChangeEvent reloads both the list and the remove button. A tap on an item (outside edit
 * mode) runs logoutCleanup on an io thread and passes the result to an observer on the main
 * thread. Adding an account while offline asks for confirmation and then runs the same cleanup. An
 * ItemEvent with position 2 marks the account as changed, and the screen then closes 500 ms after
 * it next comes back to the foreground.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.dialog.LoadingDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.event.EventPoster;
import com.mi.live.data.event2.AccountChangeEvent;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.account.sina.SinaAuthHelper;
import com.evteria.live.adapter.AccountListAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.dao.UserDevice;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.feeds_recommend.RecommendManager;
import com.evteria.live.income.account.AccountTokenStore;
import com.evteria.live.init.WhiteListManager;
import com.evteria.live.login.LoginFloatNewFragment;
import com.evteria.live.lottery.manager.LotteryManager;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.presenter.LiveInitPresenter;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AppCommonUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SwitchAccountActivity extends BaseAppActivity implements View.OnClickListener, AccountListAdapter.OnAccountActionListener {

    /**
     * Static and not final, and each onCreate appends that instance's hashCode to it, so the value
     * keeps growing with each new instance.
     */
    static String TAG = "SwitchAccountActivity";

    private BackTitleBar mTitleBar;

    private RecyclerView mAccountListView;
    AccountListAdapter mAccountAdapter;
    /**
     * Can be null; every use checks for null first. It is replaced as a whole on each
     * AccountChangeEvent.
     */
    private List<UserDevice> mAccountList;

    private ImageView mAddAccountIv;
    private TextView mAddAccountTv;

    /**
     * Set only by an ItemEvent with position 2, and read when the pause state changes.
     */
    private boolean mAccountChanged;
    /**
     * toggleEditMode hands the current value to the adapter and then flips it. After the first tap
     * on the right button the adapter is in edit mode while this flag is false, so onItemClick
     * ignores taps until the next toggle.
     */
    private boolean mIsEditing = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG + this.hashCode();
        setContentView(R.layout.activity_switch_account);
        // Must run before showEmpty, which hands mAccountList to the adapter and to
        // updateRemoveButton.
        loadAccounts();
        showEmpty();
    }

    private void loadAccounts() {
        mAccountList = AccountManager2.getInstance().getAccountList();
        if (mAccountList != null) {
            Logger.logVerboseTagged(TAG, "accountList size :" + mAccountList.size());
        }
    }

    private void showEmpty() {
        mTitleBar = findViewById(R.id.title_bar);
        mAddAccountIv = findViewById(R.id.iv_add_account);
        mAccountListView = (RecyclerView) findViewById(R.id.account_list);
        mAddAccountTv = (TextView) findViewById(R.id.add_account_tv);

        mTitleBar.setTitle(R.string.switch_account);
        mTitleBar.getRightTextBtn().setText(R.string.remove_account);
        mTitleBar.getBackBtn().setOnClickListener(this);
        mTitleBar.getRightTextBtn().setOnClickListener(this);

        mAddAccountIv.setOnClickListener(this);
        mAddAccountTv.setOnClickListener(this);

        mAccountAdapter = new AccountListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAccountListView.setLayoutManager(layoutManager);
        mAccountListView.setAdapter(mAccountAdapter);

        // A null list is passed through as is; the adapter decides what it shows for it.
        mAccountAdapter.setAccounts(mAccountList);
        mAccountAdapter.setListener(this);
        updateRemoveButton();
    }

    private void addAccount2() {
        Logger.logErrorTagged(TAG, "addAccount()");
        // With 9 accounts the toast shows and nothing else happens; 8 or a null list goes on to
        // the login path.
        if (mAccountList != null && mAccountList.size() >= 9) {//最多9个账号
            ServiceLocator.getToastUtil().showToast(R.string.up_to_nine_account);
            return;
        }

        // Offline, the current session is cleared through logoffAccount2 only after the user
        // confirms. Online, the cache bypass flag is set before the login fragment opens, and
        // finish clears it again.
        if (!PacketSender.getInstance().isConnected()) {// 离线时先确认退出当前账号
            CommonAlertDialog.Builder customAlertDlgBuilder = new CommonAlertDialog.Builder(this);
            customAlertDlgBuilder.setMessage(R.string.account_logout_continue);
            customAlertDlgBuilder.setPositiveButton(R.string.ok, (dialog, which) -> {
                dialog.dismiss();
                logoffAccount2(this);
            });
            customAlertDlgBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
            // Not cancelable, so only the two buttons can close the dialog.
            customAlertDlgBuilder.setCancelable(false).show2();
        } else {
            AccountManager2.getInstance().setBypassCache(true);
            LoginFloatNewFragment.openFragmentInContainer(this, 0);
        }

    }

    @RequiresApi(api = 3)
    private void logoffAccount2(Activity activity) {
        Logger.logVerboseTagged(TAG, "logoffAccount()");
        LoadingDialog loadingDialog = LoadingDialog.show(activity, null, ServiceLocator.getApplication().getString(R.string.is_logging_off));
        // subscribeOn moves logoutCleanup onto an io thread, while observeOn delivers the single
        // empty string and the completion on the main thread. The observer also receives the
        // loading dialog and the activity.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            Logger.logVerboseTagged(TAG, "logoffAccount: call subscriber");
            logoutCleanup();
            e.onNext("");
            e.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new SwitchAccountLogoffObserver(this, activity, loadingDialog));
    }

    /**
     * 清除登录会话相关缓存
     */
    private void clearCookies() {
        // CookieSyncManager needs createInstance before getInstance can be used. sync then pushes
        // the cookie removal to storage.
        CookieSyncManager.createInstance(ServiceLocator.getApplication());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        Logger.logErrorTagged(TAG, "all cookie removed");
    }

    @Override
    public void finish() {
        // Clears the bypass flag that addAccount2 sets, whether or not a login happened. Tab 1 of
        // the main screen is selected only while connected and while that activity's static
        // instance exists.
        AccountManager2.getInstance().setBypassCache(false);
        if (PacketSender.getInstance().isConnected() && LiveMainActivity.sInstance != null) {
            LiveMainActivity.sInstance.setTab(1);
        }
        super.finish();
    }

    /**
     * Runs on an io thread from both callers. It records the logout time, clears cookies, caches,
     * tokens and the Sina session, and marks the packet sender inactive. LogoutEvent is posted
     * last, so its receivers run after all of this state has been reset.
     */
    private void logoutCleanup() {
        PreferenceUtils.putLong("key_logout_last_time", System.currentTimeMillis());
        clearCookies();
        AppCommonUtils.setLoginAccountType(0);
        WhiteListManager.getInstance().clearWhiteListCache();
        RecommendManager.getInstance().setToastShown(false);
        LotteryManager.clearWhiteList();
        LiveInitPresenter.reset();
        StatisticsManager2.getInstance().track(
                "ml_app",
                "log_out",
                1L
        );

        AccountTokenStore.clearTokens();
        PacketSender.getInstance().setActive(false);
        AccountManager2.getInstance().persistAccount();
        //新浪退出
        SinaAuthHelper.logout();

        PacketSender.getInstance().reset();
        FeedsNotifyMsgBiz.resetAll();
        PacketSender.getInstance().setActive(false);
        //通知其他模块已退出登录
        EventBus.getDefault().post(new EventClass.LogoutEvent());
    }


    @Override
    public void onItemClick(int position) {
        if (!mIsEditing) {
            return;
        }
        // Same cleanup as logoffAccount2, but bindUntilEvent ties the subscription to this
        // activity's lifecycle. The clicked position goes to the observer.
        LoadingDialog loadingDialog = LoadingDialog.show(this, null, ServiceLocator.getApplication().getString(R.string.is_logging_off));
        Observable.create((ObservableOnSubscribe<String>) e -> {
            logoutCleanup();
            e.onNext("");
            e.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(bindUntilEvent())
                .subscribe(new SwitchAccountLogoffNextObserver(this, loadingDialog, position));
    }

    @Override
    public void onItemRemove(int position) {
        // Only removes the account in AccountManager2; mAccountList and the adapter are not
        // touched here.
        AccountManager2.getInstance().removeAccount(position);
    }

    private void updateRemoveButton() {
        // A null list keeps the button visible. Sizes 0 and 1 hide it, and 2 or more show it.
        if (mAccountList != null && mAccountList.size() <= 1) {
            mTitleBar.getRightTextBtn().setVisibility(View.GONE);
        } else {
            mTitleBar.getRightTextBtn().setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEvent(EventPoster.ItemEvent event) {
        // Only position 2 counts; every other position is ignored.
        if (event.getPosition() == 2) {
            mAccountChanged = true;
        }
    }

    @Override
    protected void onPauseStatusChanged(boolean onPauseCalled) {
        super.onPauseStatusChanged(onPauseCalled);
        // 账号已变更，回到前台后延迟关闭页面
        if (!onPauseCalled && mAccountChanged) {
            // mAccountChanged is never reset, so each later return to the foreground posts another
            // delayed runnable.
            MainThreadHandler.getHandler().postDelayed(new SwitchAccountFinishRunnable(this), 500L);
        }
    }

    private void toggleEditMode() {
        if (mIsEditing) {
            // mIsEditing still holds the value before the flip, so true here means edit mode is
            // being turned on and the button now reads done.
            mTitleBar.getRightTextBtn().setText(R.string.done);
        } else {
            mTitleBar.getRightTextBtn().setText(R.string.remove_account);
        }
        mAccountAdapter.setEditMode(mIsEditing);
        mIsEditing = !mIsEditing;

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, as the adapter and button updates
     * require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AccountChangeEvent placeHolder) {
        mAccountList = AccountManager2.getInstance().getAccountList();
        mAccountAdapter.setAccounts(mAccountList);
        updateRemoveButton();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The add icon and the add text both lead to addAccount2. Otherwise the right title button
        // toggles edit mode and the back button closes the screen.
        if (id != R.id.iv_add_account && id != R.id.add_account_tv) {
            if (id == R.id.right_text_btn) {
                toggleEditMode();
            } else if (id == R.id.back_iv) {
                finish();
            }
        } else {
            addAccount2();
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SwitchAccountActivity.class);
        activity.startActivity(intent);
    }
}

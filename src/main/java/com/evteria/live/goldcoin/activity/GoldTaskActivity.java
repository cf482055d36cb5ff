/*
 * Lists gold-coin tasks and reacts to task clicks and phone-binding events. onCreate calls
 * showEmpty, which builds the title bar, list, back button and presenter, and loads tasks only
 * when isPhoneBound returns false. The presenter answers through onTasksLoaded or onError, and
 * onTasksLoaded wraps each GcTask and lets addHeaderItems insert the banner, sign-in row, section
 * headers and a poster. The phoneBound flag, set by queryBindPhone and by the binding events,
 * decides whether showBindPhoneDialog interrupts a task click; binding events also reload the list
 * after a two-second delay.
 */
package com.evteria.live.goldcoin.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.common.view.dialog.CommonAlertDialog;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.event.EventPoster;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.activity.WebViewActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.RedVerifyFragment;
import com.evteria.live.goldcoin.TaskServerStore;
import com.evteria.live.goldcoin.adapter.GoldTaskAdapter2;
import com.evteria.live.goldcoin.adapter.ListItem;
import com.evteria.live.goldcoin.adapter.TaskItem;
import com.evteria.live.goldcoin.adapter.ViewItem;
import com.evteria.live.goldcoin.presenter.GoldTaskPresenter;
import com.evteria.live.goldcoin.task.GoldTaskInfo;
import com.evteria.live.goldcoin.view.GoldTaskTypeView;
import com.evteria.live.goldcoin.view.GoldTopBannerView;
import com.evteria.live.goldcoin.view.ObtainGoldDialog;
import com.evteria.live.goldcoin.view.SignView;
import com.evteria.live.main.R;
import com.evteria.live.proto.GoldTask.GcTask;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.task.AccountTasks;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoldTaskActivity extends BaseAppActivity implements GoldTaskPresenter.GoldTaskView2 {
    /**
     * Task types listed here are one of the conditions handleAlreadyBound checks.
     */
    public static final List<Integer> EMPTY_LIST = new InitialCoinAmounts();

    private BackTitleBar titleBar;
    private RecyclerView taskRecyclerView;
    private GoldTaskPresenter taskPresenter;
    private GoldTaskAdapter2 taskAdapter;

    // 是否绑定过了手机
    private boolean phoneBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gold_task_fragment_layout);
        showEmpty();
    }

    /**
     * Builds the whole screen. titleBar must be found before bindBackButton uses it, and the
     * presenter must exist before loadTasks is called.
     */
    private void showEmpty() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(ServiceLocator.getApplication().getString(R.string.task_hall));
        titleBar.getRightTextBtn().setText(R.string.known_feedback_problems);
        titleBar.getRightTextBtn().setOnClickListener(v -> {
            WebViewActivity.openWithUrl(GoldTaskActivity.this, "https://activity.live.example/live/withdraw/problem.html");
        });

        taskRecyclerView = findViewById(R.id.task_rv);
        taskRecyclerView.setLayoutManager(new SpecialLinearLayoutManager(this));

        bindBackButton();
        initPresenter();

        // When isPhoneBound returns true, no tasks are loaded and the binding status is not
        // queried.
        if (!isPhoneBound()) {
            // This progress indicator is hidden again in onTasksLoaded or onError.
            showProgress(R.string.loading);
            taskPresenter.loadTasks();
            queryBindPhone();
        }
    }

    /**
     * Returns exactly what AppCommonUtils.startLoginIfTourist reports for request code 0.
     */
    private boolean isPhoneBound() {
        return AppCommonUtils.startLoginIfTourist(this, 0);
    }

    /*
     * 返回值表示是否显示过 dialog 了
     * */
    private boolean showBindPhoneDialog() {
        // When the phone is not known to be bound, shows the prompt; its positive button launches
        // RedVerifyFragment into main_act_container.
        if (!phoneBound) {
            new CommonAlertDialog.Builder(this)
                    .setTitle3(ServiceLocator.getApplication().getString(R.string.warm_prompt))
                    .setMessage(ServiceLocator.getApplication().getString(R.string.gold_task_bind_phone_tip))
                    .setPositiveButton(R.string.bind_phone, (dialog, which) -> {
                        RedVerifyFragment.launch(this, R.id.main_act_container);
                    })
                    .create()
                    .show();
            return true;
        } else {
            return false;
        }
    }

    private void queryBindPhone() {
        // Runs on the io scheduler, delivers on the main thread and is disposed on DESTROY.
        // phoneBound becomes true only for a non-null reply with retCode 0 and a non-empty number;
        // errors are only logged and leave the flag unchanged.
        Observable.fromCallable(() -> AccountTasks.getBindPhoneNum(MyUserInfoManager.getInstance().getUid()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(rsp -> {
                    phoneBound = rsp != null
                            && rsp.getRetCode() == 0
                            && !TextUtils.isEmpty(rsp.getBindPhoneNum());
                }, e -> Logger.logVerboseThrowable("GoldTaskActivity", e));
    }

    private void bindBackButton() {
        // throttleFirst keeps only the first tap in each 300 ms window, so a double tap calls
        // finish once.
        RxUtils.clicks(titleBar.getBackBtn())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(ignore -> finish());
    }

    private void initPresenter() {
        taskPresenter = new GoldTaskPresenter(this);
        addPresent(taskPresenter);
    }

    /**
     * Mutates the given list in place. Example with task types [100, 200, 600, 700]: the newbie
     * header goes to index 0, giving [Hn, 100, 200, 600, 700]; the daily search then finds 600 at
     * index 3, the daily header and then the poster are both inserted at 3, giving [Hn, 100, 200,
     * Poster, Hd, 600, 700]; finally the sign row and then the banner go to index 0, so the banner
     * ends up first.
     */
    private void addHeaderItems(List<ListItem> items) {
        if (items == null) {
            items = new ArrayList<>();
        }

        // 1. 新手任务前面加头部 Item
        int lastIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof TaskItem) {
                // Assumes every TaskItem carries a GoldTaskInfo; types below 600 count as newbie
                // tasks.
                if (((GoldTaskInfo) items.get(i).data).getType() < 600) {
                    lastIndex = i;
                    break;
                }
            }
        }
        // 第一个任务头 Item
        if (lastIndex >= 0) {
            GoldTaskTypeView vIncident = new GoldTaskTypeView(this, ServiceLocator.getApplication().getString(R.string.gold_task_type_newbee));
            items.add(lastIndex, new ViewItem(vIncident));
        }

        // 2. 每日任务前面加头部 Item
        lastIndex = -1;
        // Runs after the newbie header is inserted, so the found index already accounts for it.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof TaskItem) {
                if (((GoldTaskInfo) items.get(i).data).getType() >= 600) {
                    lastIndex = i;
                    break;
                }
            }
        }
        // 第一个任务头 Item
        if (lastIndex >= 0) {
            GoldTaskTypeView vDaily = new GoldTaskTypeView(this, ServiceLocator.getApplication().getString(R.string.gold_task_type_daily));
            items.add(lastIndex, new ViewItem(vDaily));
            View posterItem = LayoutInflater.from(this).inflate(R.layout.gold_task_poster_view, null);
            RxUtils.clicks(posterItem)
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .subscribe(o -> GetApprenticeCoinActivity.start(GoldTaskActivity.this));
            // Inserted at the same index after the daily header, so the poster lands above that
            // header.
            items.add(lastIndex, new ViewItem(posterItem));
        }

        // 3. 在最开头添加 签到 Item
        items.add(0, new ViewItem(new SignView(this)));

        // 4. 在最开头添加 顶部 Banner Item
        items.add(0, new ViewItem(new GoldTopBannerView(this)));
    }

    @Override
    public void onTasksLoaded(List<GcTask> taskList) {
        List<ListItem> items = new ArrayList<>();
        for (GcTask task : taskList) {
            items.add(new TaskItem(new GoldTaskInfo(task)));
        }
        addHeaderItems(items);

        if (taskAdapter == null) {
            taskAdapter = new GoldTaskAdapter2(items);
            taskRecyclerView.setAdapter(taskAdapter);
        } else {
            taskAdapter.setItems(items);
        }

        hideProgress();
    }

    @Override
    public void onError(int errorCode) {
        Logger.logVerboseTagged("GoldTaskActivity", "get tasks list failed with errorCode=" + errorCode);
        hideProgress();
        ServiceLocator.getToastUtil().showToast(R.string.gold_task_loading_failed);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.GoldCoinPairEvent event) {
        if (event != null) {
            // 判断账号是否登录了
            if (isPhoneBound() || showBindPhoneDialog()) {
                return;
            }

            // 先把任务完成
            Observable.fromCallable(() -> TaskServerStore.finishTask(event.goldCoinInfo == null ? event.goldCoin.getType() : event.goldCoinInfo.getType()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(success -> {
                        if (success && taskAdapter != null) {
                            int coin;
                            if (event.goldCoinInfo == null) {
                                event.goldCoin.setStatus(2);
                            } else {
                                event.goldCoinInfo.setStatus(2);
                            }
                            // The adapter is refreshed with event.goldCoin in both branches.
                            taskAdapter.refreshTask(event.goldCoin);
                            // The coin amount for the dialog comes from getCoinNum when there is
                            // no goldCoinInfo, and from goldCoinInfo's getCoinNum otherwise.
                            coin = event.goldCoinInfo == null ? event.goldCoin.getCoinNum() : event.goldCoinInfo.getCoinNum();
                            new ObtainGoldDialog(this, coin).show();
                            EventBus.getDefault().post(new EventClass.TaskFinishedEvent());
                        } else {
                            Logger.logVerboseTagged("GoldTaskActivity", "finishTask failed");
                        }
                    }, e -> Logger.logVerboseThrowable("GoldTaskActivity", e));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.GoldCoinEvent event) {
        if (event != null) {
            if (event.goldCoin != null && event.goldCoin.getType() == 600) {
                LiveStatistics.getInstance().recordCommonEvent(602, 9);
            }

            // Short-circuit order: the prompt is considered only when isPhoneBound is false, and
            // handleAlreadyBound runs only when no prompt was shown, which means phoneBound is
            // already true.
            if (isPhoneBound() || showBindPhoneDialog() || handleAlreadyBound(event)) {
                return;
            }

            if (event.goldCoin != null) {
                switch (event.goldCoin.getType()) {
                    case 100:
                        LiveStatistics.getInstance().recordCommonEvent(602, 19);
                        break;
                    case 200:
                        LiveStatistics.getInstance().recordCommonEvent(602, 7);
                        break;
                    case 300:
                        LiveStatistics.getInstance().recordCommonEvent(602, 1);
                        break;
                    case 400:
                        LiveStatistics.getInstance().recordCommonEvent(602, 3);
                        break;
                    case 500:
                        LiveStatistics.getInstance().recordCommonEvent(602, 5);
                        break;
                    default:
                        break;
                }
            }
            // The task's scheme string is parsed and resolved by SchemeUtils into the intent that
            // is started.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(event.goldCoin.getSchema()));
            startActivity(SchemeUtils.resolveIntent(Uri.parse(event.goldCoin.getSchema()), this, intent));
        }
    }

    /**
     * True only for a type that is in EMPTY_LIST, equals 600 and is already bound; in that case a
     * toast replaces opening the task.
     */
    private boolean handleAlreadyBound(EventClass.GoldCoinEvent event) {
        if (event != null && EMPTY_LIST.contains(event.goldCoin.getType()) &&
                event.goldCoin.getType() == 600 && phoneBound) {
            ServiceLocator.getToastUtil().showToast(R.string.gold_task_phone_already_bind);
            return true;
        }

        return false;
    }

    /**
     * Waits two seconds and then reloads the tasks; there is no observeOn, so loadTasks runs on
     * the timer's thread. Disposed on DESTROY, so a closed screen is not reloaded.
     */
    public void refreshAfterDelay() {
        Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> taskPresenter.loadTasks(),
                        e -> Logger.logVerboseThrowable("GoldTaskActivity", e));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPoster.ItemEvent event) {
        if (event != null && event.getPosition() == 2) {
            taskPresenter.loadTasks();
            showBindPhoneDialog();
        }
    }

    @Override
    public boolean isKeyboardResize() {
        return false;
    }

    // 绑定手机号
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.BindPhoneResultEvent event) {
        if (event != null) {
            if (event.value == 1) {
                this.phoneBound = true;
                refreshAfterDelay();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.AwardEvent event) {
        if (event != null) {
            this.phoneBound = true;
            refreshAfterDelay();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.PhoneBoundEvent event) {
        if (event != null) {
            if (event.flag) { // 点击了绑定手机
                this.phoneBound = true;
                refreshAfterDelay();
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GoldTaskActivity.class);
        context.startActivity(intent);
    }
}

/*
 * Shows youth mode as closed or open, following the "isClose" extra. With "showBack" false it acts
 * as a lock screen: the back arrow is hidden, the back key is ignored, a static flag records that
 * the screen is up, and a finishing task is scheduled for the delay to "6:01" and rescheduled on
 * every resume. In the open state it records the current time for the account. loadInfoTexts reads
 * four texts from preferences on an IO thread, refreshing AccountInfo and polling for about five
 * seconds while any is missing, then posts them as a FourStringEvent, from which this screen shows
 * the first or second.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.thread.MainThreadHandler;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.TimeUtils;
import com.common.view.widget.BackTitleBar;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YouthModeOpenOrCloseActivity extends BaseAppActivity{
    private ImageView iconView;
    private TextView statusText;
    private TextView bottomText;
    private TextView bindPhoneDesc;
    /**
     * True means the screen shows youth mode as switched off; the extra overrides it in onCreate.
     */
    boolean isClose = true;
    /**
     * Static, so other code can see that a lock-screen instance exists. It is set when showBack is
     * false and cleared in onDestroy.
     */
    public static boolean isCloseScreenShown = false;
    private boolean showBack;
    /**
     * Posted to the main handler with a delay. Each post is preceded by removeCallbacks, so at
     * most one copy is pending.
     */
    Runnable autoReturnTask = new YouthModeFinishRunnable(this);
    private TextView infoText;
    private BackTitleBar titleBar;
    private boolean fromSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_mode_close);
        titleBar = (BackTitleBar) findViewById(R.id.back_title_bar);
        titleBar.initStyle();
        iconView = (ImageView) findViewById(R.id.iv_bg);
        statusText = (TextView) findViewById(R.id.tv_mode_status);
        bottomText = (TextView) findViewById(R.id.bottom_click_tv);
        bindPhoneDesc = (TextView) findViewById(R.id.younth_bind_phone_desc);
        infoText = (TextView) findViewById(R.id.tv_info);
        titleBar.showCenterTitle();
        titleBar.getCenterTitleTv().setTextColor(Color.BLACK);
        titleBar.getCenterTitleTv().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        titleBar.setCenterTitleText(R.string.younth_mode);
        titleBar.getBackBtn().setOnClickListener(new YouthModeCloseClickListener(this));
        Intent localIntent = getIntent();
        // Without extras the screen shows the closed state with a back arrow and is not marked as
        // opened from settings.
        isClose = localIntent.getBooleanExtra("isClose", true);
        showBack = localIntent.getBooleanExtra("showBack", true);
        fromSetting = localIntent.getBooleanExtra("isFromSetting", false);
        if (!showBack) {
            EventBus.getDefault().post(new EventClass.YouthModeLockEvent());
            titleBar.getBackBtn().setVisibility(View.GONE);
            isCloseScreenShown = true;
            EventBus.getDefault().post(new EventClass.EditorStartedEvent());
            MainThreadHandler.getHandler().removeCallbacks(autoReturnTask);
            // Math.abs keeps the posting delay non-negative whatever sign millisUntil returns.
            long timeUntil = Math.abs(TimeUtils.millisUntil("6:01"));
            MainThreadHandler.getHandler().postDelayed(autoReturnTask, timeUntil);
        }
        // The open state hides the phone-binding text, relabels the bottom button as "close" and
        // shows the open icon. It also stores a timestamp under the same per-account key that
        // YouthModeActivity writes.
        if(!isClose){
            bindPhoneDesc.setVisibility(View.GONE);
            bottomText.setText(R.string.younth_mode_close);
            iconView.setImageResource(R.drawable.qingshaonian_open);
            SharedPreferences localSharedPreferences = getSharedPreferences("younth_mode", 0);
            SharedPreferences.Editor localEditor = localSharedPreferences.edit();
            String str = "lasttime" + AccountManager2.getInstance().getUuid();
            localEditor.putLong(str, System.currentTimeMillis());
            localEditor.apply();
        }
        if(isClose){
            // Only the closed state sets the status text; the open state keeps whatever the layout
            // provides.
            statusText.setText(R.string.younth_mode_is_close);
        }
        bottomText.setOnClickListener(new YouthModeBindPhoneClickListener(this));
        refreshInfoTexts();
    }

    private void refreshInfoTexts() {
        loadInfoTexts();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The delay is recomputed on each resume so it is measured from now. onCreate and the
        // first onResume both post it, but removeCallbacks leaves only one pending.
        if(!showBack){
            EventBus.getDefault().post(new EventClass.EditorStartedEvent());
            MainThreadHandler.getHandler().removeCallbacks(autoReturnTask);
            long timeUntil = Math.abs(TimeUtils.millisUntil("6:01"));
            MainThreadHandler.getHandler().postDelayed(autoReturnTask, timeUntil);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isCloseScreenShown = false;
    }

    @Subscribe
    public void onEvent(EventClass.YouthModeSettingEvent event) {
        // With no thread mode, EventBus delivers this on the thread that posted the event.
        YouthModeSettingActivity.start(this, isClose);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.FourStringEvent event) {
        // When closed, the first (disable) text is shown; when open, the second (enable) text.
        infoText.setText(isClose ? event.first : event.second);
    }


    public static void start(Activity activity, boolean isClose, boolean showBack, boolean fromSetting) {
        // In guest mode nothing is started.
        if (PacketSender.getInstance().isGuestMode()) {
            return;
        }
        Intent intent = new Intent(activity, YouthModeOpenOrCloseActivity.class);
        intent.putExtra("isClose", isClose);
        intent.putExtra("showBack", showBack);
        intent.putExtra("isFromSetting", fromSetting);
        activity.startActivity(intent);
    }


    @Override
    public void onBackPressed(){
        // On the lock screen the back key is swallowed; otherwise the normal back handling runs.
        if(!showBack){
            return;
        }
        super.onBackPressed();
    }

    public static void loadInfoTexts() {
        // observeOn moves the subscriber onto the IO scheduler, so the preference reads, refreshes
        // and sleeps below do not block the caller.
        io.reactivex.Observable.just(0).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(
                $ -> {
                    {
                        // Each key defaults to an empty string, so a missing preference counts the
                        // same as an empty one.
                        String disableTxt = PreferenceUtils.getString(ServiceLocator.getApplication(), "key_youth_mode_info_txt_disable", "");
                        String enableTxt = PreferenceUtils.getString(ServiceLocator.getApplication(), "key_youth_mode_info_txt_enable", "");
                        String dialogTxt = PreferenceUtils.getString(ServiceLocator.getApplication(), "key_youth_mode_info_txt_dialog", "");
                        String phoneTxt = PreferenceUtils.getString(ServiceLocator.getApplication(), "key_youth_mode_info_phone", "");
                        // Fast path: when all four texts are already stored, they are posted at
                        // once without refreshing.
                        if (!TextUtils.isEmpty(disableTxt)
                                && !TextUtils.isEmpty(enableTxt)
                                && !TextUtils.isEmpty(dialogTxt)
                                && !TextUtils.isEmpty(phoneTxt)) {
                            EventBus.getDefault().post(new EventClass.FourStringEvent(disableTxt, enableTxt, dialogTxt, phoneTxt));
                        } else {
                            // ts marks the start of the slow path. After one refresh and a
                            // two-second wait the texts are read again.
                            long ts = System.currentTimeMillis();
                            AccountInfo.getInstance().refresh();
                            try {
                                TimeUnit.SECONDS.sleep(2);
                            } catch (InterruptedException e) {
                            }
                            disableTxt = PreferenceUtils.getString(ServiceLocator.getApplication(), "key_youth_mode_info_txt_disable", "");
                            enableTxt = PreferenceUtils.getString(ServiceLocator.getApplication(), "key_youth_mode_info_txt_enable", "");
                            dialogTxt = PreferenceUtils.getString(ServiceLocator.getApplication(), "key_youth_mode_info_txt_dialog", "");
                            phoneTxt = PreferenceUtils.getString(ServiceLocator.getApplication(), "key_youth_mode_info_phone", "");
                            // keep polling for up to 5 seconds until all texts are available
                            while (TextUtils.isEmpty(disableTxt)
                                    || TextUtils.isEmpty(enableTxt)
                                    || TextUtils.isEmpty(dialogTxt)
                                    || TextUtils.isEmpty(phoneTxt)) {
                                // The check uses whole seconds, so 4999 ms counts as 4. Traced:
                                // refreshes happen at about 0, 2, 3 and 4 s, and at about 5 s the
                                // loop breaks.
                                if ((System.currentTimeMillis() - ts) / 1000 < 5) {
                                    AccountInfo.getInstance().refresh();
                                    try {
                                        TimeUnit.MILLISECONDS.sleep(1000);
                                    } catch (InterruptedException e) {
                                    }
                                } else {
                                    break;
                                }

                                disableTxt = PreferenceUtils.getString(ServiceLocator.getApplication(), "key_youth_mode_info_txt_disable", "");
                                enableTxt = PreferenceUtils.getString(ServiceLocator.getApplication(), "key_youth_mode_info_txt_enable", "");
                                dialogTxt = PreferenceUtils.getString(ServiceLocator.getApplication(), "key_youth_mode_info_txt_dialog", "");
                                phoneTxt = PreferenceUtils.getString(ServiceLocator.getApplication(), "key_youth_mode_info_phone", "");
                            }
                            // After the timeout the event is posted anyway, so subscribers may
                            // receive empty strings for the texts that never arrived.
                            EventBus.getDefault().post(new EventClass.FourStringEvent(disableTxt, enableTxt, dialogTxt, phoneTxt));
                        }
                    }
                }
        );
    }
}

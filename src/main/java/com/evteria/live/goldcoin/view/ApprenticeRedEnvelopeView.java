/*
 * Red-envelope overlay for the apprentice (maa) flow with three panels: input, finish and a normal
 * one. Only one panel is visible at a time. The presenter drives it through status codes:
 * onMaaStatusLoaded stores the code, binds finish info, broadcasts it on EventBus and may show the
 * finish panel once. showStatus maps a code to a panel or to the verification fragment. Entering a
 * value and pressing open hands it to presenter.setMaa, and onUserInfo later switches to the
 * finish panel. bind must run before presenter-dependent actions, and release must run to undo the
 * constructor's EventBus registration and clear delayed posts.
 */
package com.evteria.live.goldcoin.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.RedVerifyFragment;
import com.evteria.live.goldcoin.presenter.ApprenticePresenter;
import com.evteria.live.goldcoin.store.ErrorCodeHandler;
import com.evteria.live.main.R;
import com.evteria.live.proto.Apprentice.MaaUserInfo;
import com.evteria.live.proto.Apprentice.RuleText;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.utils.AvatarLoader;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprenticeRedEnvelopeView extends RelativeLayout implements ApprenticePresenter.MaaStatusView, ApprenticePresenter.MaaUserView {
    private static final String TAG = "ApprenticeRedEnvelopeView";
    /**
     * Preference flag recording that the finish panel was shown automatically; applyStatus and
     * onUserInfo both set it.
     */
    private static final String APPRENTICE_RED_ENVELOPE_VIEW_SHOW = "has_apprentice_red_envelope_view_show";

    private ViewGroup normalStatusArea;
    private SimpleDraweeView normalAvatar;
    private TextView normalName;
    private ImageView normalOpenBtn;
    private ViewGroup inputStatusArea;
    private EditText inputBar;
    private ImageView inputOpenBtn;
    private ViewGroup finishStatusArea;
    private SimpleDraweeView finishAvatar;
    private TextView coinGot;
    private ImageView finishOpenBtn;

    ApprenticePresenter presenter;
    private BaseAppActivity activity;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last status code from the presenter; showStatus and applyStatus give meaning to the values 1
     * to 4.
     */
    private int status = 0; //maa status

    public ApprenticeRedEnvelopeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.apprentice_red_envelope_view_layout, this);
        bindViews();
        // Registered from the constructor, so the view stays subscribed until release() is called.
        EventBus.getDefault().register(this);
    }

    /**
     * Until this runs, presenter and activity are null: the open button then does nothing, and
     * showStatus(2) would launch the fragment with a null activity.
     */
    public void bind(ApprenticePresenter presenter, BaseAppActivity activity) {
        this.presenter = presenter;
        this.activity = activity;

    }

    private void bindViews() {
        normalStatusArea = (ViewGroup) findViewById(R.id.red_env_normal_status);
        normalAvatar = (SimpleDraweeView) findViewById(R.id.normal_status_avatar);
        normalName = (TextView) findViewById(R.id.normal_status_name);
        normalOpenBtn = (ImageView) findViewById(R.id.normal_status_open_btn);

        inputStatusArea = (ViewGroup) findViewById(R.id.red_env_input_status);
        inputBar = (EditText) findViewById(R.id.input_bar);
        inputOpenBtn = (ImageView) findViewById(R.id.input_status_open_btn);

        finishStatusArea = (ViewGroup) findViewById(R.id.red_env_finish_status);
        finishAvatar = (SimpleDraweeView) findViewById(R.id.finish_status_avatar);
        coinGot = (TextView) findViewById(R.id.coin_got);
        finishOpenBtn = (ImageView) findViewById(R.id.finish_status_open_btn);

        //根容器关闭
        RxUtils.clicks(ApprenticeRedEnvelopeView.this).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Tapping the root or any of the three panels closes the overlay, and
                    // throttleFirst keeps only the first tap in each 300 ms window.
                    hideEnvelope();
                });
        RxUtils.clicks(normalStatusArea).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    hideEnvelope();
                });
        RxUtils.clicks(inputStatusArea).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    hideEnvelope();
                });
        RxUtils.clicks(finishStatusArea).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    hideEnvelope();
                });
        //确认输入内容
        RxUtils.clicks(inputOpenBtn).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Empty input is ignored and the overlay stays open.
                    if (!TextUtils.isEmpty(inputBar.getText().toString())) {
                        if (presenter != null) {
                            // Passes this view as the second argument; it implements the
                            // presenter's user-view interface, which includes onUserInfo.
                            presenter.setMaa(inputBar.getText().toString(), ApprenticeRedEnvelopeView.this);
                            // The overlay closes only after the value has been handed to a bound
                            // presenter.
                            hideEnvelope();
                        }
                    }
                });
        //完成状态的拆开按钮
        RxUtils.clicks(finishOpenBtn).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The finish panel's button only broadcasts an event; it does not close the
                    // overlay itself.
                    EventBus.getDefault().post(new EventClass.EnvelopeFinishClickEvent());
                });
    }

    /**
     * 1 and 3 show the finish panel, 2 opens the verification fragment in main_act_container, and
     * 4 shows the input panel. Any other value is only stored.
     */
    public void showStatus(int status) {
        this.status = status;
        switch (this.status) {
            case 1://绑定成功了
            case 3:
                showFinishStatus();
                break;
            case 2:
                //验证码
                RedVerifyFragment.launch(activity, R.id.main_act_container);
                break;
            case 4:
                showInputState();
                break;
        }
    }

    /**
     * Only mobile is sent to the presenter; code is not passed on.
     */
    public void onSubmit(String code, String mobile) {
        if (presenter != null) {
            presenter.setMaa(mobile, this);
        }
    }

    public void hideEnvelope() {
        // Hides the keyboard before the view goes INVISIBLE, so it does not stay up over a hidden
        // input field.
        KeyboardUtils.hideSoftInput(getContext(), inputBar);
        setVisibility(INVISIBLE);
    }

    public void showInputState() {
        this.setVisibility(VISIBLE);
        normalStatusArea.setVisibility(INVISIBLE);
        inputStatusArea.setVisibility(VISIBLE);
        finishStatusArea.setVisibility(INVISIBLE);
    }

    public void bindFinishInfo(MaaUserInfo mapprentice, long coinCnt) {
        // A null user or a coin count of 0 or less leaves the finish panel's previous avatar and
        // text in place.
        if (mapprentice != null && coinCnt > 0) {
            AvatarLoader.loadAvatar(finishAvatar, mapprentice.getUuid(), mapprentice.getAvatar(), true);
            coinGot.setText(getResources().getString(R.string.x_coin, coinCnt));
        }

    }

    public void showFinishStatus() {
        this.setVisibility(VISIBLE);
        normalStatusArea.setVisibility(INVISIBLE);
        inputStatusArea.setVisibility(INVISIBLE);
        finishStatusArea.setVisibility(VISIBLE);
    }


    @Override
    public void onMaaStatusLoaded(int maaStatus, long loginTime, List<RuleText> ruleTexts, long coinCnt, MaaUserInfo userInfo) {
        Logger.logVerboseTagged(TAG, "onGetStatusSuccess maaStatus:" + maaStatus + " loginTime:" + loginTime + " coinCnt:" + coinCnt + " userinfo:" + userInfo);
        // The finish info is bound before the status is broadcast and applied, so the panel
        // already has its content if applyStatus shows it.
        this.status = maaStatus;
        bindFinishInfo(userInfo, coinCnt);
        EventBus.getDefault().post(new EventClass.IntLongEvent(status, loginTime));
        applyStatus(status, loginTime);
    }

    @Override
    public void onError5(int code) {
        ServiceLocator.getToastUtil().showToast("onGetStatusFailed errorCode:" + code);
    }

    /**
     * 发起设置徒弟操作返回
     *
     * @param apprentice 徒弟
     */
    @Override
    public void onUserInfo(MaaUserInfo apprentice, long coinCnt) {

        Logger.logVerboseTagged(TAG, "onSetMaaSuccess: " + apprentice + " " + coinCnt);
        bindFinishInfo(apprentice, coinCnt);
        // Marks the pairing as done (status 1) and stores the flag, so a later applyStatus(1, …)
        // will not show the panel again.
        status = 1;
        showFinishStatus();
        PreferenceUtils.putBoolean(getContext(), APPRENTICE_RED_ENVELOPE_VIEW_SHOW, true);
        // Broadcasts the new status with a login time of 0.
        EventBus.getDefault().post(new EventClass.IntLongEvent(status, 0L));
        LiveStatistics.getInstance().recordCommonLog(602, 15, String.valueOf(AccountManager2.getInstance().getUuidAsLong()));
    }

    public void applyStatus(int status, long loginTime) {
        this.status = status;
        if (status == 1) {
            // The time window is 24 * 60 * 60 * 1000 = 86,400,000 ms. Math.abs also accepts a
            // login time that lies ahead of the device clock; for example, a login 2 h ago gives
            // 7,200,000 < 86,400,000 and passes.
            if (Math.abs(System.currentTimeMillis() - loginTime) < 24 * 60 * 60 * 1000L && !PreferenceUtils.getBoolean(getContext(), APPRENTICE_RED_ENVELOPE_VIEW_SHOW, false)) {
                // The flag is written before showing, so the automatic display happens at most
                // once for as long as the stored preference lasts.
                PreferenceUtils.putBoolean(getContext(), APPRENTICE_RED_ENVELOPE_VIEW_SHOW, true);
                showFinishStatus();
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        ErrorCodeHandler.showError(errorCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.GrapEnveVerifyEvent event) {
        Logger.logVerboseTagged(TAG, "EventClass.GrapEnveVerifyEvent:" + (event != null ? event.value : -1));
        // Only value 1 schedules the runnable, 500 ms later on the main looper; release() cancels
        // it if it is still pending.
        if (event != null && event.value == 1) {
            handler.postDelayed(new RedPacketStatusRunnable(this) , 500);
        }
    }

    public void release() {
        // Unregisters and drops delayed posts; without this call, EventBus keeps a reference to
        // this view.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

}

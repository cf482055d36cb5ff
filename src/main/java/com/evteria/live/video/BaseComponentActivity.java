/*
 * An abstract live-room activity layer that adds an injected component, a gift effect view,
 * activity results routed through one request code, a mobile-data warning and a medal image load
 * for the room owner. startForResult sets awaitingResult and launches with request code 65535,
 * which onActivityResult matches before calling the subclass's handleActivityResult.
 * handleNetChange and the NetStateEvent handler share trafficWarningShown, so the warning fires
 * once per stretch on 2G/3G/4G. Subclasses supply the presenter, result handling, the traffic
 * dialog and UI refresh.
 */
package com.evteria.live.video;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.common.utils.rx.ValueHolder;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.mi.live.presentation.component.MiscComponent;
import com.mi.live.presentation.component.MiscComponentImpl;
import com.mi.live.presentation.di.modules.EmptyModuleOne;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.gift.view.GiftRoomEffectView;
import com.evteria.live.infomation.fragment.FloatPersonInfoFragment;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.main.R;
import com.evteria.live.presenter.RecordSharePresenter;
import com.evteria.live.proto.LivePk.NewPKInfo;
import com.evteria.live.receiver.NetworkReceiver;
import com.evteria.live.video.streamer.BarrageDisplay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseComponentActivity extends BaseLiveActivity implements FloatPersonInfoFragment.UserActionListener, PersonInformationFragment.PersonInfoActionListener {

    /**
     * True once the warning has been given for the current stretch on mobile data. handleNetChange
     * clears it on any non-mobile connection, and the event handler clears it only on wifi.
     */
    private boolean trafficWarningShown;
    protected GiftRoomEffectView giftEffectView;
    /**
     * Set by startForResult and reported by isAwaitingResult.
     */
    protected boolean awaitingResult;
    protected RecordSharePresenter presenter;
    MiscComponent activityComponent;
    protected BarrageDisplay throttle = new BarrageDisplay(500);
    NewPKInfo pkInfo;
    long pkStartTime;
    public boolean isMobileNetwork = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initComponent();
    }


    @Override
    public void destroy() {
        super.destroy();

        // Released only if initGiftRoomEffectView found the view.
        if (this.giftEffectView != null) this.giftEffectView.release();
    }

    /**
     * Layouts without gift_room_effect_view leave giftEffectView null, and register is called only
     * when the view is found, matching the release in destroy.
     */
    protected void initGiftRoomEffectView() {
        this.giftEffectView = (GiftRoomEffectView) this.findViewById(R.id.gift_room_effect_view);
        if (this.giftEffectView != null) this.giftEffectView.register();
    }

    @Override
    public void initComponent() {
        super.initComponent();

        // The component is built from the application component and the activity module, and kept
        // in activityComponent.
        this.activityComponent = MiscComponentImpl.builder()
                .setPresentationComponent(this.getApplicationComponent())
                .setActivityModule(this.getActivityModule())
                .setEmptyModuleOne(new EmptyModuleOne())
                .build();
    }


    public boolean isAwaitingResult() {
        return this.awaitingResult;
    }


    /**
     * Exceptions from the launch are logged, not rethrown.
     */
    public void startForResult(Intent intent) {
        try {
            this.awaitingResult = true;
            startActivityForResult(intent, 65535);

        } catch (Exception e) {
            Logger.logMiLiveThrowable(e);
        }
    }


    public RecordSharePresenter getPresenter() {
        return this.presenter;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //重写父类方法
        Logger.logWarnTagged(this.TAG, "onActivityResult " + requestCode + " , resultCode=" + resultCode + " , data =" + data);


        // Only results for the request code used by startForResult reach handleActivityResult; all
        // others are just logged.
        if (requestCode == 65535) {
            this.handleActivityResult(resultCode, data);
        }
    }

    /**
     * Returns true exactly once per stretch on mobile data. Example: going from wifi to 4G returns
     * true, a second call on 4G returns false, wifi resets the flag, and a later 3G call returns
     * true again. With no network it returns false and leaves both flags unchanged.
     */
    protected boolean handleNetChange() {
        NetworkReceiver.NetState mobileNet = NetworkReceiver.getCurrentNetState(ServiceLocator.getApplication());
        if (mobileNet != NetworkReceiver.NetState.NET_NO) {
            //如果有网络 进入
            Logger.logDebugTagged(this.TAG, "onNetStateChanged netCode = " + mobileNet);

            if (mobileNet == NetworkReceiver.NetState.NET_2G
                    || mobileNet == NetworkReceiver.NetState.NET_3G
                    || mobileNet == NetworkReceiver.NetState.NET_4G) {
                //如果是2，3，4g网络 进入
                this.isMobileNetwork = true;
                if (!this.trafficWarningShown) {
                    //尚未提示过流量时 进入
                    this.trafficWarningShown = true;

                    return true;
                }
            } else {
                this.trafficWarningShown = false;
                this.isMobileNetwork = false;
            }
        }
        return false;
    }

    /**
     * Because handleNetChange flips trafficWarningShown, a check that shows the dialog does not
     * run the runnable. A null runnable or dialog is simply skipped.
     */
    protected void runOrShowDialog(Runnable runnable, Dialog dialog) {
        //需要提示流量时显示对话框，否则直接执行
        if (!this.handleNetChange()) {
            if (runnable != null) {
                runnable.run();
            }

        } else {
            if (dialog != null) {
                dialog.show();
            }

        }
    }

    /**
     * On an io thread, picks the room owner's first medal id, using the current user's cached list
     * when the owner is the current user and UserRepository otherwise. It builds a name from the
     * medal URL prefix and tries the local cache, then fetchDrawable. The one-element arrays let
     * the lambda hand the drawable and name to RoomCoverObserver, and the emitted ValueHolder
     * carries the local path, or null when there are no medals.
     */
    protected void loadAvatarDrawable() {
        Drawable[] drawables = new Drawable[]{null};
        String[] names = new String[]{null};
        Observable.create(emitter -> {
            List<String> medals;
            if (this.roomData.getUid() == MyUserInfoManager.getInstance().getUid()) {
                medals = MyUserInfoManager.getInstance().getUserCardMedalIds();

            } else {
                medals = UserRepository.getMedalIds(this.roomData.getUid());
            }

            String cachePath = null;
            if (medals != null && !medals.isEmpty()) {
                names[0] = String.valueOf(AccountInfo.getInstance().getMedalUrlPrefix() + medals.get(0));
                if (!TextUtils.isEmpty(names[0])) {
                    drawables[0] = AccountInfo.getInstance().loadLocalDrawable(AccountInfo.getInstance().getLocalPath(names[0]));
                    if (drawables[0] == null) {
                        try {
                            // A failed fetch is printed and leaves the drawable null, but
                            // cachePath is still set from the name.
                            drawables[0] = AccountInfo.fetchDrawable(names[0], false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    cachePath = AccountInfo.getInstance().getLocalPath(names[0]);
                }
            }

            emitter.onNext(new ValueHolder(cachePath));
            emitter.onComplete();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .retryWhen(new RetryWithDelay(3, 5, true))
                .subscribe(new RoomCoverObserver(this, drawables, names));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.NetStateEvent event) {
        if (event != null) {
            NetworkReceiver.NetState netCode = event.getNetState();
            if (netCode != NetworkReceiver.NetState.NET_NO) {
                Logger.logDebugTagged(this.TAG, "onNetStateChanged netCode = " + netCode + "mIsLastTraffic" + this.trafficWarningShown);

                // Events are ignored while finishing. Mobile networks show the dialog once per
                // stretch, and wifi clears the flag and calls showTrafficDialog(false). Other
                // connection types leave the flag as it is.
                if (!this.isFinishing()) {
                    if (netCode == NetworkReceiver.NetState.NET_2G
                            || netCode == NetworkReceiver.NetState.NET_3G
                            || netCode == NetworkReceiver.NetState.NET_4G) {
                        if (!this.trafficWarningShown) {
                            Logger.logVerboseTagged(this.TAG, "showTrafficDailog()");
                            this.trafficWarningShown = true;
                            this.showTrafficDialog(true);
                        }
                    } else if (netCode == NetworkReceiver.NetState.NET_WIFI) {
                        this.trafficWarningShown = false;
                        this.showTrafficDialog(false);
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.RedEnvelopeEvents.RedEnvelopeModelEvent event) {
        // Hides the soft keyboard whenever a red envelope model event arrives.
        KeyboardUtils.hideKeyboard(this);
    }


    /**
     * Immutable label and time pair, created only through of.
     */
    public static class LabeledTimestamp {
        public final String label;
        public final long timestamp;

        private LabeledTimestamp(String label, long timestamp) {
            this.label = label;
            this.timestamp = timestamp;
        }


        public static LabeledTimestamp of(String label, long timestamp) {
            return new LabeledTimestamp(label, timestamp);
        }
    }


    protected abstract void initPresenter();
    //抽象方法

    public abstract void handleActivityResult(int resultCode, Intent data);
    //抽象方法

    protected abstract void showTrafficDialog(boolean show);
    //抽象方法

    public abstract void refreshUi();

    /**
     * Empty hooks that subclasses may override.
     */
    public void onPlayerReady() {
        //空实现
    }


    @Override
    public void onUserUpdated(User user) {
        //空实现
    }
}

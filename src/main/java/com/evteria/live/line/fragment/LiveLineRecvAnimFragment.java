/*
 * Shows an incoming link-mic request card with the inviter's avatar, name and level badges and a
 * running countdown, then either accepts or cancels it. bindView reads the user, mode and room id
 * that show puts into the arguments, starts the countdown, and starts an asynchronous user lookup
 * that refreshes the name, avatar and badges. Accepting goes through acceptLinkMic. Every other
 * way out goes through cancelLinkMic: timeout, the close button, canLoadMore, a matching
 * LineEvent, any LineSignalEvent, or resuming after the timer has stopped. Both paths pop the back
 * stack and post a MultiObjectEvent carrying the user id and mode, with code 12 for accept or 13
 * for cancel.
 */
package com.evteria.live.line.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.mi.live.engine.talker.CallStateManager;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.UserListData;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.BaseEventBusFragment;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.line.event.LineEvent;
import com.evteria.live.line.util.LineDataUtil;
import com.evteria.live.line.view.LinkMicAvatarView;
import com.evteria.live.main.R;
import com.evteria.live.presenter.AliVerifyHelper;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.UserLevelUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveLineRecvAnimFragment extends BaseEventBusFragment implements View.OnClickListener {

    /**
     * Side and bottom margins in pixels, converted from dp once when the class loads; portrait
     * uses the small side and large bottom pair, landscape the wide side and small bottom pair.
     */
    public static final int marginSmallSide = ServiceLocator.getDisplayInfo().dpToPx(6.67f);
    public static final int marginLargeBottom = ServiceLocator.getDisplayInfo().dpToPx(54f);
    public static final int marginWideSide = ServiceLocator.getDisplayInfo().dpToPx(53.33f);
    public static final int marginSmallBottom = ServiceLocator.getDisplayInfo().dpToPx(7.33f);

    RelativeLayout fragmentView;

    RelativeLayout rootView;

    TextView linkReqHintTv;

    TextView tipTv;
    TextView recvTv;

    LinkMicAvatarView avatarView;

    LevelIconsLayout levelIcons;

    TextView nameTv;

    ImageView closeIv;

    private String roomId;
    private Disposable countDownTimer;
    private int mode;
    /**
     * Seconds shown on the accept button; the countdown consumer decrements it before each display
     * and cancels once it goes below zero.
     */
    private int countdownSeconds = 45;
    private UserListData userData; // 邀请人的信息

    @Override
    public int getRequestCode() {
        return ServiceLocator.nextRequestId();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.live_line_recv_anim_fragment, container, false);
    }

    @Override
    protected void bindView() {
        fragmentView = (RelativeLayout) super.rootView.findViewById(R.id.fragment_view);
        rootView = (RelativeLayout) super.rootView.findViewById(R.id.root_view);
        linkReqHintTv = (TextView) super.rootView.findViewById(R.id.link_req_hint_tv);
        tipTv = (TextView) super.rootView.findViewById(R.id.tip_tv);
        recvTv = (TextView) super.rootView.findViewById(R.id.recv_tv);
        avatarView = (LinkMicAvatarView) super.rootView.findViewById(R.id.link_mic_avatar);
        levelIcons = (LevelIconsLayout) super.rootView.findViewById(R.id.levelIconsContainer);
        nameTv = (TextView) super.rootView.findViewById(R.id.name_tv);
        closeIv = (ImageView) super.rootView.findViewById(R.id.close_iv);

        // Arguments are read without null checks, so the fragment must be created through show,
        // which fills the "user", "mode" and "room_id" keys.
        Bundle bundle = getArguments();
        userData = (UserListData) bundle.getSerializable("user");
        mode = bundle.getInt("mode");
        roomId = bundle.getString("room_id");
        updateMargins(getActivity().getResources().getConfiguration().orientation);

        loadUser(userData.userId);
        // Draws the avatar at once from the argument's user id, passing the current time where
        // loadUser later passes the fetched avatar value.
        AvatarLoader.loadAvatar(avatarView.getAvatarView(), userData.userId, System.currentTimeMillis(), true);

        nameTv.setText(userData.userNickname);
        // The first tick of interval(0, ...) fires at once and overwrites this text, so the
        // 6-second case set below still shows correctly.
        recvTv.setText(getResources().getString(R.string.link_mic_req_count_down_timer, String.valueOf(countdownSeconds)));
        linkReqHintTv.setText(CallStateManager.getInstance().isVideoMode() ? R.string.link_mic_req_friend_waiting_hint : R.string.link_mic_req_voice_hint);

        closeIv.setOnClickListener(this);
        recvTv.setOnClickListener(this);
        tipTv.setOnClickListener(this);

        // The window is 45 seconds, or 6 when LineDataUtil's mode is 8, which also swaps the hint
        // text.
        countdownSeconds = 45;
        if (LineDataUtil.isModeEight()) {
            countdownSeconds = 6;
            linkReqHintTv.setText(ServiceLocator.getApplication().getString(R.string.link_mic_req_ladder_pk_waiting_hint));
        }
        // The first tick comes at once, so with 45 the display runs 44 down to 0, and the 46th
        // tick, 45 seconds in, drives the count to -1 and cancels; take(46) ends the stream there.
        // With 6, the seventh tick at 6 seconds cancels and disposes the timer well before take's
        // limit.
        countDownTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(46L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                               @Override
                               public void accept(Long aLong) throws Exception {
                                   countdownSeconds--;
                                   Logger.logWarnTagged("LiveLineRecvAnimFragmen", "" + countdownSeconds);
                                   if (countdownSeconds < 0) {
                                       cancelLinkMic();
                                   } else {
                                       recvTv.setText(getResources().getString(R.string.link_mic_req_count_down_timer, String.valueOf(countdownSeconds)));
                                   }
                               }
                           },
                        new RecvAnimErrorConsumer(this));
        // The tip appears only the first time on this install: the "has_shown_tip" preference is
        // set as soon as it is made visible, and tapping the tip hides it.
        if (!PreferenceUtils.getBoolean(ServiceLocator.getApplication(), "has_shown_tip",
                false)) {
            tipTv.setVisibility(View.VISIBLE);
            PreferenceUtils.putBoolean(
                    ServiceLocator.getApplication(), "has_shown_tip", true);
        }


        // An empty listener makes the card clickable, so taps on it are consumed rather than
        // reaching views beneath it.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Resets the right and bottom margins from the orientation; it is called at bind time and
     * again from onConfigurationChanged.
     */
    private void updateMargins(int orientation) {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragmentView.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.setMargins(0, 0, marginSmallSide, marginLargeBottom);
        } else {
            params.setMargins(0, 0, marginWideSide, marginSmallBottom);
        }
        fragmentView.setLayoutParams(params);
    }

    /**
     * Fetches the user on an IO thread and delivers it on the main thread. A null lookup is turned
     * into an error so that retryWhen with RetryWithDelay can try again. A final failure is only
     * logged, which leaves the name and avatar taken from the arguments in place.
     */
    private void loadUser(final long userId) {
        Observable.<User>create(e -> {
            User user = UserRepository.getUserById(userId);
            if (user != null) {
                e.onNext(user);
                e.onComplete();
            } else {
                e.onError(new Throwable("user is null"));
            }
        }).retryWhen(new RetryWithDelay(3, ""))
                .compose(this.bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<User>() {
                               @Override
                               public void accept(User user) throws Exception {
                                   if (user != null) {
                                       nameTv.setText(user.getNickname());
                                       AvatarLoader.loadAvatar(avatarView.getAvatarView(), user.getUid(), user.getAvatar(), true);
                                       showUserLevels(user);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.logVerboseTagged("LiveLineRecvAnimFragmen", throwable.getMessage());
                            }
                        });
    }

    /**
     * Icon size is 80% of the drawable's intrinsic size, truncated: a 50 by 20 px drawable gives
     * 40 by 16.
     */
    private LinearLayout.LayoutParams createIconLayoutParamsById(int drawableId) {
        Drawable drawable = ServiceLocator.getApplication().getResources().getDrawable(drawableId);
        LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams((int) (drawable.getIntrinsicWidth() * 0.8), (int) (drawable.getIntrinsicHeight() * 0.8));

        return imgLp;
    }

    private LinearLayout.LayoutParams createIconLayoutParams(Drawable drawable) {

        LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams((int) (drawable.getIntrinsicWidth() * 0.8), (int) (drawable.getIntrinsicHeight() * 0.8));

        return imgLp;
    }

    /**
     * Builds the badge row in a fixed order: the noble icon if the user is noble, the VIP badge if
     * getVipBadge's first value is true, then the level number, which is always added. The list is
     * then handed to levelIcons.
     */
    private void showUserLevels(User user) {
        List<View> views = new ArrayList<>();
        if (user.isNoble()) {
            TextView tv = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            int resId = NobleLevelUtils.getNobleIconRes(user.getNobleLevel());
            tv.setBackgroundResource(resId);
            LinearLayout.LayoutParams layoutParams = createIconLayoutParamsById(resId);
            tv.setLayoutParams(layoutParams);
            views.add(tv);
        }

        Pair<Boolean, Integer> vipInfo = LevelBadgeUtils.getVipBadge(user.getVipLevel(), user.isVipFrozen(), false);
        Activity curActivity = getActivity();
        if (true == vipInfo.first) {
            // Falls back to the application context when getActivity returns null because the
            // fragment is no longer attached.
            Context context = curActivity == null ? ServiceLocator.getApplication() : curActivity;
            TextView vipTv = LevelIconsLayout.createIconView(context);
            int resId = vipInfo.second;
            vipTv.setBackgroundResource(resId);

            LinearLayout.LayoutParams layoutParams = createIconLayoutParamsById(resId);
            layoutParams.setMargins(ServiceLocator.getDisplayInfo().dpToPx(3), 0, 0, 0);
            vipTv.setLayoutParams(layoutParams);
            views.add(vipTv);
        }

        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(user.getLevel());
        Context context = curActivity == null ? ServiceLocator.getApplication() : curActivity;
        TextView levelTv = LevelIconsLayout.createIconView(context);
        levelTv.setText(String.valueOf(user.getLevel()));
        levelTv.setBackgroundDrawable(levelInfo.levelDrawable);

        // The level icon gets explicit scaled params, with a 3 dp left and 2 dp top margin, only
        // above VIP level 4 when the VIP is not frozen; otherwise it keeps whatever createIconView
        // set.
        if (user.getVipLevel() > 4 && !user.isVipFrozen()) {
            LinearLayout.LayoutParams layoutParams = createIconLayoutParams(levelInfo.levelDrawable);
            layoutParams.setMargins(ServiceLocator.getDisplayInfo().dpToPx(3), ServiceLocator.getDisplayInfo().dpToPx(2), 0, 0);
            levelTv.setLayoutParams(layoutParams);
        }

        views.add(levelTv);

        levelIcons.setIconViews(views);
    }

    /**
     * On resume, cancelLinkMic runs if the countdown is at or below zero, or if the timer is
     * missing or already disposed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (countdownSeconds <= 0 || countDownTimer == null || countDownTimer.isDisposed()) {
            cancelLinkMic();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close_iv) {
            cancelLinkMic();
        } else if (id == R.id.recv_tv) {
            acceptLinkMic();
        } else if (id == R.id.tip_tv) {
            tipTv.setVisibility(View.GONE);
        }
    }

    /**
     * Disposes the timer first so no later tick can call back in. Then pops every back-stack
     * entry, posts CancelLinkMicEvent(true) and a code-13 MultiObjectEvent with the inviter's id
     * and mode, and records a link_mic_reject stat.
     */
    private void cancelLinkMic() {
        if (countDownTimer != null && !countDownTimer.isDisposed()) {
            countDownTimer.dispose();
        }
        Logger.logWarnTagged("LiveLineRecvAnimFragmen", "cancelLinkMic");
        FragmentUtils.popAllBackStack(getActivity());
        EventBus.getDefault().post(new EventClass.CancelLinkMicEvent(true));
        EventBus.getDefault().post(new EventClass.MultiObjectEvent(13, userData.userId, mode));
        StatisticsManager2.getInstance().recordEvent("ml_app", "link_mic_reject", 1L);
    }

    /**
     * If real-name verification is not confirmed, returns without touching the timer, so the
     * countdown keeps running and can still cancel.
     */
    private void acceptLinkMic() {
        if (!AliVerifyHelper.ensureRealNameVerified(getActivity(), "")) {
            return;
        }

        if (!countDownTimer.isDisposed()) {
            countDownTimer.dispose();
        }
        FragmentUtils.popAllBackStack(getActivity());
        // Code 12 carries the inviter id, the mode, and whether CallStateManager is in video mode.
        EventBus.getDefault().post(new EventClass.MultiObjectEvent(12,
                userData.userId, mode, CallStateManager.getInstance().isVideoMode()));
        // The stat key depends on LineDataUtil's mode. Mode 2 records a per-room key, so room "r1"
        // gives "connection_anchor-successful-r1"; mode 1 records link_mic_accept; other modes
        // record nothing.
        if (LineDataUtil.isModeTwo()) {
            String key = String.format("connection_anchor-successful-%s", roomId);
            StatisticsManager2.getInstance().recordEvent("ml_app", key, 1L);
        } else if (LineDataUtil.isModeOne()) {
            StatisticsManager2.getInstance().recordEvent("ml_app", "link_mic_accept", 1L);
        }
    }

    /**
     * Leaving through this callback counts as a cancel: the request is cancelled and true is
     * returned.
     */
    @Override
    public boolean canLoadMore() {
        cancelLinkMic();
        return true;
    }

    /**
     * Packs the three values bindView reads under matching keys and adds the fragment with an
     * animation.
     */
    public static void show(BaseAppActivity activity, UserListData userData,
                            int mode, String roomId) {
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        bundle.putSerializable("user", userData);
        bundle.putString("room_id", roomId);
        FragmentUtils.addFragmentWithAnim(activity, LiveLineRecvAnimFragment.class, bundle);
    }

    /**
     * Posting-thread delivery runs cancelLinkMic on whichever thread posted the event. Only type 3
     * with mode 5, 6 or 8 triggers it: mode 6 type 3 cancels, while mode 5 type 2 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LineEvent event) {
        if (event == null || !(event.mode == 5 || event.mode == 6
                || event.mode == 8) || event.type != 3) {
            return;
        }
        cancelLinkMic();
    }

    /**
     * Any non-null LineSignalEvent cancels, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventClass.LineSignalEvent event) {
        if (event == null) {
            return;
        }
        cancelLinkMic();
    }

    /**
     * Disposing here stops ticks from touching views after destruction when neither cancel nor
     * accept has already done so.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null && !countDownTimer.isDisposed()) {
            countDownTimer.dispose();
        }
    }

    /**
     * Re-applies the margins when a rotation is delivered to the running fragment.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateMargins(newConfig.orientation);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}

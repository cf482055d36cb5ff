/*
 * Presenter that covers a deleted small video with an overlay showing the anchor's avatar, name
 * and id, a follow button and a countdown. show() inflates the layout into the container, starts
 * an async user-info load, wires throttled click streams and starts the countdown. When the
 * countdown tick reaches 0 the overlay is removed and the pager scrolls to the next video. The
 * consumer classes in this package read its package-private fields view, container and
 * countdownDisposable, so show() must run before any of them fire. onResume restarts a disposed
 * countdown, and onDestroy cancels it and empties the container.
 */
package com.evteria.live.video.smallvideo.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.smallvideo.utils.CountdownUtils;
import com.evteria.live.video.smallvideo.view.SmallVideoSwichViewPager;
import com.evteria.live.video.view.TouchDelegateView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class SmallVideoDeletedPresenter implements PresenterLifecycle {

    SmallVideoSwichViewPager pager;
    FrameLayout container;
    ViewGroup view;
    /**
     * Handle for the running countdown: disposing it stops the ticks, and a handle that is
     * non-null but disposed is what lets onResume restart the countdown.
     */
    Disposable countdownDisposable;
    TextView countdownText;

    public SmallVideoDeletedPresenter(FrameLayout container) {
        this.container = container;
    }

    public void show(long mUuid, String anchorName, SmallVideoSwichViewPager pager) {
        // Inflated with a null parent, so full-size layout params are set explicitly before it is
        // added to the container.
        view = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(R.layout.small_video_deleted_view, null);
        // The result comes through the main-thread scheduler, so when show() runs on the main
        // thread it arrives after bindViews has set the default name and hidden the follow row.
        loadAnchorInfo(mUuid);
        // Consumes every touch, so gestures do not fall through the overlay to views beneath it.
        view.setOnTouchListener((v, event) -> true);
        this.pager = pager;
        TouchDelegateView hitTestView = (TouchDelegateView) view.findViewById(R.id.touch_delegate_view);
        hitTestView.addTouchView(pager);
        // -1 is MATCH_PARENT for both width and height, so the overlay fills the container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        view.setLayoutParams(layoutParams);
        container.addView(view);
        bindViews(view, mUuid, anchorName, pager);
    }

    /**
     * Binds the avatars, click streams and texts, then starts the countdown; each click stream
     * keeps only the first tap in any 500 ms, so a double tap acts once.
     */
    private void bindViews(ViewGroup view, long mUuid, String anchorName, SmallVideoSwichViewPager pager) {
        BaseImageView anchorIcon = (BaseImageView) view.findViewById(R.id.avator_bg);
        AvatarLoader.loadAvatarBackground(anchorIcon, mUuid, 0, 2, false, true);
        RxUtils.clicks(view.findViewById(R.id.back)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            ((BaseActivity) container.getContext()).finish();
        });
        BaseImageView anchorHeadIcon = (BaseImageView) view.findViewById(R.id.anchor_icon);
        AvatarLoader.loadAvatar(anchorHeadIcon, mUuid, 0, 2, true);
        RxUtils.clicks(anchorHeadIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            // Cancels the countdown before posting the event, so the automatic scroll to the next
            // video cannot fire afterwards.
            cancelCountdown();
            EventBus.getDefault().post(new EventClass.MultiObjectEvent(1, mUuid, null));
        });

        // Hidden at first; only FollowStateConsumer can show it, once user info confirms the
        // anchor is neither followed nor the signed-in user.
        view.findViewById(R.id.ll_root_follow).setVisibility(View.GONE);
        RxUtils.clicks(view.findViewById(R.id.small_tv_follow)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            // The signed-in account is the follower and the anchor's uuid is the target.
            long selfId = AccountManager2.getInstance().getUuidAsLong();
            checkFollowStatus(selfId, mUuid);
        });
        ((TextView) view.findViewById(R.id.tv_anchor_name)).setText(anchorName);
        ((TextView) view.findViewById(R.id.tv_anchor_id)).setText(ServiceLocator.getApplication().getResources().getString(R.string.mi_live_accounts) + "：" + mUuid);
        // Kept in a field so onResume can restart the countdown on the same text view.
        countdownText = (TextView) view.findViewById(R.id.tv_deleted_count_down);

        startCountdown(countdownText, pager);

    }

    /**
     * Fetches the user on the io scheduler and delivers it on the main thread to
     * FollowStateConsumer; an exception from the fetch goes to DeletedErrorConsumer instead.
     */
    public void loadAnchorInfo(long uuid) {
        Observable.create(new ObservableOnSubscribe<User>() {
            @Override
            public void subscribe(ObservableEmitter<User> emitter) throws Exception {
                User user = UserRepository.getUserInfo(uuid, false);
                emitter.onNext(user);
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowStateConsumer(this, uuid), new DeletedErrorConsumer(this));
    }


    /**
     * Sends the follow request through RelationManager.follow on the io scheduler and passes the
     * returned status code to FollowResultConsumer on the main thread, or any exception to
     * FollowErrorConsumer.
     */
    public void checkFollowStatus(long userId, long targetId) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                int status = RelationManager.follow(userId, targetId);
                emitter.onNext(status);
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowResultConsumer(this), new FollowErrorConsumer(this));
    }

    /**
     * Disposes any live countdown before subscribing, so at most one countdown ticks at a time,
     * and the new Disposable replaces the field.
     */
    private void startCountdown(TextView countdownText, SmallVideoSwichViewPager pager) {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // Ticks are observed on the main thread because CountdownConsumer writes to the text view
        // and the container.
        countdownDisposable = CountdownUtils.countdown(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownConsumer(this, countdownText, pager)
                        , new CountdownErrorConsumer(this)
                        , new CountdownCompleteAction(this)
                        , new CountdownStartConsumer(this));
    }

    /**
     * Disposes the countdown if one is live; when none was started or it is already disposed,
     * nothing happens.
     */
    public void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        // Restarts from the start only when a countdown existed and was disposed, for example
        // after an avatar tap; before show() the handle is null and nothing starts.
        if (countdownDisposable != null && countdownDisposable.isDisposed())
            startCountdown(countdownText, pager);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before clearing the views, so no late tick can touch a removed view.
        cancelCountdown();
        container.removeAllViews();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}

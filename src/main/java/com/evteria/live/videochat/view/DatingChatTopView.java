/*
 * Builds a header bar with an avatar, a name, noble and level badges, and follow, attention and
 * close buttons. Button clicks are throttled and forwarded to an optional TopViewCallback, and an
 * avatar tap opens a profile fragment for the bound user. bind fills the views from a User.
 * getLinkerInfo fetches a fresh User off the main thread and rebinds it with the last badge
 * setting. When the intent utilities ask for a delayed layout, a margin update is scheduled 100 ms
 * after construction.
 */
package com.evteria.live.videochat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.BaseActivity;
import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RetryWithDelay;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.UserRepository;
import com.mi.live.data.user.User;
import com.evteria.live.infomation.fragment.PersonInformationFragment;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DatingChatTopView extends RelativeLayout {

    BaseImageView avatarView;
    TextView nameView;
    ImageView nobleView;
    ImageView levelView;
    TextView followView;
    ImageView attentionView;
    ImageView closeView;

    User user;

    /**
     * Kept so that getLinkerInfo can rebind with the same badge setting.
     */
    boolean showBadges;//是否展示badges

    TopViewCallback callback;

    public interface TopViewCallback {
        void close();

        void onFollowClick();

        void onAttentionClick();
    }

    public DatingChatTopView(Context context) {
        this(context, null);
    }

    public DatingChatTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatingChatTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews();
    }

    public void setDatingChatTopViewCallBack(TopViewCallback callback) {
        this.callback = callback;
    }

    private void initViews() {
        inflate(getContext(), R.layout.dating_chat_top_view, this);
        avatarView = (BaseImageView) findViewById(R.id.iv_icon);
        nameView = (TextView) findViewById(R.id.tv_name);
        nobleView = (ImageView) findViewById(R.id.iv_noble);
        levelView = (ImageView) findViewById(R.id.iv_classification);
        followView = (TextView) findViewById(R.id.tv_follow);
        attentionView = (ImageView) findViewById(R.id.tv_attention);
        closeView = (ImageView) findViewById(R.id.tv_close);

        // throttleFirst passes only the first click in each 300 ms window, so a quick double tap
        // fires once; clicks made while no callback is set are dropped.
        RxUtils.clicks(closeView)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {
                    if (callback != null) {
                        callback.close();
                    }
                });

        RxUtils.clicks(followView)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {
                    if (callback != null) {
                        callback.onFollowClick();
                    }
                });

        RxUtils.clicks(attentionView)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe((o) -> {
                    if (callback != null) {
                        callback.onAttentionClick();
                    }
                });

        // Avatar taps need no callback and go straight to openUserInfo.
        RxUtils.clicks(avatarView)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe((o) -> openUserInfo());

        // Only when shouldDelayLayout returns true is anything scheduled here.
        if (ServiceLocator.getIntentUtils().shouldDelayLayout()) {
            //停留一会儿再处理
            scheduleLoad();
        }
    }

    /**
     * The timer emits once after 100 ms, and TopViewMarginUpdater handles it on the main thread;
     * any error is only logged.
     */
    final void scheduleLoad() {
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .compose(((BaseActivity) this.getContext()).bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopViewMarginUpdater(DatingChatTopView.this), throwable -> {
                    Logger.logVerboseTagged("DatingChatTopView", throwable.getMessage());
                });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * A later bind shows the button again when the user is not followed.
     */
    public void hideFollowButton() {
        followView.setVisibility(GONE);
    }

    /**
     * Needs user to have been set by bind. The bundle carries the uid, the certification type and
     * fixed flags, and the fragment goes into main_act_container; when addFragment returns one, a
     * PersonInfoListener for this view is attached.
     */
    private void openUserInfo() {
        Bundle bundle = new Bundle();
        bundle.putLong("extra_user_uuid", user.getUid());
        bundle.putInt("extra_user_certification_type", user.getCertificationType());
        bundle.putBoolean("forcePortrait", true);
        bundle.putString("extra_showWhichTab", "myinfo");
        bundle.putBoolean("extra_fromWhichTab", true);
        PersonInformationFragment personInfoFragment = FragmentUtils.addFragment((BaseActivity) getContext(), PersonInformationFragment.class, bundle, R.id.main_act_container);
        if (personInfoFragment != null && personInfoFragment instanceof PersonInformationFragment) {
            personInfoFragment.setActionListener(new PersonInfoListener(this));
        }
    }

    /**
     * Needs user set. The repository lookup runs on an io thread through subscribeOn and results
     * arrive on the main thread. A null user becomes an error that goes through RetryWithDelay(3,
     * "") and, if it persists, is only logged.
     */
    final void getLinkerInfo() {
        Observable.create(emitter -> {
            User friend = UserRepository.getUser(user.getUid());
            if (friend == null) {
                emitter.onError(new Throwable("user is null"));
                return;
            }
            emitter.onNext(friend);
            emitter.onComplete();
        })
                .retryWhen(new RetryWithDelay(3, ""))
                .compose(((BaseActivity) this.getContext()).bindUntilEvent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(newUser -> {
                    // Rebinds with the showBadges value from the last bind.
                    if (newUser != null) {
                        bind((User) newUser, showBadges);
                    }
                }, throwable -> {
                    Logger.logVerboseTagged("DatingChatTopView", throwable.getMessage());
                });
    }

    public void bind(User newUser, boolean showBadges) {
        // Both fields are stored before the null check, so a null user clears the stored user but
        // leaves the views as they were.
        this.user = newUser;
        this.showBadges = showBadges;
        if (newUser == null) {
            return;
        }
        // With no nickname the uid is shown in place of the name.
        if (TextUtils.isEmpty(newUser.getNickname())) {
            nameView.setText("" + newUser.getUid());
        } else {
            nameView.setText(StringUtils.ellipsize(newUser.getNickname(), 6));
        }
        // The follow button is hidden for a user already followed and shown otherwise.
        followView.setVisibility(newUser.isFocused() ? GONE : VISIBLE);

        if (showBadges) {
            // The noble badge is shown only when a non-zero resource id comes back, and the level
            // badge only when its resource id is positive.
            if (NobleLevelUtils.getBadgeResId(newUser.getNobleLevel()) != 0) {
                nobleView.setBackgroundResource(NobleLevelUtils.getBadgeResId(newUser.getNobleLevel()));
                nobleView.setVisibility(VISIBLE);
            }
            Pair<Boolean, Integer> levels = LevelBadgeUtils.getVipBadge(newUser.getVipLevel(), newUser.isVipFrozen(), false);
            if (levels.second > 0) {
                levelView.setBackgroundResource(levels.second);
                levelView.setVisibility(VISIBLE);
            }
        } else {
            // Without badges the name is centered vertically, and setLayoutParams applies the
            // added rule.
            LayoutParams nicknameLp = (LayoutParams) nameView.getLayoutParams();
            nicknameLp.addRule(CENTER_VERTICAL);
            nameView.setLayoutParams(nicknameLp);
        }

        // The avatar is loaded last, from the uid and avatar of the new user.
        AvatarLoader.loadAvatar(avatarView, newUser.getUid(), newUser.getAvatar(), true);
    }
}

/*
 * Shows a bottom panel that invites the viewer to follow a given user from a room. show rejects
 * non-positive ids and the viewer's own id, packs the user's details into arguments, reports a
 * show statistic and adds the fragment with a bottom animation. bindView reads those arguments
 * back to fill in the avatar, name, gender and level. Clicks on the follow button and the
 * transparent area are throttled to one per 2 seconds for the fragment's lifetime. Following calls
 * RelationManager.follow on an io thread and hands the result to FollowCountConsumer on the main
 * thread.
 */
package com.evteria.live.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.UserLevelUtils;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class CallOfFollowFragment extends MyRxFragment implements View.OnClickListener {
    private static final String TAG = "CallOfFollowFragment";

    String roomId; // roomId
    long userId; // 用户userId

    @Nullable
    public static CallOfFollowFragment show(@NonNull FragmentActivity fragmentActivity, @IdRes int viewId, long userId,
                       long userAvatarTs, @NonNull String userName, int userGender, int userLevel, @NonNull String roomId) {
        // Returns null without adding anything, so callers must handle a null result.
        if (userId <= 0 || userId == AccountManager2.getInstance().getUuidAsLong()) {
            return null;
        }

        // These keys must match the ones read in initAnchorInfo and bindView.
        Bundle args = buildArguments(userId, userAvatarTs, userName, userGender, userLevel, roomId);
        StatisticsManager2.getInstance().report(
                "ml_app",
                String.format("follow_windows-show-%s", roomId),
                1L);

        return FragmentUtils.addFragmentWithBottomAnim(fragmentActivity, viewId, CallOfFollowFragment.class,
                args, true, true, true);
    }

    protected static Bundle buildArguments(long userId, long userAvatarTs, @NonNull String userName,
                                           int userGender, int userLevel, @NonNull String roomId) {
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        args.putLong("userAvatarTs", userAvatarTs);
        args.putString("userName", userName);
        args.putInt("userGender", userGender);
        args.putInt("userLevel", userLevel);
        args.putString("roomId", roomId);
        return args;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_call_of_follow, container, false);
    }

    protected void initAnchorInfo() {
        TextView followBtn = (TextView) findViewById(R.id.followAnchor);
        BaseImageView avatarIv = (BaseImageView) findViewById(R.id.avatar);
        TextView anchorNameTxt = (TextView) findViewById(R.id.anchorName);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing id defaults to -1. It is logged and the avatar load is skipped, but the
            // name is still shown and the follow click is still bound.
            userId = bundle.getLong("userId", -1);
            if (userId <= 0) {
                Logger.logErrorTagged(TAG, "error userId:" + userId);
            } else {
                long avatarTimestamp = bundle.getLong("userAvatarTs", 0);
                AvatarLoader.loadAvatar(avatarIv, userId, avatarTimestamp, true);
            }
            anchorNameTxt.setText(bundle.getString("userName", ""));

            // The follow button gets its throttled listener only when arguments exist.
            bindThrottledClick(followBtn, "follow fail, userId:" + userId);
        }
    }

    @Override
    protected void bindView() {
        initAnchorInfo();

        View transparentArea = findViewById(R.id.transparentArea);
        View contentArea = findViewById(R.id.bottomArea);
        View genderImg = findViewById(R.id.gender);
        LevelIconsLayout levelLL = (LevelIconsLayout) findViewById(R.id.levelIconsContainer);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentArea.getLayoutParams();
        // Makes the bottom area span the full screen width by editing its existing layout params.
        lp.width = ServiceLocator.getDisplayInfo().getScreenWidth();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The default is 1. Only the value 2 swaps in a different gender drawable, and every
            // other value keeps the layout's default.
            int userGender = bundle.getInt("userGender", 1);
            if (userGender == 2) {
                genderImg.setBackgroundResource(R.drawable.all_women);
            }

            int userLevel = bundle.getInt("userLevel", 0);
            // Falls back to the application context when the fragment has no activity.
            TextView levelTv = LevelIconsLayout.createIconView(getActivity() == null ? ServiceLocator.getApplication() : getActivity());
            levelTv.setText(String.valueOf(userLevel));
            levelTv.setBackground(UserLevelUtils.getLevelInfo(userLevel).levelDrawable);
            levelLL.setIconViews(Collections.singletonList(levelTv));

            roomId = bundle.getString("roomId");
            if (!TextUtils.isEmpty(roomId)) {
                // Reported only when roomId is non-empty. The close and follow reports are sent
                // even when roomId is null.
                StatisticsManager.getInstance().report("ml_app", "key", String.format(" call_up-receive-%1$s", roomId), "times", "1");
            }
        }
        bindThrottledClick(transparentArea, "click blank transparent area fail");
    }

    protected void bindThrottledClick(@NonNull View view, @NonNull String errLog) {
        // throttleFirst passes the first click in each 2-second window and drops the rest.
        // bindUntilEvent ends the subscription with the lifecycle, and errors are logged under
        // errLog.
        RxUtils.clicks(view).throttleFirst(2, TimeUnit.SECONDS).compose(bindUntilEvent()).subscribe(
                unit -> onClick(view),
                throwable -> Logger.logInfoTaggedThrowable(TAG, errLog, throwable));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the blank area and the close button report a close and pop the fragment.
        if (id == R.id.transparentArea || id == R.id.close) {
            StatisticsManager2.getInstance().report(
                    "ml_app",
                    String.format("follow_windows-close-%s", roomId),
                    1L);
            onBackPressed();
        } else if (id == R.id.followAnchor) {
            // Tourists are sent to the login panel and no follow is attempted.
            if (AppCommonUtils.isTourist()) {
                LoginFloatFragment.openFragment((BaseAppActivity) getActivity(), null);
                return;
            }
            followAnchor((TextView) v);
        }
    }

    private void followAnchor(final TextView followBtn) {
        StatisticsManager2.getInstance().report(
                "ml_app",
                String.format("follow_windows-follow-%s", roomId),
                1L);
        // RelationManager.follow returns its int result directly, so it runs on the io scheduler.
        // The result is observed on the main thread so the consumer can update followBtn.
        io.reactivex.Observable
                .create(emitter -> {
                    long uid = AccountManager2.getInstance().getUuidAsLong();
                    int res = RelationManager.follow(uid, userId);
                    emitter.onNext(res);
                    emitter.onComplete();
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FollowCountConsumer(this, followBtn), new FollowErrorConsumer(this));
    }

    /**
     * Emits userId on an io thread to FollowRelationSaver along with the follow result. Failures
     * go to FollowSaveErrorHandler.
     */
    void handleRelationResult(int resultNumber) {
        io.reactivex.Observable
                .just(userId)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new FollowRelationSaver(this, resultNumber), new FollowSaveErrorHandler(this));
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, so the back press is consumed after popping.
        FragmentUtils.popBackStack2(getActivity());
        return true;
    }

    @Override
    protected boolean needForceActivityOrientation() {
        return false;
    }

    @Override
    public int getFragmentId() {
        return 0;
    }
}

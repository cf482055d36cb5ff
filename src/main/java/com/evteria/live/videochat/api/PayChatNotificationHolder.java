/*
 * Builds a list row entirely in code. A vertical root holds a horizontal row (nickname, level
 * icons, score) above a tag layout. bind clears the texts and starts two background loads, both
 * given this holder. One is a UserCardLoader run through RxUtils. The other is a user center
 * request that runs on the io scheduler and is handled on the main thread by
 * UserCenterRspConsumer. setScore and bindLevelIcons fill in the score text and an icon layout for
 * a given user.
 */
package com.evteria.live.videochat.api;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.michannel.view.MultiLineTagLayout;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.videochat.util.VideoChatApi;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A paid video chat notice row about one user: their name and level icons, their rating and the
 * tags others gave them, each loaded in the background.
 */
public class PayChatNotificationHolder extends RecyclerView.ViewHolder {
    /**
     * Tag for this holder's log lines.
     */
    private static final String TAG = "PayChatNotificationHolder";

    TextView nickName;
    LevelIconsLayout levelIcons;
    TextView scoreText;
    MultiLineTagLayout tagLayout;

    public PayChatNotificationHolder(Context context) {
        // itemView is created here as a LinearLayout, so the cast on the next line always holds.
        super(new LinearLayout(context));
        LinearLayout root = (LinearLayout) itemView;
        root.setOrientation(LinearLayout.VERTICAL);
        // The row takes the full width of the RecyclerView and the height of its content.
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 10dp is converted to pixels once. It is used for all four paddings and again as the
        // score's left margin.
        int padding = ServiceLocator.getDisplayInfo().dpToPx(10f);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout nameRow = new LinearLayout(context);
        nameRow.setOrientation(LinearLayout.HORIZONTAL);
        nickName = new TextView(context);
        nickName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        nameRow.addView(nickName);
        levelIcons = new LevelIconsLayout(context);
        nameRow.addView(levelIcons);
        scoreText = new TextView(context);
        scoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The score is added with its own params so that only it gets the left margin.
        LinearLayout.LayoutParams scoreParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scoreParams.leftMargin = padding;
        nameRow.addView(scoreText, scoreParams);
        root.addView(nameRow);

        tagLayout = new MultiLineTagLayout(context);
        root.addView(tagLayout);
    }

    /**
     * Loads the user's card and rating; hasRootScore says the rating is at the top of the user
     * center answer rather than in its comment data.
     */
    public void bind(long userId, boolean hasRootScore) {
        // The texts are cleared first, so a reused row does not show the previous user's name or
        // score while the loads run.
        nickName.setText("");
        scoreText.setText("");
        RxUtils.execute(new UserCardLoader(this, userId));
        // getP2pLiveUserCenter blocks, so it runs on the io scheduler. When it returns null,
        // RxJava 2's fromCallable signals a NullPointerException, so a failed request ends in the
        // error consumer as a log line.
        Observable.fromCallable(() -> VideoChatApi.getP2pLiveUserCenter(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserCenterRspConsumer(this, hasRootScore),
                        throwable -> Logger.logErrorTagged(TAG, "user center of " + userId + " failed: " + throwable));
    }

    /**
     * The score comes in tenths, so 45 shows as "4.5"; none hides it.
     */
    void setScore(Integer score) {
        // A null score hides the text instead of showing an empty field.
        if (score == null) {
            scoreText.setVisibility(View.GONE);
            return;
        }
        scoreText.setVisibility(View.VISIBLE);
        // Integer division is avoided by the 1.0 factor. For example, 45 gives "4.5", 40 gives
        // "4.0" and 7 gives "0.7".
        scoreText.setText(String.valueOf(score * 1.0 / 10));
    }

    /**
     * The noble icon (noble users only), then the user level icon.
     */
    void bindLevelIcons(LevelIconsLayout icons, User user) {
        List<View> views = new ArrayList<>();
        // Only a noble level of 100 or more adds the noble icon. A user at 99 gets the level icon
        // alone.
        if (user.getNobleLevel() >= 100) {
            TextView nobleIcon = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            nobleIcon.setBackgroundResource(NobleLevelUtils.getNobleIconRes(user.getNobleLevel()));
            views.add(nobleIcon);
        }
        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(user.getLevel());
        TextView levelIcon = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
        // The level number is drawn as text on top of the drawable for that level.
        levelIcon.setText(String.valueOf(user.getLevel()));
        levelIcon.setBackgroundDrawable(levelInfo.levelDrawable);
        views.add(levelIcon);
        // The list is built noble icon first, then the level icon, and handed to the layout as one
        // set.
        icons.setIconViews(views);
    }
}

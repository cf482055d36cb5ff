/*
 * Builds the short-video overlay in code. It lays out a right-aligned column of like, comment and
 * share counters, an author row with a follow button, a title, a play-state marker and a hidden
 * row of share channels. The three counters live in int fields that every setter and change method
 * clamps at zero, and updateCounts redraws all three together. Follow-button visibility is
 * recomputed from selfType and followed whenever either one changes. The share row stays empty
 * until initBottomPanel fills it, so showBottomPanel does nothing before that call; release hides
 * the row and drops the share listener.
 */
package com.evteria.live.video.view.videobottom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.user.User;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.video.view.bottom.panel.SharePanel;

/**
 * 短视频播放页的操作栏: 作者名和关注、点赞/评论/分享及其数量、标题、播放状态和分享渠道
 */
public class VideoOperateView extends LinearLayout {
    /**
     * 关注状态: 已关注
     */
    public static final int FOLLOW_STATE_FOLLOWED = 1;

    private TextView nameView;
    private TextView followButton;
    private TextView loveButton;
    private TextView commentButton;
    private TextView shareButton;
    private TextView titleView;
    private TextView playStateView;
    private LinearLayout sharePanel;

    private SharePanel.ShareListener shareListener;
    private User owner;
    /**
     * True for the viewer's own video. setSelfType sets it either way, but bindUser can only turn
     * it on when the uid matches, never off.
     */
    private boolean selfType;
    /**
     * Written only by setFollowState.
     */
    private boolean followed;
    /**
     * The three counts are never negative and are shown only through updateCounts.
     */
    private int loveNum;
    private int commentNum;
    private int shareNum;

    public VideoOperateView(Context context) {
        this(context, null);
    }

    public VideoOperateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoOperateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        initViews(context);
    }

    private void initViews(Context context) {
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(VERTICAL);
        buttons.setGravity(Gravity.END);
        loveButton = createText(context, 14);
        // Toggles only the selected colour. The number stays the same; changeLoveNum is what moves
        // the count.
        loveButton.setOnClickListener(v -> setLoveBtnSelected(!loveButton.isSelected()));
        commentButton = createText(context, 14);
        shareButton = createText(context, 14);
        // The channel row appears only after initBottomPanel has added items to it.
        shareButton.setOnClickListener(v -> showBottomPanel());
        buttons.addView(loveButton);
        buttons.addView(commentButton);
        buttons.addView(shareButton);
        addView(buttons, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout userRow = new LinearLayout(context);
        userRow.setOrientation(HORIZONTAL);
        userRow.setGravity(Gravity.CENTER_VERTICAL);
        nameView = createText(context, 15);
        nameView.setOnClickListener(v -> openOwnerPage());
        followButton = createText(context, 13);
        followButton.setText("+");
        userRow.addView(nameView);
        userRow.addView(followButton);
        addView(userRow);

        titleView = createText(context, 14);
        addView(titleView);
        playStateView = createText(context, 12);
        addView(playStateView);

        sharePanel = new LinearLayout(context);
        sharePanel.setOrientation(HORIZONTAL);
        sharePanel.setBackgroundColor(0xCC000000);
        sharePanel.setVisibility(GONE);
        addView(sharePanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Draws the initial zero counts, because the fields start at 0.
        updateCounts();
    }

    private TextView createText(Context context, int sizeSp) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        // Converts 6dp to pixels for the current density. For example, a density of 3.0 gives 18px
        // on every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        return text;
    }

    private void updateCounts() {
        loveButton.setText("♥ " + loveNum);
        commentButton.setText("✉ " + commentNum);
        shareButton.setText("↗ " + shareNum);
    }

    /**
     * While the pages are dragged the buttons take no clicks, so a swipe does not also like or
     * share the video.
     */
    public void setCanClick(boolean canClick) {
        loveButton.setClickable(canClick);
        shareButton.setClickable(canClick);
        nameView.setClickable(canClick);
        followButton.setClickable(canClick);
    }

    /**
     * 自己的视频不显示关注按钮
     */
    public void setSelfType(boolean selfType) {
        this.selfType = selfType;
        updateFollowButton();
    }

    /**
     * @param user     视频的作者(录制者)
     * @param loaded   另外加载到的用户资料, 可为空
     */
    public void bindUser(User user, User loaded, FeedsInfo feedsInfo) {
        this.owner = user;
        String name = user != null ? user.getNickname() : null;
        // Fallback order for the name is the author's nickname, then the separately loaded user's,
        // then the feed's owner nickname. An empty string counts as missing, so an empty nickname
        // on user with "Tom" on loaded shows "@Tom".
        if ((name == null || name.isEmpty()) && loaded != null) {
            name = loaded.getNickname();
        }
        if ((name == null || name.isEmpty()) && feedsInfo != null) {
            name = feedsInfo.getOwnerUserNickName();
        }
        // Only a null name gives empty text. An empty nickname from feedsInfo still ends up as "@"
        // on its own.
        nameView.setText(name == null ? "" : "@" + name);
        // A match with the logged-in user's uid hides the follow button for the viewer's own
        // video.
        if (user != null && user.getUid() == MyUserInfoManager.getInstance().getUid()) {
            selfType = true;
        }
        updateFollowButton();
    }

    public void setFollowState(int kind) {
        // Any kind other than FOLLOW_STATE_FOLLOWED counts as not followed.
        followed = kind == FOLLOW_STATE_FOLLOWED;
        updateFollowButton();
    }

    private void updateFollowButton() {
        // The button is hidden when either flag is true.
        followButton.setVisibility(selfType || followed ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title == null ? "" : title);
        // A null or empty title is hidden (GONE), so the row takes no space.
        titleView.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
    }

    public void setLoveBtnSelected(boolean selected) {
        loveButton.setSelected(selected);
        loveButton.setTextColor(selected ? 0xFFFF4D6A : Color.WHITE);
    }

    public void stopLoveAnim() {
        loveButton.animate().cancel();
        loveButton.setScaleX(1f);
        loveButton.setScaleY(1f);
    }

    public void setLoveNumHint(int num) {
        loveNum = Math.max(num, 0);
        updateCounts();
    }

    public void setShareNumHint(int num) {
        shareNum = Math.max(num, 0);
        updateCounts();
    }

    public void setCommentNumHint(int num) {
        commentNum = Math.max(num, 0);
        updateCounts();
    }

    public void changeLoveNum(boolean add, int delta) {
        // Clamped at zero. For example, loveNum 0 with changeLoveNum(false, 1) stays 0 rather than
        // going to -1.
        loveNum = Math.max(loveNum + (add ? delta : -delta), 0);
        // The selected look follows the direction of the change.
        setLoveBtnSelected(add);
        if (add) {
            // Plays a pop: the scale jumps to 1.3 and then animates back to 1 over 200ms.
            // stopLoveAnim cancels it and snaps the scale back to 1.
            loveButton.setScaleX(1.3f);
            loveButton.setScaleY(1.3f);
            loveButton.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
        updateCounts();
    }

    public void changeCommentNum(boolean add, int delta) {
        commentNum = Math.max(commentNum + (add ? delta : -delta), 0);
        updateCounts();
    }

    public void changeShareNum(boolean add, int delta) {
        shareNum = Math.max(shareNum + (add ? delta : -delta), 0);
        updateCounts();
    }

    public void setPlayState(boolean playing) {
        // The marker is visible only while paused.
        playStateView.setText(playing ? "" : "▶");
        playStateView.setVisibility(playing ? GONE : VISIBLE);
    }

    /**
     * 分享渠道: 与直播间分享面板相同的渠道, 点击交给listener
     */
    public void initBottomPanel(SharePanel.ShareListener listener) {
        this.shareListener = listener;
        // Clearing first means a repeated call does not add the channels twice.
        sharePanel.removeAllViews();
        // Takes the full channel list only when shareCount equals the length of indexesAll; any
        // other count uses indexesTwo.
        int[] indexes = SharePanel.shareCount == SharePanel.indexesAll.length ? SharePanel.indexesAll : SharePanel.indexesTwo;
        for (int index : indexes) {
            TextView item = createText(getContext(), 12);
            item.setGravity(Gravity.CENTER);
            item.setText(SharePanel.shareTitles[index]);
            item.setCompoundDrawablesWithIntrinsicBounds(0, SharePanel.shareIcons[index], 0, 0);
            item.setOnClickListener(v -> {
                // The row closes before the listener runs. The listener is read at click time, so
                // after release a click only closes the row.
                hidePanels();
                if (shareListener != null) {
                    shareListener.onShareSelected(index);
                }
            });
            // Zero width with weight 1 splits the row equally among the channels.
            sharePanel.addView(item, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void showBottomPanel() {
        // Keeps an empty row from opening.
        if (sharePanel.getChildCount() > 0) {
            sharePanel.setVisibility(VISIBLE);
        }
    }

    /**
     * 收起分享面板, 返回面板之前是否打开
     */
    public boolean hidePanels() {
        boolean shown = sharePanel.getVisibility() == VISIBLE;
        sharePanel.setVisibility(GONE);
        return shown;
    }

    /**
     * 页面释放时: 停止动画, 不再把分享点击交给listener
     */
    public void release() {
        stopLoveAnim();
        hidePanels();
        shareListener = null;
    }

    /**
     * 左滑打开作者的个人页
     */
    public void handleSwipeLeft() {
        openOwnerPage();
    }

    private void openOwnerPage() {
        // Does nothing without an owner or when the view's context is not an Activity.
        if (owner != null && getContext() instanceof Activity) {
            PersonInfoActivity.openUserPage((Activity) getContext(), owner.getUid());
        }
    }
}

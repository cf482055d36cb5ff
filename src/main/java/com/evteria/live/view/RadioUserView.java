/*
 * A RelativeLayout that shows one host or guest seat of a radio room. setUser binds a RadioUser or
 * null and switches between an empty seat, a mute icon, a leave label, the avatar and a ripple
 * animation. The first onLayout places the avatar block once, from the seat number that setUser
 * stored, using updateAvatarLocation. updateAvatarLocation caches avatarLeft and avatarTop, so
 * setUser has to run before the first layout pass. If it does not, position is still 0 and the
 * avatar lands in the host spot, and later seat changes do not move it.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.radio.entity.RadioUser;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.view.RippleView;

/**
 * 广播上的主持人和嘉宾
 */
public class RadioUserView extends RelativeLayout {
    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    public String TAG = getClass().getSimpleName();

    protected BaseImageView avatarView;
    protected TextView nameView;
    protected ImageView emptyView;
    protected TextView leaveView;
    protected RippleView rippleView;
    protected ImageView animeView;
    protected View avatarLayout;
    /**
     * 0 is the host. 1 and 2 are the top guest row, 3 and 4 the middle row, and 5 or more the
     * bottom row. Odd seats sit on the left and even seats on the right.
     */
    protected int position;//主持人和嘉宾的位置
    protected RadioUser radioUser;
    protected int radius;//头像的半径
    protected boolean animating;
    /**
     * -1 marks "not computed yet", and onLayout keys off it together with avatarTop.
     */
    protected int avatarLeft = -1;
    protected int avatarTop = -1;
    /**
     * Read from application resources once, when the view is created.
     */
    protected int itemMargin = (int) ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_130);//头像外层布局离屏幕边缘的距离

    public RadioUserView(Context context) {
        super(context);
        initViews(context);
    }

    public RadioUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RadioUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * inflateLayout is called first and can be overridden. Every id looked up here must exist in
     * the inflated layout with the cast type, or the casts and the click setup below fail.
     */
    protected void initViews(Context context) {
        inflateLayout(context);
        avatarView = (BaseImageView) findViewById(R.id.avatar);
        nameView = (TextView) findViewById(R.id.name_tv);
        emptyView = (ImageView) findViewById(R.id.empty_iv);
        leaveView = (TextView) findViewById(R.id.leave_tv);
        rippleView = (RippleView) findViewById(R.id.ripple_view);
        animeView = (ImageView) findViewById(R.id.anime_iv);
        avatarLayout = findViewById(R.id.avatar_ll);
        // The avatar's radius is half of the view_dimen_140 size. updateAvatarLocation uses it to
        // lift the top row so that avatar centres sit on the baseline.
        radius = (int) (ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_140) / 2);
        avatarLayout.setOnClickListener(new RadioUserClickListener(this));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs only until both coordinates are set. setLayoutParams below requests another layout,
        // and without this guard that would repeat forever.
        if (avatarLeft == -1 || avatarTop == -1) {
            // Works from the measured width, which the measure pass has already filled in by the
            // time onLayout runs.
            updateAvatarLocation(position, avatarLayout);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) (avatarLayout.getLayoutParams());
            params.leftMargin = avatarLeft;
            params.topMargin = avatarTop;
            avatarLayout.setLayoutParams(params);
        }
    }

    /**
     * 根据主持人和嘉宾的不同位置，重新计算出头像的位置
     */
    public void updateAvatarLocation(int position, View view) {
        // Everything is in screen pixels. The baseline is 76.7dp converted to pixels, and the
        // lower rows are offset from it.
        int screenWidth = ServiceLocator.getDisplayInfo().getScreenWidth();
        int measuredWidth = view.getMeasuredWidth();
        int yDimenBaseline = ServiceLocator.getDisplayInfo().dpToPx(76.7f);
        if (position == 0) {//主持人
            // Centres the block horizontally. For example, a 1080 px screen and a 200 px block
            // give 540 - 100 = 440.
            avatarLeft = screenWidth / 2 - measuredWidth / 2;
            avatarTop = yDimenBaseline - getRadius();
        } else if (position <= 2) {
            //嘉宾1，2
            avatarLeft = position % 2 > 0 ? itemMargin : screenWidth - measuredWidth - itemMargin;
            avatarTop = yDimenBaseline - getRadius();
        } else if (position <= 4) {
            //嘉宾3，4
            avatarLeft = position % 2 > 0 ? (itemMargin + ServiceLocator.getDisplayInfo().dpToPx(31.67f)) : (screenWidth - measuredWidth - ServiceLocator.getDisplayInfo().dpToPx(31.67f) - itemMargin);
            avatarTop = yDimenBaseline + ServiceLocator.getDisplayInfo().dpToPx(43.3f);
        } else {
            //嘉宾5，6
            avatarLeft = position % 2 > 0 ? (itemMargin + ServiceLocator.getDisplayInfo().dpToPx(78.3f)) : (screenWidth - measuredWidth - ServiceLocator.getDisplayInfo().dpToPx(78.3f) - itemMargin);
            avatarTop = yDimenBaseline + ServiceLocator.getDisplayInfo().dpToPx(90f);
        }
        Logger.logWarnTagged(TAG, "getAvatarLocation " + position + " mAvatarLeft: " + avatarLeft + " top: " + avatarTop + " screen width: " + ServiceLocator.getDisplayInfo().getScreenWidth() + " width: " + screenWidth);
    }

    /**
     * 填充布局
     */

    protected void inflateLayout(Context context) {
        // Attaches the inflated layout directly to this view.
        inflate(context, R.layout.radio_single_user, this);
    }

    /**
     * 设置userView的值
     */
    public void setUser(RadioUser user, int position) {
        // The seat is stored before the null check, so an empty seat is still placed correctly.
        this.position = position;
        // An empty seat shows the microphone icon, hides the avatar and leave label, stops the
        // ripple and disables clicks.
        if (user == null) {
            nameView.setText(ServiceLocator.getApplication().getResources().getString(R.string.radio_user_empty));
            emptyView.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_radio_icon_microphone));
            emptyView.setVisibility(View.VISIBLE);
            avatarView.setVisibility(View.GONE);
            leaveView.setVisibility(View.GONE);
            stopAnim();
            avatarLayout.setEnabled(false);
        } else {
            avatarLayout.setEnabled(true);
            // The leave label follows isOnline() directly.
            leaveView.setVisibility(user.isOnline() ? View.VISIBLE : View.GONE);
            // The mute icon reuses emptyView and appears only when the leave label is hidden and
            // the user has status 1 or is muted.
            if (leaveView.getVisibility() != View.VISIBLE && (user.getStatus() == 1 || user.isMute())) {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setBackground(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.live_radio_icon_mute));
            } else {
                emptyView.setVisibility(View.GONE);
            }
            avatarView.setVisibility(View.VISIBLE);
            nameView.setText(user.getNickname());
            // The avatar is reloaded only for the first bound user, or when the uid or avatar
            // differs from the previous one, so repeated refreshes of the same user do not reload
            // the image.
            if (this.radioUser == null || user.getUid() != this.radioUser.getUid() || user.getAvatar() != this.radioUser.getAvatar()) {
                AvatarLoader.loadAvatar(avatarView, user.getUid(), user.getAvatar(), true);
            }

            // The ripple runs only when the user is speaking, isOnline() is false, status is not 1
            // and the user is not muted. Every other combination stops it.
            if (!user.isSpeaking() || user.isOnline() || user.getStatus() == 1 || user.isMute()) {
                stopAnim();
            } else {
                startAnim();
            }
            // Kept only for non-null users, so after an empty bind the last real user is still the
            // basis for the avatar comparison.
            this.radioUser = user;
        }
    }

    /**
     * 开始动画
     */
    public void startAnim() {
        Logger.logWarnTagged(TAG, " startAnim");
        animating = true;
        setAnimeVisible(View.VISIBLE);
        rippleView.start();
    }

    /**
     * 停止动画
     */
    public void stopAnim() {
        Logger.logWarnTagged(TAG, " stopAnim");
        setAnimeVisible(View.GONE);
        rippleView.stop();
        animating = false;
    }

    /**
     * Only the overlay image's visibility changes here. The ripple is started and stopped
     * separately by the callers.
     */
    private void setAnimeVisible(int visibility) {
        animeView.setVisibility(visibility);
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Package-private and null until setOnItemClickListener is called.
     */
    OnItemClickListener onItemClickListener;

    /**
     * 设置item点击事件监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RadioUser radioUser);
    }
}

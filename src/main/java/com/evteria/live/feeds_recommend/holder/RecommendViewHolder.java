/*
 * Binds one recommended user into a list row and handles its clicks. bind fills the avatar,
 * counts, gender, level, badge, description and follow button directly. It leaves the
 * width-dependent work to NameWidthPreDrawListener and TagPreDrawListener, which run at the next
 * pre-draw, once the containers have real widths, and call measureTextWidth. One click listener
 * serves both the row and the follow button: the button forwards the uid to the
 * FollowClickListener and the row opens the profile. Each click records a statistics event keyed
 * by the recommend flag, uid and tag. setRecommend, setActivity and setClickListener must be
 * called before bind, as RecommendAdapter does when it creates the holder.
 */
package com.evteria.live.feeds_recommend.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.feeds_recommend.RecommendUser;
import com.evteria.live.feeds_recommend.listener.FollowClickListener;
import com.evteria.live.feeds_recommend.presenter.RecomPresenter;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import java.lang.ref.WeakReference;

public class RecommendViewHolder extends RecyclerView.ViewHolder {

    BaseImageView avatarView;
    TextView fansView;
    TextView nameView;
    ImageView genderView;
    TextView levelView;
    ImageView badgeView;
    LinearLayout tagContainer;
    LinearLayout nameContainer;
    TextView descView;

    TextView followButton;

    View bottomLine;

    RelativeLayout itemBg;

    private FollowClickListener clickListener;

    /**
     * Chooses between the recommend- and pop-prefixed statistics keys and, in updateFollowButton,
     * whether the follow button gets a fixed size.
     */
    protected boolean recommend = false;

    /**
     * Weak so the row does not keep the activity alive; a row click does nothing once the activity
     * is gone.
     */
    protected WeakReference<Activity> activityRef = null;

    public void setActivity(Activity activity) {
        if (activity != null) {
            activityRef = new WeakReference<Activity>(activity);
        }
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    /**
     * The view ids must exist in the inflated cell layout, because the text fields and tag
     * container are cleared right away.
     */
    public RecommendViewHolder(View view) {
        super(view);
        avatarView = (BaseImageView) view.findViewById(R.id.user_avatar);
        fansView = (TextView) view.findViewById(R.id.fans_tv);
        nameView = (TextView) view.findViewById(R.id.txt_username);
        genderView = (ImageView) view.findViewById(R.id.img_gender);
        levelView = (TextView) view.findViewById(R.id.level_tv);
        badgeView = (ImageView) view.findViewById(R.id.user_badge_iv);
        tagContainer = (LinearLayout) view.findViewById(R.id.tag_container);
        nameContainer = (LinearLayout) view.findViewById(R.id.name_container);
        descView = (TextView) view.findViewById(R.id.desc);
        followButton = (TextView) view.findViewById(R.id.follow_btn);
        bottomLine = view.findViewById(R.id.item_bottom_line);
        itemBg = (RelativeLayout) view.findViewById(R.id.item_bg);

        nameView.setText("");
        fansView.setText("");
        tagContainer.removeAllViews();
        descView.setText("");
    }

    /**
     * Returns the drawn width in pixels of strText, using a fresh Paint whose text size is read as
     * pixels, so callers pass dpToPx values; null or empty text measures 0.
     */
    public float measureTextWidth(String strText, float dpSize) {
        if (TextUtils.isEmpty(strText)) {
            return 0;
        }

        Paint textPaint = new Paint();
        textPaint.setTextSize(dpSize);
        float len = textPaint.measureText(strText);
        return len;
    }

    public void bind(RecommendUser user, int position, int size, float itemWidth) {
        if (user != null) {
            AvatarLoader.loadAvatar(avatarView, user.getUid(), user.getAvatar(), true);
            // The count is formatted by UserLevelUtils.formatCount and followed by a space and the
            // localized fans word; the name-width listener measures this same string.
            String fansTxt = UserLevelUtils.formatCount((long) user.getFollowerNum())
                    + " " + ServiceLocator.getApplication().getResources().getString(R.string.fans);
            // Name and fans widths depend on the container width, which is known only after
            // layout, so the sizing waits for the next pre-draw.
            nameContainer.getViewTreeObserver().addOnPreDrawListener(new NameWidthPreDrawListener(this, fansTxt, user));

            fansView.setText(fansTxt);

            nameView.setText(user.getNickname());

            // Gender 1 and 2 show the icon, with the selected state marking 2; any other value
            // hides it with GONE.
            switch (user.getGender()) {
                case 1:
                case 2: {
                    genderView.setVisibility(View.VISIBLE);
                    genderView.setSelected(user.getGender() != 1);
                }
                break;
                default:
                    genderView.setVisibility(View.GONE);
                    break;
            }

            AccountInfo.LevelInfo mlevel = UserLevelUtils.getLevelInfo(user.getLevel());
            StringBuilder lvlSb = new StringBuilder("");
            lvlSb.append(user.getLevel());
            levelView.setText(lvlSb.toString());
            levelView.setBackgroundDrawable(mlevel.levelDrawable);


            // A cert type of 0 or below hides the badge with INVISIBLE, so the badge still takes
            // up its space in the row, unlike the gender icon.
            if (user.getCertType() > 0) {
                Drawable logo = UserLevelUtils.getCertBadge(user.getCertType());
                badgeView.setImageDrawable(logo);
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.INVISIBLE);
            }

            if (user.getTags() != null && user.getTags().length > 0) {
                tagContainer.setVisibility(View.VISIBLE);
                // Clearing here drops chips left by a previous user of this recycled row;
                // TagPreDrawListener adds the new ones once the container width is known.
                tagContainer.removeAllViews();
                tagContainer.getViewTreeObserver().addOnPreDrawListener(new TagPreDrawListener(this, user));

            } else {
                tagContainer.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(user.getCertification())) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(user.getCertification());
            } else {
                descView.setVisibility(View.GONE);
            }

            this.updateFollowButton(user.isFollowed());

            // Hides the divider under the last of size rows, e.g. position 4 of 5.
            if (position == size - 1) {
                bottomLine.setVisibility(View.INVISIBLE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }

            // A new listener is made on each bind so that it captures the current user.
            View.OnClickListener mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.follow_btn) {
                        // Without a FollowClickListener the follow tap does nothing, not even the
                        // statistics event.
                        if (clickListener != null) {
                            clickListener.onFollowClick(v, user.getUid());
                            if (recommend) {
                                // E.g. uid 42 with tag music gives
                                // feeds_tab_recommend_follow-42-music, recorded as one time.
                                String tipKey = String.format("feeds_tab_recommend_follow-%d-%s",
                                        user.getUid(), user.getTag());
                                StatisticsManager.getInstance().recordEvent("ml_app", "key", tipKey, "times", "1");
                            } else {
                                String tipKey = String.format("feeds_tab_pop_follow-%d-%s", user.getUid(),
                                        user.getTag());
                                StatisticsManager.getInstance().recordEvent("ml_app", "key", tipKey, "times", "1");
                            }
                        }
                    } else if (id == R.id.item_bg) {
                        // Nothing happens when no activity was given or it has already been
                        // collected.
                        if (activityRef != null && activityRef.get() != null) {
                            PersonInfoActivity.start((Context) activityRef.get(),
                                    user.getUid(), user.getCertType(), RecomPresenter.TAG, user.getTag());
                            if (recommend) {
                                String tipKey = String.format("feeds_tab_recommend_click-%d-%s",
                                        user.getUid(), user.getTag());
                                StatisticsManager.getInstance().recordEvent("ml_app", "key", tipKey, "times", "1");
                            } else {
                                String tipKey = String.format("feeds_tab_pop_click-%d-%s",
                                        user.getUid(), user.getTag());
                                StatisticsManager.getInstance().recordEvent("ml_app", "key", tipKey, "times", "1");
                            }
                        }
                    }
                }
            };

            itemBg.setOnClickListener(mOnClickListener);
            followButton.setOnClickListener(mOnClickListener);

        }
    }

    public void setClickListener(FollowClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * A followed user gets a disabled button so it cannot be tapped again. In recommend mode the
     * button also gets fixed width and height dimensions, and layout params are created if it has
     * none.
     */
    public void updateFollowButton(boolean followed) {
        followButton.setEnabled(!followed);
        followButton.setText(ServiceLocator.getApplication().getString(followed ? R.string.already_followed : R.string.follow));
        if (recommend) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) followButton.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_170),
                        ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_75));
            } else {
                layoutParams.width = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_170);
                layoutParams.height = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_75);
            }
            followButton.setLayoutParams(layoutParams);
            followButton.requestLayout();
        }
    }

}

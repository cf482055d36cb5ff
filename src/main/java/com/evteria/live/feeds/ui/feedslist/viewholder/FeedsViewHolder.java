/*
 * Base holder for feed list rows. The constructor looks up whichever header, follow, praise,
 * comment and share views the row layout contains, leaves absent ones null, and wires their clicks
 * to the FeedsActionCallback given through setListener. bindFeed stores the FeedsInfo and then
 * fills each present view, but only after setActivity has supplied an Activity that is still
 * alive. bindLikes, bindComments and bindViewCount can also be called alone to refresh part of a
 * row. Click handlers read the feedItem field at tap time, so they act on whichever feed was bound
 * last.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.MLTextView;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.feeds.model.FeedsCommentModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;
import com.evteria.live.feeds.ui.FeedsActionCallback;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.main.R;
import com.evteria.live.relation.RelationManager;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Feed分享动态公共的viewholder
 */
public abstract class FeedsViewHolder extends RecyclerView.ViewHolder {
    /**
     * Loaded in the constructor and played on the praise button for each tap that passes the
     * double-tap and login checks.
     */
    private Animation praiseAnimation = null;

    public BaseImageView avatarView;
    public ImageView badgeView;
    public MLTextView nicknameView;
    public MLTextView locationView;
    public MLTextView timeHintView;
    public TextView followView;
    public ImageView genderView;
    public LevelIconsLayout levelLayout;
    public MLTextView viewCountView;

    public ImageView praiseButton;
    public MLTextView praiseCountView;
    public MLTextView commentCountView;
    public TextView hotCommentView;
    public TextView hotCommentPraiseView;
    public RelativeLayout commentLayout;
    public ImageView praiseCountImage;
    public ImageView commentButton;
    public ImageView shareButton;
    public ImageView moreButton;
    public View intervalView;
    public ViewGroup likeCommentZone;

    /**
     * These static finals are computed once, when the class is first loaded, so later changes to
     * the screen size do not reach them.
     */
    public static final int dpMarginStart = ServiceLocator.getDisplayInfo().dpToPx(10.0f);
    public static final int dpMarginEnd = ServiceLocator.getDisplayInfo().dpToPx(10.0f);
    /**
     * Screen width minus both side margins. For example, a 1080 px screen where 10 dp is 30 px
     * gives 1080 - 30 - 30 = 1020, and imageHeight then becomes (int)(1020 * 572 / 1080) = 540.
     */
    public static final int contentWidth = ServiceLocator.getDisplayInfo().getScreenWidth() - dpMarginStart - dpMarginEnd;
    // 按1080:572的比例计算图片高度
    public static final int imageHeight = (int) (contentWidth * 572f / 1080);

    /**
     * The feed bound most recently. Every click handler reads it, and bindLikes and bindComments
     * also overwrite it.
     */
    public FeedsInfo feedItem = null;

    /**
     * Receives all user actions. It is null until setListener is called, and the handlers that
     * check it do nothing while it is null.
     */
    protected FeedsActionCallback listener = null;
    /**
     * Set through setFollowVisible and read during bindFeed to choose between the follow view and
     * the more button, so it must be set before bindFeed to take effect.
     */
    private boolean showFollowButton;

    /**
     * A weak reference does not keep the Activity alive. While it is null or cleared, bindFeed
     * only logs a warning.
     */
    protected WeakReference<Activity> activityRef = null;
    /**
     * Lookups are null-checked because a row layout may lack any of these views. Missing ones stay
     * null, and the bind code skips them.
     */
    public FeedsViewHolder(View parent) {
        super(parent);
        if (praiseAnimation == null) {
            praiseAnimation = AnimationUtils.loadAnimation(ServiceLocator.getApplication(), R.anim.anime_main_tab_text_view);
        }

        if (parent.findViewById(R.id.live_show_avatar_iv) != null) {
            avatarView = (BaseImageView) parent.findViewById(R.id.live_show_avatar_iv);
            avatarView.setTag("view_tag_user_avatar");
            // Avatar taps go through FeedsOwnerClickListener, which applies the same checks as the
            // nickname handler below.
            avatarView.setOnClickListener(new FeedsOwnerClickListener(this));
        }

        if (parent.findViewById(R.id.user_badge_iv) != null) {
            badgeView = (ImageView) parent.findViewById(R.id.user_badge_iv);
        }

        if (parent.findViewById(R.id.live_show_user_name_tv) != null) {
            nicknameView = (MLTextView) parent.findViewById(R.id.live_show_user_name_tv);
            // Drops double taps, does nothing while the listener reports itself not clickable, and
            // otherwise passes the owner's user id and cert type to onCountChanged.
            nicknameView.setOnClickListener(view -> {
                if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                    return;
                }
                if (listener != null && listener.isClickable()) {
                    if (feedItem != null) {
                        listener.onCountChanged(feedItem.getOwnerUserId(), feedItem.getOwnerCertType());
                    }
                }
            });
        }

        if (parent.findViewById(R.id.live_show_location_tv) != null) {
            locationView = (MLTextView) parent.findViewById(R.id.live_show_location_tv);
        }

        if (parent.findViewById(R.id.time_hint) != null) {
            timeHintView = (MLTextView) parent.findViewById(R.id.time_hint);
        }

        followView = (TextView) parent.findViewById(R.id.follow_tv);
        if (followView != null) {
            followView.setTag("view_tag_follow");
            // Only the first tap in each 300 ms window is handled. A tourist is sent to login, and
            // otherwise the follow request from the current user to the feed owner runs on the io
            // scheduler with its result ignored. The cast requires the row's context to be an
            // Activity.
            com.common.utils.rx.RxUtils.clicks(followView).
                    throttleFirst(300, TimeUnit.MILLISECONDS).
                    subscribe(click -> {
                        if (AppCommonUtils.startLoginIfTourist((Activity) parent.getContext(), 1)) {
                            return;
                        }
                        // feedItem is read when the tap happens, so the follow targets the feed
                        // bound at that moment.
                        io.reactivex.Observable.fromCallable(() -> RelationManager.follow(AccountManager2.getInstance().getUuidAsLong(), feedItem.getOwnerUserId()))
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                                subscribe();
                    });
        }

        // These three are assigned without checks and may be null. The bind code tests them before
        // use.
        genderView = (ImageView) parent.findViewById(R.id.gender_iv);
        levelLayout = parent.findViewById(R.id.level_layout);
        viewCountView = parent.findViewById(R.id.tv_view_count);
        if (parent.findViewById(R.id.praise_button) != null) {
            praiseButton = (ImageView) parent.findViewById(R.id.praise_button);
            // The steps run in order: double taps are dropped, tourists are sent to login before
            // any animation plays, and only then is the like reported. activityRef must already be
            // set, because get() is called on it here.
            praiseButton.setOnClickListener(view -> {
                if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                    return;
                }
                if (AppCommonUtils.startLoginIfTourist(activityRef.get(), 3)) {
                    return;
                }
                praiseButton.startAnimation(praiseAnimation);
                if (listener != null && feedItem != null) {
                    listener.onClickLikeButton(feedItem);
                }
            });
        }

        // These are looked up without checks. bindComments uses commentCountView, commentLayout,
        // hotCommentView and hotCommentPraiseView directly, so any layout used with it needs all
        // four.
        praiseCountView = (MLTextView) parent.findViewById(R.id.tv_praise);
        commentCountView = (MLTextView) parent.findViewById(R.id.tv_comment);
        hotCommentView = (TextView) parent.findViewById(R.id.tv_hot_comment);
        hotCommentPraiseView = (TextView) parent.findViewById(R.id.tv_hot_comment_praise);
        commentLayout = (RelativeLayout) parent.findViewById(R.id.rl_comment);

        if (parent.findViewById(R.id.praise_count_image) != null) {
            praiseCountImage = (ImageView) parent.findViewById(R.id.praise_count_image);
        }
        if (parent.findViewById(R.id.comment_button) != null) {
            commentButton = (ImageView) parent.findViewById(R.id.comment_button);
            // Reports a comment tap for the bound feed after dropping double taps. Unlike praise,
            // there is no login check here.
            commentButton.setOnClickListener(view -> {
                if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                    return;
                }
                if (listener != null && feedItem != null) {
                    listener.onClickCommentButton(feedItem);
                }
            });
        }

        if (parent.findViewById(R.id.share_button) != null) {
            shareButton = (ImageView) parent.findViewById(R.id.share_button);
            // Has no double-tap filter. Each tap logs and forwards the bound feed.
            shareButton.setOnClickListener(v -> {
                Logger.logInfoTagged("BaseFeedsListViewHolder", "share btn click");
                if (listener != null && feedItem != null) {
                    listener.onClickShareButton(feedItem);
                }
            });
        }
        // Its click handler is attached in bindFeed, not here.
        moreButton = (ImageView) parent.findViewById(R.id.iv_more);
        if (parent.findViewById(R.id.interval) != null) {
            intervalView = parent.findViewById(R.id.interval);
        }

        if (parent.findViewById(R.id.like_and_comment_zone_share) != null) {
            likeCommentZone = (ViewGroup) parent.findViewById(R.id.like_and_comment_zone_share);
            likeCommentZone.setOnClickListener(null);
        }
    }

    /**
     * Builds the icon row in a fixed order: the noble badge when the noble level is above 0, the
     * VIP badge when LevelBadgeUtils says one applies, then the numeric user level, which is added
     * every time. The list then goes to levelLayout in one call. feedItem must be set before this
     * runs.
     */
    private void updateLevelIcons() {
        List<View> list = new ArrayList<>();
        int nobleLevel = feedItem.getNobleLevel();
        if (nobleLevel > 0) {
            TextView nobleLevelTextView = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
            nobleLevelTextView.setBackgroundResource(NobleLevelUtils.getNobleBadgeRes(nobleLevel));
            ((LinearLayout.LayoutParams) nobleLevelTextView.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;

            list.add(nobleLevelTextView);
        }

        // The Pair's first element says whether a VIP badge applies, and its second holds the
        // drawable resource to draw.
        Pair<Boolean, Integer> p = LevelBadgeUtils.getVipBadge(feedItem.getVipLevel(), false, false);
        if (true == p.first) {
            TextView userBadgeTextView = LevelIconsLayout.createIconView(itemView.getContext());
            userBadgeTextView.setBackgroundResource(p.second);
            ((LinearLayout.LayoutParams) userBadgeTextView.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
            list.add(userBadgeTextView);
        }

        // The level icon shows the level number as text over the drawable chosen for that level.
        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(feedItem.getOwnerUserLevel());
        TextView userLevelTextView = LevelIconsLayout.createIconView(itemView.getContext());
        ((LinearLayout.LayoutParams) userLevelTextView.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
        userLevelTextView.setText(String.valueOf(feedItem.getOwnerUserLevel()));
        userLevelTextView.setBackgroundDrawable(levelInfo.levelDrawable);
        list.add(userLevelTextView);

        levelLayout.setIconViews(list);
    }

    /**
     * A null activity is ignored, which leaves any earlier reference in place.
     */
    public void setActivity(Activity activity) {
        if (activity != null) {
            activityRef = new WeakReference<>(activity);
        }
    }

    public void setListener(FeedsActionCallback listener) {
        this.listener = listener;
    }

    /**
     * A null feed is ignored, leaving the previous feed and views untouched. Otherwise the feed is
     * stored first, but views change only while the Activity reference is live. If it is not, a
     * warning is logged and the row keeps whatever the last bind drew.
     */
    public void bindFeed(FeedsInfo feedItem) {
        if (feedItem == null) {
            return;
        }
        this.feedItem = feedItem;
        if (activityRef != null && activityRef.get() != null) {
            Activity act = activityRef.get();

            if (avatarView != null) {
                // Owner ids of 0 or less get the bundled default avatar instead of a network load.
                if (feedItem.getOwnerUserId() > 0) {
                    AvatarLoader.loadAvatar(avatarView, feedItem.getOwnerUserId(), 0, true);
                } else {
                    // 加载默认头像
                    avatarView.setImageResource(R.drawable.avatar_default_a);
                }
            }

            Logger.logInfoTagged("BaseFeedsListViewHolder", "isfollow show " + (showFollowButton && !this.feedItem.isFollow()));
            if (followView != null) {
                // The follow view appears only when follow is enabled for this list, the user does
                // not already follow the owner, and the owner is not the current user. For
                // example, with follow enabled, the user's own feed still hides it.
                if (showFollowButton && !this.feedItem.isFollow() &&
                        this.feedItem.getOwnerUserId() != AccountManager2.getInstance().getUuidAsLong()) {
                    followView.setVisibility(View.VISIBLE);
                } else {
                    followView.setVisibility(View.GONE);
                }
            }
            if (badgeView != null) {
                // A certification badge takes priority over the level badge. Each sets its own
                // height, 14.4 dp or 12 dp, because the layout params are changed in place and a
                // reused holder would otherwise keep the previous height.
                if (feedItem.getOwnerCertType() > 0) {
                    badgeView.setVisibility(View.VISIBLE);
                    badgeView.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(14.4f);
                    badgeView.setImageDrawable(UserLevelUtils.getCertTypeBadge(feedItem.getOwnerCertType()));
                } else {
                    if (feedItem.getOwnerUserLevel() > 0) {
                        badgeView.setVisibility(View.VISIBLE);
                        badgeView.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(12.f);
                        badgeView.setImageDrawable(UserLevelUtils.getLevelBadge(feedItem.getOwnerUserLevel()));
                    } else {
                        badgeView.setVisibility(View.GONE);
                    }
                }
            }

            if (levelLayout != null)
                updateLevelIcons();
            if (nicknameView != null) {
                // An empty nickname falls back to the numeric owner id, so the name slot still
                // shows something.
                if (TextUtils.isEmpty(feedItem.getOwnerUserNickName())) {
                    nicknameView.setVisibility(View.VISIBLE);
                    nicknameView.setText(String.valueOf(feedItem.getOwnerUserId()));
                } else {
                    nicknameView.setVisibility(View.VISIBLE);
                    nicknameView.setText(feedItem.getOwnerUserNickName());
                }
            }
            if (locationView != null) {
                // There are three cases: an empty location shows an empty visible view, a single
                // space hides the view, and any other value is shown with a middle dot appended,
                // so X becomes X·.
                if (TextUtils.isEmpty(feedItem.getLocation())) {
                    locationView.setVisibility(View.VISIBLE);
                    locationView.setText("");
                } else if (" ".equals(feedItem.getLocation())) {
                    locationView.setVisibility(View.GONE);
                    locationView.setText(feedItem.getLocation() + "·");
                } else {
                    locationView.setVisibility(View.VISIBLE);
                    locationView.setText(feedItem.getLocation() + "·");
                }
            }
            if (timeHintView != null) {
                // For ReleaseFeedsInfoModel feeds, the release status picks the hint. Statuses 1
                // and 3 show the in-progress text in red, 0 shows the failed text in red, 2 shows
                // the normal relative time, and any other value is logged and hides the hint.
                if (feedItem instanceof ReleaseFeedsInfoModel) {
                    int state = ((ReleaseFeedsInfoModel) feedItem).getReleaseInfo().status;
                    if (state == 3) {
                        timeHintView.setVisibility(View.VISIBLE);
                        timeHintView.setTextColor(act.getResources().getColor(R.color.color_red_ff2966));
                        timeHintView.setText(R.string.feeds_release_ing);
                    } else if (state == 1) {
                        timeHintView.setVisibility(View.VISIBLE);
                        timeHintView.setTextColor(act.getResources().getColor(R.color.color_red_ff2966));
                        timeHintView.setText(R.string.feeds_release_ing);
                    } else if (state == 2) {
                        timeHintView.setVisibility(View.VISIBLE);
                        timeHintView.setTextColor(act.getResources().getColor(R.color.live_show_seeing_tips_tv_color));
                        String time = TimeUtils.formatFeedTime(feedItem.getCreateTimestamp(), System.currentTimeMillis());
                        timeHintView.setText(time);
                    } else if (state == 0) {
                        timeHintView.setVisibility(View.VISIBLE);
                        timeHintView.setTextColor(act.getResources().getColor(R.color.color_red_ff2966));
                        timeHintView.setText(R.string.feeds_release_failed);
                    } else {
                        Logger.logWarn("BaseFeedsListViewHolder onBindViewHolder state == " + state);
                        timeHintView.setVisibility(View.GONE);
                    }
                } else {
                    // Other feeds show a relative time only when the timestamp is positive and the
                    // formatter returns non-empty text. Otherwise the hint is hidden.
                    if (feedItem.getCreateTimestamp() > 0) {
                        timeHintView.setVisibility(View.VISIBLE);
                        timeHintView.setTextColor(act.getResources().getColor(R.color.live_show_seeing_tips_tv_color));

                        String time = TimeUtils.formatFeedTime(feedItem.getCreateTimestamp(), System.currentTimeMillis());
                        if (TextUtils.isEmpty(time)) {
                            timeHintView.setVisibility(View.GONE);
                        } else {
                            timeHintView.setVisibility(View.VISIBLE);
                            timeHintView.setText(time);
                        }
                    } else {
                        timeHintView.setVisibility(View.GONE);
                    }
                }
            }

            if (moreButton != null) {
                // The more button shows only when the follow option is off.
                moreButton.setVisibility(!showFollowButton ? View.VISIBLE : View.GONE);
                // This handler has no double-tap filter. For the current user's own feeds it is
                // replaced just below by one that has.
                moreButton.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClickMoreButton(this.feedItem);
                    }
                });
            }

            if (likeCommentZone != null) {
                // The like and comment zone shows for release feeds only in status 2, and for all
                // other feeds.
                if (feedItem instanceof ReleaseFeedsInfoModel) {
                    int state = ((ReleaseFeedsInfoModel) feedItem).getReleaseInfo().status;
                    if (state == 3) {
                        likeCommentZone.setVisibility(View.GONE);
                    } else if (state == 1) {
                        likeCommentZone.setVisibility(View.GONE);
                    } else if (state == 2) {
                        likeCommentZone.setVisibility(View.VISIBLE);
                    } else if (state == 0) {
                        likeCommentZone.setVisibility(View.GONE);
                    } else {
                        likeCommentZone.setVisibility(View.GONE);
                    }
                } else {
                    likeCommentZone.setVisibility(View.VISIBLE);
                }
            }
            // bindLikes stores the same feed object again, so the handlers set afterwards still
            // see this feed.
            bindLikes(feedItem, false);
            if (moreButton != null && this.feedItem.getOwnerUserId() == MyUserInfoManager.getInstance().getUid()) {
                moreButton.setOnClickListener(v -> {
                    if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                        return;
                    }
                    if (listener != null && this.feedItem != null) {
                        listener.onClickMoreButton(this.feedItem);
                    }
                });
            }

            // Tapping the row opens the feed content through the listener, which must be set by
            // then.
            itemView.setOnClickListener(v -> {
                if (this.feedItem != null) {
                    listener.onClickFeedsContent(this.feedItem);
                }
            });
            if (commentCountView != null && this.feedItem != null) {
                // The comment count opens the detail view, passing true as the second argument.
                commentCountView.setOnClickListener(v -> listener.onClickShowDetailButton(this.feedItem, true));
            }

            // A gender value of 1 selects all_man, and any other value selects all_women.
            if (genderView != null)
                genderView.setImageResource(this.feedItem.getOwnerUserGender() == 1 ?
                        R.drawable.all_man : R.drawable.all_women);
            bindViewCount(feedItem);

            bindComments(feedItem, false);

            // Runs last and does nothing here. Because it is private, subclasses cannot override
            // it.
            bindExtra(feedItem);
        } else {
            Logger.logWarn("BaseFeedsListViewHolder setFeedsListViewHolderListener activityReference == null");
        }
    }

    /**
     * Updates the comment count and the hot-comment block. It replaces feedItem and ignores
     * needAnim. The block appears only when the feed asks for a hot comment and has at least one,
     * and the first comment in the list is the one shown.
     */
    public void bindComments(FeedsInfo feedsInfo, boolean needAnim) {
        this.feedItem = feedsInfo;
        commentCountView.setText(String.format("%d", feedItem.getCommentCount()));
        if (this.feedItem.needShowHotComment() && this.feedItem.getAllComments().size() > 0) {
            commentLayout.setVisibility(View.VISIBLE);
            FeedsCommentModel.CommentInfo hotComment = this.feedItem.getAllComments().get(0);
            // With nickname abc and text hi, the string is abc：hi. The first span covers indices 0
            // to 4, the name plus the full-width colon, in blue. The second covers 4 to the end in
            // black. Both are 15 dp.
            SpannableStringBuilder ssb = new SpannableStringBuilder(hotComment.fromNickName + "：" + hotComment.reviewText);
            ColorStateList colorStateList = ColorStateList.valueOf(ServiceLocator.getApplication().getResources().getColor(R.color.color_5da6ff));
            ColorStateList textColor = ColorStateList.valueOf(ServiceLocator.getApplication().getResources().getColor(R.color.color_black));
            ssb.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, ServiceLocator.getDisplayInfo().dpToPx(15), colorStateList, null), 0, hotComment.fromNickName.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ssb.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, ServiceLocator.getDisplayInfo().dpToPx(15), textColor, null), hotComment.fromNickName.length() + 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Smiley spans are added last, sized to the view's current text size.
            hotCommentView.setText(SmileyManager.getInstance().addSmileySpans(itemView.getContext(), ssb, hotCommentView.getTextSize()));
            // The hot comment's own like count, followed by 赞.
            hotCommentPraiseView.setText(hotComment.likeNum + "赞");
            // Tapping the block reports a content click for the feed passed to this call.
            commentLayout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickFeedsContent(feedsInfo);
                }
            });
        } else {
            commentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A count of -1 hides the view. Counts of 10000 and above are shown in 万 with one decimal, so
     * 12345 becomes ·1.2万阅读. Smaller counts show as whole numbers, such as ·9999阅读.
     */
    public void bindViewCount(FeedsInfo feedsInfo) {
        if (viewCountView != null) {
            int viewCount = feedsInfo.getViewCount();
            if (viewCount == -1) {
                viewCountView.setVisibility(View.GONE);
            } else if (viewCount >= 10000) {
                viewCountView.setVisibility(View.VISIBLE);
                viewCountView.setText(String.format("·%.1f万阅读", viewCount / 10000f));
            } else {
                viewCountView.setVisibility(View.VISIBLE);
                viewCountView.setText(String.format("·%d阅读", viewCount));
            }
        }
    }

    /**
     * Replaces feedItem, sets the praise button's selected state from whether the user liked the
     * feed, and shows the like count. needAnim is not used.
     */
    public void bindLikes(FeedsInfo feedsInfo, boolean needAnim) {
        this.feedItem = feedsInfo;

        if (praiseButton != null) {
            if (this.feedItem.isSelfLike()) {
                praiseButton.setSelected(true);
            } else {
                praiseButton.setSelected(false);
            }
        }

        if (praiseCountView != null) {
            praiseCountView.setText(String.format("%d", feedItem.getLikeCount()));
        }
    }

    /**
     * 设置是否显示关注按钮
     *
     * @param show true 显示关注按钮
     */
    public void setFollowVisible(boolean show) {
        // Takes effect only on the next bindFeed.
        showFollowButton = show;
    }

    private void bindExtra(FeedsInfo feedsInfo) {
        // do nothing
    }

    /**
     * The base version only logs, so subclasses can override it to release their own resources.
     */
    public void onRecycled() {
        Logger.logInfoTagged("BaseFeedsListViewHolder", "on viewholder recycle");
    }

    /**
     * Empty visibility hooks that subclasses may override.
     */
    public void onShow() {
    }

    public void onHide() {
    }

    /**
     * Base rows report false, and subclasses with playable content may override this.
     */
    public boolean isPlayable() {
        return false;
    }

}

/*
 * Shows a horizontal row of viewer avatars, each with at most one badge chosen by priority. The
 * priority runs: ticket count, noble medal, noble level badge, certification badge, then red-name
 * or level badge. headerCount switches between two layouts. When it is negative, positions map
 * straight into avatarList. When it is positive, position 0 is a shared add button of type 101 and
 * viewers are shifted by one. Holders are recycled, so bindAvatar first hides or resets every
 * badge view before choosing one. Clicks reach the ItemClickListener throttled to one per 500 ms.
 */
package com.evteria.live.adapter.banner;

import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.facebook.drawee.drawable.ScalingUtils;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.query.model.ViewerInfo;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.init.KickManager;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.UserLevelUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserAvatarAdapter extends RecyclerView.Adapter {

    /**
     * Badge sizes are converted from dp once, when the class loads, using the display info
     * available then.
     */
    private static final int avatarBadgeSize = ServiceLocator.getDisplayInfo().dpToPx(10.0f);

    private static final int mediumBadgeSize = ServiceLocator.getDisplayInfo().dpToPx(12.0f);

    private static final int ticketBadgeSize = ServiceLocator.getDisplayInfo().dpToPx(16.0f);

    private static int[] crownResIds = new int[]{R.drawable.avatar_item_crown_gold, R.drawable.avatar_item_crown_sliver, R.drawable.avatar_item_crown_cuprum};
    private ItemClickListener clickCallback;
    /**
     * Viewers in display order; the positional helpers read it with an offset of one when
     * headerCount is zero or more.
     */
    private LinkedList<ViewerInfo> avatarList = new LinkedList<>();
    /**
     * A single inflated add-button view, created on first need and handed to every holder of type
     * 101.
     */
    private View addButtonView;
    private Pair<Integer, Float> topBadgePair = new Pair<>(-1, 1f);
    private Pair<Integer, Float> topNoblePair = new Pair<>(-1, 1f);
    View.OnClickListener clickListener;
    /**
     * Negative means no add button; a positive value enables one, and getItemCount also compares
     * the list size against it.
     */
    private int headerCount = -1;
    private boolean radioMode = false;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAvatar((UserAvatarViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAvatarViewHolder(parent, viewType);
    }

    public void setClickCallback(ItemClickListener clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setRadioMode(boolean isRadio) {
        this.radioMode = isRadio;
    }

    public void setData(List<ViewerInfo> list) {
        setData(list, false);
    }

    /**
     * Replaces the viewer list and refreshes everything; the showLoading argument is not read
     * here.
     */
    public void setData(List<ViewerInfo> list, boolean showLoading) {
        avatarList.clear();
        avatarList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns null for positions outside the list. With headerCount 0 or more, position 0 maps to
     * null and position n maps to avatarList item n−1.
     */
    public ViewerInfo getItem(int position) {
        if (headerCount < 0) {
            return (position < 0 || position >= getItemCount()) ? null : avatarList.get(position);
        }
        return (position < 1 || position >= getItemCount()) ? null : avatarList.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // An extra slot is counted only when headerCount is positive and the list holds no more
        // than headerCount viewers. For example, headerCount 3 with 2 viewers gives 3, while 5
        // viewers gives 5.
        int count = headerCount > 0 && (avatarList == null ? 0 : avatarList.size()) <= headerCount ? 1 : 0;
        return count + (avatarList == null ? 0 : avatarList.size());
    }

    public UserAvatarViewHolder createAvatarViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 100:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_avatar_item, parent, false);
                break;
            case 101:
                // The add-button view is inflated once and reused, and its click listener is the
                // clickListener field as it stands at that moment.
                if (addButtonView == null) {
                    addButtonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.manager_add_btn, parent, false);
                    addButtonView.setOnClickListener(clickListener);
                }
                itemView = addButtonView;
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_avatar_item, parent, false);
        }
        return new UserAvatarViewHolder(itemView);
    }

    /**
     * Inner rather than static because the constructor compares the root view with the adapter's
     * addButtonView.
     */
    public class UserAvatarViewHolder extends RecyclerView.ViewHolder {
        public BaseImageView avatarView;
        public ImageView badgeView;
        public TextView ticketCountView;
        public ImageView crownView;

        public ImageView nobleGoldenView;
        public BaseImageView nobleMedalView;
        public BaseImageView medalBadgeView;

        public UserAvatarViewHolder(View rootView) {
            super(rootView);
            // For the add button no child views are looked up, so all fields stay null; bindAvatar
            // returns before touching them for type 101.
            if (addButtonView == rootView) {
                return;
            }
            this.avatarView = findView(rootView, R.id.user_avatar_iv);
            this.badgeView = findView(rootView, R.id.user_badge_iv);
            this.ticketCountView = findView(rootView, R.id.ticket_count);
            this.crownView = findView(rootView, R.id.user_crown);
            this.nobleGoldenView = findView(rootView, R.id.user_noble_golden);
            this.nobleMedalView = findView(rootView, R.id.user_noble_medal);
            this.medalBadgeView = findView(rootView, R.id.medal_badge_iv);
        }

        /**
         * Clears the badge, ticket count and golden frame left over from a recycled binding; the
         * medal views are hidden separately in bindAvatar.
         */
        public void hideBadges() {
            this.badgeView.setVisibility(View.GONE);
            this.ticketCountView.setVisibility(View.GONE);
            this.nobleGoldenView.setVisibility(View.GONE);
        }

        public void setTicketCount(CharSequence count, @DrawableRes int bgRes) {
            this.ticketCountView.setText(count);
            this.ticketCountView.setBackgroundResource(bgRes);
            this.ticketCountView.setVisibility(View.VISIBLE);
        }

        /**
         * Resizes the badge view before setting the drawable and making it visible, so each badge
         * kind can use its own size.
         */
        public void setBadgeDrawable(@Nullable Drawable drawable, int height, int width) {
            ViewGroup.LayoutParams params = badgeView.getLayoutParams();
            params.height = height;
            params.width = width;
            this.badgeView.setLayoutParams(params);
            this.badgeView.setImageDrawable(drawable);
            this.badgeView.setVisibility(View.VISIBLE);
        }

        public void setBadgeResource(@DrawableRes int resId, int height, int width) {
            ViewGroup.LayoutParams params = badgeView.getLayoutParams();
            params.height = height;
            params.width = width;
            this.badgeView.setLayoutParams(params);
            this.badgeView.setImageResource(resId);
            this.badgeView.setVisibility(View.VISIBLE);
        }

        public ImageView getBadgeView() {
            return badgeView;
        }

        /**
         * Generic cast lets each field take its own view type without an explicit cast at every
         * call.
         */
        @SuppressWarnings("unchecked")
        private <V extends View> V findView(View rootView, @IdRes int id) {
            if (rootView != null) {
                return (V) rootView.findViewById(id);
            } else {
                return null;
            }
        }
    }

    public void bindAvatar(UserAvatarViewHolder avatarView, int position) {
        // The add-button row has no viewer and no child views, so binding stops here.
        if (getItemViewType(position) == 101) {
            return;
        }
        avatarView.hideBadges();
        ViewerInfo viewerInfo;
        // Without an add button the position indexes the list directly; with one, the viewer is
        // shifted by one and drawn grayed when KickManager has an anchor entry for the uid that is
        // not enabled.
        if (headerCount < 0) {
            viewerInfo = avatarList.get(position);
            AvatarLoader.loadAvatar(avatarView.avatarView, viewerInfo.getUid(), viewerInfo.getAvatar(), true);
        } else {
            viewerInfo = avatarList.get(position - 1);
            KickManager.MemberInfo2 info = KickManager.getInstance().findAnchor(viewerInfo.getUid());
            AvatarLoader.loadAvatarGrayed(avatarView.avatarView, viewerInfo.getUid(), viewerInfo.getAvatar(), true, info != null && !info.enabled);
        }
        // throttleFirst passes the first click and drops any others within the next 500 ms.
        if (this.clickCallback != null) {
            RxUtils.clicks(avatarView.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> this.clickCallback.onItemClick(avatarView.itemView, position));
        }
        int ticketCount = viewerInfo.getTicket();
        Logger.logWarnTagged("UserAvatarRecyclerAdapter", "ticketCount=" + ticketCount + " viplevel=" + viewerInfo.getVipLevel() + "viewer.isNoble()=" + viewerInfo.isNoble() + " viewer.getUuid=" + viewerInfo.getUid() + " isRadio: " + this.radioMode);
        // Non-noble viewers get the default −10 dp badge margins, which replace the offsets set by
        // a noble binding of a recycled holder.
        if (!viewerInfo.isNoble()) {
            applyDefaultBadgeMargin(avatarView);
        }
        avatarView.medalBadgeView.setVisibility(View.GONE);
        avatarView.nobleMedalView.setVisibility(View.GONE);

        // Only the first matching case runs, so a viewer with tickets never shows a medal, noble
        // or level badge.
        if (ticketCount > 0) {
            avatarView.setTicketCount(formatCount(ticketCount), R.drawable.watch_top_tickets_bg);
        } else if (!TextUtils.isEmpty(viewerInfo.getNobleMedalPicId())) {
            bindNobleMedal(avatarView, viewerInfo.getNobleMedalPicId());
        } else if (viewerInfo.isNoble()) {
            bindLevelBadge(avatarView, viewerInfo.getNobleLevel());
        } else if (viewerInfo.getCertificationType() > 0 && !viewerInfo.isRedName()) {
            avatarView.setBadgeDrawable(UserLevelUtils.getCertificationBadge(viewerInfo.getCertificationType()), ticketBadgeSize, ticketBadgeSize);
        } else {
            avatarView.setBadgeDrawable(viewerInfo.isRedName() ? UserLevelUtils.getRedNameBadge() : UserLevelUtils.getLevelBadge(viewerInfo.getLevel()), avatarBadgeSize, avatarBadgeSize);
        }
    }

    /**
     * Edits the existing margin params in place; it relies on the badge view's parent giving it
     * MarginLayoutParams.
     */
    private void applyDefaultBadgeMargin(UserAvatarViewHolder avatarView) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) avatarView.getBadgeView().getLayoutParams();
        params.topMargin = ServiceLocator.getDisplayInfo().dpToPx(-10.0f);
        params.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(-10.0f);
    }

    /**
     * Hides the plain badge and shows both medal views, loading the "_2" and "_3" variants of the
     * same medal id stretched with FIT_XY.
     */
    private void bindNobleMedal(UserAvatarViewHolder avatarView, String nobleMedalPicId) {
        avatarView.getBadgeView().setVisibility(View.GONE);
        avatarView.medalBadgeView.setVisibility(View.VISIBLE);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) avatarView.medalBadgeView.getLayoutParams();
        params.topMargin = ServiceLocator.getDisplayInfo().dpToPx(-12.0f);
        params.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(-14.0f);

        // Copies the avatar's current params and nudges it 1.67 dp right and down.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(avatarView.avatarView.getLayoutParams());
        params2.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(1.67f);
        params2.topMargin = ServiceLocator.getDisplayInfo().dpToPx(1.67f);
        avatarView.avatarView.setLayoutParams(params2);

        avatarView.nobleMedalView.setVisibility(View.VISIBLE);

        AvatarLoader.loadImageScaled(avatarView.nobleMedalView, AccountInfo.getInstance().getMedalUrl(nobleMedalPicId, "_2"), false, ScalingUtils.ScaleType.FIT_XY);
        AvatarLoader.loadImageScaled(avatarView.medalBadgeView, AccountInfo.getInstance().getMedalUrl(nobleMedalPicId, "_3"), false, ScalingUtils.ScaleType.FIT_XY);
    }

    /**
     * Noble badges are 16 dp square with larger negative margins than the default badge.
     */
    private void bindLevelBadge(UserAvatarViewHolder avatarView, int level) {
        avatarView.setBadgeResource(NobleLevelUtils.getNobleBadge(level), ServiceLocator.getDisplayInfo().dpToPx(16.0f), ServiceLocator.getDisplayInfo().dpToPx(16.0f));

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) avatarView.getBadgeView().getLayoutParams();
        params.topMargin = ServiceLocator.getDisplayInfo().dpToPx(-14.0f);
        params.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(-16.0f);
        // Levels above 200 also shift the avatar right by 1.67 dp and show a golden background
        // chosen by level.
        if (level > 200) {
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(avatarView.avatarView.getLayoutParams());
            params2.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(1.67f);
            params2.topMargin = ServiceLocator.getDisplayInfo().dpToPx(0f);
            avatarView.avatarView.setLayoutParams(params2);
            avatarView.nobleGoldenView.setVisibility(View.VISIBLE);
            avatarView.nobleGoldenView.setBackground(avatarView.nobleGoldenView.getContext().getResources().getDrawable(NobleLevelUtils.getNobleGoldenBackground(level)));
        }

    }

    /**
     * Shortens ticket counts by locale. For zh_CN: 12345 gives "1.2" plus the ten-thousand unit,
     * 20000 gives "2.0", trimmed to "2", and 1234567 gives 123 by integer division. Elsewhere,
     * 1500 gives 1 plus the thousand unit and 2500000 gives 2 plus the million unit.
     */
    @CheckResult
    private String formatCount(int count) {
        switch (ServiceLocator.getDataUtils().getLocaleString()) {
            case "zh_CN":
                if (count < 10000) {
                    return String.valueOf(count);
                } else if (count < 990000) {
                    String countString = String.format("%.1f", (double) count / 10000);
                    // Drops a trailing ".0" so whole ten-thousands show without a decimal.
                    if (countString.endsWith(".0")) {
                        countString = countString.substring(0, countString.length() - ".0".length());
                    }
                    return countString + ServiceLocator.getIntentUtils().getText(R.string.ten_thousand).toString();
                } else {
                    return count / 10000 + ServiceLocator.getIntentUtils().getText(R.string.ten_thousand).toString();
                }
            default:
                if (count < 1000) {
                    return String.valueOf(count);
                } else if (count < 1000000) {
                    return count / 1000 + ServiceLocator.getIntentUtils().getText(R.string.thousand).toString();
                } else {
                    return count / 1000000 + ServiceLocator.getIntentUtils().getText(R.string.million).toString();
                }
        }
    }

    /**
     * Only position 0 with a positive headerCount is the add button; every other position is an
     * avatar cell.
     */
    @Override
    public int getItemViewType(int position) {
        if (headerCount > 0 && position == 0) {
            return 101;
        }
        return 100;
    }

}

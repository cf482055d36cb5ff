/*
 * Concrete live-show list adapter. It maps each adapter position to a row kind (placeholder
 * header, banner, standard live card, or a pk card for live type 3) and binds LiveShow data into
 * the matching holder. Positions are counted past the inherited header rows, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder all read the same showHeader and hasAds flags. When
 * there is nothing to show, display mode 1 switches to a follow-empty layout whose image posts an
 * event-bus click event, and other modes defer to the parent's empty state. Binding also records a
 * one-time exposure count per show.
 */
package com.evteria.live.adapter.banner;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.common.stat.StatisticsManager;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * LiveShow列表概要在adapter
 */
public class LiveShowAdapter extends BannerLiveShowAdapter {
    private long userId;
    /**
     * Off by default, so shouldShowTag returns false for every position until
     * setShowTagHeaders(true) is called.
     */
    private boolean showTagHeaders = false;

    /**
     * @param context         上下文
     * @param viewType        界面布局形式
     * @param refreshLayout   下拉刷新布局
     * @param uid             用户id
     */
    public LiveShowAdapter(Context context,
                           int viewType,
                           SmartRefreshLayout refreshLayout,
                           long uid) {
        super(refreshLayout);
        this.context = context;
        // This field is the list's display mode, separate from the per-row view types passed to
        // onCreateViewHolder; mode 1 selects the follow-empty layout when there is no data.
        this.viewType = viewType;
        this.refreshLayout = refreshLayout;
        this.userId = uid;
    }

    /**
     * 点击事件
     *
     * @param listener
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置模式
     *
     * @param viewType
     */
    public void setViewType(int viewType) {
        // No redraw is triggered, so rows already laid out keep the old mode until the adapter is
        // refreshed.
        this.viewType = viewType;
    }

    /**
     * 设定列表展现的数据
     *
     * @param liveShowList list列表数据
     */
    public void setData(List<LiveShow> liveShowList) {
        // The caller's list is copied into liveShows, so later edits to it are not seen; null just
        // empties the list.
        liveShows.clear();
        if (liveShowList != null) {
            Logger.logDebugTagged(tag2, "setData liveShowList.size=" + liveShowList.size());
            liveShows.addAll(liveShowList);
        }
        // The full redraw also makes RecyclerView call getItemCount again, which recomputes
        // headerCount.
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Counts as empty only when there are no shows and neither the header nor the banner is
        // on, because those rows count toward getDataCount.
        if (isDataEmpty()) {
            // Mode 1 uses its own row type, -1, for the follow-empty row.
            if (viewType == 1) {
                return -1;
            } else {
                return super.getItemViewType(position);
            }
        } else {
            // Header rows come first. With showHeader and hasAds both on, position 0 is the
            // placeholder (3) and position 1 the banner (0); position 2 falls through to the first
            // show.
            int start = 0;
            if (showHeader) {
                if (position == start) {
                    return 3;
                } else {
                    start += getHeaderCount();
                }
            }
            if (hasAds) {
                if (position == start) {
                    return 0;
                } else {
                    start += getHeaderCount();
                }
            }
            // getLiveShow does its own header offset from headerCount; a null result still yields
            // the standard row type 1.
            LiveShow liveShow = getLiveShow(position);
            //pk
            if (liveShow != null && liveShow.getLiveType() == 3) {
                return 2;
            }
            return 1;
        }
    }

    @Override
    protected String getEmptyText() {
        return ServiceLocator.getApplication().getResources().getString(R.string.channel_empty_tips);
    }

    @Override
    protected boolean isDataEmpty() {
        // Goes through getDataCount, so asking whether the list is empty also refreshes
        // headerCount.
        return getDataCount() == 0;
    }

    /**
     * Converts the adapter position to a liveShows index by subtracting one for the banner only;
     * showHeader is not taken into account here.
     */
    private boolean shouldShowTag(int position) {
        if (!showTagHeaders) {
            return false;
        }
        if (hasAds) {
            position -= 1;
        }
        if (position < 0 || position >= liveShows.size()) {
            return false;
        }

        String curTag = liveShows.get(position).getTagName();
        // A tag heads a group only when it is non-empty and either opens the list or differs from
        // the previous show's non-empty tag. Tags A, A, B give true, false, true; for an empty tag
        // followed by B, the row with B gives false.
        if (TextUtils.isEmpty(curTag)) {
            return false;
        }
        if (position == 0) {
            return true;
        }
        String preTag = liveShows.get(position - 1).getTagName();
        if (TextUtils.isEmpty(preTag)
                || TextUtils.isEmpty(curTag)) {
            return false;
        }
        return !curTag.equals(preTag);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parameter viewType is the row type, while this.viewType is the display mode; the
        // empty check ignores the row type entirely.
        if (isDataEmpty()) { // 空数据
            if (this.viewType == 1) {
                View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.follow_empty_view, parent, false);
                return new EmptyViewHolder(view);
            } else {
                return super.onCreateViewHolder(parent, viewType);
            }
        } else {
            // Row types match getItemViewType: 1 standard card, 0 banner, 3 placeholder, 2 pk
            // card. Banner and placeholder inflate with the adapter's context, the rest with the
            // application context.
            switch (viewType) {
                case 1:
                    View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.live_show_item, parent, false);
                    return new LargeLiveShowViewHolder(view);
                case 0:
                    //添加Banner
                    view = LayoutInflater.from(context).inflate(R.layout.live_show_ads_item, parent, false);
                    return new BannerViewHolder(view);
                case 3:
                    //添加占位布局
                    view = LayoutInflater.from(context).inflate(R.layout.live_show_placeholder_item, parent, false);
                    return new PlaceholderViewHolder(view);
                case 2:
                    //对战pk类型
                    view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.live_show_pk_item, parent, false);
                    return new PkLiveShowViewHolder(view);
            }
        }
        // Returned for any other row type while data is present.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isDataEmpty()) { // 空数据
            if (viewType == 1) {
                final EmptyViewHolder emptyHolder = (EmptyViewHolder) holder;
                // The click is turned into a FollowEmptyClickEvent on the default EventBus, so
                // whoever handles the empty state must be registered there.
                emptyHolder.emptyImage.setOnClickListener(v -> {
                    EventBus.getDefault().post(new EventClass.FollowEmptyClickEvent(1));
                });
            } else {
                super.onBindViewHolder(holder, position);
            }
        } else {
            if (holder instanceof BannerViewHolder) {
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                bindBannerViewHolder(bannerViewHolder);
            } else if (holder instanceof PlaceholderViewHolder) {
                PlaceholderViewHolder placehoderHolder = (PlaceholderViewHolder) holder;
                this.bindPlaceholder(placehoderHolder);
            } else if (holder instanceof LiveShowViewHolder) {
                final LiveShowViewHolder showViewHolder = (LiveShowViewHolder) holder;
                // With a banner the top border is always shown. Otherwise it is hidden only on the
                // first show row; for example, with showHeader on, position 1 becomes 0 and the
                // border goes GONE.
                if (hasAds) {
                    showViewHolder.borderTop.setVisibility(View.VISIBLE);
                } else if ((this.showHeader ? position - 1 : position) == 0) {
                    showViewHolder.borderTop.setVisibility(View.GONE);
                } else {
                    showViewHolder.borderTop.setVisibility(View.VISIBLE);
                }
                // By now the position has passed the header rows, and getLiveShow maps it through
                // headerCount to the show.
                final LiveShow show = getLiveShow(position);
                // 头像
                AvatarLoader.loadAvatar(showViewHolder.avatar, show.getUid(), show.getAvatar(), true);
                // The fast double-click guard stops two profile screens from opening at once. The
                // cast requires context to be an Activity.
                showViewHolder.avatar.setOnClickListener(v -> {
                    if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                        return;
                    }
                    PersonInfoActivity.start((Activity) context, show.getUid(), show.getCertType());
                });
                // 用户名称
                String nickname = TextUtils.isEmpty(show.getNickname()) ? String.valueOf(show.getUid()) : show.getNickname();
                showViewHolder.nameText.setText(nickname);
                // 观看数
                showViewHolder.viewerText.setText(String.valueOf(show.getViewerCnt()));
                // 直播标题
                if (!TextUtils.isEmpty(show.getLiveTitle())) {
                    showViewHolder.titleText.setVisibility(View.VISIBLE);
                    showViewHolder.titleText.setText(UserLevelUtils.buildTitleSpan(LiveMainActivity.class.getSimpleName(), show.getLiveTitle()));
                    // LinkMovementMethod lets clickable spans inside the built title respond to
                    // taps.
                    showViewHolder.titleText.setMovementMethod(new LinkMovementMethod());
                } else {
                    showViewHolder.titleText.setVisibility(View.GONE);
                }
                // 直播状态
                if (show.getLiveType() == 2) {
                    showViewHolder.viewerText.setText(String.valueOf(show.getViewerCnt()));
                    if (!ServiceLocator.getIntentUtils().shouldHideReplayLabel()) {
                        showViewHolder.liveStatusText.setText(R.string.live_played);
                        showViewHolder.liveStatusText.setVisibility(View.VISIBLE);
                    } else {
                        showViewHolder.liveStatusText.setVisibility(View.GONE);
                    }
                } else if (show.getLiveType() == 0) {
                    showViewHolder.replayIcon.setVisibility(View.GONE);
                    showViewHolder.liveStatusText.setText(R.string.live);
                    showViewHolder.liveStatusText.setVisibility(View.VISIBLE);
                } else if (show.getLiveType() == 1) {
                    showViewHolder.replayIcon.setVisibility(View.GONE);
                    showViewHolder.liveStatusText.setText("");
                    showViewHolder.liveStatusText.setVisibility(View.GONE);
                } else if (show.getLiveType() == 3) {
                    showViewHolder.replayIcon.setVisibility(View.GONE);
                    showViewHolder.liveStatusText.setText(R.string.live_pk);
                    showViewHolder.liveStatusText.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_cfa150));
                    showViewHolder.liveStatusText.setVisibility(View.VISIBLE);
                } else if (show.getLiveType() == 7) {
                    showViewHolder.replayIcon.setVisibility(View.GONE);
                    showViewHolder.liveStatusText.setText(R.string.live_type_vr);
                    showViewHolder.liveStatusText.setVisibility(View.VISIBLE);
                } else if (show.getLiveType() == 8) {
                    showViewHolder.replayIcon.setVisibility(View.GONE);
                    showViewHolder.liveStatusText.setText(R.string.live_type_game);
                    showViewHolder.liveStatusText.setVisibility(View.VISIBLE);
                }
                if (null != listener) {
                    // The lambda captures the bind-time adapter position, header rows included, so
                    // the listener must subtract them itself, for example through getLiveShow.
                    holder.itemView.setOnClickListener(v -> {
                        listener.onItemClick(v, position);
                    });
                }

                // In this branch the top border is forced visible and the tag text filled, while
                // the tag view is set GONE, as in the other branch.
                if (shouldShowTag(position)) {
                    showViewHolder.tagText.setVisibility(View.GONE);
                    showViewHolder.borderTop.setVisibility(View.VISIBLE);
                    showViewHolder.tagText.setText(show.getTagName());
                    showViewHolder.tagText.setOnClickListener((v) -> {
                    });
                } else {
                    showViewHolder.tagText.setVisibility(View.GONE);
                }
                // Pk and large holders both extend LiveShowViewHolder but not each other, so at
                // most one branch runs per holder.
                if (holder instanceof PkLiveShowViewHolder) {
                    final PkLiveShowViewHolder pkShowViewHolder = (PkLiveShowViewHolder) holder;
                    // The cast requires the avatar container's parent to be a RelativeLayout, or
                    // it throws ClassCastException.
                    RelativeLayout.LayoutParams user_img_lp = (RelativeLayout.LayoutParams) pkShowViewHolder.avatarContainer.getLayoutParams();
                    if (user_img_lp == null) {
                        // The container becomes a square as wide as the screen, for example 1080
                        // by 1080 on a 1080-pixel-wide display.
                        user_img_lp = new RelativeLayout.LayoutParams(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenWidth());
                    } else {
                        user_img_lp.width = ServiceLocator.getDisplayInfo().getScreenWidth();
                        user_img_lp.height = ServiceLocator.getDisplayInfo().getScreenWidth();
                    }
                    pkShowViewHolder.avatarContainer.setLayoutParams(user_img_lp);
                    // Both large images and the small pk avatar are loaded; the pk side uses
                    // getPkUid with getPkAvatarTs.
                    AvatarLoader.loadAvatarWithSize(pkShowViewHolder.largeAvatar, show.getUid(), show.getAvatar(), 3, false, false);
                    AvatarLoader.loadAvatarWithSize(pkShowViewHolder.largeAvatarPk, show.getPkUid(), show.getPkAvatarTs(), 3, false, false);
                    AvatarLoader.loadAvatar(pkShowViewHolder.pkAvatar, show.getPkUid(), show.getPkAvatarTs(), false);
                    // As for the host, an empty pk nickname falls back to the pk uid.
                    String nicknamePk = TextUtils.isEmpty(show.getPkNickname()) ? String.valueOf(show.getPkUid()) : show.getPkNickname();
                    pkShowViewHolder.pkNickname.setText(nicknamePk);

                } else if (holder instanceof LargeLiveShowViewHolder) {
                    final LargeLiveShowViewHolder largeShowViewHolder = (LargeLiveShowViewHolder) holder;
                    // The large image is squared to screen width the same way, and it also needs a
                    // RelativeLayout parent for the cast.
                    RelativeLayout.LayoutParams user_img_lp = (RelativeLayout.LayoutParams) largeShowViewHolder.largeAvatar.getLayoutParams();
                    if (user_img_lp == null) {
                        user_img_lp = new RelativeLayout.LayoutParams(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenWidth());
                    } else {
                        user_img_lp.width = ServiceLocator.getDisplayInfo().getScreenWidth();
                        user_img_lp.height = ServiceLocator.getDisplayInfo().getScreenWidth();
                    }
                    largeShowViewHolder.largeAvatar.setLayoutParams(user_img_lp);
                    // A cover takes priority and is loaded through its 480 variant; without one,
                    // the host's avatar fills the square.
                    if (!TextUtils.isEmpty(show.getCoverUrl())) {// 如果获取到了封面，则使用封面
                        String resizeCoverUrl = show.getCoverUrlOf480();
                        AvatarLoader.loadImage(largeShowViewHolder.largeAvatar, resizeCoverUrl, false);
                    } else {
                        AvatarLoader.loadAvatarWithSize(largeShowViewHolder.largeAvatar, show.getUid(), show.getAvatar(), 3, false, false);
                    }
                    if (!TextUtils.isEmpty(show.getLocation())) {
                        largeShowViewHolder.locationText.setText(show.getLocation());
                    } else {
                        // An empty location shows the unknown-location string instead of a blank.
                        largeShowViewHolder.locationText.setText(R.string.live_location_unknown);
                    }

                    // Certified users (cert type above 0) get the cert badge at 14.4 dp high;
                    // everyone else gets the level badge at 12 dp. The height is changed on the
                    // existing params object.
                    if (show.getCertType() > 0) {
                        ViewGroup.LayoutParams layoutParams = largeShowViewHolder.badgeIcon.getLayoutParams();
                        layoutParams.height = ServiceLocator.getDisplayInfo().dpToPx(14.4f);
                        largeShowViewHolder.badgeIcon.setImageDrawable(UserLevelUtils.getCertBadge(show.getCertType()));
                    } else {
                        ViewGroup.LayoutParams layoutParams = largeShowViewHolder.badgeIcon.getLayoutParams();
                        layoutParams.height = ServiceLocator.getDisplayInfo().dpToPx(12f);
                        largeShowViewHolder.badgeIcon.setImageDrawable(UserLevelUtils.getLevelBadge(show.getLevel()));
                    }
                }
                // Exposure is counted once per LiveShow object. The flag is set only after a
                // successful record, so a show whose key or tag is empty is never marked and is
                // checked again on each bind.
                if (!show.isReported()) {
                    String tag = show.getExposeTag();
                    String key = show.getExposeKey();
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(tag)) {
                        StatisticsManager.getInstance().recordCount(key, tag, 1L);
                        show.setReported(true);
                    }
                }
            }
        }
    }

    /**
     * Sizes the placeholder row to the search zone height at full width; a fresh LayoutParams
     * replaces whatever the row had.
     */
    public void bindPlaceholder(PlaceholderViewHolder holder) {
        if (holder == null) {
            return;
        }
        int searchZoneTotalHeight = context.getResources().getDimensionPixelSize(R.dimen.search_zone_total_height_maintab);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, searchZoneTotalHeight);
        holder.rootView.setLayoutParams(layoutParams);
    }

    /**
     * 是否显示分组tag
     */
    public void setShowTagHeaders(boolean show) {
        // No redraw is triggered, so the change shows up on the next bind.
        this.showTagHeaders = show;
    }

    @Override
    public int getHeaderCount() {
        // The header and the banner each take one row, so headerCount in the base class is 0, 1 or
        // 2.
        return 1;
    }

    /**
     * Views shared by the standard and pk rows, looked up once per holder so binding does not
     * repeat findViewById.
     */
    public static class LiveShowViewHolder extends RecyclerView.ViewHolder {
        BaseImageView avatar;
        TextView nameText;
        TextView viewerText;
        ImageView replayIcon;
        TextView liveStatusText;
        TextView titleText;
        View borderTop;
        TextView tagText;
        LiveShowViewHolder(View v) {
            super(v);
            avatar = (BaseImageView) v.findViewById(R.id.live_show_avatar_iv);
            nameText = (TextView) v.findViewById(R.id.live_show_user_name_tv);
            viewerText = (TextView) v.findViewById(R.id.live_show_seeing_tips_tv);
            replayIcon = (ImageView) v.findViewById(R.id.replay_iv);
            liveStatusText = (TextView) v.findViewById(R.id.live_tv);
            titleText = (TextView) v.findViewById(R.id.live_title);
            borderTop = v.findViewById(R.id.live_show_border_top);
            tagText = (TextView) v.findViewById(R.id.live_show_tag_tv);
        }
    }

    /**
     * Adds the cover image, location and badge used by the standard card (row type 1).
     */
    public static class LargeLiveShowViewHolder extends LiveShowViewHolder {
        BaseImageView largeAvatar;
        TextView locationText;
        ImageView badgeIcon;

        LargeLiveShowViewHolder(View v) {
            super(v);
            largeAvatar = (BaseImageView) v.findViewById(R.id.live_show_large_avatar);
            locationText = (TextView) v.findViewById(R.id.live_show_location_tv);
            badgeIcon = (ImageView) v.findViewById(R.id.user_badge_iv);
        }
    }

    /**
     * Adds the second user's avatar and nickname, plus the square container and large image pair,
     * for pk rows.
     */
    public static class PkLiveShowViewHolder extends LiveShowViewHolder {
        BaseImageView pkAvatar;
        TextView pkNickname;
        View avatarContainer;
        BaseImageView largeAvatar;
        BaseImageView largeAvatarPk;

        PkLiveShowViewHolder(View v) {
            super(v);
            pkAvatar = (BaseImageView) v.findViewById(R.id.live_show_avatar_pk_iv);
            pkNickname = (TextView) v.findViewById(R.id.live_show_user_name_pk_tv);
            avatarContainer = v.findViewById(R.id.live_show_avatar);
            largeAvatar = (BaseImageView) v.findViewById(R.id.live_show_large_avatar);
            largeAvatarPk = (BaseImageView) v.findViewById(R.id.live_show_large_avatar_pk);
        }
    }

    /**
     * Holder for the follow-empty layout shown in display mode 1 when there is no data.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView emptyImage;

        EmptyViewHolder(View v) {
            super(v);
            emptyImage = (ImageView) v.findViewById(R.id.empty_Image);
        }
    }
}

/*
 * Feeds a RecyclerView for the focus channel. Rows run in this order: an optional top placeholder,
 * one row per live room, a single banner row when fornotice items exist, then one row per feed.
 * getItemCount, getItemViewType and the index math in onBindViewHolder all derive positions from
 * the three lists and the header flag, so they must change together. setFeedsData and setLoading
 * change the backing state and redraw everything; when all lists are empty, one empty-state row
 * follows the header. Clicks open user pages, the watch screen or feed detail screens using the
 * weakly held context and the channel parameters.
 */
package com.evteria.live.focuschannel.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.generic.RoundingParams;
import com.mi.live.data.user.User;
import com.evteria.live.adapter.banner.BannerLiveShowAdapter;
import com.evteria.live.data.LiveRoomInfo;
import com.evteria.live.data.LiveShow;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.feeds.ui.feedslist.viewholder.FeedsEmptyViewHolder;
import com.evteria.live.focuschannel.presenter.FocusFeedPresenter;
import com.evteria.live.fornotice.model.FornoticeItem;
import com.evteria.live.fornotice.view.FornoticeBannerView;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.video.WatchActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FocusChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final String TAG = "a";
    /**
     * Each of the three lists is cleared on refresh and appended to otherwise; the fornotice list
     * fills a single banner row however many items it holds.
     */
    List<FornoticeItem> fornoticeList = new ArrayList<>();
    List<LiveRoomInfo> liveShowList = new ArrayList<>();
    List<FeedsInfo> feedsList = new ArrayList<>();
    /**
     * A weak reference does not keep the context from being collected, so get() may return null
     * later; the click handlers cast the result to Activity.
     */
    WeakReference<Context> contextRef = null;
    /**
     * Passed along to the watch screen and the video detail screen when a row is clicked.
     */
    ChannelParam channelParam;

    /**
     * While true, the empty-state row shows its loading form instead of the focus tips.
     */
    private boolean loading = false;
    /**
     * Decides whether position 0 is the placeholder row; true by default.
     */
    private boolean showHeader = true;

    public FocusChannelAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Toggling this shifts every position by one, and no redraw is requested here, so the list
     * must be refreshed afterwards for the change to show.
     */
    public void setShowHeader(boolean b) {
        showHeader = b;
    }

    public void setChannelParam(ChannelParam channelParam) {
        this.channelParam = channelParam;
    }


    /**
     * With isRefresh, the old contents are dropped first; otherwise the page is appended, e.g. a
     * second page of 10 feeds after 20 gives 30 feed rows. A null page or null sub-list adds
     * nothing but still triggers a full redraw.
     */
    public void setFeedsData(FocusFeedPresenter.FeedPageData pageData, boolean isRefresh) {
        if (isRefresh) {
            liveShowList.clear();
            fornoticeList.clear();
            feedsList.clear();
        }

        if (pageData != null) {
            if (pageData.getLiveList() != null) {
                liveShowList.addAll(pageData.getLiveList());
            }
            if (pageData.getFornoticeList() != null) {
                fornoticeList.addAll(pageData.getFornoticeList());
            }
            if (pageData.getFeedList() != null) {
                feedsList.addAll(pageData.getFeedList());
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Only the empty-state row reads this flag, but the whole list is redrawn.
     */
    public void setLoading(boolean isLoading) {
        loading = isLoading;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder vh = null;
        switch (type) {
            case 1: {
                View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.focus_channel_live_item, viewGroup, false);
                vh = new LiveShowViewHolder(v);
                break;
            }
            case 2: {
                View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_list_fornotice_banner_item, viewGroup, false);
                vh = new FornoticeBannerViewHolder(v);
                break;
            }
            case 3: {
                View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.focus_backshow_layout, viewGroup, false);
                vh = new FeedsReplayViewHolder(v);
                break;
            }
            case 4: { //用来占位的view
                View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.live_show_placeholder_item, viewGroup, false);
                return new BannerLiveShowAdapter.PlaceholderViewHolder(v);
            }
            case 0: {
                View v = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.recom_empty_view, viewGroup, false);
                vh = new FeedsEmptyViewHolder(v);
                break;
            }
            default:
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int j) {
        // Covers the null holder that onCreateViewHolder returns for unknown types.
        if (viewHolder == null || contextRef == null) {
            return;
        }
        if (viewHolder instanceof BannerLiveShowAdapter.PlaceholderViewHolder) {
            bindPlaceholder((BannerLiveShowAdapter.PlaceholderViewHolder) viewHolder);
        } else if (viewHolder instanceof FeedsEmptyViewHolder) {
            // The empty view gets the activity only when the held context still exists and is an
            // Activity.
            Context context = contextRef.get();
            FeedsEmptyViewHolder h = (FeedsEmptyViewHolder) viewHolder;
            if (context instanceof Activity) {
                h.setActivity((Activity) context);
            }
            // During loading, the empty view just refreshes its icons; once loading ends, it is
            // bound to no feed and shows the focus tips.
            if (loading) {
                h.updateLevelIcons();
            } else {
                h.bindFeed((FeedsInfo) null);
                h.setShowFocusTips(true);
            }
        } else if (viewHolder instanceof LiveShowViewHolder) {
            // Live rows start right after the header: with the header shown, position 1 maps to
            // live index 0.
            int position = j - getHeaderCount();
            ((LiveShowViewHolder) viewHolder).bind(liveShowList.get(position));
        } else if (viewHolder instanceof FornoticeBannerViewHolder) {
            FornoticeBannerViewHolder fornoticeBannerViewHolder = (FornoticeBannerViewHolder) viewHolder;
            // The whole fornotice list goes to the one banner row.
            fornoticeBannerViewHolder.setBanners(fornoticeList);
            fornoticeBannerViewHolder.setOwnerClickable(true);

        } else {
            // The tag strip shows on a feed row when the row above has a different type, so the
            // first feed row after other rows gets it and later feed rows hide it. For example, a
            // header, two live rooms and a banner fill positions 0 to 3. At position 4 the row
            // above is type 2, so the tag shows; at 5 the row above is type 3, so it hides.
            int userTagsType = getItemViewType(j - 1);
            int type = getItemViewType(j);
            boolean isShowTag = (userTagsType != type);
            FeedsReplayViewHolder feedsReplayViewHolder = (FeedsReplayViewHolder) viewHolder;
            // The feed index skips the header, the live rows and the single banner row: 4 - 2 - 1
            // - 1 = 0 in the example above.
            int position = j - liveShowList.size() - getFornoticeCount() - getHeaderCount();
            feedsReplayViewHolder.bind(feedsList.get(position), isShowTag);

        }
    }

    @Override
    public int getItemCount() {
        // With no data, the count is the header plus one empty-state row, e.g. 2 with the header
        // shown.
        if (isEmpty()) {
            return getHeaderCount() + 1;//占空数据
        }

        return liveShowList.size() + getFornoticeCount() + feedsList.size() + getHeaderCount();
    }

    private int getHeaderCount() {
        return showHeader ? 1 : 0;
    }

    private int getFornoticeCount() {
        // Any number of fornotice items takes a single banner row, so this is 0 or 1.
        return fornoticeList.size() == 0 ? 0 : 1;
    }

    public boolean isEmpty() {
        return liveShowList.size() == 0 && fornoticeList.size() == 0 && feedsList.size() == 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first, so the placeholder keeps position 0 even when the lists
        // are empty.
        if (getHeaderCount() > 0 && position == 0) {
            return 4;
        } else if (isEmpty()) {
            // When empty, every position after the header is the empty-state row.
            return 0;
        } else if (position >= 0 && position < liveShowList.size() + getHeaderCount()) {
            return 1;
        } else if (fornoticeList.size() != 0 && position == liveShowList.size() + getHeaderCount()) {
            return 2;
        }
        // Everything after that is a feed row; positions past the end also land here.
        return 3;
    }

    /**
     * Sizes the top placeholder to the full width and a fixed pixel height read from resources,
     * reserving space above the real rows.
     */
    public void bindPlaceholder(BannerLiveShowAdapter.PlaceholderViewHolder viewholder) {
        if (viewholder == null) {
            return;
        }

        int mHeight = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.search_zone_total_height_maintab);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
        viewholder.rootView.setLayoutParams(layoutParams);
    }

    /**
     * Loads a cover through Fresco with the color_f2f2f2 drawable as placeholder and error image,
     * a corner radius of 5 and no border; a null view is ignored.
     */
    protected void loadCover(BaseImageView ivCover, String coverUrl, boolean isCircle, int width, int height, com.facebook.drawee.drawable.ScalingUtils.ScaleType img) {
        if (ivCover == null) {
            return;
        }
        FrescoImageLoader.loadImage(ivCover, RequestFactory
                .fromUrl(coverUrl)
                .withCircle(isCircle)
                .withWidth(width)
                .withHeight(height)
                .withActualScaleType(img)
                .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                .withCornerRadius(5)
                .withBorderWidth(0)
                .withBorderColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_e5e5e5))
                .build());
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {
        View view;

        public BaseViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }
    }

    public class LiveShowViewHolder extends BaseViewHolder {
        RelativeLayout coverZone;

        BaseImageView coverImage;

        TextView liveHintText;    // 直播类型标签

        ViewGroup topAvatarZone;

        TextView titleHintText;

        TextView gameTitleText;


        BaseImageView avatarImage;  // 头像

        ImageView badgeImage;   // 头衔标签

        TextView nameText;

        TextView locationText;

        TextView timeHintText;

        View itemView;

        public LiveShowViewHolder(View view) {
            super(view);
            itemView = view;
            coverZone = (RelativeLayout) itemView.findViewById(R.id.content_cover_zone);
            coverImage = (BaseImageView) itemView.findViewById(R.id.cover_iv);
            liveHintText = (TextView) itemView.findViewById(R.id.live_hint_tv);
            topAvatarZone = (ViewGroup) itemView.findViewById(R.id.top_avatar_zone);
            titleHintText = (TextView) itemView.findViewById(R.id.title_hint);
            gameTitleText = (TextView) itemView.findViewById(R.id.game_title_tv);
            // The avatar, badge, name, location and viewer-count views are looked up inside
            // topAvatarZone, so that container must exist in the layout.
            avatarImage = (BaseImageView) topAvatarZone.findViewById(R.id.live_show_avatar_iv);
            badgeImage = (ImageView) topAvatarZone.findViewById(R.id.user_badge_iv);
            nameText = (TextView) topAvatarZone.findViewById(R.id.live_show_user_name_tv);
            locationText = (TextView) topAvatarZone.findViewById(R.id.live_show_location_tv);
            timeHintText = (TextView) topAvatarZone.findViewById(R.id.time_hint);
        }

        protected void bind(LiveRoomInfo liveRoomInfo) {
            // Rows without a room or user return before touching any view, so they keep whatever
            // was bound before.
            if (liveRoomInfo == null || liveRoomInfo.getUser() == null) {
                return;
            }
            User user = liveRoomInfo.getUser();
            // The room's live type is converted once and reused by both the label switch and the
            // cover click handler.
            final int liveType = AppCommonUtils.toServerAccountType(liveRoomInfo.getLiveType());
            String gameTitle = null;
            // Hidden up front so a recycled row shows no game title unless case 8 finds a
            // non-empty game tag.
            gameTitleText.setVisibility(View.GONE);
            // Each listed type picks its own label resource; any other type shows the plain live
            // label.
            switch (liveType) {
                case 1:
                    liveHintText.setText(R.string.live_type_private);

                    break;
                case 4:
                    liveHintText.setText(R.string.live_type_token);

                    break;
                case 5:
                    liveHintText.setText(R.string.live_type_ticket);

                    break;
                case 7:
                    liveHintText.setText(R.string.live_type_vr);
                    break;
                case 8:
                    liveHintText.setText(R.string.live_type_game);
                    gameTitle = liveRoomInfo.getGameTag();
                    if (!TextUtils.isEmpty(gameTitle)) {
                        gameTitleText.setText(gameTitle);
                        gameTitleText.setVisibility(View.VISIBLE);
                    } else {
                        gameTitleText.setVisibility(View.GONE);
                    }
                    break;
                default:
                    liveHintText.setText(R.string.living);
                    break;
            }

            String coverUrl = liveRoomInfo.getCoverUrl();
            // A cover URL is rewritten to its 480 variant and loaded at 480x480 with center crop.
            // Without one, a user id above 0 loads the avatar as the cover; otherwise the launcher
            // icon is set as the background.
            if (!TextUtils.isEmpty(coverUrl)) {
                coverUrl = LiveShow.getCoverUrlOf480(coverUrl);
                loadCover(coverImage, coverUrl, false, 480, 480, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
            } else {
                if (user.getUid() > 0) {
                    AvatarLoader.loadAvatarWithOptions(coverImage, user.getUid(), user.getAvatar(), 3, false, false);
                } else {
                    coverImage.setBackgroundResource(R.drawable.ic_launcher);
                }
            }

            AvatarLoader.loadAvatarWithType(avatarImage, user.getUid(), user.getAvatar(), 1, true);


            // A non-empty title is parsed for topics and made link-clickable with long-press
            // disabled, and the separator line is hidden; without a title, the separator shows
            // instead.
            if (!TextUtils.isEmpty(liveRoomInfo.getLiveTitle())) {
                titleHintText.setVisibility(View.VISIBLE);
                titleHintText.setText(UserLevelUtils.parseTopicText(LiveMainActivity.class.getSimpleName(), liveRoomInfo.getLiveTitle()));
                titleHintText.setMovementMethod(new LinkMovementMethod());
                titleHintText.setLongClickable(false);
                itemView.findViewById(R.id.split_line1).setVisibility(View.GONE);
            } else {
                titleHintText.setVisibility(View.GONE);
                itemView.findViewById(R.id.split_line1).setVisibility(View.VISIBLE);
            }

            // A certification badge takes precedence over a level badge and is drawn 14.4dp tall
            // rather than 12dp; with neither, the badge is hidden.
            if (user.getCertificationType() > 0) {
                badgeImage.setVisibility(View.VISIBLE);
                badgeImage.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(14.4f);
                badgeImage.setImageDrawable(UserLevelUtils.getCertificationDrawable(user.getCertificationType()));
            } else if (user.getLevel() > 0) {
                badgeImage.setVisibility(View.VISIBLE);
                badgeImage.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(12f);
                badgeImage.setImageDrawable(UserLevelUtils.getLevelDrawable(user.getLevel()));
            } else {
                badgeImage.setVisibility(View.GONE);
            }

            // Without a nickname, the numeric user id is shown instead.
            if (TextUtils.isEmpty(user.getNickname())) {
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(String.valueOf(user.getUid()));
            } else {
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(user.getNickname());
            }

            // An empty location shows the unknown-location text, a single space hides the field,
            // and anything else is shown as is.
            if (TextUtils.isEmpty(liveRoomInfo.getLocation())) {
                locationText.setVisibility(View.VISIBLE);
                locationText.setText(R.string.location_unknown);
            } else {
                if (" ".equals(liveRoomInfo.getLocation())) {
                    locationText.setVisibility(View.GONE);
                    locationText.setText(liveRoomInfo.getLocation());
                } else {
                    locationText.setVisibility(View.VISIBLE);
                    locationText.setText(liveRoomInfo.getLocation());
                }
            }

            // Listeners are set on every bind, so a recycled row opens the user and room it
            // currently shows.
            topAvatarZone.setOnClickListener(v -> {
                PersonInfoActivity.openUserPage((Activity) contextRef.get(), user.getUid());
            });
            coverZone.setOnClickListener(v -> {
                // The watch screen receives every live room in this adapter, in list order,
                // converted to LiveShow with its server type, plus the tapped room as the starting
                // show.
                List<LiveShow> mLiveShows = new ArrayList<>();
                if (liveShowList != null) {
                    for (LiveRoomInfo roomInfo : liveShowList) {
                        LiveShow liveShow = new LiveShow();
                        liveShow.parse(roomInfo);
                        liveShow.setLiveType(AppCommonUtils.toServerAccountType(roomInfo.getLiveType()));
                        mLiveShows.add(liveShow);
                    }
                }
                LiveShow clickShow = new LiveShow(liveRoomInfo);
                clickShow.setLiveType(liveType);

                WatchActivity.openActivity((Activity) contextRef.get(), clickShow, mLiveShows, null, channelParam);
            });

            // A viewer count above 0 is shown through a plural string chosen by that count;
            // otherwise the field is hidden.
            if (liveRoomInfo.getViewerCount() > 0) {
                timeHintText.setVisibility(View.VISIBLE);
                String num = ServiceLocator.getApplication().getResources()
                        .getQuantityString(R.plurals.connect_watch_num_text,
                                liveRoomInfo.getViewerCount(), liveRoomInfo.getViewerCount());
                timeHintText.setText(num);
            } else {
                timeHintText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps the banner view for the single fornotice row; the row stays hidden until setBanners
     * receives a non-empty list.
     */
    class FornoticeBannerViewHolder extends BaseViewHolder {
        private FornoticeBannerView bannerView;
        private List<FornoticeItem> banners;
        private View rootView;

        public void setBanners(List<FornoticeItem> banners) {
            this.banners = banners;
            bannerView.setData(this.banners);
            // An empty or null list hides the whole row, so the banner takes no space.
            if (null != this.banners && this.banners.size() > 0) {
                rootView.setVisibility(View.VISIBLE);
            } else {
                rootView.setVisibility(View.GONE);
            }
        }

        public FornoticeBannerViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // banners is still null during construction, so a new row starts hidden.
            if (null == banners) {
                rootView.setVisibility(View.GONE);
            }
            bannerView = (FornoticeBannerView) itemView.findViewById(R.id.fornoticeBannerView);
            bannerView.setIsFocusChannel(true);
        }

        public void setOwnerClickable(@NonNull boolean clickable) {
            if (bannerView != null) {
                bannerView.setOwnerImageAndNickNameClickable(clickable);
            }
        }
    }


    /**
     * Binds one feed row and hands clicks to FeedsItemClickListener, which reaches the adapter's
     * context and channel parameters through the adapter field.
     */
    public class FeedsReplayViewHolder extends BaseViewHolder {
        // 供条目点击监听访问外部适配器
        final FocusChannelAdapter adapter = FocusChannelAdapter.this;

        ViewGroup titleContainer;

        TextView titleArea;

        BaseImageView coverImage;

        BaseImageView avatarImage;

        TextView nameText;

        TextView descriptionText;  //标题视频话题

        TextView backLeftText;

        TextView backRightText;

        ImageView playIcon;

        View itemView;

        public FeedsReplayViewHolder(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, itemView);

            titleContainer = (ViewGroup) itemView.findViewById(R.id.title_container);
            titleArea = (TextView) itemView.findViewById(R.id.title_area);
            coverImage = (BaseImageView) itemView.findViewById(R.id.cover_iv);
            avatarImage = (BaseImageView) itemView.findViewById(R.id.avatar_iv);
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            descriptionText = (TextView) itemView.findViewById(R.id.description_tv);
            backLeftText = (TextView) itemView.findViewById(R.id.back_tv_left);
            backRightText = (TextView) itemView.findViewById(R.id.back_tv_right);
            playIcon = (ImageView) itemView.findViewById(R.id.play_iv);
        }

        public void bind(final FeedsInfo feedsInfo, boolean isShowTag) {
            // Nothing is bound for a null feed, so the row keeps its earlier content.
            if (feedsInfo == null || contextRef == null) {
                return;
            }
            // 是否展示标签
            if (isShowTag) {
                titleContainer.setVisibility(View.VISIBLE);
            } else {
                titleContainer.setVisibility(View.GONE);
            }

            // Without a cover URL, the owner's avatar is used as the cover image.
            String coverUrl = feedsInfo.getCoverUrl();
            if (!TextUtils.isEmpty(coverUrl)) {
                loadCover(coverImage, LiveShow.getCoverUrlOf480(coverUrl), false, 480, 480, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
            } else {
                AvatarLoader.loadAvatar(coverImage, feedsInfo.getOwnerUserId(), feedsInfo.getAvatarWater(), false);
            }

            // The corner radius comes from a dimension resource and is applied to all four cover
            // corners on every bind.
            float round = ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_8);
            RoundingParams roundingParams = RoundingParams.fromCornersRadii(round, round, round, round);
            coverImage.getHierarchy().setRoundingParams(roundingParams);

            AvatarLoader.loadAvatar(avatarImage, feedsInfo.getOwnerUserId(), feedsInfo.getAvatarWater(), true);

            nameText.setText(feedsInfo.getOwnerUserNickName());

            // A title that is empty or only whitespace hides the description; otherwise topics
            // become clickable links with long-press disabled.
            if (!TextUtils.isEmpty(feedsInfo.getFeedsTitle()) && !TextUtils.isEmpty(feedsInfo.getFeedsTitle().trim())) {
                descriptionText.setText(UserLevelUtils.parseTopicText(LiveMainActivity.class.getSimpleName(), feedsInfo.getFeedsTitle()));
                descriptionText.setMovementMethod(new LinkMovementMethod());
                descriptionText.setLongClickable(false);
                descriptionText.setVisibility(View.VISIBLE);
            } else {
                descriptionText.setVisibility(View.GONE);
            }

            // Counters and the play icon are set only for ReleasedFeedsInfoModel rows; other feed
            // types leave these views as they were.
            if (feedsInfo instanceof ReleasedFeedsInfoModel) {

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playIcon.getLayoutParams();

                // Content type 5, which the click listener opens as a replay set, shows the replay
                // count on the left, viewers on the right, and an arrow icon with a 34px right
                // margin.
                if (feedsInfo.getFeedsContentType() == 5) {
                    String iconTextLeft = ServiceLocator.getApplication().getResources().getQuantityString(
                            R.plurals.live_replay_list,
                            feedsInfo.getBackShowCount(),
                            feedsInfo.getBackShowCount());
                    backLeftText.setText(iconTextLeft);

                    String iconTextRight = ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.live_end_viewer_cnt,
                            feedsInfo.getFeedsViewerCount(),
                            feedsInfo.getFeedsViewerCount());
                    backRightText.setText(iconTextRight);
                    playIcon.setBackgroundResource(R.drawable.more_right_arrow_bg);
                    layoutParams.setMargins(100, 0, 34, 0);
                    playIcon.setLayoutParams(layoutParams);
                } else {
                    // Other content shows viewers on the left and, on the right, a publish time
                    // formatted against the current clock, with the play icon and no right margin.
                    String publishTime = TimeUtils.formatPublishTime(feedsInfo.getCreateTimestamp(), System.currentTimeMillis());
                    String playNumber = ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.live_end_viewer_cnt,
                            feedsInfo.getFeedsViewerCount(),
                            feedsInfo.getFeedsViewerCount());
                    backLeftText.setText(playNumber);

                    backRightText.setText(publishTime);
                    playIcon.setBackgroundResource(R.drawable.attention_play_btn);
                    layoutParams.setMargins(100, 0, 0, 0);
                    playIcon.setLayoutParams(layoutParams);
                }
            }

            // A new listener on each bind ties the click to the feed this row now shows.
            itemView.setOnClickListener(new FeedsItemClickListener(this, feedsInfo));

        }
    }


}

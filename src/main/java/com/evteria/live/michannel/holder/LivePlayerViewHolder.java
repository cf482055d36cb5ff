/*
 * Binds a square anchor card from the first item of the live model. It shows the cover image, a
 * title with label, an activity widget icon, viewer count, location, shop count, and the anchor's
 * avatar, badge and name. bindLive first resets every optional view to hidden, then reveals only
 * the parts the item type supplies, so a recycled holder keeps nothing from its previous item. For
 * live items whose type is 8 it also shows an embedded audio player. The card-action callbacks
 * start, stop or query that player, and getTitleHeight reports how much of it is on screen as a
 * percentage.
 */
package com.evteria.live.michannel.holder;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.view.AudioPlayerView;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.proto.CommonChannel.ListWidgetInfo;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

/**
 * 直播频道 主播卡片 显示直播信息和头像和用户信息
 */
public class LivePlayerViewHolder extends BaseChannelHolder  implements ChannelCardActions {
    private static final int BADGE_SIZE = ServiceLocator.getDisplayInfo().dpToPx(3.33f);

    private BaseImageView avatar;
    private ImageView badge;
    private TextView nameText;
    private TextView locationText;
    private TextView countText;
    private TextView shopText;
    private RelativeLayout topInfo;
    private BaseImageView cover;
    private TextView liveText;
    private TextView titleText;
    private boolean isAudioLive;
    private BaseImageView activityIcon;
    private AudioPlayerView audioPlayer;
    private ChannelLiveViewModel.LiveItem liveItem;
    public LivePlayerViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void bindContent() {
        avatar = findViewById(R.id.avatar_iv);
        badge = findViewById(R.id.badge_iv);
        nameText = findViewById(R.id.name_tv);
        locationText = findViewById(R.id.location_tv);
        countText = findViewById(R.id.count_tv);
        shopText = findViewById(R.id.shop_tv);
        topInfo = findViewById(R.id.top_info_rl);
        cover = findViewById(R.id.cover_iv);
        liveText = findViewById(R.id.live_tv);
        titleText = findViewById(R.id.title_tv);
        activityIcon = findViewById(R.id.anchor_activity_icon);
        audioPlayer = findViewById(R.id.player_view);
        // The cover is sized once here to a square of the screen width minus both side margins.
        // For example, a 1080 px screen with a 30 px margin gives 1080 - 2*30 = 1020 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cover.getLayoutParams();
        layoutParams.width = ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2;
        layoutParams.height = ServiceLocator.getDisplayInfo().getScreenWidth() - SIDE_MARGIN * 2;
        cover.setLayoutParams(layoutParams);
    }

    @Override
    protected void bindLive(ChannelLiveViewModel activeModel) {
        ChannelLiveViewModel.BaseItem baseItem = activeModel.getFirstItem();
        // Without a first item, the views keep their previous content and listeners.
        if (baseItem == null){
            return;
        }
        // Exposure is reported before any view work, so it is not skipped by the early return for
        // a missing user below.
        exposeItem(baseItem);
        loadImage(cover, baseItem.getImageUrl(3), false,
                640, 640,
                com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
        cover.setOnClickListener(v -> jumpTo(baseItem));
        // The reset comes before any optional view is shown, because bindLiveInfo and bindWidget
        // only ever switch views on.
        resetViews();
        String lineOneText = baseItem.getLineOneText() ;
        if (baseItem instanceof ChannelLiveViewModel.BaseLiveItem) {
            bindLiveInfo((ChannelLiveViewModel.BaseLiveItem) baseItem);
            // Live items replace the generic line-one text with their title text.
            lineOneText = ((ChannelLiveViewModel.BaseLiveItem) baseItem).getTitleText();
        }
        // The title is hidden only when both the text and the label are empty; either one alone is
        // enough to show it.
        if (TextUtils.isEmpty(lineOneText)&& (baseItem.getLabel() == null || baseItem.getLabel().isEmpty())) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            bindMarkText(baseItem.getLabel(), lineOneText, titleText);
        }
        bindWidget(baseItem,activityIcon);
        // With no user, the header row is hidden and the avatar, badge and name keep whatever the
        // previous bind set.
        if (baseItem.getUser() == null) {
            topInfo.setVisibility(View.GONE);
            return;
        }
        AvatarLoader.loadAvatar(avatar, baseItem.getUser().getUid(), baseItem.getUser().getAvatar(), true);
        avatar.setOnClickListener(v -> {
            if (jumpListener != null) {
                jumpListener.openPersonInfo(baseItem.getUser().getUid());
            } else {
                Logger.logWarnTagged(tag, "mAvatarIv click mJumpListener is null");
            }
        });
        // A certification type above zero replaces the level icon with the certification icon at a
        // taller 14.4 dp. Otherwise the level icon is shown at 12 dp.
        if (baseItem.getUser().getCertificationType() > 0) {
            badge.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(14.4f);
            badge.setImageDrawable(UserLevelUtils.getCertificationDrawable(baseItem.getUser().getCertificationType()));
        } else {
            badge.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(12.0f);
            badge.setImageDrawable(UserLevelUtils.getLevelDrawable(baseItem.getUser().getLevel()));
        }
        nameText.setText(baseItem.getUser().getNickname());
    }


    private void bindWidget(ChannelLiveViewModel.BaseItem baseItem, BaseImageView activityIcon) {
        if (activityIcon == null) {
            return;
        }
        ListWidgetInfo listWidgetInfo = baseItem.getWidgetInfo();
        if (listWidgetInfo != null) {
            String url = listWidgetInfo.getIconUrl();
            String jumpSchemeUri = listWidgetInfo.getJumpSchemeUri();
            // The icon stays hidden from resetViews unless the widget has a non-empty icon URL. It
            // is then decoded at 160x80 dp, and tapping it opens the widget's scheme URI.
            if (!TextUtils.isEmpty(url)) {
                activityIcon.setVisibility(View.VISIBLE);
                loadImage(activityIcon, url, false, ServiceLocator.getDisplayInfo().dpToPx(160.0f), ServiceLocator.getDisplayInfo().dpToPx(80.0f), com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_START);
                activityIcon.setOnClickListener((u) -> JumpUtils.openUri(itemView.getContext(), jumpSchemeUri));
            }
        }
    }

    private void resetViews() {
        shopText.setVisibility(View.GONE);
        countText.setVisibility(View.GONE);
        liveText.setVisibility(View.GONE);
        locationText.setVisibility(View.GONE);
        activityIcon.setVisibility(View.GONE);
        topInfo.setVisibility(View.VISIBLE);
        audioPlayer.setVisibility(View.GONE);
        // Clearing the audio flag and the stored item keeps the player callbacks inert until a new
        // audio item is bound.
        isAudioLive = false;

        liveItem = null;
    }

    private void bindLiveInfo(ChannelLiveViewModel.BaseLiveItem itemData) {

        // The viewer count selects the plural form and also fills in the number, using the same
        // value for both.
        countText.setText(
                ServiceLocator.getApplication().getResources().
                        getQuantityString(R.plurals.game_comment_number,
                                itemData.getViewerCnt(), itemData.getViewerCnt())
        );
        countText.setVisibility(View.VISIBLE);

        setTextOrHide(liveText, itemData.getUpRightText());

        if (!TextUtils.isEmpty(itemData.getLocation())) {
            locationText.setText(itemData.getLocation());
        } else {
            locationText.setText(ServiceLocator.getApplication().getString(R.string.location_unknown_new));
        }
        locationText.setVisibility(View.VISIBLE);
        if (itemData instanceof ChannelLiveViewModel.LiveItem) {
            bindLiveItem((ChannelLiveViewModel.LiveItem) itemData);
        }
    }

    private void bindLiveItem(ChannelLiveViewModel.LiveItem itemData) {
        // The shop count is shown only when the item enables it and the count is not negative, so
        // a count of zero is still shown.
        if (itemData.isShowShop() && itemData.getShopCnt() >= 0) {
            shopText.setText(ServiceLocator.getApplication().getString(R.string.channel_shop_cnt, itemData.getShopCnt()));
            shopText.setVisibility(View.VISIBLE);
        }
        // Only a live type of 8 enables the audio player. The item is stored so that onClickItem
        // can start playback with it.
        isAudioLive =(itemData.getLiveType()==8) ;
        Logger.logWarnTagged(tag, " bindLiveItem "+itemData.getLiveType());
        liveItem = itemData;
        if (isAudioLive) {
            this.audioPlayer.setVisibility(View.VISIBLE);

        }
    }

    private Rect visibleRect = new Rect();

    @Override
    public boolean isVisibleToUser() {
        // Visibility is reported as whether the audio player is currently playing, not from view
        // geometry.
        return audioPlayer.isPlaying();
    }

    /*
     如果是顶部除开一定的比例,比例值等于 （可视区域显示部分的高度/真实的高度）*100
    */
    @Override
    public int getTitleHeight() {
        // Computes the visible percentage from the player's local visible rect, with a height of
        // 300 px in each example. A top of 120 gives (300-120)*100/300 = 60. Otherwise, a bottom
        // of 150 gives 150*100/300 = 50. A top and bottom that are both negative give 0, and
        // anything else gives 100.
        audioPlayer.getLocalVisibleRect(visibleRect);
        int height = audioPlayer.getHeight();
        int currentHeight;
        if (isTopScrolledOut()) {
            currentHeight =  (height - visibleRect.top) * 100 / height;
        } else if (onTypeChanged(height)) {
            currentHeight = visibleRect.bottom * 100 / height;
        } else if (visibleRect.bottom < 0 && visibleRect.top < 0 ) {
            currentHeight = 0;
        } else {
            currentHeight = 100;
        }
        return  currentHeight;
    }

    private boolean onTypeChanged(int height) {
        return visibleRect.bottom > 0 && visibleRect.bottom < height;
    }

    private boolean isTopScrolledOut() {
        return visibleRect.top > 0;
    }


    @Override
    public void refreshData() {
        // A start is attempted only for audio cards; other cards ignore refreshData.
        if (isAudioLive) {
            audioPlayer.tryStart();
        }
    }

    @Override
    public int getCoverHeight() {
        return 0;
    }

    @Override
    public void onClickHead() {
        // Head and more taps stop the player only on audio cards.
        if (isAudioLive ) {
            Logger.logWarnTagged(tag, " onPause "+ position);
            audioPlayer.stopVideo();
        }
    }

    @Override
    public void onClickMore() {
        if (isAudioLive ) {
            Logger.logWarnTagged(tag, " pause "+ position);
            audioPlayer.stopVideo();
        }
    }

    @Override
    public void onClickItem() {
        // Starts playback with the item stored in bindLiveItem. The audio flag is set only in that
        // same method, so liveItem is non-null here.
        if (isAudioLive ) {
            Logger.logWarnTagged(tag, " play "+ position);
            audioPlayer.setDataAndStart(liveItem);
        }
    }

    @Override
    public void onItemExposed() {
        // Unlike the other callbacks, this stops the player regardless of the audio flag.
        Logger.logWarnTagged(tag, " destroy "+ position);
        audioPlayer.stopVideo();
    }
}

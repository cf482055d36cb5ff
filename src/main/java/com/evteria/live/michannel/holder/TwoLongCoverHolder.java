/*
 * Shows two tall video cards side by side. Each card has a cover, a bold title, the uploader's
 * nickname, a like count with a liked or not-liked icon, and an optional top-left icon and label.
 * initIds gives every card the same inner view ids, findViews resolves them within each card, and
 * the bind hooks fill them per index. Each bound VideoItem is also kept in videoItems, so the
 * main-thread like event handler can find the card showing a given video id and change its count
 * and icon without a rebind.
 */
package com.evteria.live.michannel.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TwoLongCoverHolder extends ChannelBaseHolder {
    private TextView[] nameTexts;
    private TextView[] likeTexts;
    private TextView[] labelTexts;
    private BaseImageView[] iconViews;
    private int[] nameIds;
    private int[] likeIds;
    private int[] labelIds;
    private int[] iconIds;
    /**
     * Bound video items by card index; the like-event handler reads at most itemCount entries of
     * it.
     */
    private List<ChannelLiveViewModel.VideoItem> videoItems = new ArrayList<>();

    public TwoLongCoverHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        // circleIds names the two card containers. The other arrays repeat one id per card because
        // each lookup is done inside its own card.
        itemCount = 2;
        circleIds = new int[]{R.id.single_card_1, R.id.single_card_2};
        singleIvIds = new int[itemCount];
        Arrays.fill(singleIvIds, R.id.cover_img);
        singleTvIds = new int[itemCount];
        Arrays.fill(singleTvIds, R.id.single_tv);
        labelIds = new int[itemCount];
        Arrays.fill(labelIds, R.id.left_label_tv);
        nameIds = new int[itemCount];
        Arrays.fill(nameIds, R.id.name_tv);
        likeIds = new int[itemCount];
        Arrays.fill(likeIds, R.id.like_count);
        iconIds = new int[itemCount];
        Arrays.fill(iconIds, R.id.image_icon);
    }

    @Override
    protected void findViews() {
        // The loop searches inside cardViews[i] and styles singleTvs[i], both base-class arrays,
        // so the base lookup runs first.
        super.findViews();
        labelTexts = new TextView[itemCount];
        nameTexts = new TextView[itemCount];
        likeTexts = new TextView[itemCount];
        iconViews = new BaseImageView[itemCount];

        for (int i = 0; i < itemCount; i++) {
            labelTexts[i] = (TextView) findViewIn(cardViews[i], labelIds[i]);
            nameTexts[i] = (TextView) findViewIn(cardViews[i], nameIds[i]);
            likeTexts[i] = (TextView) findViewIn(cardViews[i], likeIds[i]);
            iconViews[i] = (BaseImageView) findViewIn(cardViews[i], iconIds[i]);
            // Fake bold makes the paint draw the title heavier without switching to a bold
            // typeface.
            singleTvs[i].getPaint().setFakeBoldText(true);
        }
    }

    @Override
    protected void bindVideoItem(ChannelLiveViewModel.VideoItem videoItem, int i) {
        super.bindVideoItem(videoItem, i);
        // add(i, ...) inserts at position i, shifting any entries already there one place up.
        videoItems.add(i, videoItem);
        nameTexts[i].setText(videoItem.getUser().getNickname());
        // Concatenating with "" turns the like count into plain digits, which the event handler
        // later parses back as a long.
        likeTexts[i].setText("" + videoItem.getLikeCount());
        Drawable leftDrawable;
        leftDrawable = (videoItem.isLiked()) ? itemView.getContext().getResources().getDrawable(R.drawable.home_video_icon_praised) :
                itemView.getContext().getResources().getDrawable(R.drawable.feeds_video_icon_like);
        // setCompoundDrawables needs explicit bounds, here 30 x 30 px, the same size the event
        // handler uses.
        leftDrawable.setBounds(0, 0, 30, 30);
        likeTexts[i].setCompoundDrawables(leftDrawable, null, null, null);
    }

    @Override
    protected void bindLive(ChannelLiveViewModel channelLiveViewModel) {
        super.bindLive(channelLiveViewModel);
    }


    @Override
    protected void bindItem(ChannelLiveViewModel.BaseItem item, int i) {
        super.bindItem(item, i);
        // The icon needs a non-empty icon URL and the label needs non-empty text. Each is checked
        // separately, so a card can show either, both or neither.
        if (item.getTopLeft() != null && !TextUtils.isEmpty(item.getTopLeft().getIconUrl())) {
            iconViews[i].setVisibility(View.VISIBLE);
            // The icon is requested at 270 x 120 px with FIT_START, so it is scaled to fit and
            // aligned to the start edge.
            loadImage(iconViews[i], item.getTopLeft().getIconUrl(), false, 270, 120, com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_START);
        } else {
            iconViews[i].setVisibility(View.GONE);
        }

        if (item.getTopLeft() != null && !TextUtils.isEmpty(item.getTopLeft().getText())) {
            labelTexts[i].setText(item.getTopLeft().getText());
            labelTexts[i].setVisibility(View.VISIBLE);
        } else {
            labelTexts[i].setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemWidth() {
        // The width is half the screen after a 10 dp gap; for example a 1080 px screen at 3x
        // density gives (1080 - 30) / 2 = 525 px.
        return (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(10.0F)) / 2;
    }

    @Override
    protected int getItemHeight() {
        // The height is the same width times 4/3 in integer steps: 525 * 4 = 2100, and 2100 / 3 =
        // 700 px.
        return (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(10.0F)) / 2 * 4 / 3;
    }

    @Override
    protected com.facebook.drawee.drawable.ScalingUtils.ScaleType getImageScaleType() {
        return com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FeedsNotifyMsgBiz.UnreadStateEvent event) {
        Logger.logInfo(tag + " onEventMainThread FeedsNotifyMsgBiz.FeedsLikeOrCancelEvent");
        if (event == null) {
            return;
        }

        if (TextUtils.isEmpty(event.text)) {
            return;
        }

        //change the data in items if necessary.
        for (int i = 0; i < itemCount && i < videoItems.size(); i++) {
            // Only the cards that have a bound item are checked.
            ChannelLiveViewModel.VideoItem item = videoItems.get(i);
            // Cards are matched by video id against event.text, and every card showing that id is
            // updated.
            if (event.text.equals(item.getId())) {
                Drawable leftDrawable;
                // The count is read back from the TextView rather than the model, so each event
                // moves the shown number by one from whatever it currently displays.
                long count = Long.valueOf(likeTexts[i].getText().toString());
                // A true flag means liked: the praised icon is set and the count rises by one, so
                // "12" becomes "13". A false flag restores the plain like icon and subtracts one.
                if (event.flag) {
                    leftDrawable = itemView.getContext().getResources().getDrawable(R.drawable.home_video_icon_praised);
                    leftDrawable.setBounds(0, 0, 30, 30);
                    likeTexts[i].setText("" + (count + 1));
                    likeTexts[i].setCompoundDrawables(leftDrawable, null, null, null);
                } else {
                    leftDrawable = itemView.getContext().getResources().getDrawable(R.drawable.feeds_video_icon_like);
                    leftDrawable.setBounds(0, 0, 30, 30);
                    likeTexts[i].setText("" + (count - 1));
                    likeTexts[i].setCompoundDrawables(leftDrawable, null, null, null);
                }
            }
        }
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    protected boolean isDividerEnabled() {
        return false;
    }

    @Override
    public boolean canAutoPlay() {
        return true;
    }
}

/*
 * Plain helper, not a view holder subclass, that wraps one item view of a live list. The
 * constructor finds the child views by fixed ids. reset returns them to a hidden default with a
 * colour placeholder cover, and bind fills them from a BaseItem through ChannelImageLoader. Live
 * items also get a count, and a LiveItem also gets a live status icon. The anchor activity icon is
 * bound only when the left label stays hidden.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelImageLoader;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

public class LiveItemViewHolder {
    protected BaseImageView coverIv;
    protected TextView countTv;

    protected BaseImageView anchorIcon;
    protected TextView userNameTv; // 用户昵称
    protected TextView middleTv;
    protected TextView leftLabel;
    protected ImageView liveStatusIv;

    protected int coverId;
    protected int countId;

    protected int anchorIconId;
    protected int userNameId;
    protected int middleTextId;
    protected int leftLabelId;
    protected int liveStatusId;

    private View itemView;

    public LiveItemViewHolder(View itemView) {
        this.itemView = itemView;
        findViews();
    }

    private void findViews() {
        anchorIconId = R.id.anchor_activity_icon;
        userNameId = R.id.user_name_tv;
        middleTextId = R.id.middle_text;
        leftLabelId = R.id.left_label;
        liveStatusId = R.id.live_status_iv;

        coverId = R.id.cover_iv;
        countId = R.id.count_tv;

        coverIv = (BaseImageView) itemView.findViewById(coverId);
        countTv = (TextView) itemView.findViewById(countId);

        anchorIcon = (BaseImageView) itemView.findViewById(anchorIconId);
        userNameTv = (TextView) itemView.findViewById(userNameId);
        middleTv = (TextView) itemView.findViewById(middleTextId);
        leftLabel = (TextView) itemView.findViewById(leftLabelId);
        liveStatusIv = (ImageView) itemView.findViewById(liveStatusId);
    }

    public void bind(ChannelLiveViewModel.BaseItem item) {
        // The cover is decoded at 600 by 600 and center-cropped. Nickname and middle text go
        // through bindText, with an empty string when there is no middle info.
        ChannelImageLoader.loadImage(coverIv, item.getImageUrl(), false, 600, 600, com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
        ChannelImageLoader.bindText(userNameTv, item.getUserNickName());
        ChannelImageLoader.bindText(middleTv, item.getMiddleInfo() != null ? item.getMiddleInfo().getText1() : "");
        bindLabels(item);
        if (item instanceof ChannelLiveViewModel.BaseLiveItem) {
            bindLiveInfo((ChannelLiveViewModel.BaseLiveItem) item);
        }
    }

    /**
     * Only liveStatusIv is null-checked, so the other views must exist in the layout. The
     * nickname's maximum width goes back to 600, which setMaxWidth takes in pixels.
     */
    public void reset() {
        countTv.setVisibility(View.GONE);
        anchorIcon.setVisibility(View.GONE);
        leftLabel.setVisibility(View.GONE);
        if (liveStatusIv != null) {
            liveStatusIv.setVisibility(View.GONE);
        }
        userNameTv.setMaxWidth(600);
        middleTv.setVisibility(View.GONE);
        // The colour resource is loaded as a drawable and shown as the cover placeholder.
        coverIv.setImageDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2));
    }

    /**
     * Count text comes from getDistanceOrLocationOrCount; only LiveItem instances bind the live
     * status view.
     */
    private void bindLiveInfo(ChannelLiveViewModel.BaseLiveItem liveItem) {
        ChannelImageLoader.bindText(countTv, liveItem.getDistanceOrLocationOrCount());
        if (liveItem instanceof ChannelLiveViewModel.LiveItem) {
            ChannelImageLoader.bindLiveStatus(((ChannelLiveViewModel.LiveItem) liveItem), liveStatusIv);
        }
    }

    /**
     * The left label is bound first because its resulting visibility decides whether the anchor
     * icon is bound. A null leftLabel also skips the anchor icon.
     */
    private void bindLabels(ChannelLiveViewModel.BaseItem item) {
        ChannelImageLoader.bindLeftLabel(item, leftLabel);
        // 左侧标签未显示时才显示主播活动图标
        if (leftLabel != null && leftLabel.getVisibility() != View.VISIBLE) {
            ChannelImageLoader.bindAnchorIcon(item, anchorIcon);
        }
    }
}

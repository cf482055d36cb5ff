/*
 * Binds a square, screen-width video card showing the first item of a live view model, with its
 * title, count and left label. bindContent looks up the views, raises the volume button, sets the
 * video mode and sizes the container. bindLive calls the superclass and then, only when the first
 * item is a live item, reports its exposure, wires a tap that jumps and then pauses playback, and
 * fills the texts. onDetailAttached passes the detail listener on to the video view.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelImageLoader;
import com.evteria.live.michannel.view.BannerVideoView;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import java.util.List;

public class RecommendOrGroupViewHolder extends BaseChannelHolder {
    private RelativeLayout videoContainer;
    private BannerVideoView bannerVideo;
    private TextView nameView;
    private TextView countView;
    private TextView leftLabel;
    private ImageView volumeButton;

    public RecommendOrGroupViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        videoContainer = (RelativeLayout) findViewById(R.id.video_container);
        bannerVideo = (BannerVideoView) findViewById(R.id.video_view);
        nameView = (TextView) findViewById(R.id.name_tv);
        countView = (TextView) findViewById(R.id.count_tv);
        leftLabel = (TextView) findViewById(R.id.left_label_tv);
        // The volume button comes from the video view rather than the layout, so its bottom margin
        // is adjusted here, to 36.67dp.
        volumeButton = bannerVideo.getVolumeBtn();

        RelativeLayout.LayoutParams volumeParams = (RelativeLayout.LayoutParams) volumeButton.getLayoutParams();
        volumeParams.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(36.67f);
        volumeButton.setLayoutParams(volumeParams);

        bannerVideo.setVideoTransMode(4);
        int width = ServiceLocator.getDisplayInfo().getScreenWidth();
        ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
        // Width and height are both the screen width, so the container is square, for example 1080
        // x 1080.
        params.width = width;
        params.height = width;
        videoContainer.setLayoutParams(params);
    }



    @Override
    protected void bindLive(ChannelLiveViewModel viewModel) {
        super.bindLive(viewModel);
        List<ChannelLiveViewModel.BaseItem> itemDatas = viewModel.getItemDatas();
        // With a null or empty list, nothing is bound beyond the superclass. Only the first item
        // is ever used.
        if (itemDatas != null && itemDatas.size() > 0) {

            final ChannelLiveViewModel.BaseItem item = itemDatas.get(0);
            if (item instanceof ChannelLiveViewModel.BaseLiveItem) {

                // Exposure is reported on each bind of a live item, never for other item types.
                exposeItem(item);

                // The lambda captures the item from this bind. It jumps first and pauses playback
                // afterwards.
                bannerVideo.setOnClickListener(v -> {
                    jumpTo(item);
                    bannerVideo.pausePlay();
                });

                ChannelLiveViewModel.BaseLiveItem liveItem = (ChannelLiveViewModel.BaseLiveItem) item;
                bannerVideo.setLiveItem(liveItem);
                ChannelImageLoader.bindLeftLabel(item, leftLabel);
                // The padding works out to 7dp on the left and 10dp on the right, with none at the
                // top or bottom.
                leftLabel.setPadding(ServiceLocator.getDisplayInfo().dpToPx(14/2f), 0, ServiceLocator.getDisplayInfo().dpToPx(10/1f), 0);
                setTextOrHide(nameView, liveItem.getTitleText());
                setTextOrHide(countView, liveItem.getCountString());
            } else {
                Logger.logVerboseTagged(tag, "RecommendOrGroupHolder receive not liveitem.");
            }
        }
    }

    @Override
    protected void onDetailAttached() {
        // bannerVideo is only assigned in bindContent, so the check covers a call that arrives
        // before it.
        if (bannerVideo != null) {
            bannerVideo.setDetailListener(detailListener);
        }
    }
}

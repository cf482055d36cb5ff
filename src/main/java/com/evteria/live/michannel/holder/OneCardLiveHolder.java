/*
 * Binds a card that plays one live stream in a BannerVideoView. bindContent finds the views,
 * raises the volume button and posts an AspectRatioUpdater. After layout, that updater writes the
 * package-private aspectRatio and calls updateVideoSize. bindLive accepts only a live first item,
 * then wires the video, label, name and count.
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

public class OneCardLiveHolder extends BaseChannelHolder {
    private RelativeLayout videoContainer;
    private BannerVideoView videoView;
    private TextView nameView;
    private TextView countView;
    private TextView labelView;
    private ImageView volumeButton;
    /**
     * Height-to-width ratio used by updateVideoSize; it stays 1.44 until AspectRatioUpdater
     * replaces it with the parent's ratio.
     */
    float aspectRatio = 1.44F;

    public OneCardLiveHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        videoContainer = findViewById(R.id.video_container);
        videoView = findViewById(R.id.video_view);
        nameView = findViewById(R.id.name_tv);
        countView = findViewById(R.id.count_tv);
        labelView = findViewById(R.id.left_label_tv);
        volumeButton = videoView.getVolumeBtn();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) volumeButton.getLayoutParams();
        lp.bottomMargin = ServiceLocator.getDisplayInfo().dpToPx(36.67F);
        volumeButton.setLayoutParams(lp);
        videoView.setVideoTransMode(0);
        // 布局完成后按父容器的宽高比例重新计算视频区域大小
        itemView.post(new AspectRatioUpdater(this));
    }

    final void updateVideoSize() {
        int width = ServiceLocator.getDisplayInfo().getScreenWidth();
        // Width is the full screen width; for example, 1080 px at ratio 1.44 gives (int) 1555.2 =
        // 1555.
        int height = (int) (width * aspectRatio);
        ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
        params.width = width;
        params.height = height;
    }

    @Override
    protected void bindLive(ChannelLiveViewModel model) {
        super.bindLive(model);
        List<ChannelLiveViewModel.BaseItem> items = model.getItemDatas();

        if (items == null || items.size() <= 0) {
            return;
        }
        final ChannelLiveViewModel.BaseItem item = items.get(0);
        // A first item that is not a BaseLiveItem is logged and skipped, leaving the previous
        // bind's views in place.
        if (!(item instanceof ChannelLiveViewModel.BaseLiveItem)) {
            Logger.logVerboseTagged(tag, "OneCardLiveHolder receive not liveitem.");
            return;
        }
        exposeItem(item);
        videoView.setOnClickListener(v -> {
            jumpTo(item);
            // A tap jumps first, then stops playback.
            videoView.stopVideo();
        });
        videoView.setLiveItem((ChannelLiveViewModel.BaseLiveItem) item);
        ChannelImageLoader.bindLeftLabel(item, labelView);
        // Padding is set after bindLeftLabel, so these values replace any padding set there.
        labelView.setPadding(ServiceLocator.getDisplayInfo().dpToPx(7.0F), 0, ServiceLocator.getDisplayInfo().dpToPx(10.0F), 0);
        setTextOrHide(nameView, item.getUserNickName());
        setTextOrHide(countView, ((ChannelLiveViewModel.BaseLiveItem) item).getCountString());
    }

    @Override
    protected void onDetailAttached() {
        // videoView is only set in bindContent, so this check covers a call that comes before it.
        if (videoView != null) {
            videoView.setDetailListener(detailListener);
        }
    }
}

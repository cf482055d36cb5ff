/*
 * Shows one local video as a square thumbnail with its duration text. It overlays a background
 * view when the video's duration or file size falls outside the accepted range. Sizes come from
 * the screen width, so three tiles fill a row.
 */
package com.evteria.live.editor.selector.viewholder;

import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datatype.VideoItem;
import com.evteria.live.editor.selector.loader.VideoLoader;
import com.evteria.live.lit.holder.BaseLitViewHolder;
import com.evteria.live.main.R;

public class VideoViewHolder extends BaseLitViewHolder<VideoItem> {
    private BaseImageView thumbView;
    private TextView durationView;
    private View unusedBgView;

    private static final int spacing = ServiceLocator.getDisplayInfo().dpToPx(1.667F);

    public VideoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initViews() {
        thumbView = (BaseImageView) findView(R.id.video_iv);
        durationView = (TextView) findView(R.id.duration_tv);
        unusedBgView = findView(R.id.unuse_bg);
        adjustThumbSize();
    }

    private void adjustThumbSize() {
        // Three tiles share the screen width minus eight spacing widths (spacing << 3). For
        // example, a 1080 px screen with a spacing of 5 gives (1080 - 40) / 3 = 346 px.
        int adjustSize = (ServiceLocator.getDisplayInfo().getScreenWidth() - (spacing << 3)) / 3;
        Logger.logWarnTagged(tag, "adjustSize=" + adjustSize);
        thumbView.getLayoutParams().width = adjustSize;
        thumbView.getLayoutParams().height = adjustSize;
    }

    @Override
    protected void onDataChanged() {
        FrescoImageLoader.loadImage(
                thumbView,
                RequestFactory.fromFile(data.getLocalPath()).build()
        );

        durationView.setText(data.getDurationStr());

        // The overlay marks the video if any of these holds: a duration below 5000 or above
        // 300000, a negative file length, or a length above VideoLoader.maxFileSize. The overlay
        // gets the same square size as the thumbnail.
        if (data.getDuration() < 5000 || data.getDuration() > 300000 ||
                data.getVideoFileLength() < 0 || data.getVideoFileLength() > VideoLoader.maxFileSize) {
            unusedBgView.setVisibility(View.VISIBLE);
            int adjustSize = (ServiceLocator.getDisplayInfo().getScreenWidth() - (spacing << 3)) / 3;
            unusedBgView.getLayoutParams().width = adjustSize;
            unusedBgView.getLayoutParams().height = adjustSize;
        } else {
            unusedBgView.setVisibility(View.GONE);
        }
    }

}

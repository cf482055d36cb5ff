/*
 * Binds a ListBannerItem to a banner row: it loads the cover image, switches between a live view
 * count and a pluralised replay count, and fills the title and summary. A tap on the whole row
 * opens the item's cover value as a URI. bindData stores the item and position that openScheme
 * later reads together with the inherited statInfo, so a tap before a successful bind does
 * nothing. Item types other than ListBannerItem clear the stored item and leave the views as they
 * were.
 */
package com.evteria.live.tpl.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.MLTextView;
import com.evteria.live.game.statistics.Report;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.tpl.ImageUrlBuilder;
import com.evteria.live.tpl.model.ListBannerItem;
import com.evteria.live.tpl.model.TplItem;

public class BannerViewHolder extends BaseTplViewHolder {

    /**
     * Last bound item; null when the latest bind got another type, which turns clicks into no-ops.
     */
    private ListBannerItem item;
    private BaseImageView coverView;
    private TextView summaryView;
    private TextView titleView;
    private TextView liveTagView;
    private MLTextView liveViewCountView;
    private MLTextView replayViewCountView;

    /**
     * Pixel size of view_dimen_600, read once; it is both the number in the thumbnail spec and the
     * requested image height.
     */
    private int coverWidth;

    public static BannerViewHolder create(LayoutInflater inflater, ViewGroup parentView) {
        View itemView = inflater.inflate(R.layout.tpl_banner_layout, parentView, false);
        return new BannerViewHolder(itemView);
    }

    private BannerViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.title);
        liveTagView = (TextView) itemView.findViewById(R.id.live_tv);
        summaryView = (TextView) itemView.findViewById(R.id.summary);
        coverView = (BaseImageView) itemView.findViewById(R.id.banner);
        liveViewCountView = (MLTextView) itemView.findViewById(R.id.live_show_view_count);
        replayViewCountView = (MLTextView) itemView.findViewById(R.id.replay_view_count);
        itemView.setOnClickListener(v -> {
            openScheme();
        });
        coverWidth = itemView.getResources().getDimensionPixelSize(R.dimen.view_dimen_600);

    }

    @Override
    public void bindData(TplItem tplItem, int position) {
        this.position = position;
        if (!(tplItem instanceof ListBannerItem)) {
            item = null;
            return;
        } else
            item = (ListBannerItem) tplItem;
        // The item's link is the image source; with none, the loading drawable is set directly
        // instead of a request.
        String imageUrl = item.getLink();
        if (TextUtils.isEmpty(imageUrl)) {
            coverView.setImageDrawable(itemView.getResources().getDrawable(R.drawable.tpl_banner_loading));
        } else {
            // Asks for a thumbnail whose spec is the letter l followed by coverWidth, so a 600
            // pixel dimension gives l600.
            String imgUrl = ImageUrlBuilder.buildImageUrl("", "thumbnail", String.format("l%d", coverWidth), imageUrl);
            Logger.logDebug("bindData banner imgUrl=" + imgUrl);
            ImageRequest2 imageRequest = RequestFactory.fromUrl(imgUrl)
                    .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.tpl_banner_loading))
                    .withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY)
                    .build();
            // Decode size is screen width by coverWidth, and FIT_XY stretches the result to fill
            // the view.
            imageRequest.setWidth(ServiceLocator.getDisplayInfo().getScreenWidth());
            imageRequest.setHeight(coverWidth);
            FrescoImageLoader.load(coverView, imageRequest);
        }
        if (item.isLive()) {
            replayViewCountView.setVisibility(View.GONE);
            liveViewCountView.setVisibility(View.VISIBLE);
            // Live items show getTime as a plain view count.
            liveViewCountView.setText(String.valueOf(item.getTime()));
            liveTagView.setBackgroundResource(R.drawable.hot_live_icon_bg);
            liveTagView.setText(itemView.getResources().getString(R.string.tpl_live_show_tag));
        } else {
            liveViewCountView.setVisibility(View.GONE);
            replayViewCountView.setVisibility(View.VISIBLE);
            // The count cast to int picks the quantity string form, while the full long value is
            // the format argument.
            replayViewCountView.setText(itemView.getResources().getQuantityString(R.plurals.tpl_replay_count_format, (int) item.getTime(), item.getTime()));
            liveTagView.setBackgroundResource(R.drawable.image_replay);
            liveTagView.setText(itemView.getResources().getString(R.string.tpl_replay_tag));
        }
        titleView.setText(item.getTitle());
        // Subtitle wins; location is the fallback when the subtitle is null or empty.
        if (TextUtils.isEmpty(item.getSubtitle())) {
            summaryView.setText(item.getLocation());
        } else {
            summaryView.setText(item.getSubtitle());
        }
    }

    /**
     * Runs on a row click: resolves the cover URI through SchemeUtils, adds the channel parameter,
     * starts the activity, then reports the click; any exception is logged and skips the report.
     */
    private void openScheme() {
        if (item == null) {
            return;
        }
        String url = item.getCover();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.setData(Uri.parse(url));
            Intent schemeIntent = SchemeUtils.resolveIntent(Uri.parse(url), itemView.getContext(), intent);
            schemeIntent.putExtra("extra_channel_param", statInfo.channelParam);
            itemView.getContext().startActivity(schemeIntent);
            new Report.ReportBuilder().setExtra(item.getExtra()).setPosition(position + "").setType(item.isLive() ? "live" : "replay")
                    .setTitle(statInfo.title).setIconUrl(statInfo.iconUrl).setActionUrl(statInfo.actionUrl).setDescription(statInfo.description).setModule("live_game").build().send();

        } catch (Exception e) {
            Logger.logWarnThrowable("", e);
        }

    }

}

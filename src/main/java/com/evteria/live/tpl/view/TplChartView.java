/*
 * Shows one ListBannerItem as a card sized to half the screen width after margins: a banner image,
 * a title, a summary, and either a live tag with a plain count or a plural replay count. The owner
 * calls setReportPro to copy report values and bindData to set the item and a report position
 * string. initViews inflates the layout and sizes the image once, at construction. Tapping the
 * image opens the item's cover URL through SchemeUtils and sends a live_game report.
 */
package com.evteria.live.tpl.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.ImageRequest2;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.view.widget.MLTextView;
import com.evteria.live.game.model.GameChannel;
import com.evteria.live.game.statistics.Report;
import com.evteria.live.main.R;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.tpl.ImageUrlBuilder;
import com.evteria.live.tpl.model.ListBannerItem;

public class TplChartView extends LinearLayout {
    private ListBannerItem chartItem;

    // report数据
    private String reportFromId;
    /**
     * This view's own instance, filled field by field in setReportPro, so it is never null when
     * the click handler reads it.
     */
    private GameChannel reportParams = new GameChannel();

    private BaseImageView bannerView;

    /**
     * Both are set once in initViews; the width sizes the image views, and both go into the
     * thumbnail size spec.
     */
    private int imageHeight;
    private int imageWidth;

    private TextView titleView;
    private TextView summaryView;
    private TextView liveTagView;
    private MLTextView liveShowViewCountView;
    private MLTextView replayViewCountView;

    public TplChartView(Context context) {
        super(context);
        initViews();
    }

    public TplChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Copies five fields into this view's own GameChannel instead of keeping params, so
     * reassigning fields on params later does not change these reports; params must not be null.
     */
    public void setReportPro(GameChannel params) {
        reportParams.title = params.title;
        reportParams.description = params.description;
        reportParams.actionUrl = params.actionUrl;
        reportParams.iconUrl = params.iconUrl;
        reportParams.channelParam = params.channelParam;
    }

    /**
     * A null item still replaces chartItem and the position, which disables the image click, but
     * the views keep showing the previous item.
     */
    public void bindData(ListBannerItem item, String reportFromId) {
        chartItem = item;
        this.reportFromId = reportFromId;
        if (null == chartItem) {
            return;
        }
        String banner_url = chartItem.getLink();
        if (TextUtils.isEmpty(banner_url)) {
            bannerView.setImageDrawable(getResources().getDrawable(R.drawable.tpl_banner_loading));
        } else {
            // Requests a thumbnail with the spec "w" width "h" height, e.g. w500h360 for a 500 by
            // 360 image, and uses a plain colour as both the placeholder and the error image.
            ImageRequest2 request = RequestFactory.fromUrl(ImageUrlBuilder.buildImageUrl("", "thumbnail",
                    String.format("w%dh%d", imageWidth, imageHeight), banner_url))
                    .withHeight(imageWidth).withMaxDimension(imageHeight)
                    .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                    .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2))
                    .withRotationAngle(5).withBorderWidth(1)
                    .withBorderColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_e5e5e5)).build();
            FrescoImageLoader.loadImage(bannerView, request);
        }


        // Live items show the tag with its live background and getTime() as a plain count. Replays
        // hide the tag and show the count through a plural string, with the int cast choosing the
        // form and the long value filling the format.
        if (chartItem.isLive()) {
            replayViewCountView.setVisibility(GONE);
            liveShowViewCountView.setVisibility(VISIBLE);
            liveShowViewCountView.setText(String.valueOf(chartItem.getTime()));
            liveTagView.setVisibility(VISIBLE);
            liveTagView.setBackgroundResource(R.drawable.hot_live_icon_bg);
            liveTagView.setText(getContext().getString(R.string.tpl_live_show_tag));
        } else {
            liveShowViewCountView.setVisibility(GONE);
            replayViewCountView.setVisibility(VISIBLE);
            replayViewCountView.setText(getResources().getQuantityString(R.plurals.tpl_replay_count_format, (int) chartItem.getTime(), chartItem.getTime()));
            liveTagView.setVisibility(GONE);
        }

        titleView.setText(chartItem.getTitle());
        // Falls back to the location when the subtitle is null or empty.
        if (TextUtils.isEmpty(chartItem.getSubtitle()))
            summaryView.setText(chartItem.getLocation());
        else
            summaryView.setText(chartItem.getSubtitle());
    }

    /**
     * Runs from both constructors, so every instance has its children and image width before
     * bindData.
     */
    private void initViews() {
        inflate(getContext(), R.layout.tpl_chart_view, this);
        setOrientation(VERTICAL);

        // Takes half of the screen width left after two margin_30 margins and one margin_20 gap,
        // floored by integer division. With a 1080 px screen and margins of 30 and 20 px, (1080 -
        // 60 - 20) / 2 = 500.
        imageWidth = (ServiceLocator.getDisplayInfo().getScreenWidth() - 2 * getResources().getDimensionPixelSize(R.dimen.margin_30)
                - getResources().getDimensionPixelSize(R.dimen.margin_20)) / 2;
        imageHeight = getResources().getDimensionPixelSize(R.dimen.view_dimen_360);
        // The container and the image both get this width; the height is only used in the
        // thumbnail request.
        findViewById(R.id.banner_layout).getLayoutParams().width = imageWidth;
        bannerView = (BaseImageView) findViewById(R.id.banner);
        bannerView.getLayoutParams().width = imageWidth;

        titleView = (TextView) findViewById(R.id.title);
        summaryView = (TextView) findViewById(R.id.summary);
        liveTagView = (TextView) findViewById(R.id.live_tv);
        liveShowViewCountView = (MLTextView) findViewById(R.id.live_show_view_count);
        replayViewCountView = (MLTextView) findViewById(R.id.replay_view_count);

        // Only the image is clickable. startActivity failures are logged and skip the report. The
        // report position is reportFromId, and a null one is sent as the text "null".
        bannerView.setOnClickListener(v -> {
            if (null == chartItem) {
                return;
            }
            String url = chartItem.getCover();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            try {
                intent.setData(Uri.parse(url));
                intent = SchemeUtils.resolveIntent(Uri.parse(url), getContext(), intent);
                intent.putExtra("extra_channel_param", reportParams.channelParam);
                getContext().startActivity(intent);

                Report.ReportBuilder builder = new Report.ReportBuilder();
                builder.setExtra(chartItem.getExtra()).setPosition("" + (reportFromId))
                        .setContentType(chartItem.isLive() ? "live" : "replay")
                        .setFrom(reportParams.title).setFromId(reportParams.iconUrl).setLabel(reportParams.description)
                        .setModule(reportParams.actionUrl).setCategory("live_game").build().send();
            } catch (Exception e) {
                Logger.logWarnThrowable("", e);
            }
        });
    }
}

/*
 * Abstract base for channel cards that share a common header. It looks up the header views, then
 * on each bind shows or hides the header from the ChannelViewModel, sets its text, wires the
 * header click and restyles heights, margins and icons by head type. initViews must run before
 * bindData, because bindTitleView reads the views that initTitleViews finds. Subclasses find their
 * own body views in bindContent, and shouldShowTitle gates both header setup and header binding.
 * Header clicks go to onHeadClick, which jumps through jumpListener when one is set, otherwise
 * through JumpUtils, and then counts a statistics event.
 */
package com.evteria.live.michannel.holder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.viewmodel.ChannelViewModel;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AvatarLoader;

/**
 * 频道页 Holder 基类
 */
public abstract class BaseChannelCard extends GenericChannelViewHolder<ChannelViewModel> {
    public static int sDefaultMargin;

    protected View titleArea;

    protected View titleContainer;
    protected TextView headText;
    protected TextView subHeadText;
    protected TextView moreText;
    protected View splitLine;
    protected View splitArea;
    protected BaseImageView headIcon;

    protected BaseImageView icon;

    /**
     * Head type codes. applyHeadType switches on the same literal values: 3 is the wide layout; 5,
     * 6 and 7 are the large icon, icon text and avatar layouts; 2 or any other value falls to the
     * default.
     */
    public final int HEAD_TYPE_NORMAL;
    public final int HEAD_TYPE_WIDE;
    public final int HEAD_TYPE_LARGE_ICON;
    public final int HEAD_TYPE_ICON_TEXT;
    public final int HEAD_TYPE_AVATAR;

    public BaseChannelCard(View itemView) {
        super(itemView);
        HEAD_TYPE_NORMAL = 2;
        HEAD_TYPE_WIDE = 3;
        HEAD_TYPE_LARGE_ICON = 5;
        HEAD_TYPE_ICON_TEXT = 6;
        HEAD_TYPE_AVATAR = 7;
    }

    /**
     * Header views are looked up only when shouldShowTitle is true, but bindContent runs in every
     * case so the subclass can find its own views.
     */
    @Override
    protected void initViews() {
        if (shouldShowTitle()) {
            initTitleViews();
        }
        bindContent();
    }

    /**
     * A subclass that returns false skips the header; titleArea then stays null and no header
     * binding happens.
     */
    protected boolean shouldShowTitle() {
        return true;
    }

    protected void initTitleViews() {

        titleArea = findViewById(R.id.title_area);
        if (titleArea != null) {
            // This starting height of 66.67 dp is replaced by a per-type height in applyHeadType
            // on every bind.
            titleArea.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(66.67F);
        }

        headText = (TextView) findViewById(R.id.head_tv);
        subHeadText = (TextView) findViewById(R.id.sub_head_tv);
        moreText = (TextView) findViewById(R.id.more_tv);
        headIcon = (BaseImageView) findViewById(R.id.head_iv);
        splitLine = findViewById(R.id.split_line);

        icon = (BaseImageView) findViewById(R.id.icon);
        titleContainer = findViewById(R.id.ll_title_container);

        // Dividers are optional in the layout, so each one is null-checked before it is hidden.
        if (splitLine != null) {
            splitLine.setVisibility(View.GONE);
        }
        splitArea = findViewById(R.id.split_area);
        if (splitArea != null) {
            splitArea.setVisibility(View.GONE);
        }
    }

    /**
     * Called from initViews after the header views are found.
     */
    protected abstract void bindContent();

    @Override
    protected void bindData() {
        if (shouldShowTitle()) {
            bindTitleView();
        }
    }

    /**
     * Needs titleArea from initTitleViews; once titleArea is present, icon, headText, subHeadText
     * and moreText are used without null checks.
     */
    private void bindTitleView() {
        if (titleArea == null) {
            return;
        }
        // The small icon is hidden first, so only the large icon type (5) turns it back on.
        icon.setVisibility(View.GONE);
        if (model == null || !model.hasHead()) {
            titleArea.setVisibility(View.GONE);
            return;
        }
        titleArea.setVisibility(View.VISIBLE);

        // contains guarantees the head is at least four characters long, so the span ranges 0 to 4
        // and 4 to length are valid. For example, a six-character head gets 15 dp on characters 0
        // to 3 and 12 dp on characters 4 and 5.
        if (model.getHead().contains("我关注的")) {
            // 前四个字用大号字体，其余用小号字体
            String head = model.getHead();
            SpannableString spanStr = new SpannableString(head);
            spanStr.setSpan(new AbsoluteSizeSpan(ServiceLocator.getDisplayInfo().dpToPx(15f)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new AbsoluteSizeSpan(ServiceLocator.getDisplayInfo().dpToPx(12f)), 4, head.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            headText.setText(spanStr);
        } else {
            headText.setText(model.getHead());
        }
        subHeadText.setText(model.getSubHead());
        Logger.logWarnTagged(tag, " bindTitleView type: " + model.getHeadType() + " title " + model.getHead());
        // Without a head URI the "more" text is hidden; with one, both the header area and the
        // more text call onHeadClick.
        if (TextUtils.isEmpty(model.getHeadUri())) {
            moreText.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
        } else {
            titleArea.setOnClickListener(view -> onHeadClick());
            moreText.setVisibility(View.VISIBLE);
            moreText.setText(model.getHeaderViewAllText());
            moreText.setOnClickListener(view -> onHeadClick());
        }
        applyHeadType(model.getHeadType());
    }

    /**
     * Each branch sets the header height and the visibility of headIcon and subHeadText, so a
     * recycled card does not keep the previous type's layout. Layout params are edited in place.
     */
    private void applyHeadType(int type) {
        LinearLayout.LayoutParams layoutParamsTvSub = (LinearLayout.LayoutParams) subHeadText.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsTvContainer = (RelativeLayout.LayoutParams) titleContainer.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsIv = (RelativeLayout.LayoutParams) headIcon.getLayoutParams();
        TextPaint paint = headText.getPaint();
        if (type != 3) {
            switch (type) {
                // Large icon type: a 60 dp row with the bundled head icon at 13.3 dp square, bold
                // 16 sp text and no subtitle.
                case 5:
                    titleArea.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(60f);
                    headIcon.setVisibility(View.GONE);
                    layoutParamsIv.width = ServiceLocator.getDisplayInfo().dpToPx(40f);
                    layoutParamsIv.height = ServiceLocator.getDisplayInfo().dpToPx(40f);
                    subHeadText.setVisibility(View.GONE);
                    headText.setTextSize(16f);
                    icon.setVisibility(View.VISIBLE);
                    FrescoImageLoader.loadResImage(icon, R.raw.channel_head_icon, ServiceLocator.getDisplayInfo().dpToPx(13.3f),
                            ServiceLocator.getDisplayInfo().dpToPx(13.3f));
                    layoutParamsTvContainer.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(13.33f);
                    layoutParamsTvSub.topMargin = ServiceLocator.getDisplayInfo().dpToPx(0f);
                    paint.setFakeBoldText(true);
                    break;
                // Icon text type: a 72.67 dp row with a title and subtitle and no image.
                case 6:
                    titleArea.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(72.67f);
                    headIcon.setVisibility(View.GONE);
                    layoutParamsIv.width = ServiceLocator.getDisplayInfo().dpToPx(40f);
                    layoutParamsIv.height = ServiceLocator.getDisplayInfo().dpToPx(40f);
                    subHeadText.setVisibility(View.VISIBLE);
                    headText.setTextSize(16f);
                    icon.setVisibility(View.GONE);
                    layoutParamsTvContainer.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(13.33f);
                    layoutParamsTvSub.topMargin = ServiceLocator.getDisplayInfo().dpToPx(2f);
                    paint.setFakeBoldText(true);
                    break;
                // Avatar type: an 86.67 dp row with a 60 dp avatar loaded from the head icon URI.
                // Text sizes here are given in dp, while the other branches use
                // setTextSize(float), which is in sp.
                case 7:
                    titleArea.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(86.67f);
                    headIcon.setVisibility(View.VISIBLE);
                    layoutParamsIv.width = ServiceLocator.getDisplayInfo().dpToPx(60f);
                    layoutParamsIv.height = ServiceLocator.getDisplayInfo().dpToPx(60f);
                    subHeadText.setVisibility(View.VISIBLE);
                    AvatarLoader.loadAvatar(headIcon, model.getHeadIconUri(), false);
                    layoutParamsTvContainer.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(9.33f);
                    headText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    subHeadText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    layoutParamsTvSub.topMargin = ServiceLocator.getDisplayInfo().dpToPx(4f);
                    paint.setFakeBoldText(true);
                    break;
                default:
                    // Default, including type 2: a compact 28.3 dp row that shows only the bold
                    // title.
                    titleArea.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(28.3f);
                    headText.setTextSize(16f);
                    layoutParamsIv.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    layoutParamsIv.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    paint.setFakeBoldText(true);
                    headIcon.setVisibility(View.GONE);
                    subHeadText.setVisibility(View.GONE);
                    icon.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Wide type: a 72.67 dp row with a 40 dp head image, a subtitle and a non-bold title;
            // the image load passes the view's current pixel size.
            titleArea.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(72.67f);
            headIcon.setVisibility(View.VISIBLE);
            layoutParamsIv.width = ServiceLocator.getDisplayInfo().dpToPx(40f);
            layoutParamsIv.height = ServiceLocator.getDisplayInfo().dpToPx(40f);
            subHeadText.setVisibility(View.VISIBLE);
            headText.setTextSize(16f);
            icon.setVisibility(View.GONE);
            layoutParamsTvContainer.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(6.67f);
            layoutParamsTvSub.topMargin = ServiceLocator.getDisplayInfo().dpToPx(4.67f);
            paint.setFakeBoldText(false);
            AvatarLoader.loadImageWithSize(headIcon, model.getHeadIconUri(), 1080, headIcon.getWidth(), headIcon.getHeight());
        }
    }

    /**
     * Uses the head URI and section id from the bound model. The statistics count is added only
     * when the key is non-empty, one per click, under "ml_app".
     */
    private void onHeadClick() {
        if (jumpListener != null) {
            jumpListener.jumpToScheme(model.getHeadUri(), model.getSectionId());
        } else {
            JumpUtils.openUri(itemView.getContext(), model.getHeadUri());
        }
        if (!TextUtils.isEmpty(model.getStatisticsKey())) {
            StatisticsManager2.getInstance().addCount("ml_app", model.getStatisticsKey(), 1L);
        }
    }
}

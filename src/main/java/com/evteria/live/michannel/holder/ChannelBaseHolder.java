package com.evteria.live.michannel.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;
import com.evteria.live.michannel.viewmodel.ChannelShowViewModel;
import com.evteria.live.michannel.viewmodel.ChannelTwoTextViewModel;
import com.evteria.live.michannel.viewmodel.ChannelUserViewModel;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import java.util.List;

/**
 * Base of the channel cards that show a row of like cells (circles, pictures, live cards): a
 * subclass names its cells in initIds (itemCount, the cell ids in circleIds and, inside each cell,
 * the ids of the picture and the text), this class finds the views and binds the model's items to
 * the cells in order; cells past the item count are hidden.
 * <p>
 * The views are found from the base constructor (initViews, bindContent), so the fields set by
 * the hooks must have no initializer here nor in a subclass.
 */
public abstract class ChannelBaseHolder extends BaseChannelHolder {
    /**
     * Number of cells and, per cell, the id of the cell and of its picture, text and badge.
     */
    protected int itemCount;
    protected int[] circleIds;
    protected int[] singleIvIds;
    protected int[] singleTvIds;
    protected int[] badgeIvIds;

    /**
     * Ids of optional views inside each cell; 0 when the cell has none.
     */
    protected int bottomContainerId;
    protected int leftLabelId;
    protected int markTvId;
    protected int anchorIconId;
    protected int markIconId;

    protected ViewGroup[] cardViews;
    protected BaseImageView[] singleIvs;
    protected TextView[] singleTvs;
    protected BaseImageView[] badgeIvs;

    /**
     * Optional views a subclass allocates and finds itself (in findViews or bindCardViews); null
     * when it has none.
     */
    protected View[] bottomViews;
    protected TextView[] markViews;
    protected TextView[] leftLabelViews;
    protected BaseImageView[] anchorIconViews;
    protected BaseImageView[] markIcons;
    protected int markIconWidth;
    protected int markIconHeight;

    public ChannelBaseHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindContent() {
        initIds();
        findViews();
        adjustLayout();
        if (!isDividerEnabled()) {
            hideFooter();
        }
    }

    /**
     * The section title is hidden when the header is not enabled.
     */
    @Override
    protected void bindData() {
        super.bindData();
        if (!isHeaderEnabled() && titleArea != null) {
            titleArea.setVisibility(View.GONE);
        }
    }

    /**
     * Sets itemCount and the id arrays.
     */
    protected void initIds() {
    }

    protected void findViews() {
        createViewArrays();
        for (int i = 0; i < itemCount; i++) {
            bindCardViews(i);
        }
    }

    protected void createViewArrays() {
        cardViews = new ViewGroup[itemCount];
        singleIvs = new BaseImageView[itemCount];
        singleTvs = new TextView[itemCount];
        badgeIvs = new BaseImageView[itemCount];
    }

    /**
     * Finds cell i and, inside it, its picture, text and badge.
     */
    protected void bindCardViews(int i) {
        cardViews[i] = (ViewGroup) findViewById(circleIds[i]);
        if (cardViews[i] == null) {
            return;
        }
        if (singleIvIds != null) {
            singleIvs[i] = (BaseImageView) findViewIn(cardViews[i], singleIvIds[i]);
        }
        if (singleTvIds != null) {
            singleTvs[i] = (TextView) findViewIn(cardViews[i], singleTvIds[i]);
            if (singleTvs[i] != null && isTextOverlay()) {
                // The text lies on the picture.
                singleTvs[i].setTextColor(Color.WHITE);
                singleTvs[i].setShadowLayer(2f, 0f, 1f, 0x66000000);
            }
        }
        if (badgeIvIds != null) {
            badgeIvs[i] = (BaseImageView) findViewIn(cardViews[i], badgeIvIds[i]);
        }
    }

    /**
     * A holder with a cover gives each cell the item size (square when isSquare).
     */
    protected void adjustLayout() {
        if (!hasCover() || cardViews == null) {
            return;
        }
        int width = getItemWidth();
        int height = isSquare() ? width : getItemHeight();
        for (int i = 0; i < itemCount; i++) {
            if (cardViews[i] == null) {
                continue;
            }
            ViewGroup.LayoutParams lp = cardViews[i].getLayoutParams();
            lp.width = width;
            lp.height = height;
        }
    }

    /**
     * Hides the line under the card; called once, when isDividerEnabled is false.
     */
    protected void hideFooter() {
        if (splitArea != null) {
            splitArea.setVisibility(View.GONE);
        }
    }

    protected boolean isDividerEnabled() {
        return true;
    }

    protected boolean isHeaderEnabled() {
        return true;
    }

    protected boolean isLabelEnabled() {
        return true;
    }

    protected boolean hasCover() {
        return false;
    }

    protected boolean isSquare() {
        return true;
    }

    protected boolean isTextOverlay() {
        return false;
    }

    protected boolean isCoverCircular() {
        return false;
    }

    protected boolean hasBadge() {
        return false;
    }

    /**
     * When true, a cell of a user shows the user's nickname rather than the item's text.
     */
    protected boolean showsUserInfo() {
        return false;
    }

    /**
     * Size the pictures are requested in; 0 lets the view's size decide.
     */
    protected int getItemWidth() {
        return 0;
    }

    protected int getItemHeight() {
        return 0;
    }

    protected com.facebook.drawee.drawable.ScalingUtils.ScaleType getImageScaleType() {
        return com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP;
    }

    /**
     * Hides what cell i shows only for some items, before the cell is bound again.
     */
    protected void hideItemViews(int i) {
        hideIn(bottomViews, i);
        hideIn(markViews, i);
        hideIn(leftLabelViews, i);
        hideIn(anchorIconViews, i);
        hideIn(markIcons, i);
    }

    private static void hideIn(View[] views, int i) {
        if (views != null && i < views.length && views[i] != null) {
            views[i].setVisibility(View.GONE);
        }
    }

    /**
     * Shows cells 0 .. count - 1 and hides the others (invisible, so the shown ones keep their
     * place in the row).
     */
    private int showCells(int size) {
        int count = Math.min(itemCount, size);
        for (int i = 0; i < itemCount; i++) {
            if (cardViews[i] == null) {
                continue;
            }
            if (i < count) {
                hideItemViews(i);
                cardViews[i].setVisibility(View.VISIBLE);
            } else {
                cardViews[i].setVisibility(View.INVISIBLE);
            }
        }
        return count;
    }

    @Override
    protected void bindLive(ChannelLiveViewModel model) {
        List<ChannelLiveViewModel.BaseItem> items = model.getItemDatas();
        int count = showCells(items.size());
        for (int i = 0; i < count; i++) {
            bindItem(items.get(i), i);
        }
    }

    @Override
    protected void bindShow(ChannelShowViewModel model) {
        List<ChannelShowViewModel.OneTextItem> items = model.getItemDatas();
        int count = showCells(items.size());
        for (int i = 0; i < count; i++) {
            final ChannelShowViewModel.OneTextItem item = items.get(i);
            loadImage(singleIvs[i], item.getImgUrl(), isCoverCircular(), getItemWidth(), getItemHeight(), getImageScaleType());
            if (showsUserInfo() && item.getUser() != null) {
                setTextOrHide(singleTvs[i], item.getUser().getNickname());
            } else {
                setTextOrHide(singleTvs[i], item.getText());
            }
            cardViews[i].setOnClickListener(v -> jumpTo(item));
            exposeItem(item);
            bindTextItem(item, i);
        }
    }

    @Override
    protected void bindTwoText(ChannelTwoTextViewModel model) {
        List<ChannelTwoTextViewModel.TwoLineItem> items = model.getItemDatas();
        int count = showCells(items.size());
        for (int i = 0; i < count; i++) {
            final ChannelTwoTextViewModel.TwoLineItem item = items.get(i);
            loadImage(singleIvs[i], item.getImgUrl(), isCoverCircular(), getItemWidth(), getItemHeight(), getImageScaleType());
            setTextOrHide(singleTvs[i], item.getName());
            cardViews[i].setOnClickListener(v -> jumpTo(item));
            exposeItem(item);
            bindItem(item, i);
        }
    }

    /**
     * A click opens the entry's link, or the user's page when it has none.
     */
    @Override
    protected void bindUser(ChannelUserViewModel model) {
        List<ChannelUserViewModel.UserItemData> items = model.getItemDatas();
        int count = showCells(items.size());
        for (int i = 0; i < count; i++) {
            final ChannelUserViewModel.UserItemData item = items.get(i);
            if (singleIvs[i] != null) {
                AvatarLoader.loadAvatar(singleIvs[i], item.getUser().getUid(), item.getUser().getAvatar(), isCoverCircular());
            }
            setTextOrHide(singleTvs[i], item.getUser().getNickname());
            if (badgeIvs[i] != null) {
                if (hasBadge() && item.getUser().getCertificationType() > 0) {
                    badgeIvs[i].setImageDrawable(UserLevelUtils.getCertificationDrawable(item.getUser().getCertificationType()));
                    badgeIvs[i].setVisibility(View.VISIBLE);
                } else {
                    badgeIvs[i].setVisibility(View.GONE);
                }
            }
            cardViews[i].setOnClickListener(v -> {
                if (TextUtils.isEmpty(item.getSchemeUri())) {
                    onAvatarClick(item.getUser().getUid());
                } else {
                    jumpTo(item);
                }
            });
            exposeItem(item);
            bindUser(item, i);
        }
    }

    @Override
    protected void bindNavigate(ChannelNavigateViewModel model) {
        List<ChannelNavigateViewModel.NavigateItem> items = model.getItemDatas();
        int count = showCells(items.size());
        for (int i = 0; i < count; i++) {
            final ChannelNavigateViewModel.NavigateItem item = items.get(i);
            loadImage(singleIvs[i], item.getIconUrl(), isCoverCircular(), getItemWidth(), getItemHeight(), getImageScaleType());
            setTextOrHide(singleTvs[i], item.getText());
            if (singleTvs[i] != null && !TextUtils.isEmpty(item.getHexColorCode())) {
                try {
                    singleTvs[i].setTextColor(Color.parseColor(item.getHexColorCode()));
                } catch (IllegalArgumentException e) {
                    // A color the server sent wrong keeps the layout's color.
                }
            }
            cardViews[i].setOnClickListener(v -> jumpTo(item));
            exposeItem(item);
            bindItem(item, i);
        }
    }

    /**
     * Binds a live, video or other entry of a ChannelLiveViewModel to cell i: cover, name, click,
     * then what its type shows.
     */
    protected void bindItem(final ChannelLiveViewModel.BaseItem item, final int i) {
        loadImage(singleIvs[i], item.getImageUrl(), isCoverCircular(), getItemWidth(), getItemHeight(), getImageScaleType());
        if (showsUserInfo() && item.getUser() != null) {
            setTextOrHide(singleTvs[i], item.getUser().getNickname());
        } else {
            setTextOrHide(singleTvs[i], item.getNameText());
        }
        if (leftLabelViews != null) {
            bindLeftLabel(item, i);
        }
        cardViews[i].setOnClickListener(v -> {
            reportItemClick(i, item);
            jumpTo(item);
        });

        if (item instanceof ChannelLiveViewModel.BaseLiveItem) {
            bindLiveItem((ChannelLiveViewModel.BaseLiveItem) item, i);
        } else if (item instanceof ChannelLiveViewModel.VideoItem) {
            bindVideoItem((ChannelLiveViewModel.VideoItem) item, i);
        } else if (item instanceof ChannelLiveViewModel.TVItem) {
            bindTvItem((ChannelLiveViewModel.TVItem) item, i);
        }
        exposeItem(item);
    }

    protected void bindLiveItem(ChannelLiveViewModel.BaseLiveItem item, int i) {
        showIn(bottomViews, i);
        bindMarkText(item, i);
    }

    protected void bindVideoItem(ChannelLiveViewModel.VideoItem item, int i) {
        showIn(bottomViews, i);
        bindMarkText(item, i);
    }

    protected void bindTvItem(ChannelLiveViewModel.TVItem item, int i) {
        setTwoLineText(singleTvs[i], item.getLineOneText(), item.getLineTwoText());
    }

    private static void showIn(View[] views, int i) {
        if (views != null && i < views.length && views[i] != null) {
            views[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hooks called after cell i was bound to an entry of a ChannelTwoTextViewModel, a
     * ChannelNavigateViewModel, a ChannelShowViewModel or a ChannelUserViewModel (picture, text,
     * click and exposure are done), for what a subclass shows more.
     */
    protected void bindItem(ChannelTwoTextViewModel.TwoLineItem item, int i) {
    }

    protected void bindItem(ChannelNavigateViewModel.NavigateItem item, int i) {
    }

    protected void bindTextItem(ChannelShowViewModel.OneTextItem item, int i) {
    }

    protected void bindUser(ChannelUserViewModel.UserItemData item, int i) {
    }

    /**
     * The widget icon of the entry (an activity of the anchor) over its cover; a click opens the
     * widget's link.
     */
    protected void bindItemImage(ChannelLiveViewModel.BaseItem item, int i) {
        if (anchorIconViews == null || anchorIconViews[i] == null) {
            return;
        }
        if (item.getWidgetInfo() == null || TextUtils.isEmpty(item.getWidgetInfo().getIconUrl())) {
            anchorIconViews[i].setVisibility(View.GONE);
            return;
        }
        anchorIconViews[i].setVisibility(View.VISIBLE);
        loadImage(anchorIconViews[i], item.getWidgetInfo().getIconUrl(), false, 0, 0,
                com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
        final String uri = item.getWidgetInfo().getJumpSchemeUri();
        if (!TextUtils.isEmpty(uri)) {
            anchorIconViews[i].setOnClickListener(v -> {
                if (jumpListener != null) {
                    jumpListener.jumpToScheme(uri, model.getSectionId());
                } else {
                    com.evteria.live.michannel.helper.JumpUtils.openUri(itemView.getContext(), uri);
                }
            });
        }
    }

    /**
     * The top-left text of the entry in the left label of cell i; hidden when it has none.
     */
    protected void bindLeftLabel(ChannelLiveViewModel.BaseItem item, int i) {
        if (leftLabelViews == null || leftLabelViews[i] == null) {
            return;
        }
        if (isLabelEnabled() && item.getTopLeft() != null && !TextUtils.isEmpty(item.getTopLeft().getText())) {
            leftLabelViews[i].setText(item.getTopLeft().getText());
            leftLabelViews[i].setVisibility(View.VISIBLE);
        } else {
            leftLabelViews[i].setVisibility(View.GONE);
        }
    }

    /**
     * The first label of the entry in the mark of cell i, on the background its image id names.
     */
    protected void bindMarkText(ChannelLiveViewModel.BaseItem item, int i) {
        if (markViews == null || markViews[i] == null) {
            return;
        }
        List<ChannelLiveViewModel.ChannelMarkText> labels = item.getLabel();
        if (!isLabelEnabled() || labels == null || labels.isEmpty() || TextUtils.isEmpty(labels.get(0).getText())) {
            markViews[i].setVisibility(View.GONE);
            return;
        }
        ChannelLiveViewModel.ChannelMarkText mark = labels.get(0);
        markViews[i].setText(mark.getText());
        int imgId = mark.getImgId();
        if (imgId >= 0 && imgId < ChannelLiveViewModel.ChannelMarkText.LABEL_ICONS.length) {
            markViews[i].setBackgroundResource(ChannelLiveViewModel.ChannelMarkText.LABEL_ICONS[imgId]);
        }
        markViews[i].setVisibility(View.VISIBLE);
    }

    /**
     * The picture of the first label of the entry that has one, in the mark icon of cell i, at
     * markIconWidth x markIconHeight.
     */
    protected void bindMarkIcon(ChannelLiveViewModel.BaseItem item, int i) {
        if (markIcons == null || markIcons[i] == null) {
            return;
        }
        String url = null;
        if (item.getLabel() != null) {
            for (ChannelLiveViewModel.ChannelMarkText mark : item.getLabel()) {
                if (!TextUtils.isEmpty(mark.getImageUrl())) {
                    url = mark.getImageUrl();
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(url)) {
            markIcons[i].setVisibility(View.GONE);
            return;
        }
        if (markIconWidth > 0 && markIconHeight > 0) {
            ViewGroup.LayoutParams lp = markIcons[i].getLayoutParams();
            lp.width = markIconWidth;
            lp.height = markIconHeight;
        }
        markIcons[i].setVisibility(View.VISIBLE);
        loadImage(markIcons[i], url, false, markIconWidth, markIconHeight,
                com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
    }

    /**
     * Called when cell pos is clicked, before the jump.
     */
    protected void reportItemClick(int pos, ChannelLiveViewModel.BaseItem item) {
    }

    /**
     * Both lines, one under the other; only the one that is set; the view is hidden when neither
     * is.
     */
    protected void setTwoLineText(TextView tv, String lineOne, String lineTwo) {
        if (tv == null) {
            return;
        }
        if (TextUtils.isEmpty(lineOne)) {
            setTextOrHide(tv, lineTwo);
        } else if (TextUtils.isEmpty(lineTwo)) {
            setTextOrHide(tv, lineOne);
        } else {
            setTextOrHide(tv, lineOne + "\n" + lineTwo);
        }
    }
}

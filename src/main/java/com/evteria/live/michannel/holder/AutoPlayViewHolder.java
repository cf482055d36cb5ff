package com.evteria.live.michannel.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A row of live cards whose video preview plays while the row is on screen. The list starts and
 * stops the preview (startLivePreview / stopLivePreview); with the player stand-ins there is no
 * video, so the holder only keeps the play state that subclasses read. Each entry is bound by its
 * type: bindBaseItem for plain entries (then onBindExtraC for rooms), the LiveGroupItem and
 * ImageItem overloads and bindRadioGroup for the group entries.
 */
public abstract class AutoPlayViewHolder extends ChannelBaseHolder {
    protected static final int DEFAULT_CARD_COUNT = 2;

    /**
     * The cover ids of the cells (the same array as singleIvIds).
     */
    protected int[] coverIds;
    protected int titleId = R.id.title_tv;

    /**
     * The cells (the same views as cardViews), what a click on a cell goes to, their titles and
     * action labels; an entry is null when the cell's layout lacks the view.
     */
    protected ViewGroup[] cardContainers;
    protected View[] clickViews;
    protected TextView[] titleViews;
    protected TextView[] actionViews;

    protected int backgroundColorRes;
    protected int maxCardCount;
    protected float cardScale = 1f;

    protected boolean isPlaying;
    protected int playIndex = -1;

    public AutoPlayViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public boolean canAutoPlay() {
        return true;
    }

    @Override
    protected void initIds() {
        super.initIds();
        itemCount = DEFAULT_CARD_COUNT;
        circleIds = new int[]{R.id.single_card_1, R.id.single_card_2};
        coverIds = new int[]{R.id.cover_iv, R.id.cover_iv};
        singleIvIds = coverIds;
    }

    @Override
    protected void createViewArrays() {
        super.createViewArrays();
        cardContainers = cardViews;
        clickViews = cardViews;
        titleViews = new TextView[itemCount];
        actionViews = new TextView[itemCount];
    }

    @Override
    protected void bindCardViews(int index) {
        super.bindCardViews(index);
        if (cardViews[index] != null) {
            titleViews[index] = (TextView) findViewIn(cardViews[index], titleId);
            actionViews[index] = (TextView) findViewIn(cardViews[index], R.id.tv_title);
        }
    }

    @Override
    protected void hideItemViews(int index) {
        super.hideItemViews(index);
        hideOptionalViews(index);
    }

    /**
     * Hides what cell index shows only for some entries, before it is bound again.
     */
    protected void hideOptionalViews(int index) {
        if (actionViews[index] != null) {
            actionViews[index].setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindItem(ChannelLiveViewModel.BaseItem item, int index) {
        if (item instanceof ChannelLiveViewModel.LiveGroupItem) {
            bindBaseItem((ChannelLiveViewModel.LiveGroupItem) item, index);
        } else if (item instanceof ChannelLiveViewModel.ImageItem) {
            bindBaseItem((ChannelLiveViewModel.ImageItem) item, index);
        } else if (item instanceof ChannelLiveViewModel.RadioGroupItem) {
            bindRadioGroup((ChannelLiveViewModel.RadioGroupItem) item, index);
        } else {
            bindBaseItem(item, index);
        }
    }

    /**
     * Cover, text, click and exposure of a plain entry; a room then gets onBindExtraC.
     */
    protected void bindBaseItem(ChannelLiveViewModel.BaseItem item, int index) {
        super.bindItem(item, index);
        if (titleViews[index] != null && titleViews[index] != singleTvs[index]) {
            setTextOrHide(titleViews[index], item.getNameText());
        }
        if (item instanceof ChannelLiveViewModel.LiveItem) {
            onBindExtraC((ChannelLiveViewModel.LiveItem) item, index);
        }
    }

    protected void bindBaseItem(ChannelLiveViewModel.LiveGroupItem item, int index) {
        super.bindItem(item, index);
    }

    protected void bindBaseItem(ChannelLiveViewModel.ImageItem item, int index) {
        super.bindItem(item, index);
    }

    protected void bindRadioGroup(ChannelLiveViewModel.RadioGroupItem item, int index) {
        super.bindItem(item, index);
    }

    /**
     * What a room shows more than a plain entry.
     */
    protected void onBindExtraC(ChannelLiveViewModel.LiveItem item, int index) {
    }

    /**
     * Starts the preview of the first room of the row that has a stream.
     */
    public void startLivePreview() {
        playIndex = findPlayableIndex();
        isPlaying = playIndex >= 0;
    }

    public void stopLivePreview() {
        isPlaying = false;
        playIndex = -1;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    private int findPlayableIndex() {
        if (!(model instanceof ChannelLiveViewModel)) {
            return -1;
        }
        java.util.List<ChannelLiveViewModel.BaseItem> items = ((ChannelLiveViewModel) model).getItemDatas();
        for (int i = 0; i < items.size() && i < itemCount; i++) {
            if (items.get(i) instanceof ChannelLiveViewModel.BaseLiveItem
                    && !android.text.TextUtils.isEmpty(((ChannelLiveViewModel.BaseLiveItem) items.get(i)).getVideoUrl())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The channel page went out of sight (flag false): the preview stops. It starts again only
     * when the list picks a row to play.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.LongBooleanEvent event) {
        if (!event.flag) {
            stopLivePreview();
        }
    }

    public void onRecycle() {
        stopLivePreview();
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
        onRecycle();
    }
}

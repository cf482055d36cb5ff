package com.evteria.live.michannel.exposure;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;
import com.evteria.live.michannel.ChannelItemLifecycle;
import com.evteria.live.michannel.smallvideo.ScrollDirectionHelper;

/**
 * Follows the visible range of a channel list and keeps one item playing: after the list rests,
 * the first fully shown playable item (searched in the direction of the last scroll) is started
 * and the one played before is stopped.
 */
public class ExposeHelper {
    private static final String TAG = "ExposeHelper";
    private static final long REFRESH_DELAY = 300L;

    private final RecyclerView recyclerView;
    final Callback callback = new Callback();
    private final Runnable refreshRunnable = new RefreshRunnable(this);

    private boolean active;
    private boolean selected = true;
    private boolean paused;
    private int firstVisible = -1;
    private int lastVisible = -1;
    private int playingPosition = -1;
    private ChannelItemLifecycle playingItem;
    private ScrollDirectionHelper.ScrollDirection scrollDirection = ScrollDirectionHelper.ScrollDirection.DOWN;

    public ExposeHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setActive(boolean active) {
        this.active = active;
        if (active) {
            scheduleRefresh();
        } else {
            stopPlay();
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        if (selected) {
            scheduleRefresh();
        } else {
            stopPlay();
        }
    }

    public void setScrollDirection(ScrollDirectionHelper.ScrollDirection direction) {
        this.scrollDirection = direction;
    }

    /**
     * Takes the range now on screen; the item to play is chosen once the list has rested.
     */
    public void exposeItems(int first, int last) {
        firstVisible = first;
        lastVisible = last;
        if (playingItem != null && (playingPosition < first || playingPosition > last)) {
            stopPlay();
        }
        scheduleRefresh();
    }

    /**
     * The first playable item of the range that is fully on screen, searched in the direction of
     * the last scroll; -1 when there is none.
     */
    public int findActivePosition(int first, int last) {
        if (first < 0 || last < first) {
            return -1;
        }
        boolean down = scrollDirection != ScrollDirectionHelper.ScrollDirection.UP;
        for (int i = 0; i <= last - first; i++) {
            int position = down ? first + i : last - i;
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
            if (holder instanceof ChannelItemLifecycle && isFullyVisible(holder)) {
                return position;
            }
        }
        return -1;
    }

    public void stopPlay() {
        recyclerView.removeCallbacks(refreshRunnable);
        if (playingItem != null) {
            playingItem.stopVideo();
        }
        playingItem = null;
        playingPosition = -1;
    }

    public void resume() {
        if (paused && playingItem != null) {
            playingItem.startVideo();
        }
        paused = false;
        scheduleRefresh();
    }

    public void pause() {
        paused = true;
        recyclerView.removeCallbacks(refreshRunnable);
        if (playingItem != null) {
            playingItem.pauseVideo();
        }
    }

    /**
     * The list was replaced: nothing played before belongs to it any more.
     */
    public void reset() {
        stopPlay();
        firstVisible = -1;
        lastVisible = -1;
        scheduleRefresh();
    }

    public void release() {
        stopPlay();
        active = false;
    }

    private void scheduleRefresh() {
        recyclerView.removeCallbacks(refreshRunnable);
        recyclerView.postDelayed(refreshRunnable, REFRESH_DELAY);
    }

    private boolean isFullyVisible(RecyclerView.ViewHolder holder) {
        Rect rect = new Rect();
        return holder.itemView.getLocalVisibleRect(rect) && rect.height() >= holder.itemView.getHeight();
    }

    class Callback {
        void execute() {
            if (!active || !selected || paused || recyclerView.getLayoutManager() == null) {
                return;
            }
            int position = findActivePosition(firstVisible, lastVisible);
            if (position == -1 || position == playingPosition) {
                return;
            }
            if (playingItem != null) {
                playingItem.stopVideo();
            }
            Logger.logVerboseTagged(TAG, "play position " + position);
            playingPosition = position;
            playingItem = (ChannelItemLifecycle) recyclerView.findViewHolderForLayoutPosition(position);
            playingItem.startVideo();
        }
    }
}

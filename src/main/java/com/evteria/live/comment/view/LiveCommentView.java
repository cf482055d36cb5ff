package com.evteria.live.comment.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.common.log.Logger;
import com.common.mvp.LifecycleListener;
import com.common.utils.ServiceLocator;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.comment.holder.LiveCommentAdapter;
import com.evteria.live.common.barrage.BarrageItem;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.video.presenter.WatchEvents;
import com.evteria.live.video.streamer.BarrageDisplay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment list of a room (live or replay): it shows the messages of the room's BarrageDisplay,
 * newest at the bottom, and follows new ones while the list is scrolled to the end. A click on a
 * sender opens the sender's card. Bound to the activity's lifecycle (onAttach / onDetach).
 */
public class LiveCommentView extends RecyclerView implements LifecycleListener {
    private static final String TAG = "LiveCommentView";

    private static final int COLLAPSED_MAX_HEIGHT_DP = 150;
    private static final int EXPANDED_MAX_HEIGHT_DP = 240;

    private final LiveCommentAdapter adapter;
    private final LinearLayoutManager layoutManager;

    private BarrageDisplay chatMsgManager;
    /**
     * Names the chat message manager the view shows (its string form).
     */
    private String token;
    private boolean gameLive;
    private boolean expanded;
    private boolean landscape;
    private int baseRightMargin = -1;
    private boolean registered;

    public LiveCommentView(Context context) {
        this(context, null);
    }

    public LiveCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        adapter = new LiveCommentAdapter(context);
        adapter.setListener(new LiveCommentAdapter.OnCommentClickListener() {
            @Override
            public void onUserClick(long uid, boolean highlighted, boolean system, String subText, String text) {
                // System lines and mystery (highlighted) senders have no card to show.
                if (uid > 0 && !system && !highlighted) {
                    EventBus.getDefault().post(new WatchEvents.UserTicketEvent(uid));
                }
            }

            @Override
            public void onSchemaClick(String schemaUrl) {
                EventBus.getDefault().post(new EventClass.ChannelParamEvent(schemaUrl));
            }
        });
        setAdapter(adapter);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setRoomChatMsgManager(BarrageDisplay chatMsgManager) {
        this.chatMsgManager = chatMsgManager;
        refresh();
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Game rooms keep their own picture switches in the manager; the list marks the manager as a
     * game room's.
     */
    public void setIsGameLive(boolean gameLive) {
        this.gameLive = gameLive;
        if (chatMsgManager != null) {
            chatMsgManager.setGameLive(gameLive);
        }
    }

    /**
     * An expanded list may grow taller before it scrolls.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        requestLayout();
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
        requestLayout();
    }

    /**
     * Keeps extraRightMargin px more room on the right than the layout gives (0 goes back to the
     * layout's margin).
     */
    public void setExtraRightMargin(int extraRightMargin) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (!(params instanceof MarginLayoutParams)) {
            return;
        }
        MarginLayoutParams marginParams = (MarginLayoutParams) params;
        if (baseRightMargin < 0) {
            baseRightMargin = marginParams.rightMargin;
        }
        marginParams.rightMargin = baseRightMargin + extraRightMargin;
        setLayoutParams(marginParams);
    }

    /**
     * Empties the list (a new room is shown); the manager's messages are shown again on the next
     * change.
     */
    public void reset() {
        adapter.clear();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = ServiceLocator.getDisplayInfo().dpToPx(
                expanded || landscape ? EXPANDED_MAX_HEIGHT_DP : COLLAPSED_MAX_HEIGHT_DP);
        int mode = MeasureSpec.getMode(heightSpec);
        int size = MeasureSpec.getSize(heightSpec);
        if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * The activity is destroyed: no more events.
     */
    @Override
    public void onAttach() {
        if (registered) {
            EventBus.getDefault().unregister(this);
            registered = false;
        }
    }

    /**
     * Bound to the activity (BaseActivity.addBindActivityLifeCycle): the list follows the
     * messages added from now on.
     */
    @Override
    public void onDetach() {
        if (!registered) {
            EventBus.getDefault().register(this);
            registered = true;
        }
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.CommentAddedEvent event) {
        refresh();
    }

    private void refresh() {
        if (chatMsgManager == null) {
            return;
        }
        boolean atEnd = adapter.getItemCount() == 0
                || layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
        List<BarrageMsg> messages = chatMsgManager.getMessages();
        List<BarrageItem> items = new ArrayList<>(messages.size());
        for (BarrageMsg msg : messages) {
            if (msg != null) {
                items.add(BarrageItem.fromMessage(msg));
            }
        }
        adapter.setItems(items);
        if (atEnd && !items.isEmpty()) {
            scrollToPosition(items.size() - 1);
        }
        Logger.logVerboseTagged(TAG, "refresh " + token + " count=" + items.size() + " gameLive=" + gameLive);
    }
}

/*
 * Shows recommended users in a nested RecyclerView. bindData stores the source id and type, then
 * bindUsers builds a new adapter and layout manager on every bind, starts an async relation
 * removal for each user and hands the list and source values to the adapter. The holder registers
 * on the default EventBus when constructed. NotifySlot events for position 2 refresh the adapter,
 * and a SignalEventAv event releases the adapter and listener, clears the RecyclerView reference
 * and unregisters.
 */
package com.evteria.live.feeds.ui.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.mi.live.data.event2.NotifySlot;
import com.evteria.live.data.LiveShow;
import com.evteria.live.db.adapter.RelationAdapter;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.adapter.LongTextReferenceAdapter;
import com.evteria.live.feeds.activity.LongTextActivity;
import com.evteria.live.feeds.data.journal.ReferenceElement;
import com.evteria.live.main.R;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendUsersHolder extends RecyclerView.ViewHolder {

    LongTextActivity.FeedsElementListener listener;
    RecyclerView recyclerView;

    private View divider;

    LongTextReferenceAdapter adapter;
    private LinearLayoutManager layoutManager;

    private String sourceId = null;
    private int sourceType = 0;

    public RecommendUsersHolder(View view) {
        super(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.feeds_long_text_share_rylvAnchor);
        divider = view.findViewById(R.id.divider_line);

        // The registration lasts until a SignalEventAv event arrives, and that handler is the only
        // place that unregisters.
        EventBus.getDefault().register(this);
    }

    public void hideDivider() {
        divider.setVisibility(View.GONE);
    }

    /**
     * 绑定推荐用户
     *
     * @param showList 用户列表
     */
    public void bindUsers(List<LiveShow.UserShow> showList) {
        adapter = new LongTextReferenceAdapter();
        // The listener is copied into each new adapter here, so setListener must be called before
        // binding to take effect.
        adapter.setListener(listener);
        layoutManager = new SpecialLinearLayoutManager(ServiceLocator.getApplication());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // showList must be non-null, and an empty list still sets up an empty adapter.
        for (int i = 0; i < showList.size(); i++) {
            RelationAdapter.getInstance().removeRelationAsync(showList.get(i).uid);
        }
        adapter.setData(showList, sourceId, sourceType);
    }

    public void bindData(ReferenceElement element, String id, int type) {
        sourceId = id;
        sourceType = type;
        bindUsers(element.shows);
    }


    public void setListener(LongTextActivity.FeedsElementListener listener) {
        this.listener = listener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifySlot ev) {
        if (ev != null && ev.position == 2 && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClass.SignalEventAv event) {
        if (adapter != null) {
            adapter.release();
        }
        adapter = null;

        recyclerView.setAdapter(null);
        // After this the holder cannot be bound again, since bindUsers uses recyclerView.
        recyclerView = null;

        if (listener != null) {
            listener.release();
        }
        listener = null;

        EventBus.getDefault().unregister(this);
    }
}

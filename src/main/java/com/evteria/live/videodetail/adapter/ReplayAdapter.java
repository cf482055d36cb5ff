package com.evteria.live.videodetail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.data.HistoryLive;
import com.evteria.live.feeds.adapter.ReplayZoneAdapter;
import com.evteria.live.feeds.ui.ReplayZoneViewHolder;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Replay list of the video detail screen: one replay zone row per replay; a tap on a row hands
 * its replay to the listener.
 */
public class ReplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One replay of the list.
     */
    public static class ReplayInfo {
        public final HistoryLive historyLive;

        public ReplayInfo(HistoryLive historyLive) {
            this.historyLive = historyLive;
        }
    }

    /**
     * Told which replay was picked in the list.
     */
    public interface ReplayListener {
        void onReplaySelected(ReplayInfo info);
    }

    private List<ReplayInfo> replays = new ArrayList<>();
    private ReplayListener replayListener;

    public void setReplayListener(ReplayListener listener) {
        this.replayListener = listener;
    }

    /**
     * Replaces the rows; the caller notifies the change.
     */
    public void setReplays(List<ReplayInfo> replays) {
        this.replays = new ArrayList<>(replays);
    }

    @Override
    public int getItemCount() {
        return replays.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.list_replay_zone_item, parent, false);
        return new ReplayZoneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReplayInfo info = replays.get(position);
        ((ReplayZoneViewHolder) holder).bind(info.historyLive, new ReplayZoneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HistoryLive item) {
                if (replayListener != null) {
                    replayListener.onReplaySelected(info);
                }
            }
        });
    }
}

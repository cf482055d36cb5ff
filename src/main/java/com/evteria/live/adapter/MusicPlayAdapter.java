/*
 * Shows a list of RadioItem entries and marks the one whose priority equals the priority of
 * RadioMusicManager's playing music with an animated icon and pink text. Each MusicViewHolder
 * sends taps on the row to RootClickListener and taps on the close icon to CloseClickListener.
 * Both read the holder's current item and forward it to the adapter's MusicItemListener as onPlay
 * or onRemove. The adapter keeps the animation drawable of the last playing row it bound, so the
 * host can pause or resume it with stopAnimation and startAnimation.
 */
package com.evteria.live.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.radio.control.RadioMusicManager;
import com.evteria.live.radio.entity.RadioItem;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: the constructor and setData copy elements in rather than keep the
     * caller's list, so later changes to that list show only after setData.
     */
    List<RadioItem> items = new ArrayList<>();

    /**
     * Overwritten in bind each time a playing row is bound, so it holds the drawable of the most
     * recent one; it stays null until a playing row is bound.
     */
    AnimationDrawable animationDrawable;

    /**
     * Package-visible so both click listeners can read it at click time; while it is null, row and
     * close clicks do nothing.
     */
    MusicItemListener listener;

    public MusicPlayAdapter(List<RadioItem> items) {

        this.items.clear();
        this.items.addAll(items);

    }

    /**
     * The playing state is worked out only at bind time, so calling this also refreshes the
     * highlight after the playing music changes.
     */
    public void setData(List<RadioItem> items) {

        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }


    public void setListener(MusicItemListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the parent for layout params but not attached, because RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.music_play_item_layout, parent, false);

        return new MusicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MusicViewHolder.
        MusicViewHolder musicViewHolder = (MusicViewHolder) holder;

        RadioItem item = items.get(position);

        // Priority is the match key, so every item that shares the playing item's priority is
        // shown as playing; with no playing music, no row is highlighted.
        boolean isPlaying = RadioMusicManager.getInstance().getPlayingMusic() != null
                && item.getPriority() == RadioMusicManager.getInstance().getPlayingMusic().getPriority();

        // The item's link is what the second text view shows.
        musicViewHolder.bind(item, item.getTitle(), item.getLink(), isPlaying);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MusicViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootLayout;
        TextView nameView;
        TextView authorView;
        ImageView statusView;
        ImageView closeView;

        /**
         * Refreshed on each bind, so after a holder is recycled its listeners report the item it
         * shows now.
         */
        RadioItem item;

        public MusicViewHolder(View itemView) {
            super(itemView);

            rootLayout = (RelativeLayout)itemView.findViewById(R.id.music_play_item_layout_rlytRoot);
            nameView = (TextView)itemView.findViewById(R.id.music_play_item_layout_txtName);
            authorView = (TextView)itemView.findViewById(R.id.music_play_item_layout_txtAuthor);
            statusView = (ImageView)itemView.findViewById(R.id.music_play_item_layout_imgStatus);
            closeView = (ImageView)itemView.findViewById(R.id.music_play_item_layout_imgClose);

            // Listeners keep the holder, not an item, and read its item only when clicked.
            rootLayout.setOnClickListener(new RootClickListener(this, MusicPlayAdapter.this));
            closeView.setOnClickListener(new CloseClickListener(this, MusicPlayAdapter.this));

        }

        public void bind(RadioItem item, String name, String author, boolean isPlaying) {

            this.item = item;

            nameView.setText(name);
            authorView.setText(author);
            statusView.setSelected(isPlaying);

            if(isPlaying) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setImageResource(R.drawable.music_playing);
                // The music_playing drawable is used as an AnimationDrawable; its reference is
                // kept in the adapter field before it is started.
                animationDrawable = (AnimationDrawable) statusView.getDrawable();
                animationDrawable.start();
                nameView.setTextColor(Color.parseColor("#ff2966"));
                authorView.setTextColor(Color.parseColor("#ff2966"));
            }else {
                statusView.setVisibility(View.GONE);
                nameView.setTextColor(Color.parseColor("#ffffff"));
                authorView.setTextColor(Color.parseColor("#ffffff"));
            }

        }
    }

    /**
     * Acts only on the drawable saved by the last playing bind; it does nothing if no playing row
     * has been bound.
     */
    public void startAnimation() {
        if(animationDrawable != null) {
            animationDrawable.start();
        }
    }

    public void stopAnimation() {
        if(animationDrawable != null) {
            animationDrawable.stop();
        }
    }

    /**
     * Callbacks for the two row actions; each gets the RadioItem bound to the tapped row.
     */
    public interface MusicItemListener {

        void onPlay(RadioItem item);

        void onRemove(RadioItem item);

    }
}

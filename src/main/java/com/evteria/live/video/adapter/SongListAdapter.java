/*
 * Lists songs in a RecyclerView, each row showing names and either an action button that reflects
 * download state or, in selection mode, a checkbox. bindItemViewHolder asks the selection listener
 * on each bind whether selection mode is on and wires the row to one of the small listener classes
 * accordingly. The selected songs live in a set shared with callers through getSelectedSongs, and
 * updateSelection reports each change to the selection listener.
 */
package com.evteria.live.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.common.log.Logger;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.dao.Song;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SongListAdapter extends RecyclerView.Adapter {
    public class SongViewHolder extends RecyclerView.ViewHolder {
        public TextView songNameView;
        public TextView singerNameView;
        public TextView startButton;
        public CheckBox checkBox;

        public SongViewHolder(View itemView) {
            super(itemView);
            songNameView = (TextView) itemView.findViewById(R.id.song_name_tv);
            singerNameView = (TextView) itemView.findViewById(R.id.singer_name_tv);
            startButton = (TextView) itemView.findViewById(R.id.start_sing_btn);
            checkBox = (CheckBox) itemView.findViewById(R.id.singer_checkbox);
        }
    }

    public interface SongSelectionListener {
        boolean isSelectionMode();

        void onSelectionChanged(Set<Song> selectedSongs);
    }

    private String TAG = SongListAdapter.class.getSimpleName();

    private List<Song> songs = new ArrayList<>();
    /**
     * Package-visible for the row and start button listeners; when null, their taps are ignored.
     */
    ItemClickListener itemClickListener;
    private View.OnLongClickListener longClickListener;
    private SongSelectionListener selectionListener;

    /**
     * A hash set, so membership follows Song's equals and hashCode; a song shows as checked on
     * rebind while an equal object is in the set.
     */
    private Set<Song> selectedSongs = new HashSet<>();
    /**
     * Chooses the label for download status 0: 1 for start singing, 0 for practice, and any other
     * value only logs an error.
     */
    private int listType;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((SongViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public SongListAdapter(int type) {
        this.listType = type;
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void setLongClickListener(View.OnLongClickListener clickListener) {
        this.longClickListener = clickListener;
    }

    public void setSelectionListener(SongSelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * 创建viewholder
     */
    public SongViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.song_item, parent, false);
        return new SongViewHolder(itemView);
    }

    /**
     * 绑定数据
     */
    public void bindItemViewHolder(SongViewHolder holder, final int position) {
        final Song song = getSong(position);

        // Empty names clear the previous text, so a recycled row does not show another song's name.
        if (!TextUtils.isEmpty(song.getSongName())) {
            holder.songNameView.setText(song.getSongName());
        } else {
            holder.songNameView.setText("");
        }

        if (!TextUtils.isEmpty(song.getSingerName())) {
            holder.singerNameView.setText(song.getSingerName());
        } else {
            holder.singerNameView.setText("");
        }
        // Status 3 shows the queued label, 2 a retry label, 4 a percentage, 0 the sing label, and
        // any other value the download label.
        switch (song.getDownloadStatus()) {
            case 3:
                holder.startButton.setText(R.string.in_download_queue);
                break;
            case 2:
                holder.startButton.setText(R.string.download_retry);
                break;
            case 4:
                // A null progress shows as 0%; a progress of 42 shows as 42%.
                holder.startButton.setText((song.getDownloadProcess() == null ? 0 : song.getDownloadProcess()) + "%");
                break;
            case 0:
                // For other list types the button keeps whatever text it had before, since only an
                // error is logged.
                if (listType == 1) {
                    holder.startButton.setText(R.string.start_sing);
                } else if (listType == 0) {
                    holder.startButton.setText(R.string.practice_sing);
                } else {
                    Logger.logErrorTagged(TAG, "type error");
                }
                break;
            default:
                holder.startButton.setText(R.string.download);
                break;
        }

        // The song rides on the tag so the item click listener can read it from the tapped view.
        holder.startButton.setTag(song);
        holder.startButton.setOnClickListener(new SongItemClickListener(this, position));

        // Asked on every bind, so a change of mode shows only after the rows are bound again.
        if (selectionListener != null && selectionListener.isSelectionMode()) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.startButton.setVisibility(View.GONE);
            // The checkbox is set both ways because rows are recycled.
            if (selectedSongs.contains(song)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            // Long press is turned off in selection mode, and row taps toggle the checkbox instead
            // of reporting the item.
            holder.itemView.setLongClickable(false);
            holder.itemView.setOnClickListener(new SongCheckRowClickListener(this, holder, song));
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.startButton.setVisibility(View.VISIBLE);

            holder.itemView.setLongClickable(true);
            holder.itemView.setTag(song);
            // Outside selection mode both the row and the start button report the same position to
            // the item click listener; the tapped view tells them apart.
            holder.itemView.setOnClickListener(new SongRowClickListener(this, position));
            holder.itemView.setOnLongClickListener(longClickListener);
        }
        // Set in both modes, though the checkbox is visible only in selection mode.
        holder.checkBox.setOnClickListener(new SongCheckboxClickListener(this, holder, song));
    }

    @Override
    public int getItemCount() {
        return songs == null ? 0 : songs.size();
    }

    public int indexOfSong(Song song) {
        if (songs != null) {
            return songs.indexOf(song);
        }
        return -1;
    }

    public Song getSong(int itemPosition) {
        if (itemPosition >= 0 && itemPosition < getItemCount()) {
            return this.songs.get(itemPosition);
        }
        return null;
    }

    /**
     * Copies into the existing list and ignores null; no notify call is made here.
     */
    public void setSongs(List<Song> songs) {
        if (songs != null) {
            this.songs.clear();
            this.songs.addAll(songs);
        }
    }

    /**
     * Returns the live set, not a copy, so the caller sees later changes, and its own changes show
     * on rebind.
     */
    public Set<Song> getSelectedSongs() {
        return selectedSongs;
    }

    public void clearSelection() {
        selectedSongs.clear();
    }

    public void selectSong(Song song) {
        selectedSongs.add(song);
    }

    /**
     * Called by both checkbox listeners; the whole set is reported after each change.
     */
    void updateSelection(boolean ischecked, Song song) {
        if (ischecked) {
            selectedSongs.add(song);
        } else {
            selectedSongs.remove(song);
        }
        selectionListener.onSelectionChanged(selectedSongs);
    }
}

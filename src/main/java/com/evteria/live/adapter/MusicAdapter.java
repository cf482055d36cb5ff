/*
 * RecyclerView adapter for a list of radio music items with a selectable check per row. Each row
 * shows the title and link and draws its checked state from RadioMusicManager, which owns the
 * selection. Taps on the row or on its check box go to listener classes that change that shared
 * selection and can reload this adapter with RadioMusicManager's unselected list.
 */
package com.evteria.live.adapter;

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

public class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list; the constructor and setItems copy the caller's items into it.
     */
    List<RadioItem> items = new ArrayList<>();

    /**
     * Unlike setItems, this does not notify, because no views are bound yet.
     */
    public MusicAdapter(List<RadioItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void setItems(List<RadioItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context instead of the parent's context.
        View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.music_item_layout, parent, false);
        return new MusicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MusicViewHolder viewHolder = (MusicViewHolder) holder;

        final RadioItem radioItem = items.get(position);
        // The checked state is read from RadioMusicManager on every bind, so recycled rows always
        // reflect the shared selection.
        viewHolder.bind(radioItem, radioItem.getTitle(), radioItem.getLink(), RadioMusicManager.getInstance().isSelected(radioItem));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the bound RadioItem in music so that the click listeners act on the current item, not
     * on the position it was created for.
     */
    class MusicViewHolder extends RecyclerView.ViewHolder {

        RadioItem music;
        RelativeLayout rootLayout;
        TextView nameText;
        TextView authorText;
        ImageView checkBox;

        public MusicViewHolder(View itemView) {
            super(itemView);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.music_item_layout_rlytRoot);
            nameText = (TextView) itemView.findViewById(R.id.music_item_layout_txtName);
            authorText = (TextView) itemView.findViewById(R.id.music_item_layout_txtAuthor);
            checkBox = (ImageView) itemView.findViewById(R.id.music_item_layout_chkSelect);

            // The row and the check box get separate listener classes that run the same toggle
            // logic.
            rootLayout.setOnClickListener(new MusicItemClickListener(this, MusicAdapter.this));
            checkBox.setOnClickListener(new MusicCheckClickListener(this, MusicAdapter.this));
        }

        public void bind(RadioItem music, String name, String author, boolean isChecked) {
            this.music = music;
            nameText.setText(name);
            authorText.setText(author);
            checkBox.setSelected(isChecked);
        }

        /**
         * Changes only the icon; the caller keeps RadioMusicManager in step.
         */
        public void setChecked(boolean isChecked) {
            checkBox.setSelected(isChecked);
        }
    }
}

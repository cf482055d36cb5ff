/*
 * Shows cover thumbnails in a RecyclerView and leaves the choice of the selected cover to the base
 * selectable adapter. Both binding entry points go through bindCover, which runs the base binding
 * first and then draws the item's bitmap. Each created holder sends its clicks back to this
 * adapter, and the holder's updateSelection shows or hides a mask as selection changes.
 */
package com.evteria.live.editor.poster;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evteria.live.editor.component.adapter.BaseSelectableListAdapter;
import com.evteria.live.editor.cover.EditorCoverFragment;
import com.evteria.live.main.R;

/**
 * Cover thumbnails list. The selection state and the covers list come from BaseSelectableListAdapter.
 */
public class CoverSelectAdapter extends BaseSelectableListAdapter<EditorCoverFragment.CoverItem, CoverSelectAdapter.CoverViewHolder> {

    public CoverSelectAdapter(SelectCallback<EditorCoverFragment.CoverItem> callback) {
        super(callback);
    }

    @Override
    public void bindItem(CoverViewHolder holder, int position) {
        bindCover(holder, position);
    }

    @Override
    public void onBindViewHolder(CoverViewHolder holder, int position) {
        bindCover(holder, position);
    }

    @Override
    public CoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCoverHolder(parent, viewType);
    }

    /**
     * The adapter itself is the click listener for each item, so clicks reach BaseSelectableListAdapter's
     * selection handling.
     */
    public CoverViewHolder createCoverHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cover_item_layout, parent, false);
        return new CoverViewHolder(v, this);
    }


    /**
     * Calls the base bindItem directly rather than the overridden one, because the override
     * delegates back here and would loop. The base part runs before the bitmap is set.
     */
    public void bindCover(CoverViewHolder holder, int position) {
        super.bindItem(holder, position);
        EditorCoverFragment.CoverItem item = items.get(position);
        holder.coverImage.setImageBitmap(item.bitmap);
    }

    @Override
    protected String getAdapterName() {
        return "CoverSelectAdapter";
    }

    /**
     * Empties the shared items list but issues no notify call, so the RecyclerView shows the
     * change only after a refresh is triggered elsewhere.
     */
    public void clearCovers() {
        items.clear();
    }

    public static class CoverViewHolder extends SelectableViewHolder {
        private ImageView coverImage;
        private View maskView;

        @Override
        protected void updateSelection(boolean selected) {
            // The mask covers every thumbnail that is not selected and is removed from the
            // selected one.
            maskView.setVisibility(selected ? View.GONE : View.VISIBLE);
        }

        public CoverViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.item_iv);
            maskView = itemView.findViewById(R.id.mask_view);
            itemView.setOnClickListener(listener);
       }
   }
}

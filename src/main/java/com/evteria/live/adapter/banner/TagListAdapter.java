/*
 * Shows a list of room tags, drawing the selected one in a brighter text color. setTags rebuilds
 * the list, keeps the prior selection only if an equal tag is still present, and otherwise can
 * fall back to the newcomer tag. Each bound cell gets a TagClickListener, which changes the
 * selection and the fields here directly.
 */
package com.evteria.live.adapter.banner;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.video.viewmodel.RoomTag;

import java.util.ArrayList;
import java.util.List;

public class TagListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by TagClickListener; a value of 1 makes selecting a tag post its icon URL.
     */
    int iconStyle;
    public RoomTag selectedTag;
    /**
     * Set only while scanning a tag named #新手: status 0 sets it true and any other status sets it
     * false.
     */
    boolean hasNewcomerTag = false;
    private List<RoomTag> tags = new ArrayList<>();

    /**
     * Null input is ignored entirely, so the old tags and selection remain.
     */
    public void setTags(List<RoomTag> tags) {
        if (tags != null) {
            this.tags.clear();
            boolean findSelected = false;

            RoomTag NewTag = null;
            for (RoomTag tag : tags) {
                this.tags.add(tag);
                // Selection survives only if an equal tag is in the new list; equality goes
                // through RoomTag.equals.
                if (selectedTag != null && tag.equals(selectedTag)) {
                    findSelected = true;
                }
                //判断是否包含新人标签
                if ("#新手".equals(tag.getTagName())) {
                    if (tag.getTagStatus() == 0){
                        hasNewcomerTag = true;
                    }else {
                        hasNewcomerTag = false;
                    }
                    NewTag = tag;//保存新手标签
                }
            }
            if (!findSelected) {
                selectedTag = null;
            }
            // If no selection survived and the newcomer tag has status 0, it becomes selected by
            // default; with several such tags the last one wins.
            if (selectedTag == null && hasNewcomerTag) {
                selectedTag = NewTag;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Null is ignored, so this method cannot clear the selection.
     */
    public void setSelectedTag(RoomTag tag){
        if (tag != null){
            this.selectedTag = tag;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.tag_item, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagViewHolder recyclerViewHolder = (TagViewHolder) holder;
        final RoomTag tag = tags.get(position);
        // Unselected tags use the 40% white color and the selected one the 90% white color.
        if (selectedTag == null || !tag.equals(selectedTag)) {
            recyclerViewHolder.tagView.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_40));
        } else {
            recyclerViewHolder.tagView.setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_white_trans_90));
        }
        recyclerViewHolder.tagView.setText(tag.getTagName());
        // A new listener is attached on every bind so it captures the tag at the current position.
        recyclerViewHolder.tagView.setOnClickListener(new TagClickListener(this,tag));
    }


    @Override
    public int getItemCount() {
        return this.tags.size();
    }

    /**
     * Returns the live backing list rather than a copy.
     */
    public List<RoomTag> getTags() {
        return tags;
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        TextView tagView;

        public TagViewHolder(View view) {
            super(view);
            tagView = view.findViewById(R.id.tag_tv);
        }
    }
}

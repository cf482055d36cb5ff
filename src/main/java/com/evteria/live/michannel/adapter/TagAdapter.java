/*
 * Shows a strip of text tags with one selected index. Each row is a TextView built in code and
 * restyled on every bind. Each row also gets a TagClickListener that reports its index to
 * OnTagSelectListener. A tap does not change the selection on its own, so the listener or another
 * caller must call setSelectedIndex. setTags resets the selection to the first tag.
 */
package com.evteria.live.michannel.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.view.TagSelectView;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    private List<String> tags;
    OnTagSelectListener listener;
    /**
     * Captured in createHolder and used by bindHolder for the text colors, so binding relies on a
     * holder having been created first.
     */
    private Context context;
    private int selectedIndex = 0;

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setTags(List<String> list) {
        tags = list;
        selectedIndex = 0;
        notifyDataSetChanged();
    }

    /**
     * The second argument is the view type and is not used.
     */
    public TagViewHolder createHolder(ViewGroup parent, int pos) {
        context = parent.getContext();
        TextView returnView = new TextView(parent.getContext());
        // Width wraps the text; height is 30 dp converted to pixels.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ServiceLocator.getDisplayInfo().dpToPx(30.0F));
        returnView.setLayoutParams(layoutParams);
        return new TagViewHolder(returnView);
    }

    public void bindHolder(TagViewHolder holder, int index) {
        // All styling is reapplied on each bind because holders are reused across positions.
        holder.label.setPadding(TagSelectView.horizontalPadding, 0, TagSelectView.horizontalPadding, 0);
        holder.label.setGravity(Gravity.CENTER_VERTICAL);
        holder.label.setBackgroundResource(R.drawable.bg_tag_select);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.label.getLayoutParams();
        lp.setMargins(TagSelectView.horizontalSpacing, 0, TagSelectView.horizontalSpacing, 0);
        holder.label.setText(tags.get(index));
        // The view's tag holds the tag index.
        holder.label.setTag(index);
        holder.label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        ColorStateList colorStateList = ContextCompat.getColorStateList(context, R.color.color_black60_pressed_ff6699);
        holder.label.setTextColor(colorStateList);
        // The index is fixed now; a rebind after the list changes installs a new listener with the
        // new index.
        holder.label.setOnClickListener(new TagClickListener(this, index));
        if (selectedIndex == index) {
            holder.label.setSelected(true);
        } else {
            holder.label.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    /**
     * Both the new and the old index are redrawn so only one tag stays selected; with the same
     * index the item is just redrawn twice.
     */
    public void setSelectedIndex(int pos) {
        int oldSelected = selectedIndex;
        selectedIndex = pos;
        notifyItemChanged(pos);
        notifyItemChanged(oldSelected);
    }


    public void setOnTagSelectListener(OnTagSelectListener l) {
        listener = l;
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public TagViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView;
        }
    }

    public interface OnTagSelectListener {
        void onTagSelected(int position);
    }
}

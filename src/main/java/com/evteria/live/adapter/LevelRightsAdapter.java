/*
 * Shows LevelRightsItem rows whose item layout is chosen once by the type passed to the
 * constructor. Types 0 and 2 use the horizontal layout; 1 and any other value use the vertical
 * one. onCreateViewHolder and onBindViewHolder only delegate to inflateViewHolder and bindItem.
 * setItems swaps in the caller's list and redraws, and until then the count is 0. In type 0 each
 * holder widens its item to at least a quarter of the screen width.
 */
package com.evteria.live.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.data.LevelRightsItem;
import com.evteria.live.main.R;

import java.util.List;

public class LevelRightsAdapter extends RecyclerView.Adapter {

    /**
     * Fixed at construction. It picks the layout, the width rule in the holder, and whether the
     * description text is appended.
     */
    private int layoutType;

    /**
     * Holds the caller's list reference as given, so changes the caller makes show up at the next
     * notify.
     */
    private List<LevelRightsItem> items;

    public LevelRightsAdapter(int type) {
        layoutType = type;
    }

    public LevelRightsViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {

        int layoutResId;
        switch (layoutType) {
            case 0:
                layoutResId = R.layout.show_my_level_rights_list_item_horizontal;
                break;
            case 1:
                layoutResId = R.layout.show_my_level_rights_list_item_vertical;
                break;
            case 2:
                layoutResId = R.layout.show_my_level_rights_list_item_horizontal;
                break;
            default:
                layoutResId = R.layout.show_my_level_rights_list_item_vertical;
                break;
        }

        return new LevelRightsViewHolder(
                LayoutInflater.from(ServiceLocator.getApplication()).inflate(
                        layoutResId,
                        viewGroup,
                        false
                )
        );
    }

    public void bindItem(LevelRightsViewHolder viewHolder, int i) {
        LevelRightsItem item = items.get(i);

        // Null entries in the list leave the holder as it is.
        if (item == null) {
            return;
        }

        if (!TextUtils.isEmpty(item.getIconUrl())) {
            viewHolder.image.setImageURI(Uri.parse(item.getIconUrl()));
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            viewHolder.titleText.setText(item.getTitle());
        }

        // The level line is written only when the description is non-empty. In type 1 the text
        // becomes the formatted level followed by ", " and the description; in other types it is
        // the formatted level alone.
        if (!TextUtils.isEmpty(item.getDescription())) {
            StringBuilder descriptionBuilder = new StringBuilder();
            descriptionBuilder.append(String.format(viewHolder.descriptionText.getContext().getString(R.string.level_rights_item_level_formatter), item.getLevel()));
            if(layoutType == 1){
                descriptionBuilder.append(", ");
                descriptionBuilder.append(item.getDescription());
            }
            viewHolder.descriptionText.setText(descriptionBuilder.toString());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((LevelRightsViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<LevelRightsItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    class LevelRightsViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView titleText;
        TextView descriptionText;

        public LevelRightsViewHolder(View itemView) {
            super(itemView);
            // horizontal items take at least a quarter of the screen width
            if (layoutType == 0) {
                ViewGroup.LayoutParams p = itemView.getLayoutParams();
                if (p != null) {
                    // For example, on a 1080-pixel-wide screen the minimum width is 270. Type 2
                    // uses the same horizontal layout but skips this check.
                    if (p.width < ServiceLocator.getDisplayInfo().getScreenWidth() / 4) {
                        p.width = ServiceLocator.getDisplayInfo().getScreenWidth() / 4;
                    }
                    itemView.setLayoutParams(p);
                }
            }
            image = (SimpleDraweeView) itemView.findViewById(R.id.show_my_level_rights_list_item_image);
            titleText = (TextView) itemView.findViewById(R.id.show_my_level_rights_list_item_title);
            descriptionText = (TextView) itemView.findViewById(R.id.show_my_level_rights_list_item_description);
        }
    }
}

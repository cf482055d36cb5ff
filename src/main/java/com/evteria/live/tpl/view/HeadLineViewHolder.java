/*
 * Fills up to six head views, found in a fixed order, from a ChannelListModel's links. It copies
 * the holder's report info into each view before binding it.
 */
package com.evteria.live.tpl.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.main.R;
import com.evteria.live.tpl.model.ChannelListModel;
import com.evteria.live.tpl.model.TplItem;
import com.evteria.live.tpl.model.TplLink;

import java.util.ArrayList;
import java.util.List;

public class HeadLineViewHolder extends BaseTplViewHolder {
    /**
     * Holds slots head_0 to head_5; the loops below assume exactly six entries.
     */
    private List<TplHeadView> headViews = new ArrayList<TplHeadView>(6);

    private HeadLineViewHolder(View view) {
        super(view);
        headViews.add((TplHeadView) view.findViewById(R.id.head_0));
        headViews.add((TplHeadView) view.findViewById(R.id.head_1));
        headViews.add((TplHeadView) view.findViewById(R.id.head_2));
        headViews.add((TplHeadView) view.findViewById(R.id.head_3));
        headViews.add((TplHeadView) view.findViewById(R.id.head_4));
        headViews.add((TplHeadView) view.findViewById(R.id.head_5));
    }

    public static HeadLineViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        View convertView = inflater.inflate(R.layout.tpl_head_line_layout, parent, false);
        return new HeadLineViewHolder(convertView);
    }

    @Override
    public void bindData(TplItem data, int index) {
        // The index is stored before any early return, so position updates even when the data is
        // skipped.
        position = index;
        if (data == null) {
            return;
        }

        // Other item types, or a null link list, leave the views as they were.
        if (data instanceof ChannelListModel) {
            ArrayList<TplLink> links = ((ChannelListModel) data).getItems();
            if (links == null) {
                return;
            }
            int i = 0;
            int size = links.size();
            // Links beyond the sixth are ignored. Each bound view gets a key of row and slot, so
            // row 2, slot 3 gives "2_3".
            while (i < size && i < 6) {
                headViews.get(i).setVisibility(View.VISIBLE);
                headViews.get(i).reportParams.page = statInfo.page;
                headViews.get(i).reportParams.module = statInfo.module;
                headViews.get(i).reportParams.section = statInfo.section;
                headViews.get(i).reportParams.category = statInfo.category;
                headViews.get(i).reportParams.channelParam = statInfo.channelParam;
                headViews.get(i).bindData(links.get(i), position + "_" + i);
                i++;
            }
            // Unused slots are set to GONE: with four links, slots 4 and 5 are hidden.
            while (i < 6) {
                headViews.get(i).setVisibility(View.GONE);
                i++;
            }
        }
    }
}

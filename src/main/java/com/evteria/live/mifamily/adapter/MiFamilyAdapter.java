/*
 * Supplies the rows of the list screen, mapping each view model class to one of four numeric view
 * types and inflating the matching holder. Binding passes the view model at a position to the
 * holder's bind. getSectionText gives the scroll listener the label for a position: "nearest" for
 * near entries, otherwise the entry's first letter. All lookups index the list set last by
 * setViewModels.
 */
package com.evteria.live.mifamily.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.GlobalData;
import com.evteria.live.main.R;
import com.evteria.live.michannel.adapter.BaseChannelAdapter;
import com.evteria.live.michannel.holder.GenericChannelViewHolder;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.SimpleTextViewModel;
import com.evteria.live.mifamily.holder.MiFamilyBannerViewHolder;
import com.evteria.live.mifamily.holder.MiFamilyCityViewHolder;
import com.evteria.live.mifamily.holder.MiFamilyInfoViewHolder;
import com.evteria.live.mifamily.holder.MiFamilySearchViewHolder;
import com.evteria.live.mifamily.viewmodel.MFBannerViewModel;
import com.evteria.live.mifamily.viewmodel.MFCityViewModel;
import com.evteria.live.mifamily.viewmodel.MFInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class MiFamilyAdapter extends BaseChannelAdapter {
    public static final String TAG = "a";

    private List<BaseViewModel> viewModels = new ArrayList<>();

    /**
     * Stores the caller's list reference as is, which may be null, and redraws the whole list.
     */
    public void setViewModels(List<BaseViewModel> viewModels) {
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        // Null is treated as empty, but the other lookups index the list directly, so they are
        // only reached when the count is above zero.
        return viewModels == null ? 0 : viewModels.size();
    }

    @Override
    public int getDataViewType(int position) {
        // Banner is 1, city is 2, SimpleTextViewModel is 4 (rendered as the search row), and every
        // other class falls through to 3, the info row.
        if (viewModels.get(position) instanceof MFBannerViewModel) {
            return 1;
        } else if (viewModels.get(position) instanceof MFCityViewModel) {
            return 2;
        } else if (viewModels.get(position) instanceof SimpleTextViewModel) {
            return 4;
        } else {
            return 3;
        }
    }

    @Override
    public GenericChannelViewHolder createDataHolder(ViewGroup parent, int viewType) {
        GenericChannelViewHolder holder = null;

        // Cases 1 to 4 cover every code getDataViewType returns; any other code would leave the
        // holder null.
        switch (viewType) {
            case 1:
                View bannerItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mifamily_banner_item, parent, false);
                holder = new MiFamilyBannerViewHolder(bannerItemView);
                break;
            case 2:
                View cityItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mifamily_city_item, parent, false);
                holder = new MiFamilyCityViewHolder(cityItemView);
                break;
            case 3:
                View infoItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mifamily_info_item, parent, false);
                holder = new MiFamilyInfoViewHolder(infoItemView);
                break;
            case 4:
                View searchItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mifamily_search_item, parent, false);
                holder = new MiFamilySearchViewHolder(searchItemView);
                break;
        }

        return holder;
    }

    @Override
    public void bindDataHolder(GenericChannelViewHolder holder, int position) {
        holder.bind(viewModels.get(position));
    }

    public String getSectionText(int position) {
        // No row (-1) or the loading row of an empty list has no section.
        if (position < 0 || position >= getDataCount()) {
            return null;
        }
        if (viewModels.get(position) instanceof MFInfoViewModel) {
            // The cast applies to what the entry's get() returns, not to the list entry itself.
            MFInfoViewModel infoViewModel = (MFInfoViewModel) viewModels.get(position).get();
            if (infoViewModel.isNear()) {
                return GlobalData.app().getString(R.string.nearest);
            } else {
                // Non-near entries are labelled by their first letter turned into text with
                // String.valueOf.
                return String.valueOf(infoViewModel.getFirstLetter());
            }
        }

        return null;
    }
}

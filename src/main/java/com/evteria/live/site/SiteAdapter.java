/*
 * Shows the combined site list with sticky headers. Position 0 is the location row, positions 1 to
 * hotCount − 1 form the hot block, and the remaining rows are grouped by each name's section
 * character. setSites copies the caller's list and redraws, setHotCount sets the hot boundary, and
 * row clicks go to the Listener. Header ids decide both the sticky headers and where row dividers
 * appear.
 */
package com.evteria.live.site;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.mi.live.data.user.CountryData;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SiteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Receives row clicks: onLocate for the location row while it still holds the "-1" placeholder
     * code, and onSiteClick for every other row.
     */
    public interface Listener {
        void onLocate();
        void onSiteClick(View v, CountryData cd);
    }

    private Listener listener;

    // 数据内容
    private List<CountryData> sites = new ArrayList<>();

    // 热门国家/地区的数量
    int hotCount = 0;
    // 布局加载器
    LayoutInflater inflater;

    public SiteAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setHotCount(int count) {
        this.hotCount = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The list is copied, so the caller can keep changing its own list without affecting what is
     * shown until the next call.
     */
    public void setSites(List<CountryData> newSites) {
        sites.clear();
        sites.addAll(newSites);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is a country row; type 0, used only at position 0, is the location row.
        if (viewType == 1) {
            return new CountryViewHolder(inflater.inflate(R.layout.country_item, parent, false));
        }
        return new GpsViewHolder(inflater.inflate(R.layout.gps_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            GpsViewHolder gpsHolder = (GpsViewHolder) holder;
            gpsHolder.text.setText(sites.get(position).countryName);
            gpsHolder.clickArea.setOnClickListener(v -> {
                // Once a country code has been resolved for the location row, it acts as a normal
                // site; otherwise tapping it asks for a new location.
                if (sites.get(position).countryCode.equals("-1")) {
                    listener.onLocate();
                } else {
                    listener.onSiteClick(v, sites.get(position));
                }
            });
        } else {
            CountryViewHolder countryHolder = (CountryViewHolder) holder;
            countryHolder.text.setText(sites.get(position).countryName);
            countryHolder.clickArea.setOnClickListener(v -> listener.onSiteClick(v, sites.get(position)));
            // A divider follows the last row and any row whose next row shares its header, so it
            // is hidden only at the end of a section. Example: header ids 1, 1, then 'A' show a
            // divider under the first hot row but not under the second.
            if (position >= getItemCount() - 1 || (getHeaderId(position) == getHeaderId(position + 1))) {
                // 最后一项，或者下一项仍属同一区块时显示分割线
                countryHolder.divider.setVisibility(View.VISIBLE);
            } else {
                countryHolder.divider.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Position 0 returns a negative id, which the sticky-header library treats as no header.
        // The hot block shares id 1, and other rows use the section character's code, so 'B' gives
        // 66.
        if (position == 0) {
            return -1;
        } else if (position < hotCount) {
            return 1;
        }
        return AppCommonUtils.getSectionChar(sites.get(position).countryName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new IndexViewHolder(inflater.inflate(R.layout.index_item, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Id 1 labels the hot block; any other id shows the row's section character.
        if (getHeaderId(position) == 1) {
            ((IndexViewHolder) holder).text.setText(R.string.hit_states);
        } else {
            ((IndexViewHolder) holder).text.setText(String.valueOf(AppCommonUtils.getSectionChar(sites.get(position).countryName)));
        }
    }

    @Override
    public int getItemCount() {
        if (sites != null) {
            return sites.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        RelativeLayout clickArea;
        View divider;

        public CountryViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.country);
            clickArea = (RelativeLayout) itemView.findViewById(R.id.country_click);
            divider = itemView.findViewById(R.id.line);
        }
    }


    public static class IndexViewHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public IndexViewHolder(View itemView) {

            super(itemView);
            text = (TextView) itemView.findViewById(R.id.index);
        }
    }

    static class GpsViewHolder extends RecyclerView.ViewHolder {

        TextView text;
        RelativeLayout clickArea;

        public GpsViewHolder(View itemView) {

            super(itemView);
            text = (TextView) itemView.findViewById(R.id.gps);
            clickArea = (RelativeLayout) itemView.findViewById(R.id.country_click);
        }

    }
}

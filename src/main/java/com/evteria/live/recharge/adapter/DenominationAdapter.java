/*
 * Shows recharge denominations in a RecyclerView and keeps one selected position. setDenominations
 * copies the list, clamps the selection and reports the chosen Diamond. Each view holder gets a
 * click listener that goes through DenominationSelectListener, which reads and writes this
 * adapter's package-private selectedPosition, denominations, listener and recyclerView fields. The
 * highlight is drawn with View.setSelected, both while binding and directly on clicked and
 * deselected views. Tapping the goods-id -1 entry posts a RechargeEvent instead of changing the
 * selection.
 */
package com.evteria.live.recharge.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.pay.model.Diamond;
import com.evteria.live.recharge.util.PriceScale;
import com.evteria.live.recharge.view.DenominationView;

import java.util.ArrayList;
import java.util.List;

/**
 * @module 充值显示面额的adapter
 */
public class DenominationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Diamond> denominations;
    DenominationView.OnDenominationChooseListener listener;
    /**
     * A value of -1 means nothing is chosen yet. setDenominations moves it to 0, and
     * DenominationSelectListener updates it on clicks.
     */
    int selectedPosition = -1;
    /**
     * Kept so DenominationSelectListener can find the previously selected child and clear its
     * highlight.
     */
    RecyclerView recyclerView;

    public DenominationAdapter(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setDenominations(List<Diamond> denominations) {
        // A null list is ignored and the current contents stay.
        if (denominations == null) {
            return;
        }
        // The adapter owns its own ArrayList, and entries are copied in, so later changes to the
        // caller's list are not seen.
        if (this.denominations == null) {
            this.denominations = new ArrayList<>();
        } else {
            this.denominations.clear();
        }
        this.denominations.addAll(denominations);
        // The selection is kept if it still fits, else it falls back to 0. For example, selection
        // 4 with a new 3-item list becomes 0, and the initial -1 also becomes 0.
        if (selectedPosition < 0 || selectedPosition >= this.denominations.size()) {
            selectedPosition = 0;
        }
        // An empty list still sets selectedPosition to 0, but no callback is made since there is
        // no item 0.
        if (listener != null && !this.denominations.isEmpty()) {
            listener.onDenominationChosen(this.denominations.get(selectedPosition));
        }
        notifyDataSetChanged();
    }

    public void setListener(DenominationView.OnDenominationChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DenominationViewHolder holder = new DenominationViewHolder(
                inflater.inflate(R.layout.denomination_item_layout, parent, false),
                new DenominationSelectListener(this)
        );
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || !(holder instanceof DenominationViewHolder)) {
            return;
        }
        DenominationViewHolder h = (DenominationViewHolder) holder;
        // The highlight comes from comparing with selectedPosition, so rebinding after
        // notifyDataSetChanged restores it on recycled views.
        h.bind(denominations.get(position), selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return denominations == null ? 0 : denominations.size();
    }

    /**
     * Internal click-to-select callback between a view holder and DenominationSelectListener,
     * separate from the public OnDenominationChooseListener.
     */
    public static interface OnDenominationSelectedListener {
        public void onItemSelected(int position);
    }

    public static class DenominationViewHolder extends RecyclerView.ViewHolder {

        /**
         * The last bound item. DenominationClickListener reads it to choose between selecting and
         * posting a RechargeEvent. It stays null until the first bind.
         */
        Diamond denomination;
        private TextView denominationView;

        private TextView tailView;

        private TextView otherDenominationView;

        private BaseImageView campaignIconView;
        private TextView campaignTextView;

        public DenominationViewHolder(View itemView, OnDenominationSelectedListener listener) {
            super(itemView);

            itemView.setOnClickListener(new DenominationClickListener(this, listener, itemView));
            denominationView = (TextView) itemView.findViewById(R.id.denomination_tv);
            tailView = (TextView) itemView.findViewById(R.id.tail_tv);
            otherDenominationView = (TextView) itemView.findViewById(R.id.other_denomination_tv);
            campaignIconView = (BaseImageView) itemView.findViewById(R.id.tv_campaign_icon);
            campaignTextView = (TextView) itemView.findViewById(R.id.tv_campaign_text);
            ServiceLocator.getIntentUtils().adjustView(itemView.findViewById(R.id.iv_bg), false);
        }

        public void bind(Diamond denomination, boolean selected) {
            // A null item leaves the previous content and denomination in place.
            if (denomination == null) {
                return;
            }
            this.denomination = denomination;
            itemView.setSelected(selected);
            // A goods id of -1 marks the "other amount" entry
            if (this.denomination.getGoodsId() == -1) {
                denominationView.setVisibility(View.GONE);
                tailView.setVisibility(View.GONE);
                campaignTextView.setVisibility(View.GONE);
                campaignIconView.setVisibility(View.GONE);
                otherDenominationView.setVisibility(View.VISIBLE);
            } else {
                // The gem count is scaled through PriceScale and shown as a whole number.
                denominationView.setText(String.valueOf((int) PriceScale.divideByScaleA(this.denomination.getGemCount())));
                denominationView.setVisibility(View.VISIBLE);
                tailView.setVisibility(View.VISIBLE);
                otherDenominationView.setVisibility(View.GONE);
                // Campaign text and icon show only when their strings are non-empty, and are
                // hidden otherwise so recycled views drop old campaign data.
                if (!TextUtils.isEmpty(this.denomination.getSubtitle())) {
                    campaignTextView.setVisibility(View.VISIBLE);
                    campaignTextView.setText(this.denomination.getSubtitle());
                } else {
                    campaignTextView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(this.denomination.getIconUrl())) {
                    campaignIconView.setVisibility(View.VISIBLE);
                    FrescoImageLoader.loadImage(campaignIconView, RequestFactory.fromUrl(this.denomination.getIconUrl()).build());
                    Logger.logWarnTagged("DenominationAdapter", "pic url " + this.denomination.getIconUrl());
                } else {
                    campaignIconView.setVisibility(View.GONE);
                }
            }
        }
    }
}

/*
 * Backs the follow-list RecyclerView. Each anchor gets a row with avatar, name, region, star
 * score, order count, one line of tags, a gender icon and a status badge, while a null or empty
 * list shows a single placeholder row. setDatas replaces the list and addDatas appends a page
 * without anchors already present. Each row's click handler is built with its holder and this
 * adapter.
 */
package com.evteria.live.videochat.channel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelImageLoader;
import com.evteria.live.michannel.holder.EmptyViewHolder;
import com.evteria.live.michannel.view.MultiLineTagLayout;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.videochat.model.LabelInfoModel;

import java.util.ArrayList;
import java.util.List;

public class OnlineAnchorAdapter extends RecyclerView.Adapter {
    private static final String TAG = "OnLineAnchorAdapter";

    /**
     * Null until data arrives. getAnchors returns this same list, so later appends are visible to
     * whoever took it.
     */
    private List<P2pLiveAnchorInfo> anchors;

    interface OnAnchorClickListener {
        void onAnchorClick(long uuid);
    }

    /**
     * Not handed to holders directly; the per-row click handler receives this adapter instead.
     */
    OnAnchorClickListener listener;

    public void setListener(OnAnchorClickListener l) {
        listener = l;
    }

    /**
     * Keeps the caller's list, so a later addDatas adds to that same list.
     */
    public void setDatas(List<P2pLiveAnchorInfo> datas) {
        Logger.logVerboseTagged(TAG, "setDatas  " + (datas != null ? datas.size() : "null"));
        this.anchors = datas;
        this.notifyDataSetChanged();
    }

    public void addDatas(List<P2pLiveAnchorInfo> datas) {
        Logger.logVerboseTagged(TAG, "addDatas  " + (datas != null ? datas.size() : "null"));
        if (this.anchors == null) {
            this.anchors = new ArrayList<>();
        }
        if (datas != null) {
            // Each incoming anchor is checked with contains, so equals decides what counts as a
            // duplicate. Anchors repeated inside one page are all kept, because the check runs
            // against the old list before addAll.
            RxUtils.fromList(datas).filter(data -> !anchors.contains(data)).toList().subscribe(validResult -> {
                anchors.addAll(validResult);
                OnlineAnchorAdapter.this.notifyDataSetChanged();
            });
        }
    }

    public List<P2pLiveAnchorInfo> getAnchors() {
        return this.anchors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 65535) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_view, viewGroup, false);
            return new EmptyViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videochat_online_anchor_item, viewGroup, false);
            return new AnchorViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Positions map straight to list indices, since no header row comes before the anchors.
        if (viewHolder instanceof AnchorViewHolder) {
            ((AnchorViewHolder) viewHolder).bind(anchors.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row, which getItemViewType turns into the
        // placeholder.
        return anchors != null && !anchors.isEmpty() ? anchors.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return anchors == null || anchors.isEmpty() ? 65535 : 1;
        } else {
            return 1;
        }
    }

    class AnchorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on each bind, so it always names the anchor that the recycled holder currently
         * shows.
         */
        P2pLiveAnchorInfo anchorInfo;

        private BaseImageView image;
        private TextView location;
        private TextView star;
        private TextView name;
        private ImageView gender;
        private TextView orderNum;
        private MultiLineTagLayout tagLayout;
        private TextView status;

        public AnchorViewHolder(View itemView) {
            super(itemView);
            image = (BaseImageView) itemView.findViewById(R.id.image);
            location = (TextView) itemView.findViewById(R.id.location_tv);
            star = (TextView) itemView.findViewById(R.id.star);
            name = (TextView) itemView.findViewById(R.id.name);
            name.getPaint().setFakeBoldText(true);
            gender = (ImageView) itemView.findViewById(R.id.gender);
            orderNum = (TextView) itemView.findViewById(R.id.order_num);
            tagLayout = (MultiLineTagLayout) itemView.findViewById(R.id.tag_layout);
            status = (TextView) itemView.findViewById(R.id.status_tv);
            // Tags may use the screen width minus 93.33 dp, and at most one line of them is shown.
            tagLayout.setTotalWidth(ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(93.33f));
            tagLayout.setMaxLine(1);
            // The handler is created once per holder, not on each bind, and is given the holder
            // and the adapter.
            itemView.setOnClickListener(new ItemClickListener(this, OnlineAnchorAdapter.this));
        }

        public void bind(P2pLiveAnchorInfo a) {
            anchorInfo = a;
            Logger.logWarnTagged(TAG, "bindView  " + a.getNickname() + " city: " + a.getRegion()
                    + " gender: " + a.getGender() + " tags: " + a.getTagSummary()
                    + " isFollowing: " + a.isFollowing());

            ChannelImageLoader.bindText(location, a.getRegion());
            AvatarLoader.loadAvatar(image, a.getUserId(), a.getAvatar(), true);
            name.setText(a.getNickname());
            // The score is stored in tenths, so 45 shows as 4.5 and 50 as 5.0.
            star.setText(String.format("%.1f", a.getStarScore() / 10.0)); // 1 decimal fraction
            // The order count is inserted as text into the order_num string resource.
            orderNum.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.order_num), String.valueOf(a.getOrderNum())));

            // Each label's leading '#' is cut in place, which edits the model objects, before the
            // tags are laid out; with no labels the tag row is hidden.
            if (a.getLabels() != null && !a.getLabels().isEmpty()) {
                for (LabelInfoModel tagInfoModel : a.getLabels()) {
                    if (tagInfoModel.getLabel().startsWith("#")) {
                        tagInfoModel.setLabel(tagInfoModel.getLabel().substring(1));
                    }
                }

                tagLayout.setTags(a.getLabels(), 1, "");
                tagLayout.setVisibility(View.VISIBLE);
            } else {
                tagLayout.setVisibility(View.GONE);
            }

            //gender
            if (a.getGender() == 1) {
                // Reached for gender code 1; code 2 gets the female icon below, and any other code
                // hides the icon.
                gender.setImageResource(R.drawable.milive_aboutchat_sunburn_icon_male);
                gender.setVisibility(View.VISIBLE);
            } else if (a.getGender() == 2) {
                gender.setImageResource(R.drawable.milive_aboutchat_sunburn_icon_female);
                gender.setVisibility(View.VISIBLE);
            } else {
                gender.setVisibility(View.GONE);
            }

            // Living takes precedence over online, so an anchor that is both shows the on_link
            // badge.
            if (a.isLiving()) {
                status.setVisibility(View.VISIBLE);
                status.setText(R.string.on_link);
                status.setBackgroundResource(R.drawable.video_chat_chatting_bg);
            } else if (a.isOnline()) {
                status.setVisibility(View.VISIBLE);
                status.setText(R.string.on_line);
                status.setBackgroundResource(R.drawable.video_chat_waiting_bg);
            } else {
                status.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Shows a horizontal strip of online anchors as circular avatars, with a count header, inside one
 * row of a larger RecyclerView. The outer holder owns the anchor list, the total count and the
 * click listener. Its inner adapter and item holders read those fields directly, so setAnchors
 * changes what every circle shows. Clicks on the count text and on each circle go to the shared
 * listener, and have no effect until setListener supplies one.
 */
package com.evteria.live.videochat.channel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelImageLoader;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;

public class OnlineAnchorsHolder extends RecyclerView.ViewHolder {
    private RecyclerView recyclerView;
    private TextView numText;
    /**
     * Shared with CircleAdapter and OnlineAnchorHolder; null until setAnchors receives a non-null
     * list.
     */
    private List<P2pLiveAnchorInfo> anchors;
    private int totalCount;
    /**
     * Read at click time by both click listeners; while it is null, clicks are ignored.
     */
    ChannelVideoChatAdapter.ChannelClickListener listener;

    private CircleAdapter adapter;

    public void setListener(ChannelVideoChatAdapter.ChannelClickListener listener) {
        this.listener = listener;
    }

    public OnlineAnchorsHolder(View itemView) {
        super(itemView);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        numText = (TextView) itemView.findViewById(R.id.num_tv);
        numText.setOnClickListener(new OnlineCountClickListener(OnlineAnchorsHolder.this));
        // A horizontal orientation turns the nested list into a single scrolling row.
        LinearLayoutManager linearLayoutManager = new SpecialLinearLayoutManager(itemView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CircleAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void setAnchors(List<P2pLiveAnchorInfo> anchors, int totalCount){
        // A null list keeps the previous anchors, count and header text.
        if(anchors == null){
            return;
        }
        this.anchors = anchors;
        this.totalCount = totalCount;
        // The total is passed apart from the list, so the header can report more anchors than the
        // strip holds.
        numText.setText(String.format(ServiceLocator.getApplication().getResources().getString(R.string.online_anchor_num), this.totalCount));
        // The whole strip is redrawn because the list object itself may have been replaced.
        adapter.notifyDataSetChanged();
    }

    class CircleAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int position) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_chat_channel_single_circle, parent, false);
            return  new OnlineAnchorHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Runs only for positions below getItemCount, which is 0 while anchors is null, so the
            // list is non-null here.
            final P2pLiveAnchorInfo anchor = anchors.get(position);
            if(holder instanceof OnlineAnchorHolder){
                ((OnlineAnchorHolder) holder).bind(anchor, position);
            }
        }

        @Override
        public int getItemCount() {
            return anchors != null ? anchors.size() : 0;
        }
    }

    class OnlineAnchorHolder extends RecyclerView.ViewHolder {

        private BaseImageView photo;
        private ImageView circle ;
        private ImageView icon ;
        private TextView nameText;
        /**
         * The anchor bound last; OnlineAnchorClickListener reads it to report a user id.
         */
        P2pLiveAnchorInfo anchor ;

        public OnlineAnchorHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            photo = (BaseImageView) itemView.findViewById(R.id.image);
            nameText = (TextView) itemView.findViewById(R.id.name);
            circle = (ImageView) itemView.findViewById(R.id.circle);
            // Each circle's listener is tied to this item holder and the outer holder, so a click
            // reports whichever anchor is currently bound.
            itemView.setOnClickListener(new OnlineAnchorClickListener(this, OnlineAnchorsHolder.this));
        }

        public void bind(P2pLiveAnchorInfo anchorInfo , int position){
            // A null anchor returns early, so the margins, anchor and views from an earlier bind
            // stay in place.
            if (anchorInfo == null) {
                return;
            }
            Logger.logWarnTagged("OneLineCirclesHolder", " bindAnchor " + anchorInfo.getNickname() + " isFollowing : " + anchorInfo.isFollowing());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.itemView.getLayoutParams();
            // Margins are set on every bind because holders are recycled. The first circle gets a
            // 6dp left margin, the last a 6dp right margin, and the rest none. With three anchors,
            // position 0 gets left 6dp, position 2 right 6dp and position 1 zero; with one anchor
            // only the first branch runs.
            if (position == 0) {
                layoutParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(6.0F);
                layoutParams.rightMargin = 0;
            }else if(anchors != null && position  == anchors.size() - 1){
                layoutParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(6.0F);
                layoutParams.leftMargin = 0;
            } else {
                layoutParams.rightMargin = 0;
                layoutParams.leftMargin = 0;
            }
            anchor = anchorInfo;
            AvatarLoader.loadAvatar(photo, anchor.getUserId(), anchor.getAvatar(), true);
            ChannelImageLoader.bindText(nameText, anchor.getNickname());
            // The follow icon is set in both directions so a recycled circle never keeps the
            // previous anchor's icon.
            if (anchor.isFollowing()) {
                icon.setVisibility(View.VISIBLE);
            }else {
                icon.setVisibility(View.GONE);
            }
        }
    }
}

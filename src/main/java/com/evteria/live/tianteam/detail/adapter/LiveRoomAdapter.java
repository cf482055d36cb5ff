/*
 * Binds LiveRoom items for a multitype RecyclerView list, each cell showing the anchor's avatar,
 * nickname, current member count and a live badge. Cells get a fixed width, computed once from the
 * screen width so that four and a half fit across it. On bind, the room is stored as the root
 * view's tag. The click handler reads that tag back and reports the room to the listener passed to
 * the constructor.
 */
package com.evteria.live.tianteam.detail.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.detail.bean.LiveRoom;
import com.evteria.live.utils.AvatarLoader;

public class LiveRoomAdapter extends me.drakeet.multitype.ItemViewBinder {
    private OnRoomClickListener listener;
    private int itemWidth;

    public interface OnRoomClickListener {
        void onRoomClick(LiveRoom room);
    }

    public LiveRoomAdapter(OnRoomClickListener listener) {
        this.listener = listener;
        // fit 4.5 items into the width left beside the fixed margins
        int width = ServiceLocator.getDisplayInfo().getScreenWidth() - 80 - 52 - 240;
        itemWidth = (int) (width / 4.5);
    }

    @NonNull
    protected RoomViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without a parent, so the root carries no layout params until bindViewHolder
        // sets them.
        View itemView = inflater.inflate(R.layout.layout_tian_team_detail_liveroom_item, null);
        return new RoomViewHolder(itemView);
    }

    protected void bindViewHolder(@NonNull RoomViewHolder viewHolder, @NonNull LiveRoom data) {
        bindRoomData(data, viewHolder);
        // -2 is WRAP_CONTENT. Existing params are changed in place, which requires them to be
        // RecyclerView.LayoutParams.
        if (viewHolder.rootView.getLayoutParams() == null) {
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemWidth, -2);
            viewHolder.rootView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) (viewHolder.rootView.getLayoutParams());
            params.width = itemWidth;
            params.height = -2;
        }
    }

    private void bindRoomData(LiveRoom room, RoomViewHolder holder) {
        AvatarLoader.loadAvatar(holder.avatarView, room.zuid, room.anchorAvatar, true);
        holder.nameView.setText(room.anchorNickname);
        holder.descView.setText(String.format("在场%d人", room.currentMemberCnt));
        holder.liveIcon.setVisibility(View.VISIBLE);
        Glide.with(holder.liveIcon.getContext()).load(R.drawable.icon_tian_team_live).into(holder.liveIcon);
        // onItemClick reads this tag, so it has to be set on every bind to stay correct as views
        // are recycled.
        holder.rootView.setTag(room);
    }

    public void onItemClick(View view) {
        LiveRoom room = (LiveRoom) view.getTag();
        // A view clicked before any bind has no tag and is ignored.
        if (room == null) {
            return;
        }
        listener.onRoomClick(room);
    }

    class RoomViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView avatarView;
        public ImageView liveIcon;
        public TextView nameView;
        public TextView descView;

        public RoomViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
            liveIcon = (ImageView) itemView.findViewById(R.id.iv_live);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
            // The listener is set once per holder. The item it reports comes from the tag, not
            // from the holder's position.
            rootView.setOnClickListener(LiveRoomAdapter.this::onItemClick);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items registered for this binder must be LiveRoom, or this cast fails.
        bindViewHolder((RoomViewHolder) holder, (LiveRoom) item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }
}

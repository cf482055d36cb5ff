/*
 * Lists recommended live rooms, each with a cover or avatar, a nickname and a follow button,
 * followed by one trailing more entry. Room rows occupy positions below rooms.size(), and the more
 * entry sits at rooms.size(). Follow results from FollowObserver land in followedMap, which bind
 * reads so that recycled rows keep the followed look. A room tap goes through openRoom, which
 * hands WatchActivity the tapped room plus every listed room.
 */
package com.evteria.live.feeds.adapter;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.data.LiveShow;
import com.evteria.live.main.R;
import com.evteria.live.proto.RoomRecommend.RecommendRoom;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.WatchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description : 推荐直播列表adapter
 */
public class RecommendRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor and setRooms copy contents into this list rather than keeping the caller's
     * list.
     */
    List<RecommendRoom> rooms = new ArrayList<RecommendRoom>();
    /**
     * Maps zuid to a followed flag. Entries are only ever set to true, by FollowObserver after a
     * successful follow, and they survive setRooms.
     */
    Map<Long, Boolean> followedMap = new ArrayMap<>();

    protected Activity activity;

    public RecommendRoomAdapter(Activity act, List<RecommendRoom> rooms) {
        this.activity = act;
        this.rooms.clear();
        this.rooms.addAll(rooms);
    }

    /**
     * Type 0 is a room row; type 1 is the more entry at position rooms.size().
     */
    @Override
    public int getItemViewType(int position) {
        return position < rooms.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) { // room item
            // Rows are inflated from the application context, not from the parent's.
            View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_empty_recom_item_layout, parent, false);
            return new RoomViewHolder(itemView);
        } else if (viewType == 1) { // more entry
            View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.feeds_empty_more_item_layout, parent, false);
            return new MoreViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < rooms.size()) {
            ((RoomViewHolder) holder).bind(rooms.get(position), position);
        } else {
            // The more entry needs no binding, because its click listener was set once in its
            // constructor.
            MoreViewHolder moreHolder = (MoreViewHolder) holder;
        }
    }

    /**
     * Always one more than the room count, so 3 rooms give 4 items, the last being the more entry.
     */
    @Override
    public int getItemCount() {
        return rooms.size() + 1;
    }

    public void setRooms(List<RecommendRoom> data) {
        rooms.clear();
        rooms.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Builds a LiveShow for the tapped room and a matching list for all rooms in adapter order,
     * copying the live id, zuid, stream URL and nickname into each.
     */
    public void openRoom(Activity activity, RecommendRoom room) {
        LiveShow show = new LiveShow();
        show.setLiveId(room.getLiveId());
        show.setUid(room.getZuid());
        show.setUrl(room.getDownStreamUrl());
        show.setNickname(room.getNickname());

        List<LiveShow> roomList = new ArrayList<>();
        for (RecommendRoom r : rooms) {
            LiveShow show0 = new LiveShow();
            show0.setLiveId(r.getLiveId());
            show0.setUid(r.getZuid());
            show0.setUrl(r.getDownStreamUrl());
            show0.setNickname(r.getNickname());

            roomList.add(show0);
        }

        WatchActivity.openActivity(activity, show, roomList);
    }

    public class RoomViewHolder extends RecyclerView.ViewHolder {

        // owning adapter, used by the click listeners
        final RecommendRoomAdapter adapter = RecommendRoomAdapter.this;

        // 房间头像
        SimpleDraweeView avatarView;

        // 用户名
        TextView nameText;

        // 关注按钮
        TextView followButton;

        public RoomViewHolder(View rootView) {
            super(rootView);

            avatarView = (SimpleDraweeView) rootView.findViewById(R.id.feeds_empty_recom_item_imgAvatar);
            nameText = (TextView) rootView.findViewById(R.id.feeds_empty_recom_item_txtName);
            followButton = (TextView) rootView.findViewById(R.id.feeds_empty_recom_item_btnFollow);
        }

        /**
         * A new RoomClickListener is set on every bind, so a recycled row opens the room it now
         * shows.
         */
        public void bind(RecommendRoom data, int position) {
            nameText.setText(data.getNickname());

            // An empty cover URL switches to the zuid's avatar image; the cover itself is loaded
            // at 460 by 460.
            if (!data.getLiveCover().getCoverUrl().equals("")) {
                AvatarLoader.loadImageWithSize(avatarView, data.getLiveCover().getCoverUrl(), 6, 460, 460);
            } else {
                AvatarLoader.loadAvatarWithSize(avatarView, data.getZuid(), data.getAvatar(), 6, 0, 0.0F);
            }

            avatarView.setOnClickListener(new RoomClickListener(this, data));

            // A missing map entry counts as not followed. A followed room gets a disabled button
            // with grey already-followed text.
            if (followedMap.get(data.getZuid()) != null && followedMap.get(data.getZuid())) {
                followButton.setEnabled(false);
                followButton.setText(activity.getResources().getString(R.string.already_followed));
                followButton.setTextColor(activity.getResources().getColor(R.color.color_black_tran_60));
            } else {
                followButton.setEnabled(true);
                followButton.setText(activity.getResources().getString(R.string.follow));
                followButton.setTextColor(activity.getResources().getColor(R.color.color_ff6699));
                // Only unfollowed rows get a follow listener; followed rows rely on the disabled
                // state.
                followButton.setOnClickListener(new FollowClickListener(this, data));
            }
        }
    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {

        // owning adapter, used by the click listener
        final RecommendRoomAdapter adapter = RecommendRoomAdapter.this;

        ImageView moreIcon;

        /**
         * The more entry holds nothing per item, so its click listener is attached once, at
         * creation.
         */
        public MoreViewHolder(View view) {
            super(view);

            this.moreIcon = (ImageView) view.findViewById(R.id.feeds_empty_more_item_imgMore);
            moreIcon.setOnClickListener(new MoreClickListener(this, RecommendRoomAdapter.this));
        }

    }
}

/*
 * Binds team seat entries into fixed-width cells for a multitype RecyclerView list.
 * onCreateViewHolder inflates a cell and sets its width to the value computed in the constructor,
 * and onBindViewHolder fills it through bindSeat. A seat with gid 0 shows a placeholder; any other
 * seat shows its team icon, name and present-member count. Styling depends on the holder's list
 * position: the first three positions get a rank badge and their own background circle, and later
 * ones share one circle. Tapping a filled seat opens the team detail route with its gid.
 */
package com.evteria.live.tianteam.roomteam.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.utils.ServiceLocator;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.main.R;
import com.evteria.live.tianteam.roomteam.bean.SeatDetailInfo;
import com.xiaomi.views.imageview.NetCircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class SeatItemAdapter extends ItemViewBinder<SeatDetailInfo, SeatItemAdapter.SeatViewHolder> {

    /**
     * Kept so a tapped cell can navigate from the context the adapter was built with.
     */
    private Context context;
    private int itemWidth;
    /**
     * Static, so every adapter instance shares it; zero means it has not been read yet, and the
     * first constructor call fills it from resources.
     */
    private static int avatarPadding;

    @Override
    protected void onBindViewHolder(@NonNull SeatViewHolder holder, @NonNull SeatDetailInfo item) {
        bindSeat(holder, item);
    }

    @NonNull
    @Override
    protected SeatItemAdapter.SeatViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return createSeatViewHolder(layoutInflater, parent);
    }

    public SeatItemAdapter(Context context) {
        this.context = context;
        // five seats share the width of the screen
        itemWidth = ServiceLocator.getDisplayInfo().getScreenWidth() / 5;
        if (avatarPadding == 0) {
            avatarPadding = context.getResources().getDimensionPixelOffset(R.dimen.view_dimen_20);
        }
    }

    @NonNull
    protected SeatViewHolder createSeatViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The passed inflater is not used; the view is inflated from the parent's context with
        // attachToRoot false, which gives it the parent's layout params so they can be resized
        // below.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_seat_item, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Overrides the inflated width, so every cell is itemWidth wide whatever the layout file
        // sets.
        layoutParams.width = itemWidth;
        return new SeatViewHolder(view);
    }

    protected void bindSeat(@NonNull SeatViewHolder holder, @NonNull SeatDetailInfo seatInfo) {
        // Position within the whole list, used below to pick the rank badge and background.
        int position = getPosition(holder);
        // The empty branch resets the count, badge, padding and background, so a recycled holder
        // that last showed a filled seat does not keep them.
        if (seatInfo.isEmptySeatInfo()) {
            holder.avatar.setImageResource(R.drawable.ic_empty_seat);
            holder.memberCount.setVisibility(View.GONE);
            holder.name.setText(R.string.no_user_in_team);
            holder.rankIcon.setVisibility(View.GONE);
            holder.avatar.setPadding(6, 6, 6, 6);
            holder.avatar.setBackground(null);
        } else {
            holder.memberCount.setVisibility(View.VISIBLE);
            holder.avatar.loadImageByUrl(seatInfo.icon, LiveApplication.getInstance().getApplicationContext());
            holder.name.setText(seatInfo.name);
            holder.root.setTag(seatInfo);
            // Formats memberInRoomCnt into the count label with a fixed format string.
            holder.memberCount.setText(String.format("在场%d人", seatInfo.memberInRoomCnt));
            holder.avatar.setPadding(avatarPadding, avatarPadding, avatarPadding, avatarPadding);
            // Positions 0, 1 and 2 get a ranked badge and color; position 4, for example, falls to
            // default, which hides the badge and uses the red circle.
            switch (position) {
                case 0:
                    holder.rankIcon.setImageResource(R.drawable.ic_team_1);
                    holder.rankIcon.setVisibility(View.VISIBLE);
                    holder.avatar.setBackgroundResource(R.drawable.yellow_gradient_circle);
                    break;
                case 1:
                    holder.rankIcon.setImageResource(R.drawable.ic_team_2);
                    holder.rankIcon.setVisibility(View.VISIBLE);
                    holder.avatar.setBackgroundResource(R.drawable.blue_gradient_circle);
                    break;
                case 2:
                    holder.rankIcon.setImageResource(R.drawable.ic_team_3);
                    holder.rankIcon.setVisibility(View.VISIBLE);
                    holder.avatar.setBackgroundResource(R.drawable.orange_gradient_circle);
                    break;
                default:
                    holder.rankIcon.setVisibility(View.GONE);
                    holder.avatar.setBackgroundResource(R.drawable.red_gradient_circle);
                    break;
            }
        }
        // A new listener is set on each bind so it captures this item; the empty check runs at tap
        // time, so taps on a placeholder seat do nothing.
        holder.root.setOnClickListener(v -> {
            if (seatInfo.isEmptySeatInfo()) {
                return;
            }
            ARouter.getInstance().build("/tiantuan/tiantuandetail")
                    .withLong("gid", seatInfo.gid)
                    .navigation(context);
        });
    }

    /**
     * Looks up the cell's child views once per inflated cell so binding needs no lookups; the
     * avatar shows its placeholder until the URL image loads.
     */
    class SeatViewHolder extends RecyclerView.ViewHolder {
        public View root;
        private NetCircleImageView avatar;
        private TextView name;
        private TextView memberCount;
        private ImageView rankIcon;

        public SeatViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            avatar = itemView.findViewById(R.id.team_avatar);
            name = itemView.findViewById(R.id.team_name);
            memberCount = itemView.findViewById(R.id.in_team_num);
            rankIcon = itemView.findViewById(R.id.rank_iv);
            avatar.setPlaceholder(R.drawable.avatar_default_a);
        }
    }
}

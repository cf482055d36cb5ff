/*
 * Lists users for a channel's live history. setUsers copies the given data into the adapter's own
 * list, and each row is inflated from one layout into a UserViewHolder. bind fills in the avatar,
 * nickname, time since the last live ended and a gender icon. Tapping a row opens that item's
 * scheme URI through SchemeRouter in the top activity.
 */
package com.evteria.live.michannel.adapter2;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelUserViewModel;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.BaseUserViewHolder> {
    public static final String TAG = "c";

    /**
     * Owned by the adapter and filled only by setUsers, so later changes to the caller's list do
     * not show until setUsers runs again.
     */
    private List<ChannelUserViewModel.UserItemData> users = new ArrayList<>();

    @Override
    public void onBindViewHolder(BaseUserViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    @Override
    public BaseUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Clears and then copies, replacing every row; passing null makes ArrayList.addAll throw after
     * the list has already been cleared.
     */
    public void setUsers(List<ChannelUserViewModel.UserItemData> users) {
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    /**
     * Every row uses the same layout and UserViewHolder; viewType is not consulted.
     */
    public BaseUserViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.michannel_live_history_item, parent, false);
        BaseUserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    public void bindItemHolder(BaseUserViewHolder holder, int position) {
        holder.bind(users.get(position));
    }

    /**
     * Base type the adapter is declared against, leaving bind to subclasses; as a non-static inner
     * class, each holder keeps a reference to the adapter.
     */
    abstract class BaseUserViewHolder extends RecyclerView.ViewHolder {
        public BaseUserViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(ChannelUserViewModel.UserItemData data);
    }

    class UserViewHolder extends BaseUserViewHolder {
        private SimpleDraweeView avatarView;
        private TextView nicknameView;
        private TextView lastLiveView;
        private ImageView genderView;

        /**
         * Looks up the row's views once, so bind can reuse them each time the holder is rebound.
         */
        public UserViewHolder(View itemView) {
            super(itemView);

            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.avatar_iv);
            nicknameView = (TextView) itemView.findViewById(R.id.nickname_tv);
            lastLiveView = (TextView) itemView.findViewById(R.id.tv_last_live_time);
            genderView = (ImageView) itemView.findViewById(R.id.gender_iv);
        }

        @Override
        public void bind(ChannelUserViewModel.UserItemData data) {
            AvatarLoader.loadAvatar(avatarView
                    , data.getUser().getUid()
                    , data.getUser().getAvatar()
                    , 2
                    , true
                    , false);
            nicknameView.setText(data.getUser().getNickname());
            // Formats the time elapsed from the last live end until now into the live_history_end
            // string.
            lastLiveView.setText(ServiceLocator.getApplication().getString(R.string.live_history_end,
                    TimeUtils.formatElapsedTime(data.getLastEndLiveTime(), System.currentTimeMillis())));

            //设置性别
            switch (data.getUser().getGender()) {
                // Gender 1 shows the male icon, 2 the female icon, and any other value hides the
                // icon; visibility is set on every path because the holder may be recycled.
                case 1:
                    genderView.setVisibility(View.VISIBLE);
                    genderView.setImageResource(R.drawable.all_man);
                    break;
                case 2:
                    genderView.setVisibility(View.VISIBLE);
                    genderView.setImageResource(R.drawable.all_women);
                    break;
                default:
                    genderView.setVisibility(View.GONE);
                    break;
            }

            // Replaced on each bind, so a tap routes the data this row currently shows.
            itemView.setOnClickListener(view -> {
                // Rapid repeated taps are dropped before any routing happens.
                if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                    return;
                }

                // Routing needs a BaseAppActivity; if the top activity is null or of another type,
                // the tap does nothing.
                Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                if (activity instanceof BaseAppActivity) {
                    SchemeRouter.handleUri(Uri.parse(data.getSchemeUri()), null, (BaseAppActivity) activity, false, null);
                }
            });
        }
    }
}

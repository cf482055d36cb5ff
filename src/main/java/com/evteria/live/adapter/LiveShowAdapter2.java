/*
 * Lists live shows in a RecyclerView, or a single placeholder row with an empty hint when there
 * are none. getItemViewType returns 101 for that placeholder and 100 otherwise, and
 * onCreateViewHolder and onBindViewHolder branch on it. Each show row gets a square cover sized to
 * the screen's shorter side, an avatar, a name, a viewer count, a location, a badge, an optional
 * linked title and a live or replay tag. A section header appears on the first row and on any row
 * whose live type differs from the row before, so the headers group correctly only if shows arrive
 * sorted by type. Row taps go to the LiveShowClickListener.
 */
package com.evteria.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.activity.TopicLiveShowActivity;
import com.evteria.live.data.LiveShow;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveShowAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "cj";
    /**
     * Never null. setShows copies the elements into this list instead of keeping the caller's
     * list.
     */
    private List<LiveShow> shows = new ArrayList<LiveShow>();

    public void setShows(List<LiveShow> shows) {
        // Null or empty input leaves the current shows in place, so once filled, the placeholder
        // cannot return through this method.
        if (shows == null || shows.isEmpty()) {
            return;
        }
        this.shows.clear();
        this.shows.addAll(shows);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 100 and 101 come from getItemViewType. Any other type also gets a show row.
        switch (i) {
            case 100:
                View itemView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.live_show_item, viewGroup, false);
                return new LiveShowItemHolder(itemView);
            case 101:
                View itemView1 = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.user_list_loading_and_empty_cover, viewGroup, false);
                return new EmptyViewHolder(itemView1);
            default:
                View itemView2 = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.live_show_item, viewGroup, false);
                return new LiveShowItemHolder(itemView2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder class rather than the view type. Both come from the same
        // emptiness check.
        if (viewHolder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) viewHolder).emptyText.setText(ServiceLocator.getApplication().getString(R.string.topic_empty_hint));
        } else if (viewHolder instanceof LiveShowItemHolder) {
            final LiveShowItemHolder holder = (LiveShowItemHolder) viewHolder;
            // The cover is square at the screen's shorter side, for example 1080 by 1080 on a 1080
            // by 1920 screen. New params are made only when the view has none.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.largeAvatar.getLayoutParams();
            if (lp == null) {
                lp = new RelativeLayout.LayoutParams(ServiceLocator.getDisplayInfo().getScreenMinSide(), ServiceLocator.getDisplayInfo().getScreenMinSide());
            } else {
                lp.width = ServiceLocator.getDisplayInfo().getScreenMinSide();
                lp.height = ServiceLocator.getDisplayInfo().getScreenMinSide();
            }
            // Hiding the top border on the first row keeps the list from opening with a divider.
            // The header logic below may hide it on other rows too.
            if (position == 0) {
                holder.topBorder.setVisibility(View.GONE);
            } else {
                holder.topBorder.setVisibility(View.VISIBLE);
            }
            holder.largeAvatar.setLayoutParams(lp);
            final LiveShow show = shows.get(position);
            AvatarLoader.loadAvatar(holder.avatar, show.getUid(), show.getAvatar(), false);
            AvatarLoader.loadAvatarWithSize(holder.largeAvatar, show.getUid(), show.getAvatar(), 3, false, false);
            // largeAvatar shows the cover image at the 480 URL when a cover URL exists, and
            // otherwise the user's avatar.
            if (!TextUtils.isEmpty(show.getCoverUrl())) {
                AvatarLoader.loadImage(holder.largeAvatar, show.getCoverUrlOf480(), false);
            } else {
                AvatarLoader.loadAvatarWithSize(holder.largeAvatar, show.getUid(), show.getAvatar(), 3, false, false);
            }
            String name = show.getNickname();
            // Falls back to the uid as text, so uid 12345 displays as "12345".
            if (TextUtils.isEmpty(show.getNickname())) {
                name = String.valueOf(show.getUid());
            }
            holder.nameText.setText(name);
            holder.viewersText.setText(ServiceLocator.getApplication().getResources().getString(R.string.seeing, show.getViewerCnt()));
            if (!TextUtils.isEmpty(show.getLocation())) {
                holder.locationText.setText(show.getLocation());
            } else {
                holder.locationText.setText(R.string.live_location_unknown);
            }
            // Certified users get a cert-type badge 14.4dp tall, and everyone else gets a level
            // badge 12dp tall. The height is written into the existing layout params.
            if (show.getCertType() > 0) {
                holder.badgeIcon.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(14.4f);
                holder.badgeIcon.setImageDrawable(UserLevelUtils.getCertTypeBadge(show.getCertType()));
            } else {
                holder.badgeIcon.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(12f);
                holder.badgeIcon.setImageDrawable(UserLevelUtils.getLevelBadge(show.getLevel()));
            }
            if (!TextUtils.isEmpty(show.getLiveTitle())) {
                holder.titleText.setVisibility(View.VISIBLE);
                // The title is formatted with this activity's simple class name.
                // LinkMovementMethod makes any link spans in the result respond to taps.
                holder.titleText.setText(UserLevelUtils.formatLiveTitle(TopicLiveShowActivity.class.getSimpleName(), show.getLiveTitle()));
                holder.titleText.setMovementMethod(new LinkMovementMethod());
            } else {
                holder.titleText.setVisibility(View.GONE);
            }
            // Type 2 is shown as a replay, and its viewer text is replaced with a plural string
            // keyed on the count. Type 0 hides the replay icon and shows the live tag.
            if (show.getLiveType() == 2) {
                holder.viewersText.setText(ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.live_end_viewer_cnt, show.getViewerCnt(), show.getViewerCnt()));
                holder.liveTag.setBackgroundResource(R.drawable.image_replay);
                holder.liveTag.setText(R.string.live_played);
                holder.liveTag.setBackgroundResource(R.drawable.image_replay);
            } else if (show.getLiveType() == 0) {
                holder.replayIcon.setVisibility(View.GONE);
                holder.liveTag.setBackgroundResource(R.drawable.hot_live_icon_bg);
                holder.liveTag.setText(R.string.live);
                holder.liveTag.setBackgroundResource(R.drawable.hot_live_icon_bg);
            }

            // For example, with types [0, 0, 2], row 0 shows the live header, row 1 matches its
            // predecessor so the header is hidden, and row 2 differs so it shows the replay header
            // and hides its top border. A type other than 0 or 2 never gets a header.
            if (position == 0) {
                if (show.getLiveType() == 0) {
                    holder.tagText.setVisibility(View.VISIBLE);
                    holder.topBorder.setVisibility(View.GONE);
                    holder.tagText.setText(ServiceLocator.getApplication().getString(R.string.live_show_title2));
                } else if (show.getLiveType() == 2) {
                    holder.tagText.setVisibility(View.VISIBLE);
                    holder.topBorder.setVisibility(View.GONE);
                    holder.tagText.setText(ServiceLocator.getApplication().getString(R.string.back_show_title));
                } else {
                    holder.tagText.setVisibility(View.GONE);
                }
            } else if (position > 0) {
                if (shows.get(position - 1).getLiveType() != show.getLiveType()) {
                    if (show.getLiveType() == 0) {
                        holder.tagText.setVisibility(View.VISIBLE);
                        holder.topBorder.setVisibility(View.GONE);
                        holder.tagText.setText(ServiceLocator.getApplication().getString(R.string.live_show_title2));
                    } else if (show.getLiveType() == 2) {
                        holder.tagText.setVisibility(View.VISIBLE);
                        holder.topBorder.setVisibility(View.GONE);
                        holder.tagText.setText(ServiceLocator.getApplication().getString(R.string.back_show_title));
                    } else {
                        holder.tagText.setVisibility(View.GONE);
                    }
                } else {
                    holder.tagText.setVisibility(View.GONE);
                }
            }
            // An empty click listener makes the header consume its own taps, so tapping it does
            // not trigger the row click below.
            holder.tagText.setOnClickListener((v) -> {});

            holder.itemView.setOnClickListener((v) -> {
                // The listener is read at click time, so calling setListener after binding still
                // takes effect. The show is the one captured at bind.
                if (listener != null) {
                    listener.onShowClick(show);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reports one row when empty so the placeholder can be shown.
        return shows.isEmpty() ? 1 : shows.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (shows.isEmpty()) {
            return 101;
        }
        return 100;
    }

    /**
     * Set up once in the constructor: the loading view is hidden and the empty text is shown 200dp
     * below the top. onBindViewHolder only fills in the text.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        View loadingView;
        TextView emptyText;

        EmptyViewHolder(View itemView) {
            super(itemView);
            loadingView = itemView.findViewById(R.id.loading);
            emptyText = (TextView) itemView.findViewById(R.id.empty);
            loadingView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, ServiceLocator.getDisplayInfo().dpToPx(200.0f), 0, 0);
            emptyText.setLayoutParams(params);
        }
    }

    class LiveShowItemHolder extends RecyclerView.ViewHolder {
        BaseImageView avatar;
        TextView nameText;
        TextView viewersText;
        TextView locationText;
        BaseImageView largeAvatar;
        ImageView badgeIcon;
        ImageView replayIcon;
        TextView liveTag;
        TextView titleText;
        View topBorder;
        TextView tagText;

        LiveShowItemHolder(View itemView) {
            super(itemView);
            avatar = (BaseImageView) itemView.findViewById(R.id.live_show_avatar_iv);
            nameText = (TextView) itemView.findViewById(R.id.live_show_user_name_tv);
            locationText = (TextView) itemView.findViewById(R.id.live_show_location_tv);
            viewersText = (TextView) itemView.findViewById(R.id.live_show_seeing_tips_tv);
            largeAvatar = (BaseImageView) itemView.findViewById(R.id.live_show_large_avatar);
            badgeIcon = (ImageView) itemView.findViewById(R.id.user_badge_iv);
            replayIcon = (ImageView) itemView.findViewById(R.id.replay_iv);
            liveTag = (TextView) itemView.findViewById(R.id.live_tv);
            titleText = (TextView) itemView.findViewById(R.id.live_title);
            topBorder = itemView.findViewById(R.id.live_show_border_top);
            tagText = (TextView) itemView.findViewById(R.id.live_show_tag_tv);
        }
    }

    private LiveShowClickListener listener;

    public interface LiveShowClickListener {
        void onShowClick(LiveShow show);
    }

    public void setListener(LiveShowClickListener listener) {
        this.listener = listener;
    }
}

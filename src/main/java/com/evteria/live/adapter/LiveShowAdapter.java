/*
 * Shows up to three sections in one RecyclerView, private shows, live shows and replays, each
 * preceded by a title row and present only when its list is non-empty. setData replaces all three
 * lists from a map, and getItemCount, getItemViewType and getItem walk the same layout, so the
 * three must change together. When neither private nor live shows exist, an empty-view row comes
 * first. getItem returns the show or replay for item rows and the boxed view-type constant for
 * header and empty rows, which onBindViewHolder uses to pick title text and to hide a show's top
 * border under a header. Every row that binds fully gets click and long-click listeners reporting
 * its bound position to the listeners set on the adapter.
 */
package com.evteria.live.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.utils.ServiceLocator;
import com.evteria.live.data.LiveShow;
import com.evteria.live.data.ReplayInfo;
import com.evteria.live.listener.LongClickListener;
import com.evteria.live.main.LiveMainActivity;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 直播+回放列表的adapter
 */
public class LiveShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ad";

    /**
     * When true, getItemCount reserves one extra row after the sections.
     */
    private boolean showLoadMore;
    /**
     * Each flag is true exactly when its list is non-empty after setData; together they decide
     * which header rows exist and whether the empty-view row is shown.
     */
    private boolean hasPrivateShows = false;
    private boolean hasLiveShows = false;
    private boolean hasBackShows = false;

    /**
     * setData copies entries into these lists, so later changes to the caller's lists do not show
     * until setData is called again.
     */
    private List<LiveShow> liveShows = new CopyOnWriteArrayList<>();
    private List<ReplayInfo> backShows = new CopyOnWriteArrayList<>();
    private List<LiveShow> privateShows = new CopyOnWriteArrayList<>();

    /**
     * Must be an Activity, because PersonInfoClickListener casts it to one.
     */
    Context context;
    /**
     * Receives row taps through ItemClickListener; may stay null, in which case taps do nothing.
     */
    com.evteria.live.common.listener.ItemClickListener itemClickListener;
    /**
     * Read by ItemLongClickListener; while null, long presses are reported as not consumed.
     */
    LongClickListener itemLongClickListener;

    public LiveShowAdapter(Context ctx) {
        this.context = ctx;
    }

    public void setOnItemClickListener(com.evteria.live.common.listener.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * A null map leaves the adapter unchanged; otherwise all three sections are cleared first, so
     * a key that is missing or maps to null leaves that section empty. Values under
     * PrivateLiveShowList, LiveShow and BackShow are cast to lists without checking their element
     * types.
     */
    public void setData(HashMap<String, Object> map) {
        if (map == null) {
            return;
        }
        hasPrivateShows = false;
        hasLiveShows = false;
        hasBackShows = false;
        privateShows.clear();
        liveShows.clear();
        backShows.clear();
        List<LiveShow> liveshowList = (List<LiveShow>) (map.get("PrivateLiveShowList") != null ? map.get("PrivateLiveShowList") : null);
        List<LiveShow> othershowList = (List<LiveShow>) (map.get("LiveShow") != null ? map.get("LiveShow") : null);
        List<ReplayInfo> endShowList = (List<ReplayInfo>) (map.get("BackShow") != null ? map.get("BackShow") : null);

        if (liveshowList != null) {
            privateShows.addAll(liveshowList);
        }

        if (othershowList != null) {
            liveShows.addAll(othershowList);
        }

        if (endShowList != null) {
            backShows.addAll(endShowList);
        }

        // Flags follow the copied lists, so a key holding an empty list counts as absent and gets
        // no header.
        if (privateShows.size() > 0) {
            hasPrivateShows = true;
        }

        if (liveShows.size() > 0) {
            hasLiveShows = true;
        }

        if (backShows.size() > 0) {
            hasBackShows = true;
        }

        notifyDataSetChanged();
    }

    /**
     * Walks the sections in order with a running index first: each present section spends one
     * position on its header, then one per item. Example with 2 private, 3 live and 1 replay:
     * position 5 misses header 0, tests 5-1=4 against 2, moves first to 3, misses header 3, then
     * 5-4=1 gives liveShows.get(1). Positions past the layout return null.
     */
    public Object getItem(int position) {
        int first = 0;
        // With a private or live section present no empty-view row is reserved, so first stays 0.
        if (hasPrivateShows || hasLiveShows) {
            //有直播/关注状态显示，则前边一个头
        } else {
            if (position == first++) {
                //后边流出一个头给empty view
                return VIEW_TYPE_EMPTY_VIEW;
            }
        }
        if (hasPrivateShows) {
            if (position == first++) {
                //后边流出来一个头给直播
                return VIEW_TYPE_PRIVATE_HEADER;
            }
            if (position - first < privateShows.size()) {
                return privateShows.get(position - first);
            }
        }
        // Adding the size is harmless when the section is absent, since it is then zero; the
        // header was already counted by first++ above.
        first += privateShows.size();
        if (hasLiveShows) {
            if (position == first++) {
                //后边流出来一个头给直播
                return VIEW_TYPE_LIVE_HEADER;
            }
            if (position - first < liveShows.size()) {
                return liveShows.get(position - first);
            }
        }

        first += liveShows.size();
        if (hasBackShows) {
            if (position == first++) {
                return VIEW_TYPE_BACK_HEADER;
            }
            if (position - first < backShows.size()) {
                return backShows.get(position - first);
            }
        }

        return null;
    }

    /**
     * These values serve both as RecyclerView view types and, boxed, as what getItem returns for
     * header and empty rows, so they must stay distinct from one another.
     */
    private final static int VIEW_TYPE_EMPTY_VIEW = 0;
    private final static int VIEW_TYPE_LIVE_HEADER = 1;
    private final static int VIEW_TYPE_BACK_HEADER = 2;
    private final static int TYPE_LOAD_MORE = 5;
    private final static int VIEW_TYPE_LIVE_ITEM = 3;
    private final static int VIEW_TYPE_BACK_ITEM = 4;
    private final static int VIEW_TYPE_PRIVATE_HEADER = 6;
    private final static int VIEW_TYPE_PRIVATE_ITEM = 7;

    /**
     * Mirrors getItem position by position but returns the view type instead of the object; if the
     * two disagree, a holder is bound to the wrong kind of item and its bind branch returns early.
     */
    @Override
    public int getItemViewType(int position) {
        int first = 0;
        if (hasPrivateShows || hasLiveShows) {
            //有直播/关注状态显示，则前边一个头
        } else {
            if (position == first++) {
                //后边流出一个头给empty view
                return VIEW_TYPE_EMPTY_VIEW;
            }
        }

        if (hasPrivateShows) {
            if (position == first++) {
                //后边流出来一个头给直播
                return VIEW_TYPE_PRIVATE_HEADER;
            }
            if (position - first < privateShows.size()) {
                return VIEW_TYPE_PRIVATE_ITEM;
            }
        }

        first += privateShows.size();
        if (hasLiveShows) {
            if (position == first++) {
                //后边流出来一个头给直播
                return VIEW_TYPE_LIVE_HEADER;
            }
            if (position - first < liveShows.size()) {
                return VIEW_TYPE_LIVE_ITEM;
            }
        }

        first += liveShows.size();
        if (hasBackShows) {
            if (position == first++) {
                return VIEW_TYPE_BACK_HEADER;
            }

            if (position - first < backShows.size()) {
                return VIEW_TYPE_BACK_ITEM;
            }
        }

        if (position == getItemCount()) {
            if (showLoadMore) {
                return TYPE_LOAD_MORE;
            }
            return -1;
        }
        return -1;
    }

    /**
     * Counts one row per header and per item in each present section, plus the empty-view row when
     * private and live are both absent, plus one when showLoadMore is set. With 2 private, 3 live
     * and 1 replay: 3 + 4 + 2 = 9; with only 2 replays: 1 + 3 = 4.
     */
    @Override
    public int getItemCount() {
        int itemCount = showLoadMore ? 1 : 0;
        if (hasPrivateShows || hasLiveShows) {

        } else {
            itemCount++;
        }
        if (hasPrivateShows) {
            itemCount++;
            itemCount += privateShows.size();
        }
        if (hasLiveShows) {
            itemCount++;
            itemCount += liveShows.size();
        }
        if (hasBackShows) {
            itemCount++;
            itemCount += backShows.size();
        }
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Private and live items share the live_show_item layout and LiveShowViewHolder; all three
        // headers share one title layout whose text is set in onBindViewHolder.
        switch (viewType) {
            //关注第一屏的EmptyView
            case VIEW_TYPE_EMPTY_VIEW:
                View viewEmpty = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.follow_empty_view, parent, false);
                return new EmptyViewHolder(viewEmpty);

            //“直播”、“回放”的标题栏ViewHolder
            case VIEW_TYPE_LIVE_HEADER:
            case VIEW_TYPE_BACK_HEADER:
            case VIEW_TYPE_PRIVATE_HEADER:
                View viewHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.back_show_title, parent, false);
                return new TitleViewHolder(viewHeader);

            //直播item的ViewHolder
            case VIEW_TYPE_LIVE_ITEM:
            case VIEW_TYPE_PRIVATE_ITEM:
                View liveView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.live_show_item, parent, false);
                return new LiveShowViewHolder(liveView);

            //回放item的ViewHolder
            case VIEW_TYPE_BACK_ITEM:
                View backView = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.friend_back_show, parent, false);
                return new BackShowViewHolder(backView);

            case TYPE_LOAD_MORE:
                View loadView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_load_more, parent, false);
                return new LoadMoreViewHolder(loadView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, chooses the branch; each branch re-reads getItem
        // and returns early on a null or mismatched item, which also skips the click listeners set
        // at the end.
        if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).gotoButton.setOnClickListener(new FollowEmptyClickListener(this));
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            if (getItem(position) == null) {
                return;
            }
            if (!(getItem(position) instanceof Integer)) {
                return;
            }
            // Unboxes the constant getItem returned for this header row so the switch can pick the
            // section title.
            int viewType = (int) getItem(position);
            switch (viewType) {
                case VIEW_TYPE_PRIVATE_HEADER:
                    titleViewHolder.titleView.setText(R.string.live_type_private);
                    break;
                case VIEW_TYPE_LIVE_HEADER:
                    titleViewHolder.titleView.setText(R.string.live_show_title);
                    break;
                case VIEW_TYPE_BACK_HEADER:
                    titleViewHolder.titleView.setText(R.string.back_show_title);
                    break;
            }
        } else if (holder instanceof BackShowViewHolder) {
            if (getItem(position) == null) {
                return;
            }
            if (!(getItem(position) instanceof ReplayInfo)) {
                return;
            }
            ReplayInfo replayInfo = (ReplayInfo) getItem(position);
            BackShowViewHolder backShowViewHolder = (BackShowViewHolder) holder;
            // A replay's cover image is preferred; without one the user's avatar fills the same
            // image view.
            if (!TextUtils.isEmpty(replayInfo.coverUrl)) {
                AvatarLoader.loadImage(backShowViewHolder.avatarView, replayInfo.coverUrl, false);
            } else {
                AvatarLoader.loadAvatarWithSize(backShowViewHolder.avatarView, replayInfo.userId, replayInfo.avatar, 1, false, false);
            }
            backShowViewHolder.usernameView.setText(replayInfo.nickname);
            Context context = backShowViewHolder.usernameView.getContext();
            backShowViewHolder.viewerCountView.setText(UserLevelUtils.formatCount((long) replayInfo.viewerCount));
            backShowViewHolder.timeStampView.setText(TimeUtils.formatTime(context, replayInfo.startTime));
            // A non-empty title becomes linked text, and LinkMovementMethod makes its links
            // clickable; an empty title hides the view. Both branches set visibility because
            // holders are reused across rows.
            if (!TextUtils.isEmpty(replayInfo.baTitle)) {
                backShowViewHolder.liveTitleView.setVisibility(View.VISIBLE);
                backShowViewHolder.liveTitleView.setText(UserLevelUtils.getLinkedTitle(LiveMainActivity.class.getSimpleName(), replayInfo.baTitle));
                backShowViewHolder.liveTitleView.setMovementMethod(new LinkMovementMethod());
            } else {
                backShowViewHolder.liveTitleView.setVisibility(View.GONE);
            }
        } else if (holder instanceof LiveShowViewHolder) {
            if (getItem(position) == null) {
                return;
            }
            if (!(getItem(position) instanceof LiveShow)) {
                return;
            }

            LiveShow liveShow = (LiveShow) getItem(position);
            LiveShowViewHolder liveShowHolder = (LiveShowViewHolder) holder;
            // Reset to visible first, since a recycled holder may have hidden it for an earlier
            // row.
            liveShowHolder.borderTopView.setVisibility(View.VISIBLE);

            // The top border is hidden for position 0 and for any item directly below a header, so
            // it only separates consecutive items.
            if (position > 0) {
                Object o = getItem(position - 1);
                if (o != null && (o instanceof Integer)) {
                    int viewType = (int) o;
                    switch (viewType) {
                        case VIEW_TYPE_LIVE_HEADER:
                        case VIEW_TYPE_BACK_HEADER:
                            liveShowHolder.borderTopView.setVisibility(View.GONE);
                            break;
                        case VIEW_TYPE_PRIVATE_HEADER:
                            liveShowHolder.borderTopView.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                liveShowHolder.borderTopView.setVisibility(View.GONE);
            }
            // Sizes the cover to a square of screen width, creating layout params if the view has
            // none.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) liveShowHolder.coverView.getLayoutParams();
            if (params == null) {
                params = new RelativeLayout.LayoutParams(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenWidth());
            } else {
                params.width = ServiceLocator.getDisplayInfo().getScreenWidth();
                params.height = ServiceLocator.getDisplayInfo().getScreenWidth();
            }
            liveShowHolder.coverView.setLayoutParams(params);
            // A liveType of 1 shows the private label; any other value shows the plain live label.
            if (liveShow.getLiveType() == 1) {
                liveShowHolder.liveTypeView.setText(R.string.live_type_private);
            } else {
                liveShowHolder.liveTypeView.setText(R.string.live);
            }
            // A positive certType shows its cert badge at 14.4dp tall, otherwise the level badge
            // at 12dp; the height is set in both branches because holders are reused.
            if (liveShow.getCertType() > 0) {
                liveShowHolder.certBadgeView.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(14.4f);
                liveShowHolder.certBadgeView.setImageDrawable(UserLevelUtils.getCertTypeDrawable(liveShow.getCertType()));
            } else {
                liveShowHolder.certBadgeView.getLayoutParams().height = ServiceLocator.getDisplayInfo().dpToPx(12.0f);
                liveShowHolder.certBadgeView.setImageDrawable(UserLevelUtils.getLevelDrawable(liveShow.getLevel()));
            }

            AvatarLoader.loadAvatar(liveShowHolder.avatarView, liveShow.getUid(), liveShow.getAvatar(), true);
            // The avatar gets its own listener, separate from the row's, which opens that user's
            // profile.
            liveShowHolder.avatarView.setOnClickListener(new PersonInfoClickListener(this, liveShow));


            // When a cover URL exists its 480 variant is loaded; otherwise the avatar is drawn
            // into the cover view.
            if (!TextUtils.isEmpty(liveShow.getCoverUrl())) {
                AvatarLoader.loadImage(liveShowHolder.coverView, liveShow.getCoverUrlOf480(), false);
            } else {
                AvatarLoader.loadAvatarWithSize(liveShowHolder.coverView, liveShow.getUid(), liveShow.getAvatar(), 3, false, false);
            }
            String nicknameText;
            //空的处理，显示账号ID
            if (TextUtils.isEmpty(liveShow.getNickname())) {
                //用UID
                nicknameText = String.valueOf(liveShow.getUid());
            } else {
                nicknameText = liveShow.getNickname();
            }
            liveShowHolder.nameView.setText(nicknameText);
            liveShowHolder.viewerCountView.setText(String.valueOf(liveShow.getViewerCnt()));

            // An empty location falls back to the unknown-location string.
            if (!TextUtils.isEmpty((liveShow.getLocation()))) {
                liveShowHolder.locationView.setText(liveShow.getLocation());
            } else {
                liveShowHolder.locationView.setText(R.string.live_location_unknown);
            }
            if (!TextUtils.isEmpty(liveShow.getLiveTitle())) {
                liveShowHolder.liveTitleView.setVisibility(View.VISIBLE);
                liveShowHolder.liveTitleView.setText(UserLevelUtils.getLinkedTitle(LiveMainActivity.class.getSimpleName(), liveShow.getLiveTitle()));
                liveShowHolder.liveTitleView.setMovementMethod(new LinkMovementMethod());
            } else {
                liveShowHolder.liveTitleView.setVisibility(View.GONE);
            }
        }

        // Reached by every holder that bound without an early return, headers and the empty view
        // included; the position captured here is the row's index as of this bind.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, position));
    }


    /**
     * Holds the empty view's button, whose taps FollowEmptyClickListener handles.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView gotoButton;

        EmptyViewHolder(View view) {
            super(view);
            this.gotoButton = (TextView) view.findViewById(R.id.goto_remen);
        }
    }

    /**
     * Shared by all three section headers; only titleView is set by this adapter.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public ImageView tipImage;
        public TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            this.tipImage = (ImageView) itemView.findViewById(R.id.img_tip);
            titleView = (TextView) itemView.findViewById(R.id.title);
        }
    }

    /**
     * Used for both private and live items; borderTopView is the separator hidden directly under
     * headers.
     */
    public static class LiveShowViewHolder extends RecyclerView.ViewHolder {
        BaseImageView avatarView;
        TextView nameView;
        TextView locationView;
        TextView viewerCountView;
        BaseImageView coverView;
        ImageView certBadgeView;
        TextView liveTypeView;
        TextView liveTitleView;
        View borderTopView;

        LiveShowViewHolder(View convertView) {
            super(convertView);
            this.avatarView = (BaseImageView) convertView.findViewById(R.id.live_show_avatar_iv);
            this.nameView = (TextView) convertView.findViewById(R.id.live_show_user_name_tv);
            this.locationView = (TextView) convertView.findViewById(R.id.live_show_location_tv);
            this.liveTypeView = (TextView) convertView.findViewById(R.id.live_tv);
            this.viewerCountView = (TextView) convertView.findViewById(R.id.live_show_seeing_tips_tv);
            this.coverView = (BaseImageView) convertView.findViewById(R.id.live_show_large_avatar);
            this.certBadgeView = (ImageView) convertView.findViewById(R.id.user_badge_iv);
            this.liveTitleView = (TextView) convertView.findViewById(R.id.live_title);
            this.borderTopView = convertView.findViewById(R.id.live_show_border_top);
        }
    }

    /**
     * Binds a replay row: cover or avatar, nickname, viewer count, start time and linked title.
     */
    class BackShowViewHolder extends RecyclerView.ViewHolder {
        BackShowViewHolder(View convertView) {
            super(convertView);
            this.avatarView = (BaseImageView) convertView.findViewById(R.id.item_avatar);
            this.usernameView = (TextView) convertView.findViewById(R.id.txt_username);
            this.timeStampView = (TextView) convertView.findViewById(R.id.time_stamp_tv);
            this.viewerCountView = (TextView) convertView.findViewById(R.id.viewer_count_tv);
            this.liveTitleView = (TextView) convertView.findViewById(R.id.live_title);
        }

        TextView viewerCountView;
        TextView timeStampView;
        TextView usernameView;
        BaseImageView avatarView;
        TextView liveTitleView;
    }

    /**
     * Built for TYPE_LOAD_MORE rows.
     */
    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView loadingMoreView;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
            loadingMoreView = (TextView) itemView.findViewById(R.id.loading_more);
        }
    }
}

/*
 * Shows articles as cards, each with a cover, owner avatar and name, view and comment counts,
 * duration and an age hint. Every row uses one layout and one holder type, bound from the articles
 * list by position. appendArticles grows that list, and setArticles swaps it and redraws
 * everything. Tapping a card opens LongVideoDetailActivity for the article's feeds info id, with
 * taps throttled.
 */
package com.evteria.live.feeds.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.evteria.live.data.LiveShow;
import com.evteria.live.longvideo.LongVideoDetailActivity;
import com.evteria.live.longvideo.model.ArticleInfoModel;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description : MV列表页的adapter
 */
public class MvListAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, read by position; setArticles may replace it with the caller's own list
     * object.
     */
    public List<ArticleInfoModel> articles = new ArrayList<>();

    LayoutInflater inflater;
    Context context;

    public MvListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((MvViewHolder) holder, position);
    }

    /**
     * Every position uses the same layout, so viewType is not consulted.
     */
    public MvViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.feeds_mv_list_item, parent, false);
        return new MvViewHolder(itemView);
    }

    /**
     * Assumes position is below articles.size(); a null entry leaves the recycled views unchanged,
     * since bind returns early.
     */
    public void bindItemViewHolder(MvViewHolder holder, int position) {
        holder.bind(articles.get(position));
    }


    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Appends in order and returns the number added, or 0 for null or empty input. The list grows
     * without any notify call here.
     */
    public int appendArticles(List<ArticleInfoModel> data) {
        if (data == null || data.size() <= 0) {
            return 0;
        }

        for (int i = 0; i < data.size(); i++) {
            ArticleInfoModel article = data.get(i);
            articles.add(article);
        }
        return data.size();
    }

    /**
     * Keeps the given list itself rather than a copy, so later appendArticles calls add into the
     * caller's list; then every row is redrawn.
     */
    public void setArticles(List<ArticleInfoModel> data) {
        articles = data;
        notifyDataSetChanged();
    }

    class MvViewHolder extends RecyclerView.ViewHolder {

        BaseImageView coverImage;
        BaseImageView avatarImage;
        TextView nameText;
        TextView timeHintText;
        TextView playedText;
        TextView commentTimeText;
        TextView titleText;
        View rootView;
        TextView durationText;

        /**
         * Counts below 10000 print as plain digits. At 10000 and above, the value is divided by
         * 10000 and passed to the num_time_wan string. An exact multiple prints whole, e.g. 30000
         * gives 3; anything else keeps one decimal, e.g. 25000 gives 2.5 and 12345 gives 1.2.
         */
        private String formatCount(int count) {
            if(count < 10000) {
                return "" + count;
            }

            if(count % 10000 == 0) {
                return context.getString(R.string.num_time_wan, String.valueOf(count / 10000));
            } else {
                // The .0 pattern shows exactly one fractional digit and no grouping.
                DecimalFormat df = new DecimalFormat(".0");
                return context.getString(R.string.num_time_wan, df.format(count /10000.0));
            }
        }

        /**
         * Views are looked up once here and reused on every bind; bind tolerates a layout that
         * lacks the avatar, name or time hint view.
         */
        public MvViewHolder(View rootView) {
            super(rootView);

            coverImage = (BaseImageView) rootView.findViewById(R.id.mv_list_item);
            avatarImage = (BaseImageView) rootView.findViewById(R.id.live_show_avatar_iv);
            nameText = (TextView) rootView.findViewById(R.id.live_show_user_name_tv);
            timeHintText = (TextView) rootView.findViewById(R.id.time_hint);
            playedText = (TextView) rootView.findViewById(R.id.played_time);
            commentTimeText = (TextView) rootView.findViewById(R.id.comment_time);
            titleText = (TextView) rootView.findViewById(R.id.title_iv);

            this.rootView = rootView;
            durationText = (TextView) rootView.findViewById(R.id.time_iv);
        }

        public void bind(final ArticleInfoModel article) {
            if(article == null) {
                return;
            }

            // Only the first tap in each 300 ms window opens the detail screen. The card's context
            // is cast to Activity to start it, and stream errors are only logged.
            RxUtils.clicks(rootView)
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .subscribe(
                            o1 -> {
                                LongVideoDetailActivity.start((Activity) coverImage.getContext(), article.getFeedsInfoId(), "");
                            },
                            throwable -> Logger.logVerboseThrowable("FeedsMvAdapter", throwable)
                    );

            playedText.setText(formatCount(article.getFeedsViewerCount()));
            titleText.setText(article.getFeedsTitle());
            commentTimeText.setText(formatCount(article.getCommentCnt()));
            // The cover falls back in order: the 480 variant of the cover URL, then the owner's
            // avatar when the owner id is positive, then the launcher icon as background.
            if(!TextUtils.isEmpty(article.getCoverUrl())) {
                String resUrl = LiveShow.getCoverUrlOf480(article.getCoverUrl());
                AvatarLoader.loadImage(coverImage, resUrl, false);
            } else if(article.getOwnerUserId() > 0) {
                AvatarLoader.loadAvatarImage(coverImage, article.getOwnerUserId(), 0, 4, false, false);
            } else {
                coverImage.setBackgroundResource(R.drawable.ic_launcher);
            }

            if (avatarImage != null) {
                if(article.getOwnerUserId() > 0) {
                    AvatarLoader.loadAvatar(avatarImage, article.getOwnerUserId(), 0, true);
                } else {
                    avatarImage.setImageResource(R.drawable.avatar_default_a);
                }
            }

            if (nameText != null) {
                // An empty nickname shows the numeric owner id instead, so the name line is never
                // blank.
                if (TextUtils.isEmpty(article.getOwnerUserNickName())) {
                    nameText.setVisibility(View.VISIBLE);
                    nameText.setText(String.valueOf(article.getOwnerUserId()));
                } else {
                    nameText.setVisibility(View.VISIBLE);
                    nameText.setText(article.getOwnerUserNickName());
                }
            }

            durationText.setText(UserLevelUtils.formatDuration(article.getTotalTime()));
            if (timeHintText != null) {
                // The hint is hidden when the timestamp is 0 or less, or when formatTimeAgo yields
                // empty text; the age is measured against the current wall-clock time.
                if (article.getCreateTimestamp() > 0) {
                    timeHintText.setVisibility(View.VISIBLE);
                    timeHintText.setTextColor(ServiceLocator.getIntentUtils().getColor(R.color.live_show_seeing_tips_tv_color));
                    String text = TimeUtils.formatTimeAgo(article.getCreateTimestamp(), System.currentTimeMillis());
                    if (TextUtils.isEmpty(text)) {
                        timeHintText.setVisibility(View.GONE);
                    } else {
                        timeHintText.setVisibility(View.VISIBLE);
                        timeHintText.setText(text);
                    }
                } else {
                    timeHintText.setVisibility(View.GONE);
                }
            }
        }
    }
}

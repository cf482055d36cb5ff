/*
 * Shows a list of article feeds as cards with cover, view count, title and duration, and opens the
 * long-video detail screen when a card is tapped. Rows come straight from the list given to the
 * constructor; appendArticles adds to that same list and redraws everything.
 */
package com.evteria.live.infomation.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.common.utils.rx.RxUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.longvideo.LongVideoDetailActivity;
import com.evteria.live.main.R;
import com.evteria.live.proto.Feeds.ArticleDetail;
import com.evteria.live.proto.Feeds.FeedInfo;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.UserLevelUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ArticleAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<FeedInfo> articles;
    private Handler handler = new Handler(Looper.getMainLooper());

    public ArticleAdapter(List<FeedInfo> dataSet, Context context) {
        // The list is kept by reference, so appendArticles also grows the caller's list.
        articles = dataSet;
        this.context = context;
    }

    public void appendArticles(List<FeedInfo> data) {
        articles.addAll(data);
        // A full refresh rather than a range insert, so every visible row rebinds.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_page_article_item_layout, parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ArticleViewHolder) holder).bind(articles.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return articles != null ? articles.size() : 0;
    }

    /**
     * Holder for one card; its views are looked up once here and reused on each bind.
     */
    class ArticleViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout root;
        SimpleDraweeView cover;
        TextView playCount;
        TextView duration;
        TextView title;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            root = (RelativeLayout) itemView.findViewById(R.id.root_rl);
            cover = (SimpleDraweeView) itemView.findViewById(R.id.cover_iv);
            playCount = (TextView) itemView.findViewById(R.id.play_tv);
            duration = (TextView) itemView.findViewById(R.id.time_tv);
            title = (TextView) itemView.findViewById(R.id.title_tv);
        }

        public void bind(final FeedInfo feed) {
            final ArticleDetail articleDetail = feed.getFeedContent().getArticleDetail();
            AvatarLoader.load(cover, articleDetail.getCoverUrl(), 8);
            // Counts of 10000 and above are shown scaled by 10000 through the num_wan format, so
            // 12345 passes 1.2345; smaller counts show as plain digits.
            int value = articleDetail.getViewerCnt();
            playCount.setText(value >= 10000 ? String.format(ServiceLocator.getApplication().getString(R.string.num_wan), (float) value / 10000.f) : String.valueOf(articleDetail.getViewerCnt()));
            title.setText(articleDetail.getBaTitle());
            duration.setText(UserLevelUtils.formatDuration(articleDetail.getTotalTime()));
            feed.feedContent.getUgcFeed().getViewCount();
            // throttleFirst drops further taps within 300 ms of one that went through, so a double
            // tap opens the detail screen once; the context must be an Activity for the cast, and
            // errors are only logged.
            RxUtils.clicks(root).throttleFirst(300, TimeUnit.MILLISECONDS)
                    .subscribe(click -> LongVideoDetailActivity.start((Activity) context, articleDetail.getArticleId(), ""),
                            throwable -> Logger.logErrorTagged("NewPersonalInfoMyMVAdap", com.ksyun.ks3.util.ThrowableUtils.getStackTraceString(throwable)));
        }
    }


}

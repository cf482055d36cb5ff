/*
 * Builds the grid of share targets for a share panel and runs the share when a cell is tapped. A
 * constructor fills the item list once from one of two sets of parallel lists, leaving out the QQ
 * entries when no Tencent app id is configured. Each ShareViewHolder shows one ShareItem and
 * listens for throttled clicks. A click first reaches the optional listener, then performShare
 * hands the content to ShareHelper. That content comes from the article when one is set, otherwise
 * from the title, description, link and extra passed to the seven-argument constructor.
 */
package com.evteria.live.longvideo.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.rx.RxUtils;
import com.ksyun.ks3.util.ThrowableUtils;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.account.qq.TencentShareHelper;
import com.evteria.live.longvideo.model.ArticleInfoModel;
import com.evteria.live.main.R;
import com.evteria.live.statistics.LiveStatistics;
import com.evteria.live.video.smallvideo.VideoShareHelper;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShareAdapter extends RecyclerView.Adapter {
    /**
     * The lists from here down to typeIds are parallel: the constructor reads icon, label and type
     * at the same index, so an entry added to one must go at the same position in the other two.
     */
    private List<Integer> iconIds = new ArrayList<>(Arrays.asList(
            R.drawable.video_player_share_wechat,
            R.drawable.video_player_share_friends,
            R.drawable.video_player_share_qq,
            R.drawable.video_player_share_qqzone,
            R.drawable.video_player_share_weibo
    ));

    private List<Integer> labelIds = new ArrayList<>(Arrays.asList(
            R.string.weixin_friend,
            R.string.moment,
            R.string.QQ,
            R.string.qzone,
            R.string.blog
    ));

    private List<Integer> typeIds = new ArrayList<>(Arrays.asList(
            0, 1, 2, 3, 4
    ));

    /**
     * The alt lists feed the seven-argument constructor under the same parallel-index rule; they
     * put type 1 before type 0 and end with type 12, whose click reaches only the listener and
     * never starts a share.
     */
    private List<Integer> altIconIds = new ArrayList<>(Arrays.asList(
            R.drawable.video_player_share_friends,
            R.drawable.video_player_share_wechat,
            R.drawable.video_player_share_qq,
            R.drawable.video_player_share_qqzone,
            R.drawable.gold_coin_share_face
    ));
    private List<Integer> altLabelIds = new ArrayList<>(Arrays.asList(
            R.string.moment,
            R.string.weixin_friend,
            R.string.QQ,
            R.string.qzone,
            R.string.share_face_invite
    ));
    private List<Integer> altTypeIds = new ArrayList<>(Arrays.asList(
            1, 0, 2, 3, 12
    ));

    /**
     * Filled only inside a constructor and never changed afterwards, so getItemCount and
     * onBindViewHolder always see the same entries.
     */
    private List<ShareItem> items = new ArrayList<>();
    private @LayoutRes
    int itemLayoutRes = R.layout.video_share_item_layout;

    Context context;
    private ArticleInfoModel articleInfo;

    public interface OnShareItemClickListener {
        void onShareItemClick(ShareItem item, int type);
    }

    private OnShareItemClickListener listener;

    private ShareHelper shareHelper;

    /**
     * Share content used by performShare when no article is set; only the seven-argument
     * constructor fills these, so with the other constructors they stay null and source stays 0.
     */
    String title;
    String desc;
    String link;
    String extra;
    int source = 0;
    int scene;

    public ShareAdapter(Context context, ArticleInfoModel articleInfo) {
        this.articleInfo = articleInfo;

        shareHelper = new ShareHelper(context);

        // Walks the five types in order; when TencentShareHelper.appId is empty, QQ (type 2) and
        // QQ zone (type 3) are skipped, so the panel shows 3 entries, types 0, 1 and 4, instead of
        // 5.
        for (int index = 0; index < typeIds.size(); index++) {
            if ((typeIds.get(index) == 2 || typeIds.get(index) == 3) && TextUtils.isEmpty(TencentShareHelper.appId)) {
                continue;
            }
            items.add(new ShareItem(iconIds.get(index), labelIds.get(index), typeIds.get(index)));
        }
    }

    public ShareAdapter(Context context) {
        this(context, null);
    }

    public ShareHelper getShareHelper() {
        return shareHelper;
    }

    public void setListener(OnShareItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only changes which content performShare uses on the next click; the displayed entries do not
     * depend on the article.
     */
    public void setArticleInfo(ArticleInfoModel articleInfo) {
        this.articleInfo = articleInfo;
    }

    /**
     * Read only in onCreateViewHolder, so it must be set before the RecyclerView creates holders;
     * the layout must contain root_view as a RelativeLayout, img_iv as an ImageView and txt_tv as
     * a TextView, because ShareViewHolder casts them.
     */
    public void setItemLayoutRes(@LayoutRes  int layoutRes) {
        this.itemLayoutRes = layoutRes;
    }

    /**
     * Only the types 1 and 2 fill the item list; type 2 leaves out the last entry.
     */
    public ShareAdapter(Context context, int rewardType, String title, String desc, String link, String extra, int source) {
        this.context = context;
        this.title = title;
        this.desc = desc;
        this.link = link;
        this.extra = extra;
        this.source = source;
        this.scene = rewardType;

        shareHelper = new ShareHelper(context);
        // With rewardType 2 the loop stops before index 4, so type 12 (face invite) is the entry
        // dropped and at most 4 remain; any rewardType other than 1 or 2 skips the loop and leaves
        // the panel empty.
        int realSize = altTypeIds.size();
        if (rewardType == 2) {
            realSize = 4;
        }
        if (rewardType == 1 || rewardType == 2) {
            for (int index = 0; index < realSize; index++) {
                if ((altTypeIds.get(index) == 2 || altTypeIds.get(index) == 3)
                        && TextUtils.isEmpty(TencentShareHelper.appId)) {
                    continue;
                }
                items.add(new ShareItem(altIconIds.get(index), altLabelIds.get(index), altTypeIds.get(index)));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false);

        return new ShareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ShareViewHolder) holder).bindItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private class ShareViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        ImageView iconView;
        TextView labelView;
        PanelItem shareParams;

        int itemType;

        public ShareViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder; bindItem reuses these views each time the holder is
            // rebound.
            rootView = (RelativeLayout) itemView.findViewById(R.id.root_view);
            iconView = (ImageView) itemView.findViewById(R.id.img_iv);
            labelView = (TextView) itemView.findViewById(R.id.txt_tv);
        }

        public void bindItem(ShareItem item) {
            itemType = item.type;
            iconView.setImageResource(item.iconRes);
            labelView.setText(item.labelRes);

            // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
            // double tap starts one share; errors in the stream are only logged.
            RxUtils.clicks(rootView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(click -> {
                        if (listener != null) {
                            listener.onShareItemClick(item, itemType);
                        }

                        // The listener hears about every type first; type 12 stops there, leaving
                        // that action wholly to the listener.
                        if (itemType != 12) {
                            performShare();
                        }
                    }, throwable -> {
                        Logger.logErrorTagged("ShareAdapter", ThrowableUtils.getStackTraceString(throwable));
                    });
        }

        private void performShare() {
            // With an article, the content comes from VideoShareHelper.buildShareInfo for the
            // clicked type, and a PanelItem is built from the current user's uid and the article's
            // feed id; if buildShareInfo returns null, nothing is shared.
            if (articleInfo != null) {
                this.shareParams = new PanelItem(String.valueOf(MyUserInfoManager.getInstance().getUid()),
                        "-1",
                        3,
                        3,
                        3,
                        articleInfo != null ? articleInfo.getFeedsInfoId() : ""
                );
                VideoShareHelper.ShareInfo shareInfo = VideoShareHelper.buildShareInfo(articleInfo, itemType);
                if (shareInfo != null) {
                    shareHelper.shareToPlatform(shareInfo.title, shareInfo.description, shareInfo.url, shareInfo.imagePath, itemType, 0, shareParams);
                }
            } else {
                // Without an article, a statistics event carrying the account uuid is recorded,
                // then the constructor's title, desc, link and extra are shared along with its
                // source value.
                LiveStatistics.getInstance().recordCommonLog(602, 13,
                        String.valueOf(AccountManager2.getInstance().getUuidAsLong()));
                shareHelper.shareToPlatform(title, desc, link, extra, itemType, source, shareParams);
            }

        }
    }

    /**
     * One panel entry: a drawable, a string resource and the share type that is passed both to the
     * listener and to ShareHelper.shareToPlatform.
     */
    public class ShareItem {
        @DrawableRes int iconRes;
        @StringRes int labelRes;
        int type;

        public ShareItem(int icon, int label, int type) {
            this.iconRes = icon;
            this.labelRes = label;
            this.type = type;
        }
    }
}

/*
 * A list row holder for the label above a comment section. bind picks the label by the item's
 * type: type 0 gets no top margin and the hot-comment string, and type 1 gets a 10dp top margin
 * and the see-all string. Both strings are formatted with the item's sub type; any other type
 * leaves the label as it was.
 */
package com.evteria.live.feeds.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.adapter.FeedsDetailAdapter;
import com.evteria.live.feeds.data.FeedItem;
import com.evteria.live.main.R;
import com.evteria.live.main.view.FeedsDetailCommentView;

/**
 * 热度评论头部
 */
public class FeedsCommentHeaderHolder
        extends FeedsDetailAdapter.FeedsDetailViewHolder {

    TextView commentLabel;

    public FeedsCommentHeaderHolder(View itemView) {
        super(itemView);
        commentLabel = (TextView) itemView.findViewById(R.id.comment_label);
    }

    @Override
    public void bind(FeedItem feedItem, FeedsDetailCommentView.CommentActionListener commentListener) {
        // 最新评论与热度评论
        if (feedItem.getType() == 0) {
            // The label's layout params must be RelativeLayout params or the cast throws; null
            // params skip only the margin change.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) commentLabel.getLayoutParams();
            if (params != null) {
                params.topMargin = 0;
                commentLabel.setLayoutParams(params);
            }

            // The sub type is used as the number inserted into the string; for example, sub type 5
            // formats the string with 5.
            int top_count = feedItem.getSubType();
            commentLabel.setText(ServiceLocator.getApplication().getString(R.string.feeds_hot_comment, top_count));
        }
        // 热度评论查看全部
        else if (feedItem.getType() == 1) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) commentLabel.getLayoutParams();
            if (params != null) {
                // The margin is set on both branches because a recycled row may come from the
                // other type.
                params.topMargin = ServiceLocator.getDisplayInfo().dpToPx(10f);
                commentLabel.setLayoutParams(params);
            }
            int top_count = feedItem.getSubType();
            commentLabel.setText(ServiceLocator.getApplication().getString(R.string.feeds_hot_all, top_count));
        }
    }


}

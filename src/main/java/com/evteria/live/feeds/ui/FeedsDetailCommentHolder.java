/*
 * Builds one comment row: a level badge, then a single styled string holding the author's
 * nickname, an optional reply marker with the target name, and the comment text. bind clears the
 * reused builder and stores the listener, then bindComment and bindContent append in that order,
 * so every span offset depends on what the earlier steps appended. bindContent sets a leading
 * margin over the whole string and only then calls setText, so it must run last. Click spans and
 * the context-menu listener are attached only when a listener was passed in.
 */
package com.evteria.live.feeds.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.feeds.adapter.FeedsDetailAdapter;
import com.evteria.live.feeds.data.FeedItem;
import com.evteria.live.main.R;
import com.evteria.live.main.view.FeedsDetailCommentView;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.utils.span.LinkSpanUtils;
import com.evteria.live.utils.span.SpanLinkMovementMethod;

public class FeedsDetailCommentHolder extends FeedsDetailAdapter.FeedsDetailViewHolder {
    TextView levelView;
    TextView commentView;

    FeedsDetailCommentView.CommentActionListener commentListener;

    /**
     * Reused for every bind of this holder, so both its text and its spans are emptied before new
     * content is appended.
     */
    SpannableStringBuilder content = new SpannableStringBuilder();

    public FeedsDetailCommentHolder(View v) {
        super(v);
        levelView = (TextView) v.findViewById(R.id.level_tv);
        commentView = (TextView) v.findViewById(R.id.comment_tv);
    }

    @Override
    public void bind(FeedItem item, FeedsDetailCommentView.CommentActionListener listener) {
        // Must run first, because a recycled holder would otherwise append to the previous comment
        // and every computed offset would shift.
        clearContent();
        // Stored before the bind steps run, since bindComment and bindContent read this field to
        // decide whether to add click spans.
        this.commentListener = listener;
        bindLevel(item);
        bindComment(item);
        bindContent(item);
        // The span movement method lets the click spans receive taps, and long clicks on the text
        // are turned off.
        commentView.setMovementMethod(SpanLinkMovementMethod.getInstance());
        commentView.setLongClickable(false);
    }

    private void clearContent() {
        content.clear();
        content.clearSpans();
    }

    private void bindLevel(FeedItem item) {
        // 更新等级
        int level = item.getLevel();
        // Applies only to the current user's own comments with a non-zero stored level. The shown
        // level is raised to the user's current level when that is higher; for example, a stored 5
        // with a current 7 shows 7.
        if (item.getLevel() != 0 && item.getFromId() == MyUserInfoManager.getInstance().getUid()) {
            // 如果是自己发布的，需要考虑即时升级的情况
            if (MyUserInfoManager.getInstance().getLevel() > level) {
                level = MyUserInfoManager.getInstance().getLevel();
            }
        }
        // Zero or negative levels display as 1, and the badge drawable is looked up with the
        // clamped value.
        level = level <= 0 ? 1 : level;
        AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(level);
        levelView.setText(String.valueOf(String.valueOf(level)));
        levelView.setBackgroundDrawable(levelInfo.levelDrawable);
    }

    private void bindComment(final FeedItem item) {
        String nickname = item.fromNickName;
        if (TextUtils.isEmpty(nickname)) {
            // An empty nickname falls back to the author's id as text.
            nickname = String.valueOf(item.getFromId());
        }
        content.append(nickname);
        content.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_5191d2)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (commentListener != null) {
            // Both spans run from 0 to the current length, so at this point they cover exactly the
            // nickname.
            content.setSpan(new LinkSpanUtils.ClickListenerSpan(new FeedsItemActionListener(this, item)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 如果没有被回复
        if (item.replyId <= 0) {
            // In this branch only ": " follows the nickname; the colour span covers everything
            // but the last two characters (": "), and the next span colours only the colon.
            content.append(":").append(" ");
            content.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_5191d2)), 0, content.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(com.evteria.live.main.R.color.color_black_trans_90)), content.length() - 2, content.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // 有被回复
            if (TextUtils.isEmpty(item.toNickName)) {
                // The fallback is written back into the item, so later binds see it too. It also
                // leaves toNickName non-null for the length-based offsets below.
                item.setToNickName(String.valueOf(item.replyId));
            }
            String replyStr = " " + ServiceLocator.getApplication().getString(R.string.recomment_text) + " ";
            content.append(replyStr);
            // The marker has a space on each side, and the grey colour covers that padding as
            // well.
            content.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(com.evteria.live.main.R.color.color_black_trans_90)), content.length() - replyStr.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.append(item.toNickName).append(":").append(" ");
            if (commentListener != null) {
                // Offsets count back from the end, which still holds ": ". The span skips those
                // two characters, so it covers exactly the name. Example: "A 回复 Bob: " has a
                // length of 10, so the span runs from 5 to 8.
                content.setSpan(new LinkSpanUtils.ClickListenerSpan(new FeedsItemTagClickListener(this, item)), content.length() - item.toNickName.length() - 2, content.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Uses the same range as the click span above, so the target name is coloured whether
            // or not it is clickable.
            content.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(R.color.color_5191d2)), content.length() - item.toNickName.length() - 2, content.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void bindContent(final FeedItem item) {
        CharSequence text = item.text;
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        // Start offset of the comment text, so its colour and click spans cover only the appended
        // text.
        int beforeAppendIndex = content.length();
        content.append(text);
        content.setSpan(new ForegroundColorSpan(ServiceLocator.getApplication().getResources().getColor(com.evteria.live.main.R.color.color_black_trans_90)), beforeAppendIndex, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (commentListener != null) {
            content.setSpan(new LinkSpanUtils.ClickListenerSpan(new FeedsItemClickListener(this, item)), beforeAppendIndex, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Indents only the first line by 31dp converted to pixels, while wrapped lines start at 0.
        // The span covers the whole string, so it is set after all appends.
        LeadingMarginSpan.Standard what = new LeadingMarginSpan.Standard(ServiceLocator.getDisplayInfo().dpToPx(31.0F), 0);
        content.setSpan(what, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        commentView.setText(content);
        if (commentListener != null) {
            itemView.setOnCreateContextMenuListener(new FeedsItemContextMenuListener(this, item));
        }
    }

}

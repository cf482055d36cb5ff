/*
 * Holds one comment in a feed, either filled field by field or copied from a
 * FeedsCommentModel.CommentInfo record. The record constructor copies each value through its
 * setter, fixes type at 2 and then passes the text through SmileyManager.addSmileySpans with a
 * size of 16 dp converted to pixels, so text may no longer be the plain string copied from the
 * record. Fields without getters, such as createTime, replyId and toNickName, are read directly as
 * public fields.
 */
package com.evteria.live.feeds.data;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.evteria.live.common.smiley.SmileyManager;
import com.evteria.live.feeds.model.FeedsCommentModel;

public class FeedItem {

    public long commentId = 0L; //评论id
    public long fromId = 0L;       //发送者id，uid
    public CharSequence text = null;         //评论内容
    public long createTime = 0L; //创建时间

    public long replyId = 0L; //被回复的id
    public String fromNickName = null; //发送者昵称
    public String toNickName = null;   //接收者昵称

    private boolean good;

    private int type;                   // 类型
    private int subType;                // 子类型
    private int level;                  // 发送者等级

    public FeedItem() {
    }

    /**
     * The id passed here is stored as fromId; every other field keeps its default.
     */
    public FeedItem(int toId, int type, int subType) {
        setType(type);
        setFromId(toId);
        setSubType(subType);
    }


    public FeedItem(FeedsCommentModel.CommentInfo meta) {
        // A null record leaves every field at its default: zero ids and time, null text and names,
        // type 0 and good false.
        if (meta != null) {
            setCommentId(meta.id);
            setText(meta.reviewText);
            setCreateTime(meta.reviewTime);
            setFromId(meta.getFromId());
            setReplyId(meta.replyReviewId);
            setFromNickName(meta.fromNickName);
            setToNickName(meta.toNickName);
            setGood(meta.isGoodType);
            // Type is set to 2 for every item built from a record, whatever the record holds.
            setType(2);
            setLevel(meta.fromUserLevel);

            // Runs after setText, so the spans are built from the copied review text; an empty or
            // null text is left as is and skips the smiley call. The call needs the application
            // and display info from ServiceLocator to be available when the item is constructed.
            if (!TextUtils.isEmpty(text)) {
                text = SmileyManager.getInstance()
                        .addSmileySpans(ServiceLocator.getApplication(), text,
                                ServiceLocator.getDisplayInfo().dpToPx(16.0F), true, false, true);
            }
        }
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isGood() {
        return good;
    }

    public void setGood(boolean good) {
        this.good = good;
    }
}

package com.evteria.live.videodetail.adapter;

/**
 * Comment list of the video detail page; holds the rows it lists.
 */
public class DetailCommentAdapter {

    /**
     * One comment row: who wrote it and its id.
     */
    public static class CommentItem {
        public long fromUid;
        public long commentId;

        public CommentItem(long fromUid, long commentId) {
            this.fromUid = fromUid;
            this.commentId = commentId;
        }
    }
}

package com.evteria.live.shortvideo.model;

import java.io.Serializable;

/**
 * Answer of the comment send, delete and report requests; a sent comment also gets back the id
 * the server gave it.
 */
public class CommentResultModel implements Serializable {
    private long reviewId;

    public long getReviewId() {
        return reviewId;
    }

    public void setReviewId(long reviewId) {
        this.reviewId = reviewId;
    }
}

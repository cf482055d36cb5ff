package com.mi.live.data.event;

/**
 * Posted when the current user follows (kind 1) or unfollows (kind 2) a user; timestamp holds
 * the uid of that user, which is what subscribers compare against.
 */
public class FollowOrUnfollowEvent {
    public static final int EVENT_TYPE_FOLLOW = 1;
    public static final int EVENT_TYPE_UNFOLLOW = 2;

    public final int kind;
    public final long timestamp;

    public FollowOrUnfollowEvent(int kind, long timestamp) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "FollowOrUnfollowEvent{kind=" + kind + ", uid=" + timestamp + "}";
    }
}

package com.mi.milink.sdk.server;

/** What a server operator does in the server stand-in's World for the video-chat tests: approve an audit, credit diamonds. */
public final class VideoChatOperator {
    private VideoChatOperator() {
    }

    /** The audit of the user's anchor application is passed; returns the state it had. */
    public static int approve(long uid) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            World.ChatAnchor a = s.world().chatAnchors.get(uid);
            int was = a == null ? -1 : a.applyStatus;
            if (a != null) {
                a.applyStatus = VideoChatService.APPROVED;
            }
            return was;
        }
    }

    /** The user's anchor record: apply state, fee id, availability, and whether cover, video and audit video are set. */
    public static String anchor(long uid) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            World.ChatAnchor a = s.world().chatAnchors.get(uid);
            return a == null ? null : "apply=" + a.applyStatus + " fee=" + a.feeId + " avail=" + a.availStatus
                    + " cover=" + !a.cover.isEmpty() + " video=" + !a.video.isEmpty() + " audit=" + !a.auditVideo.isEmpty();
        }
    }

    /** Diamonds credited to the user, as a paid recharge would. */
    public static void giveDiamonds(long uid, int diamonds) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            s.world().user(uid).diamonds += diamonds;
        }
    }

    /** The user's diamonds. */
    public static int diamonds(long uid) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            return s.world().user(uid).diamonds;
        }
    }

    /** The order's state and close reason, and the rating the rater gave on it (stars and impression ids), if any. */
    public static String order(String sessionKey, long rater) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            VideoChatService.Order o = s.world().payChats.get(sessionKey);
            Proto.Obj a = o.assessed.get(rater);
            StringBuilder tags = new StringBuilder();
            for (Proto.Obj t : a == null ? java.util.Collections.<Proto.Obj>emptyList() : a.list("tagInfos")) {
                tags.append(' ').append(t.i("tagId"));
            }
            return "status=" + o.status + " close=" + o.closeType + (a == null ? "" : " stars=" + a.raw("starLevel") + " tags=" + tags.toString().trim());
        }
    }

    /** The text of the user's latest feedback, if any. */
    public static String feedback(long uid) {
        LiveServer s = LiveServer.getInstance();
        synchronized (s.lock()) {
            String last = null;
            for (FeedbackService.Feedback f : s.world().feedbacks) {
                last = f.uid == uid ? f.message : last;
            }
            return last;
        }
    }
}

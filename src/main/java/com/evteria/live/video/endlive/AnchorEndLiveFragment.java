package com.evteria.live.video.endlive;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.mi.live.data.user.User;
import com.evteria.live.proto.Rank.RankUser;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.video.fragment.EndLiveFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The end page the anchor sees after closing a live (and the one a director room shows): the
 * end-live page filled from the live's final numbers.
 */
public class AnchorEndLiveFragment extends EndLiveFragment {
    static final String TAG = "AnchorEndLiveFragment";

    /** The screenshot of the live, drawn again when the ticket list arrives. */
    Bitmap bitmap;
    ImageView bitmapView;

    private final List<RankUser> ticketList = new ArrayList<>();

    /**
     * Opens the page after the anchor's own live ended.
     *
     * @param generateHistory  whether the replay was generated
     * @param generateMsg      the server's message when it was not
     * @param addHistory       whether the live ended normally and may keep a replay
     * @param liveCount        the anchor's number of lives so far
     */
    public static AnchorEndLiveFragment openFragment(FragmentActivity activity, User owner, int containerId,
                                                     String anchorTitle, String liveTitle, int viewerCount,
                                                     long duration, long newFollowers, int ticket, String roomId,
                                                     int liveType, boolean generateHistory, String generateMsg,
                                                     boolean addHistory, int liveCount) {
        Bundle bundle = buildArguments(owner, roomId, viewerCount, ticket, liveType,
                liveTitle != null && !liveTitle.isEmpty() ? liveTitle : anchorTitle);
        bundle.putBoolean("extra_add_history", addHistory);
        bundle.putBoolean("extra_generate_history", generateHistory);
        bundle.putString("extra_generate_history_msg", generateMsg);
        return FragmentUtils.addFragment(activity, containerId, AnchorEndLiveFragment.class, bundle,
                true, false, false);
    }

    /**
     * Opens the page when a director room ended; the room's replay is then not offered.
     */
    public static AnchorEndLiveFragment show(FragmentActivity activity, User owner, int containerId,
                                             String roomId, String liveTitle, int viewerCount, long elapsedTime,
                                             long totalTime, int addTicket, String liveId, int addFans,
                                             boolean showReplayInfo, String sourceTag, boolean allowComments,
                                             int fansCount) {
        Bundle bundle = buildArguments(owner, roomId != null ? roomId : liveId, viewerCount, addTicket, 0, liveTitle);
        bundle.putBoolean("extra_add_history", showReplayInfo);
        return FragmentUtils.addFragment(activity, containerId, AnchorEndLiveFragment.class, bundle,
                true, false, false);
    }

    private static Bundle buildArguments(User owner, String roomId, int viewerCount, int ticket, int liveType,
                                         String title) {
        Bundle bundle = new Bundle();
        if (owner != null) {
            bundle.putLong("extra_owner_id", owner.getUid());
            bundle.putLong("extra_avatar_ts", owner.getAvatar());
            bundle.putSerializable("extra_owner", owner);
        }
        bundle.putString("extra_room_id", roomId);
        bundle.putInt("extra_viewer_cnt", viewerCount);
        bundle.putInt("extra_ticket", ticket);
        bundle.putInt("extra_live_type", liveType);
        bundle.putString("extra_generate_live_title", title);
        return bundle;
    }

    /** The users who sent the most tickets in this live. */
    void setTicketList(List<RankUser> users) {
        ticketList.clear();
        if (users != null) {
            ticketList.addAll(users);
        }
    }
}

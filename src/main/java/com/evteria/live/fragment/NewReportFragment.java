package com.evteria.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.base.BaseActivity;
import com.common.log.MyLog;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

/**
 * The report panel opened from rooms, profiles, feeds, comments, chats and dating: the report
 * screens of {@link ReportFragment}, reached through one entry point.
 */
public class NewReportFragment extends ReportFragment {
    public static final String TAG = "NewReportFragment";

    /**
     * @param id             the room, feed or video the report is about; may be empty
     * @param url            the live or video url; may be empty
     * @param reportPosition where the report comes from ("room", "feeds", "p2pchat", ...)
     * @param reportType     who is reported: "anchor", "user" or "self_info_page"
     */
    public static void openReport(BaseActivity activity, long uid, String id, String url,
                                  String reportPosition, String reportType) {
        openReport(activity, uid, id, url, reportPosition, reportType, null);
    }

    /**
     * @param contentId what exactly is reported, e.g. a comment from {@link #buildContentId}
     */
    public static void openReport(BaseActivity activity, long uid, String id, String url,
                                  String reportPosition, String reportType, String contentId) {
        MyLog.v(TAG, "openReport uid: " + uid + " id: " + id + " url: " + url
                + " reportType: " + reportType + " reportPosition: " + reportPosition + " contentId: " + contentId);
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putString("roomId", id);
        bundle.putString("videoId", id);
        bundle.putString("url", url);
        bundle.putString("reportPosition", reportPosition);
        bundle.putString("reportType", reportType);
        if (!TextUtils.isEmpty(contentId)) {
            bundle.putString("commentProof", contentId);
        }
        FragmentUtils.addFragmentWithAnimations(activity, R.id.main_act_container, NewReportFragment.class, bundle, true, false,
                new int[]{R.anim.slide_bottom_in, R.anim.slide_bottom_out, R.anim.slide_bottom_in, R.anim.slide_bottom_out},
                true);
    }

    /**
     * The reported comment: its author, feed, id and text.
     */
    public static String buildContentId(long commentUuid, String feedsId, long commentId, String comment) {
        return buildCommentJson(commentUuid, feedsId, commentId, comment);
    }

    /**
     * Slides the panel out and leaves.
     */
    public void closeReport() {
        hideWithAnimation();
    }
}

/*
 * Builds and sends a report request for either a short video or a feed comment. The reporter's id,
 * report type, a fixed version and the free-text reason are always sent. The report position then
 * selects the video endpoint, or the comment endpoint with details parsed from the fragment's
 * comment proof JSON.
 */
package com.evteria.live.fragment;

import android.text.TextUtils;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.evteria.live.shortvideo.model.CommentResultModel;
import com.evteria.live.shortvideo.model.FeedsApiService;
import com.xiaomi.http.AbstractNetworkBoundResource;
import com.xiaomi.http.HttpService;
import com.xiaomi.http.NetResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ReportNetworkResource extends AbstractNetworkBoundResource<CommentResultModel, CommentResultModel> {
    final ReportFragment fragment;
    final int type;

    ReportNetworkResource(ReportFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    protected Observable<NetResponse<CommentResultModel>> fetchDataFromRemote() {
        // Empty defaults are used when there is no proof or it fails to parse, so the request
        // still goes out with blank fields.
        String videoId = "";
        String reportedReviewId = "";
        String comment = "";
        try {
            if (!TextUtils.isEmpty(fragment.commentProof)) {
                // Only the first entry of the feedsComment array is read. An empty array throws
                // JSONException, and a failure partway through keeps the fields already parsed.
                JSONObject jsonObject = (JSONObject) new JSONObject(fragment.commentProof).getJSONArray("feedsComment").get(0);
                videoId = jsonObject.getString("feedsId");
                reportedReviewId = jsonObject.getString("commentId");
                comment = jsonObject.getString("comment");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map map = new HashMap<>();
        map.put("userId", AccountManager2.getInstance().getUuid());
        map.put("reportType", type + "");
        map.put("version", "v1");
        map.put("reportText", fragment.getOtherReasonText());
        if ("location_short_video".equals(fragment.reportPosition)) {
            // Video reports use the fragment's own video id, not a parsed one.
            map.put("videoId", fragment.videoId);
            Logger.logWarnTagged(ReportFragment.TAG, "map  = " + map);
            return HttpService.get().getService(FeedsApiService.class).reportVideo(map);
        } else {
            map.put("videoId", videoId);
            map.put("reportedReviewId", reportedReviewId);
            map.put("comment", comment);
            Logger.logWarnTagged(ReportFragment.TAG, "map  = " + map);
            return HttpService.get().getService(FeedsApiService.class).reportComment(map);
        }
    }

}

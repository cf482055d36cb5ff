/*
 * Shows the video chat ranking fragment and applies an optional deep link: listid and sublistid
 * choose the initial rank, and from decides which list-view statistic is reported.
 */
package com.evteria.live.videochat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.feeds.utils.FeedsStatistics;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.videochat.fragment.VideoChatRankingFragment;

public class VideoChatRankActivity extends BaseAppActivity {
    public static String TAG = "VideoChatRankActivity";
    private VideoChatRankingFragment rankingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anchor_rank);
        // The fragment is added before handleIntent because the deep link selects a rank on it.
        rankingFragment = FragmentUtils.addFragmentWithRightAnim(this, R.id.main_act_container, VideoChatRankingFragment.class, null, false, false, true);
        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String listId = "";
        String subListId = "";
        String from = "";
        Uri uri = intent.getData();
        if (uri != null) {
            // listid and sublistid from a deep link pick the initial rank; values that are not
            // numbers are ignored.
            listId = uri.getQueryParameter("listid");
            subListId = uri.getQueryParameter("sublistid");
            from = uri.getQueryParameter("from");
            // Both ids must be present; for example, listid=2&sublistid=5 calls setSelectedRank(2,
            // 5).
            if (!TextUtils.isEmpty(listId) && !TextUtils.isEmpty(subListId)) {
                try {
                    rankingFragment.setSelectedRank(Integer.valueOf(listId), Integer.valueOf(subListId));
                } catch (NumberFormatException e) {
                    // keep the default rank
                }
            }
        }
        // from=0 reports 0 and any other non-empty value reports 1; without from, nothing is
        // reported.
        if(!TextUtils.isEmpty(from)) {
            if(from.equals("0")){
                    FeedsStatistics.reportNameListView(0);
            }else{
                    FeedsStatistics.reportNameListView(1);
            }
        }
    }
}

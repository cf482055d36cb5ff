/*
 * Shows the anchor ranking screen by adding one ranking fragment into the activity's container. It
 * then reads the launching intent's data link to preselect a rank list and to report where the
 * view was opened from.
 */
package com.evteria.live.rank;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.feeds.utils.FeedsStatistics;
import com.evteria.live.fragment.AnchorRankingFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

public class AnchorRankActivity extends BaseAppActivity {

    public static String TAG = "AnchorRankActivity";

    private AnchorRankingFragment mAnchorRankingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_anchor_rank);

        // The returned fragment is kept so handleIntent can pass it the default rank.
        mAnchorRankingFragment = FragmentUtils.addFragmentWithRightAnim(
                this, R.id.main_act_container,
                AnchorRankingFragment.class,
                null, false, false, true);

        // Runs after the fragment is added, so setDefaultRank has a target.
        handleIntent(getIntent());
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // from stays null when the intent has no data link, which skips the report below.
        String from = null;
        Uri uri = intent.getData();

        if (uri != null) {
            String listid = uri.getQueryParameter("listid");
            String sublistid = uri.getQueryParameter("sublistid");
            from = uri.getQueryParameter("from");
            // Both ids must be present; values that are not numbers are ignored.
            if (!TextUtils.isEmpty(listid) && !TextUtils.isEmpty(sublistid)) {
                try {
                    mAnchorRankingFragment.setDefaultRank(Integer.valueOf(listid), Integer.valueOf(sublistid));
                } catch (NumberFormatException e) {
                    // keep the default rank
                }
            }
        }
        // Any non-empty value other than "0" reports 1; for example from=2 reports 1 and from=0
        // reports 0.
        if (!TextUtils.isEmpty(from)) {
            if (from.equals("0")) {
                FeedsStatistics.reportNameListView(0);
            } else {
                FeedsStatistics.reportNameListView(1);
            }
        }

    }

}

/*
 * Host screen for a feed sub-list chosen by the EXTRA_TYPE extra, which defaults to 0. Type 0
 * shows the followed-feeds title with FeedsListFragment, and type 2 shows the nearby title with
 * NewFeedsListFragment. Each fragment receives the same number as extra_channel. Any other type
 * leaves the container empty and the title unset.
 */
package com.evteria.live.feeds.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.feeds.fragment.FeedsListFragment;
import com.evteria.live.feeds.fragment.NewFeedsListFragment;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;

/**
 * Description : 小站子页面列表
 */
public class SubFeedsActivity extends BaseAppActivity {
    private BackTitleBar titleBar;
    /**
     * Read once in onCreate; it stays 0 when no intent is available.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_sublayout);
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        titleBar.getBackBtn().setOnClickListener(v -> onBackPressed());

        Intent i = getIntent();
        if (i != null) {
            type = i.getIntExtra("EXTRA_TYPE", 0);
        }

        Bundle bundle = new Bundle();
        if (type == 0) {
            titleBar.setTitle(R.string.follow_feeds);
            bundle.putInt("extra_channel", 0);
            FragmentUtils.addFragmentWithRightAnim(SubFeedsActivity.this, R.id.root_container, FeedsListFragment.class, bundle, false, false, false);
        } else if (type == 2) {
            titleBar.setTitle(R.string.nearby_feeds);
            bundle.putInt("extra_channel", 2);
            FragmentUtils.addFragmentWithRightAnim(SubFeedsActivity.this, R.id.root_container, NewFeedsListFragment.class, bundle, false, false, false);
        }
    }

    /**
     * Puts the type under EXTRA_TYPE so onCreate picks the matching fragment; only 0 and 2 produce
     * content.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SubFeedsActivity.class);
        intent.putExtra("EXTRA_TYPE", type);
        context.startActivity(intent);
    }
}

/*
 * Hosts the search screen: on creation it places a FuzzySearchFragment into the activity container
 * and hands it the launching intent's extras as arguments. Back presses go to the fragment on top
 * of the back stack first, and that fragment may handle them itself. The static launch helper
 * builds those extras from a keyword and a channel id, counts the launch in statistics, and starts
 * the activity with a fade.
 */
package com.evteria.live.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.common.log.Logger;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.BackPressedListener;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.ByteCodec;
import com.evteria.live.utils.FragmentUtils;

public class SearchActivity extends BaseAppActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // The extras are passed on unchanged, so the keys written by launch become the fragment's
        // arguments.
        Bundle args = getIntent().getExtras();
        FragmentUtils.addFragmentWithAnimations(this, R.id.main_act_container,
                FuzzySearchFragment.class, args, true, false, null, true);
    }

    @Override
    public void onBackPressed() {
        int backEntryCount;
        FragmentManager manager = getSupportFragmentManager();
        if ((backEntryCount = manager.getBackStackEntryCount()) > 0) {
            String name = manager.getBackStackEntryAt(backEntryCount - 1).getName();
            if (!TextUtils.isEmpty(name)) {
                Fragment fragment = manager.findFragmentByTag(name);
                Logger.logVerboseTagged(TAG, "fragment name=" + name + ", fragment=" + fragment);
                if (fragmentHandlesBack(fragment)) {
                    return;
                }
                FragmentUtils.popBackStack(this);
            }
        } else {
            this.finish();
        }
    }


    /**
     * Returns false for a null fragment or one that does not implement BackPressedListener, so the
     * caller falls back to popping.
     */
    private boolean fragmentHandlesBack(Fragment fragment) {
        if (fragment != null && fragment instanceof BackPressedListener) {
            BackPressedListener listener = (BackPressedListener) fragment;
            return listener.handleBackPressed();
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish so the exit uses the same fade that launch uses
        // on entry.
        overridePendingTransition(R.anim.activity_alpha_anim_enter, R.anim.activity_alpha_anim_exit);
    }

    /**
     * With an empty keyword both names stay empty, no default keyword is stored, and the
     * statistics key becomes "search_homepage_click_times--". Otherwise the raw keyword is encoded
     * into the first slot. If FuzzySearchFragment.matchFuzzyText returns a non-empty match, that
     * match is stored as the default edit text and encoded into the second slot.
     */
    public static void launch(Activity activity, String keyword, long channelId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_channel_param", new ChannelParam(channelId, 0L));
        String name = "";
        String readyName = "";
        if (!TextUtils.isEmpty(keyword)) {
            name = ByteCodec.encode(keyword.getBytes());
            keyword = FuzzySearchFragment.matchFuzzyText(keyword, activity);
            if (!TextUtils.isEmpty(keyword)) {
                bundle.putString("extra_edit_text_default_keyword", keyword);
                readyName = ByteCodec.encode(keyword.getBytes());
            }
        }
        String key = String.format("search_homepage_click_times-%s-%s", name, readyName);
        StatisticsManager2.getInstance().addCount("ml_app", key, 1L);
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_alpha_anim_enter, R.anim.activity_alpha_anim_exit);
    }
}

/*
 * Header row with two entries that open SubFeedsActivity: the follow tab passes 0 and the nearby
 * tab passes 2. Only the follow tab checks guest mode, and it sends guests to the login overlay
 * instead.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.feeds.activity.SubFeedsActivity;
import com.evteria.live.fragment.LoginFloatFragment;
import com.evteria.live.main.R;

/**
 * 信息流头部跳转到关注、附近子页面的入口模块
 */
public class SubFeedsTabViewHolder extends FeedsViewHolder {
    private TextView followTab;
    private TextView nearbyTab;

    public SubFeedsTabViewHolder(View v) {
        super(v);
        followTab = (TextView) v.findViewById(R.id.tv_follow);
        nearbyTab = (TextView) v.findViewById(R.id.tv_nearby);
        // Guests see the login overlay on the top activity; if there is no top activity the tap is
        // ignored.
        followTab.setOnClickListener((view) -> {
            if (PacketSender.getInstance().isGuestMode()) {
                Activity activity = ServiceLocator.getSharedPrefs().getTopActivity();
                if (activity == null) {
                    return;
                }
                LoginFloatFragment.openFragment((BaseAppActivity) activity, null);
                return;
            }
            SubFeedsActivity.start(ServiceLocator.getIntentUtils().getActivity(v), 0);
        });
        // Opens without any guest check, using the activity that hosts this row's view.
        nearbyTab.setOnClickListener((view) -> {
            SubFeedsActivity.start(ServiceLocator.getIntentUtils().getActivity(v), 2);
        });
    }

}

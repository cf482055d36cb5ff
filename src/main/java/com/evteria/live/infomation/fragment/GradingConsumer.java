/*
 * Turns an anchor grading response into a rank icon, adds it to a list of icon views, and gives
 * the list to the fragment's levelIconsLayout. A missing response or a non-zero return code leaves
 * the list as it was passed in. Either way the layout is set once per response. The icon's click
 * handler reads the activity and fragment back from this object.
 */
package com.evteria.live.infomation.fragment;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.animation.PkUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.main.R;
import com.evteria.live.proto.LivePk.GetAnchorGradingRsp;

import java.util.List;

import io.reactivex.functions.Consumer;

class GradingConsumer implements Consumer {
    final FloatPersonInfoFragment fragment;
    final Activity activity;
    final List views;

    GradingConsumer(FloatPersonInfoFragment f, Activity a, List l) {
        fragment = f;
        activity = a;
        views = l;
    }

    public void accept(Object o) throws Exception {
        onGradingLoaded((GetAnchorGradingRsp) o);
    }

    public void onGradingLoaded(final GetAnchorGradingRsp rsp) {
        if (rsp != null && rsp.getRetCode().intValue() == 0) {
            Context ctx = activity;
            // Uses the activity as the context when it has one, and the application when it is
            // null.
            if (ctx == null) {
                ctx = ServiceLocator.getApplication();
            }
            TextView rankIcon = LevelIconsLayout.createIconView(ctx);
            // The icon's width and height come from dimension resources and replace the sizes
            // already in its layout params.
            rankIcon.getLayoutParams().width = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_124);
            rankIcon.getLayoutParams().height = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.view_dimen_45);
            // The background image is picked by grading level through PkUtils.getRankIconRes.
            rankIcon.setBackgroundResource(PkUtils.getRankIconRes(rsp.getGradingInfo().getGradingLevel().intValue()));
            // The icon goes at the end of the list, after any views already in it.
            views.add(rankIcon);

            rankIcon.setOnClickListener(new GradingClickListener(this, rsp));

            fragment.levelIconsLayout.setIconViews(views);
        } else {
            fragment.levelIconsLayout.setIconViews(views);
        }
    }
}

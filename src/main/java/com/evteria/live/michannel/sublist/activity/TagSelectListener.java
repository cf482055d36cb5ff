/*
 * Reacts to a tag change in SubChannelActivity by reading query parameters from the selected
 * navigation item's scheme URI, then either routing to another channel screen or reloading the
 * current one with new parameters.
 */
package com.evteria.live.michannel.sublist.activity;

import android.net.Uri;

import com.common.log.Logger;
import com.evteria.live.michannel.sublist.presenter.SubChannelParam;
import com.evteria.live.michannel.view.TagSelectLayout;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.scheme.handler.SchemeRouter;

class TagSelectListener implements TagSelectLayout.OnTagChangedListener {
    final SubChannelActivity activity;

    TagSelectListener(SubChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectItemChanged(int seletedIndex) {
        // source defaults to 0 when the URI lacks it, which leads to the routing branch below.
        int source = SchemeUtils.getIntParam(Uri.parse(activity.navigateItems.get(seletedIndex).getSchemeUri()), "source", 0);
        Logger.logWarnTagged(activity.TAG, "source: " + source);
        //确定哪些页面需要替换activity
        if ((source & 0x40000) == 0) {
            SchemeRouter.openChannel(Uri.parse(activity.navigateItems.get(seletedIndex).getSchemeUri()), activity);
        } else {
            ChannelNavigateViewModel.NavigateItem item = activity.navigateItems.get(seletedIndex);
            int mChannelId = 0;
            mChannelId = SchemeUtils.getIntParam(Uri.parse(item.getSchemeUri()), "id", mChannelId);
            String mTitle = Uri.parse(item.getSchemeUri()).getQueryParameter("title");
            mTitle = Uri.decode(mTitle);
            int mPageId = 0;
            mPageId = SchemeUtils.getIntParam(Uri.parse(item.getSchemeUri()), "channelid", mPageId);
            String mKeyWord = Uri.parse(item.getSchemeUri()).getQueryParameter("key");
            int mKeyId = 0;
            mKeyId = SchemeUtils.getIntParam(Uri.parse(item.getSchemeUri()), "key_id", mKeyId);

            int animation = 0;
            animation = SchemeUtils.getIntParam(Uri.parse(item.getSchemeUri()), "animation", animation);
            // Any missing id, channelid, key_id or animation falls back to 0, and the full source
            // value, bit included, is carried into the new parameters.
            SubChannelParam channelParams = new SubChannelParam(mChannelId, mTitle, mPageId, mKeyWord, mKeyId, animation, source);
            activity.presenter.setParam(channelParams);
            Logger.logWarnTagged(activity.TAG, "channel params: " + channelParams.toString());
            // setParam runs before onRefresh so the presenter already holds the new parameters
            // when the activity refreshes.
            activity.onRefresh();
        }
    }
}

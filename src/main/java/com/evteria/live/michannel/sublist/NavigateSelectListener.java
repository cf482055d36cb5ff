/*
 * Handles a navigation tag being selected in SubChannelNearLiveView by reading the chosen item's
 * scheme URI. If its source value lacks bit 0x40000, the URI is opened as a channel through
 * SchemeRouter. Otherwise, its query params become a new SubChannelParam for the presenter, and
 * the current view reloads in place.
 */
package com.evteria.live.michannel.sublist;

import android.app.Activity;
import android.net.Uri;

import com.common.log.Logger;
import com.evteria.live.michannel.sublist.presenter.SubChannelParam;
import com.evteria.live.michannel.view.TagSelectLayout;
import com.evteria.live.michannel.viewmodel.ChannelNavigateViewModel;
import com.evteria.live.scheme.SchemeUtils;
import com.evteria.live.scheme.handler.SchemeRouter;

class NavigateSelectListener implements TagSelectLayout.OnTagChangedListener {
    final SubChannelNearLiveView nearLiveView;

    NavigateSelectListener(SubChannelNearLiveView nearLiveView) {
        this.nearLiveView = nearLiveView;
    }

    @Override
    public void onSelectItemChanged(int i) {
        // i indexes navigateItems, which showData fills from the same model that produced the tag
        // texts, so positions line up. A missing source param gives 0 and leads to the
        // open-channel branch.
        int source = SchemeUtils.getIntParam(Uri.parse(nearLiveView.navigateItems.get(i).getSchemeUri()), "source", 0);
        Logger.logWarnTagged(nearLiveView.logTag, "source: " + source);

        if ((source & 0x40000) == 0) {
            // Needs the view's context to be an Activity.
            SchemeRouter.openChannel(Uri.parse(nearLiveView.navigateItems.get(i).getSchemeUri()), (Activity) nearLiveView.context);
        } else {
            ChannelNavigateViewModel.NavigateItem navigateItem = nearLiveView.navigateItems.get(i);
            int id = SchemeUtils.getIntParam(Uri.parse(navigateItem.getSchemeUri()), "id", 0);
            String name = Uri.decode(Uri.parse(navigateItem.getSchemeUri()).getQueryParameter("title"));

            // Each missing integer param defaults to 0.
            int channelId = SchemeUtils.getIntParam(Uri.parse(navigateItem.getSchemeUri()), "channelid", 0);
            String key = Uri.parse(navigateItem.getSchemeUri()).getQueryParameter("key");
            int keyId = SchemeUtils.getIntParam(Uri.parse(navigateItem.getSchemeUri()), "key_id", 0);
            int animation = SchemeUtils.getIntParam(Uri.parse(navigateItem.getSchemeUri()), "animation", 0);

            // The new param replaces only the presenter's copy. The view's own param field and its
            // adapter keep their construction values.
            SubChannelParam param = new SubChannelParam(id, name, channelId, key, keyId, animation, source);
            nearLiveView.presenter.setParam(param);

            Logger.logWarnTagged(nearLiveView.logTag, "channel params: " + param.toString());
            nearLiveView.refresh();
        }
    }
}

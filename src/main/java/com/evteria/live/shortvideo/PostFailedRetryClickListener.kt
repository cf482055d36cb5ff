/*
 * On click, hides the post-failed layout, shows the posting view and resubmits the release object
 * stored on the retry view.
 */
package com.evteria.live.shortvideo

import android.view.View
import com.evteria.live.feeds.broadcast.FeedsReleaseManager
import com.evteria.live.feeds.model.ReleaseObject
import kotlinx.android.synthetic.main.fragment_short_video.*

internal class PostFailedRetryClickListener(val fragment: ShortVideoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.post_failed_ly.setVisibility(View.GONE)
        fragment.post_view.setVisibility(View.VISIBLE)
        // With no tag, nothing is resent. A tag that is not a ReleaseObject makes the cast fail.
        if (fragment.tv_retry.tag != null) {
            FeedsReleaseManager.getInstance().uploadAndRelease(fragment.tv_retry.tag as ReleaseObject)
        }
    }
}

/*
 * Callbacks a video cell uses for a tapped video and for opening a scheme URI.
 */
package com.evteria.live.michannel.smallvideo;

import android.content.Context;

public interface VideoClickListener {

    public void onVideoClicked(Context context, String appUri);

    public void openScheme(Context context, String schemeUri);

}

/*
 * Abstract base for the list items. It holds the cover, jump link and type code that subclass
 * constructors set, plus an exposed flag that callers toggle, and derives the app and web URIs
 * from the jump link on demand.
 */
package com.evteria.live.michannel.smallvideo.model;

import android.text.TextUtils;

import com.evteria.live.scheme.SchemeUtils;

public abstract class SmallVideoItem {
    /**
     * Runtime subclass name, used as the log tag by subclasses.
     */
    public final String tag = getClass().getSimpleName();

    protected String coverUrl;
    protected String jumpUri;
    protected String appUri;
    protected String webUri;
    protected int type;

    protected boolean exposed;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getJumpUri() {
        return jumpUri;
    }

    public int getType() {
        return type;
    }

    public String getAppUri() {
        // Computed from jumpUri on the first call and cached; an empty result is recomputed on
        // every call.
        if (TextUtils.isEmpty(appUri)) {
            appUri = SchemeUtils.getRecommend(jumpUri);
        }
        return appUri;
    }

    public String getWebUri() {
        if (TextUtils.isEmpty(webUri)) {
            webUri = SchemeUtils.getTraceId(jumpUri);
        }
        return webUri;
    }

    public boolean isExposed() {
        return exposed;
    }

    public void setExposed(boolean exposed) {
        this.exposed = exposed;
    }

    public abstract boolean isVideo();
}

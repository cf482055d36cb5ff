package com.evteria.live.michannel.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import com.evteria.live.scheme.SchemeUtils;

import java.io.Serializable;

/**
 * An entry of a channel list that opens a scheme uri when clicked (banners, live and video items,
 * navigation entries). The recommend tag used for the exposure and click reports is read from the
 * uri's "recommend" parameter; an item is reported as exposed at most once.
 */
public abstract class BaseJumpItem implements Serializable {
    protected String mSchemeUri;
    protected boolean mIsExposured;

    public BaseJumpItem() {
    }

    public String getSchemeUri() {
        return mSchemeUri;
    }

    public void setSchemeUri(String schemeUri) {
        mSchemeUri = schemeUri;
    }

    /**
     * Null or empty when the uri carries no recommend parameter.
     */
    public String getRecommendTag() {
        return SchemeUtils.getRecommend(mSchemeUri);
    }

    public boolean isExposured() {
        return mIsExposured;
    }

    public void setIsExposured(boolean isExposured) {
        mIsExposured = isExposured;
    }

    /**
     * The "enter_type" parameter of a scheme uri, or null when the uri is empty, not hierarchical
     * or has no such parameter.
     */
    public static String getEnterTypeFromUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        return SchemeUtils.getQueryParam(Uri.parse(uri), "enter_type");
    }
}

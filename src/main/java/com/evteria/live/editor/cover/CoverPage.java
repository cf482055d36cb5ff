/*
 * Event registry for the cover screen; its tag is whatever the static pageName field holds.
 */
package com.evteria.live.editor.cover;

import android.support.annotation.Nullable;

import com.evteria.live.event.EventActionRegistry;

public class CoverPage extends EventActionRegistry {
    private static String pageName = "a";

    @Nullable
    @Override
    protected String createTag() {
        return pageName;
    }
}

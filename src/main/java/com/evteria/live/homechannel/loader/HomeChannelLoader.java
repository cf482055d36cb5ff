/*
 * Shared state for channel loaders: channel id and name, the listener, loading and finished flags,
 * and the last result code. loaderName is set while fields initialize, before any subclass
 * constructor body runs, so an override of getLoaderName must not depend on subclass fields.
 */
package com.evteria.live.homechannel.loader;

import com.evteria.live.task.EmptyTaskListener;

public abstract class HomeChannelLoader {
    protected final String loaderName = getLoaderName();
    protected EmptyTaskListener listener;

    protected boolean loading = false;
    protected boolean finished = false;

    protected long channelId = 0;
    protected String channelName = "";

    protected int resultCode;

    protected String getLoaderName() {
        return getClass().getSimpleName();
    }

    public void setListener(EmptyTaskListener listener) {
        this.listener = listener;
    }

    public long getChannelId() {
        return channelId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public boolean getFinished() {
        return finished;
    }
}

package com.xiaomi.rendermanager;

import android.content.Context;
import android.graphics.Point;

import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the render SDK's manager, which ties video streams (by stream id, "" for the local
 * camera) to the views that show them. Nothing is drawn: it creates plain views and keeps which
 * view shows which stream, so that later lookups, swaps and unbinds find the same views.
 */
public class RenderManager {
    private final Context context;
    private final Map<String, VideoStreamsView> renders = new ConcurrentHashMap<>();

    public RenderManager(Context context) {
        this.context = context;
    }

    public VideoStreamsView createRender(Point size) {
        return new VideoStreamsView(context, size);
    }

    /**
     * A view shows one stream at a time: binding it again moves it to the new stream.
     */
    public void bindRenderWithStream(VideoStreamsView view, String streamId, boolean mirror) {
        if (view == null || streamId == null) {
            return;
        }
        unbindRenderWithStream(view);
        renders.put(streamId, view);
    }

    public VideoStreamsView getRender(String streamId) {
        return streamId != null ? renders.get(streamId) : null;
    }

    public void unbindRenderWithStream(VideoStreamsView view) {
        if (view != null) {
            renders.values().remove(view);
        }
    }

    public void destroyRender(VideoStreamsView view) {
        if (view != null) {
            unbindRenderWithStream(view);
            view.destoryNativeRender();
        }
    }

    public void setRenderModel(VideoStreamsView view, VideoStreamsView.RenderModel model) {
        if (view != null) {
            view.setRenderModel(model);
        }
    }

    public void destroy() {
        for (VideoStreamsView view : renders.values()) {
            view.destoryNativeRender();
        }
        renders.clear();
    }
}

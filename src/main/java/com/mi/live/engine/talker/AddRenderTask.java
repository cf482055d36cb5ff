/*
 * Creates a render view of the requested size from the talker's render manager, fills the parent
 * layout with it and records the size as tags on the parent, so a later showVideoOfUid can tell
 * whether the render must be rebuilt. Binding the stream is left to a BindRenderTask. If
 * createRender returns null, nothing is added and no bind is queued.
 */
package com.mi.live.engine.talker;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mi.live.engine.R;
import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.xiaomi.rendermanager.videoRender.VideoStreamsView;

class AddRenderTask implements Runnable {
    final ShowVideoTask task;
    AddRenderTask(ShowVideoTask task) {
        this.task = task;
    }
    @Override
    public void run() {
        Logger.logVerboseTagged("GalileoTalker", "showVideoOfUid 6");
        final Point outSize = new Point(task.width, task.height);
        final VideoStreamsView render = task.talker.renderManager.createRender(outSize);
        if (render != null) {
            render.setVisibility(View.VISIBLE);
            task.parent.addView(render, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // renderOnTop puts the surface in the media-overlay layer and raises the whole parent
            // above its siblings.
            if (task.renderOnTop) {
                render.setZOrderMediaOverlay(true);
                task.parent.bringToFront();
            }
            //用于检查是否render有重新生成
            task.parent.setTag(R.id.view_width, task.width);
            task.parent.setTag(R.id.view_height, task.height);

            // The bind is queued only after the view is in the layout and the size tags are
            // written.
            MainThreadHandler.execute(new BindRenderTask(this, render), "showVideoOfUid2");
        }
    }
}

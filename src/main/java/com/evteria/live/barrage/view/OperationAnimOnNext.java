/*
 * Success consumer for the operation animation resource. It builds a Fresco request for the local
 * file at the resource path and installs it on the view's big image, with a listener from
 * createListener for the view's level and the operation type. The static play method is shared
 * with TianTuanOnNext, which passes its own listener; from then on, the listener decides what is
 * shown and when the view resets.
 */
package com.evteria.live.barrage.view;

import android.net.Uri;
import android.view.View;

import com.evteria.live.anim.AnimationResData;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

import io.reactivex.functions.Consumer;

/**
 * 运营动效资源就绪：在大图上播放本地的动效文件。
 */
class OperationAnimOnNext implements Consumer<AnimationResData> {
    final Vip6EnterLiveAnimView view;

    OperationAnimOnNext(Vip6EnterLiveAnimView view) {
        this.view = view;
    }

    @Override
    public void accept(AnimationResData resource) throws Exception {
        play(view, resource, view.createListener(view.level, VipAnimControllerListener.ANIM_TYPE_OPERATION));
    }

    static void play(Vip6EnterLiveAnimView view, AnimationResData resource,
                     com.facebook.drawee.controller.ControllerListener listener) {
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.fromFile(new File(resource.getResPath())))
                .build();
        // Passing the old controller lets Fresco reuse the existing controller instead of building
        // a new one for each animation.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(view.bigAnimView.getController())
                .setImageRequest(request)
                .setControllerListener(listener)
                .build();
        // The image view is made visible before the new controller is attached, so the loaded
        // frames appear as soon as they arrive.
        view.bigAnimView.setVisibility(View.VISIBLE);
        view.bigAnimView.setController(controller);
    }
}

/*
 * Emits a single bitmap and then completes. The bitmap comes from passing the avatar URL for the
 * fragment's userId to BlurredImageLoader.loadBlurredBitmap with a parameter of 3. The evaluation
 * fragment subscribes on an IO thread and shows the bitmap as its background image.
 */
package com.evteria.live.videochat.fragment;

import android.graphics.Bitmap;

import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.videochat.util.BlurredImageLoader;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

// Emits the user's avatar as a blurred bitmap for the page background.
class AvatarBitmapSource implements ObservableOnSubscribe<Bitmap> {

    final VideoChatOrderEvaluationFragment fragment;

    AvatarBitmapSource(VideoChatOrderEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
        emitter.onNext(BlurredImageLoader.loadBlurredBitmap(
                AvatarLoader.getAvatarUrl(fragment.userId, 0L), 3));
        emitter.onComplete();
    }
}

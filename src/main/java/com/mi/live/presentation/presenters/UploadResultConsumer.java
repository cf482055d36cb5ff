/*
 * Receives the single value from IdentificationPresenter.uploadPictures: a map of uploaded
 * attachments on success, or a ValueHolder on failure. Success hands the card and other attachment
 * lists to the presenter's uploadCallback. Failure posts a MultiTypeEvent marked as failed, with
 * the stored resultType.
 */
package com.mi.live.presentation.presenters;

import com.common.utils.rx.ValueHolder;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.eventbus.EventClass;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

import org.greenrobot.eventbus.EventBus;

class UploadResultConsumer implements Consumer{

    final IdentificationPresenter presenter;
    final int resultType;

    UploadResultConsumer(IdentificationPresenter presenter, int resultType) {
        this.presenter = presenter;
        this.resultType = resultType;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleUploadResult((ConcurrentMap<String, List<Attachment>>) o);
    }

    public void handleUploadResult( ConcurrentMap<String, List<Attachment>> ret) throws Exception{
        // A ValueHolder is treated as the failure marker, so it is turned into null before the
        // check.
        ConcurrentMap<String, List<Attachment>> map = ret instanceof ValueHolder ? null : ret;
        // On success the lists go to uploadCallback only if one is attached; an absent key yields
        // a null list.
        if (map != null) {
            //上传成功
            if (presenter.callback != null) {
                List<Attachment> iCCardImgUrls = ret.containsKey("ICCardImageUrlsKey") ? ret.get("ICCardImageUrlsKey") : null;
                List<Attachment> otherImgUrls = ret.containsKey("OtherImageUrlsKey") ? ret.get("OtherImageUrlsKey") : null;
                presenter.callback.onUploaded(iCCardImgUrls, otherImgUrls);
            }
        } else {
            //上传失败
            EventBus.getDefault().post(new EventClass.MultiTypeEvent(resultType, 0L, true));
        }
    }
}

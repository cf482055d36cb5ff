/*
 * Collects per-file upload results for one uploadPictures call and ends its Observable once the
 * batch is decided. Successful attachments are sorted into two lists by card type 3 or 4. When
 * each list matches the size of its path list, with a null path list counting as done, both lists
 * are emitted in a map under fixed keys. A failure instead emits a ValueHolder holding null, which
 * UploadResultConsumer reads as failure. Both branches call onComplete, after which the RxJava
 * create emitter ignores later values.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;
import com.common.utils.rx.ValueHolder;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.task.EmptyTaskListener;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

class UploadTaskCallback extends EmptyTaskListener {

    final IdentificationPresenter presenter;
    private List<Attachment> iCCardImgUrlList = new ArrayList<>();
    private List<Attachment> otherImgUrlList = new ArrayList<>();
    private ConcurrentMap<String, List<Attachment>> ret = new ConcurrentHashMap<>();
    final List iCCardImgPathList;
    final List otherImgPathList;
    final ObservableEmitter e;


    UploadTaskCallback(IdentificationPresenter presenter, List iCCardImgPathList, List otherImgPathList, ObservableEmitter e) {
        this.presenter = presenter;
        this.iCCardImgPathList = iCCardImgPathList;
        this.otherImgPathList = otherImgPathList;
        this.e = e;
    }

    @Override
    public void onResult(Object... objects) {
        // A result needs a Boolean success flag at index 0 and the attachment at index 1; shorter
        // calls are ignored.
        if (objects == null || objects.length < 2) {
            return;
        }
        boolean isUploadingSuccess = (Boolean) objects[0];

        if (isUploadingSuccess) {
            //上传成功
            if (objects[1] instanceof Attachment) {
                Attachment att = (Attachment) objects[1];
                Logger.logDebug("isUploadingSuccess att.getLocalPath():  " + att.getLocalPath());
                // An attachment with any other card type is not counted, so it never moves the
                // batch toward completion.
                if (att.getIdentificationCardType() == 3) {
                    iCCardImgUrlList.add(att);
                } else if (att.getIdentificationCardType() == 4) {
                    otherImgUrlList.add(att);
                }
            }
            boolean isIcUploadComplete = false;
            // Example: two card paths and one other path finish after three successes, two tagged
            // 3 and one tagged 4. The path lists are the ones uploadFiles rewrites to the files it
            // actually queued.
            if (iCCardImgPathList == null || iCCardImgPathList.size() == iCCardImgUrlList.size()) {
                isIcUploadComplete = true;

            }
            boolean isOtherUploadComplete = false;
            if (otherImgPathList == null || otherImgPathList.size() == otherImgUrlList.size()) {
                isOtherUploadComplete = true;

            }
            if (isIcUploadComplete && isOtherUploadComplete) {
                ret.put("ICCardImageUrlsKey", iCCardImgUrlList);
                ret.put("OtherImageUrlsKey", otherImgUrlList);
                e.onNext(ret);
                e.onComplete();
            }
        } else {
            //上传失败
            if (objects[1] instanceof Attachment) {
                Attachment att = (Attachment) objects[1];
                Logger.logError("upload failure: localPath=" + att.getLocalPath());
            }
            e.onNext(new ValueHolder<>(null));
            e.onComplete();
        }
    }
}

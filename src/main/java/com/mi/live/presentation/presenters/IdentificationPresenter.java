/*
 * Drives an identity verification flow for a fragment: a count query by phone, code submission,
 * card image upload and the certification request. Each step runs its repository or upload work on
 * an io thread. It hands the outcome to a small consumer class in this package, which reads this
 * presenter's fields and reports through the Handler, the uploadCallback or the default EventBus.
 * attach() must come first, since every stream is bound with fragment.bindUntilEvent(). The four
 * path lists track local image files so they can be deleted after a successful application or on
 * destroy.
 */
package com.mi.live.presentation.presenters;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.rx.ValueHolder;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.repository.IdentificationRepository;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.fragment.MyRxFragment;
import com.evteria.live.task.TaskListener;
import com.evteria.live.upload.UploadTask;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IdentificationPresenter implements PresenterLifecycle{
    static final String TAG = "f";
    MyRxFragment fragment;
    IdentificationRepository repository;
    uploadCallback callback;
    Handler handler;
    Disposable uploadSubscription;
    Disposable uploadDisposable;
    Disposable submitDisposable;
    /**
     * Set while a count query runs, so repeat calls are ignored; CountObserver clears it on a
     * result, an error or completion.
     */
    boolean querying = false;

    public IdentificationPresenter(IdentificationRepository repository){
        this.repository = repository;
    }


    public void attach(MyRxFragment fragment, uploadCallback callback, Handler handler){
        this.fragment = fragment;
        this.callback = callback;
        this.handler = handler;

        if(repository == null)
            repository = new IdentificationRepository();
    }

    public void queryCount(String phone){
        if(querying)
            return;
        querying = true;
        // The just value only starts the chain: observeOn moves the blocking repository call onto
        // an io thread, and the phone comes from the parameter.
        Observable.just(phone)
            .observeOn(Schedulers.io())
            .flatMap(ignore -> Observable.just(repository.queryCount(phone)))
            .observeOn(AndroidSchedulers.mainThread())
            .compose(fragment.bindUntilEvent())
            .subscribe(new CountObserver(this));
    }

    /**
     * Replaces any earlier submit. An Integer result goes to SubmitConsumer, which forwards it to
     * the Handler, and errors are only logged by ErrorConsumer.
     */
    public void submitIdentification(String code, String phone,String captchaToken, boolean updatePhone,int type){
        if(uploadSubscription != null)
            uploadSubscription.dispose();
        if(repository == null)
            repository = new IdentificationRepository();
        uploadSubscription = repository
            .submitIdentification(code, phone, captchaToken, updatePhone, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(fragment.bindUntilEvent())
            .subscribe(new SubmitConsumer(this), new ErrorConsumer(this));
    }

    /**
     * Disposes the upload and application streams; the submit stream held in uploadSubscription is
     * left running.
     */
    public void cancelUploads(){
        if(uploadDisposable != null)
            uploadDisposable.dispose();
        if(submitDisposable != null)
            submitDisposable.dispose();
    }

    public void uploadPictures(int resultType, List<String> iCCardImgPathList, List<String> otherImgPathList) {
        if ((iCCardImgPathList != null && iCCardImgPathList.size() != 0) || (otherImgPathList != null && otherImgPathList.size() != 0)) {
            // uploadedPaths is reset on each call and then refilled with the card paths, while
            // allOtherPaths only grows across calls.
            if(uploadedPaths.size() > 0)
                uploadedPaths.clear();
            if (iCCardImgPathList != null){
                uploadedPaths.addAll(iCCardImgPathList);
                // These keep references to the caller's lists, which uploadFiles may later
                // rewrite, so later deletion sees the rewritten contents.
                idCardPaths = iCCardImgPathList;
            }

            if(otherImgPathList != null){
                allOtherPaths.addAll(otherImgPathList);
                otherCardPaths = otherImgPathList;
            }

            if(uploadDisposable != null)
                uploadDisposable.dispose();
            if(repository == null)
                repository = new IdentificationRepository();

            uploadDisposable = Observable.create(e -> {
                // One listener serves both card types, so its per-type counts decide when the
                // whole batch is finished and when to emit.
                UploadTaskCallback uploadTaskCallback = new UploadTaskCallback(this, iCCardImgPathList, otherImgPathList, e);
                Logger.logDebug("UploadIdentificationTask  doInBackground");
                //先上传身份证
                int mUploadCount = 0;
                if (iCCardImgPathList != null && iCCardImgPathList.size() > 0) {
                    mUploadCount = uploadFiles(3, iCCardImgPathList, uploadTaskCallback);
                }
                Logger.logDebug("uploadPic  TYPE_IMAGE_IC_CARD mUploadCount =" + mUploadCount);
                if (otherImgPathList != null && otherImgPathList.size() > 0) {
                    mUploadCount += uploadFiles(4, otherImgPathList, uploadTaskCallback);
                }
                Logger.logDebug("uploadPic  TYPE_IMAGE_OTHER_CARD mUploadCount =" + mUploadCount);
                //上传失败
                if (mUploadCount == 0) {
                    // With nothing queued, no listener result will ever arrive, so the failure
                    // value is emitted here to end the stream.
                    e.onNext(new ValueHolder<>(null));
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent())
                .subscribe(new UploadResultConsumer(this, resultType));
        } else {
            // When both lists are null or empty, the failure event is posted without starting any
            // upload.
            EventBus.getDefault().post(new EventClass.MultiTypeEvent(resultType, 0L, true));
        }
    }


    /**
     * Queues an upload for each existing file in filePathList, tags each attachment with cardType,
     * and returns how many were queued. Blank paths, missing files and files that hit an
     * IOException are skipped and not counted. When at least one file was queued, the caller's
     * list is rewritten to hold only those paths, and UploadTaskCallback compares its success
     * counts against that list. If none was queued, the list is left as it was.
     */
    public int uploadFiles(int cardType, List<String> filePathList, TaskListener taskListener) {
        if (filePathList == null || filePathList.size() == 0) {
            return 0;
        }
        int mUploadCount = 0;
        List<String> pathList = new ArrayList<>();
        for (String path : filePathList) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            try {
                File f = new File(path);
                if (!f.exists()) {
                    continue;
                }

                Attachment att = new Attachment();
                att.localPath = path;
                att.setIdentificationCardType(cardType);
                att.filename = f.getName();
                att.fileSize = f.length();
                att.attId = AttachmentUtils.nextAttachmentId();
                att.authType = 6;
                att.bucketName = "zbid";
                // The extension keeps its dot. For /sdcard/a.jpg, i is 9 and mimeType becomes
                // file/.jpg. With no dot, or a dot only at index 0, it is file/ alone.
                int i = att.localPath.lastIndexOf(".");
                String extension = "";
                if (i > 0) {
                    extension = att.localPath.substring(i);
                }
                att.mimeType = "file/" + extension;
                att.setType(2);
                //read image size
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the bounds are decoded, so width and height are read without loading the
                // pixels into memory.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(att.localPath, options);
                att.setWidth(options.outWidth);
                att.setHeight(options.outHeight);
                ImageUtils.compressAttachmentImage(att);
                //upload
                UploadTask.uploadFeedBack(att, taskListener);
                // The count reflects uploads handed to UploadTask, not finished ones; their
                // outcome reaches taskListener.
                mUploadCount++;
                pathList.add(att.localPath);
            } catch (IOException e) {
                Logger.logDebug("uploadPic  IOException" + path);
                Logger.logVerboseThrowable(TAG,e);
            }
        }
        if (pathList.size() > 0) {
            filePathList.clear();
            filePathList.addAll(pathList);
        }
        return mUploadCount;
    }


    /**
     * Sends the certification request with the uploaded attachment lists. ApplyConsumer turns the
     * returned code into a toast, file cleanup and an EventBus event carrying resultType.
     */
    public void applyCertification(int resultType, int uuid, long instanceId,
                                   List<Attachment> attachments0, List<Attachment> attachments1,
                                   String identity, String reason, String gender,
                                   int type, String code, String captchaToken, String phone) {
        if(submitDisposable != null)
            submitDisposable.dispose();
        if(repository == null)
            repository = new IdentificationRepository();
        submitDisposable = repository
            .applyCertification(uuid, instanceId, attachments0, attachments1, identity, reason, gender, type, code, captchaToken, phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(fragment.bindUntilEvent())
            .subscribe(new ApplyConsumer(this, resultType));
    }

    void deleteFiles(List<String> list) {
        if (list != null || list.size() > 0) {
            for (String path : list) {
                File file = new File(path);
                // Only files that exist and whose path contains WALI_LIVE are deleted; every path
                // is logged either way.
                if (file.exists() && path.contains("WALI_LIVE")) {
                    boolean delete = file.delete();
                    Logger.logInfoTagged(TAG, "path = " + path + ", result = " + delete);
                } else {
                    Logger.logInfoTagged(TAG, "path = " + path + ", not exist");
                }
            }
        }
    }

    /**
     * Local image paths tracked for deletion. ApplyConsumer deletes all four after a successful
     * application, and onDestroy deletes them again.
     */
    List<String> idCardPaths = new ArrayList<>();
    List<String> uploadedPaths = new ArrayList<>();
    List<String> otherCardPaths = new ArrayList<>();
    List<String> allOtherPaths = new ArrayList<>();

    @Override
    public void onDestroy() {
        cancelUploads();
        deleteFiles(idCardPaths);
        deleteFiles(uploadedPaths);
        deleteFiles(otherCardPaths);
        deleteFiles(allOtherPaths);
    }

    public interface uploadCallback{
        void onUploaded(List<Attachment> iCCardImgUrlList, List<Attachment> otherImgUrlList);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause4() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop4() {

    }
}

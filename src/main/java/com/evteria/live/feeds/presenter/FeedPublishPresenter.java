/*
 * Turns the items of a feed editor into a BlogFeed and hands it to FeedsReleaseManager.
 * parseModelList converts text items into MultiMedia lists at once, collects media items that have
 * no URL yet, and uploads them one at a time through uploadMultiToCloud. Each upload callback
 * stores the returned URL and, once uploadedList reaches uploadCount, calls buildAndPostFeed. The
 * callback classes read and write the shared fields uploadedList, uploadCount, parsing and
 * feedInfo directly. The instance registers on EventBus when built, reparses the same editor
 * models on a resend event for its clientId, and unregisters in destroy.
 */
package com.evteria.live.feeds.presenter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Patterns;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.assist.Attachment;
import com.mi.live.data.user.User;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.feeds.model.BaseEditorItemModel;
import com.evteria.live.feeds.model.MultiMediaItemModel;
import com.evteria.live.feeds.model.ReleaseObject;
import com.evteria.live.feeds.model.TextItemModel;
import com.evteria.live.feeds.utils.ReleaseVideoUtils;
import com.evteria.live.proto.Feeds.BlogFeed;
import com.evteria.live.proto.Feeds.Hyperlink;
import com.evteria.live.proto.Feeds.MultiMedia;
import com.evteria.live.proto.Feeds.Picture;
import com.evteria.live.proto.Feeds.Text;
import com.evteria.live.proto.Feeds.Userlink;
import com.evteria.live.proto.Feeds.Video;
import com.evteria.live.proto.LiveShow.UserShow;
import com.evteria.live.task.TaskListener;
import com.evteria.live.upload.UploadTask;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.view.richtext.RichEditText;
import com.evteria.live.view.richtext.model.BaseItemInRichText;
import com.evteria.live.view.richtext.model.HyperLinkModel;
import com.evteria.live.view.richtext.model.TextModel;
import com.evteria.live.view.richtext.model.UserLinkModel;
import com.xiaomi.player.Player;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedPublishPresenter {
    /**
     * The callback classes also use this tag for their logs.
     */
    final static String TAG = "bf";

    /**
     * Filled only in buildAndPostFeed and cleared at the start of each parse, so a resend does not
     * repeat entries.
     */
    private List<MultiMedia> mediaList = new ArrayList<MultiMedia>();
    /**
     * Queue of models still to upload, in order; MultiMediaUploadCallback removes the head after
     * each success.
     */
    private List<MultiMediaItemModel> needUploadList = new ArrayList<MultiMediaItemModel>();
    /**
     * Models uploaded in this pass; package-visible because the callbacks append to it and compare
     * its size with uploadCount.
     */
    List<MultiMediaItemModel> uploadedList = new ArrayList<MultiMediaItemModel>();
    ReleaseObject feedInfo = new ReleaseObject();          // 用于记录发的动态内容

    /**
     * PicUploadCallback counts its result toward uploadCount only while this is true.
     */
    boolean parsing;                                    // 区分当前是否处于构造Feed过程中
    /**
     * Set at the start of a pass, before models that are already uploading are dropped from the
     * queue, so those models still count toward it.
     */
    int uploadCount;                                    // 需要上传的数量

    /**
     * Users mentioned in the feed, at most one entry per uid, converted to protobuf UserShow when
     * the feed is built.
     */
    private List<LiveShow.UserShow> referedUsers = new ArrayList<>();
    /**
     * Taken from the first non-empty list passed to parseModelList and reused on resend; destroy
     * sets it to null.
     */
    List<BaseEditorItemModel> editorModels = new ArrayList<>();

    /**
     * The resend and result handlers below need this registration; destroy undoes it.
     */
    public FeedPublishPresenter() {
        EventBus.getDefault().register(this);
    }

    /**
     * Ignores null and any user whose uid is already present.
     */
    public void addReferedUser(User user) {
        if (user == null) {
            return;
        }

        for (LiveShow.UserShow u : referedUsers) {
            if (u.uid == user.getUid()) {
                Logger.logInfoTagged(TAG, " addReferedUser already contains uid : " + user.getUid());
                return;
            }
        }

        LiveShow.UserShow userShow = new LiveShow.UserShow();
        userShow.parseFromUser(user);
        referedUsers.add(userShow);
        Logger.logInfoTagged(TAG, " addReferedUser " + user.getUid());
    }

    /**
     * Removes the first entry with this uid; returning right after the remove stops the for-each
     * loop from going on over the changed list.
     */
    public void deleteReferedUser(long uid) {
        for (LiveShow.UserShow u : referedUsers) {
            if (u.uid == uid) {
                referedUsers.remove(u);
                Logger.logInfoTagged(TAG, " deleteReferedUser " + uid
                        + " user list size : " + referedUsers.size());
                return;
            }
        }
    }

    public List<LiveShow.UserShow> getReferedUsers() {
        return referedUsers;
    }

    /**
     * Runs one publish pass; null or empty input does nothing. Text items are converted here,
     * media items without a URL are queued for upload, and the feed is built at once or after the
     * last upload.
     */
    public void parseModelList(List<BaseEditorItemModel> list) {
        if (list == null || list.isEmpty())
            return;

        // Only the first pass adopts the list and creates feedInfo with a new clientId; a resend
        // passes editorModels itself, so the feed keeps its identity.
        if (editorModels.isEmpty()) {
            editorModels = list;
            initFeedInfo();
        }

        // The lists are cleared rather than replaced, so callbacks from uploads still running from
        // an earlier pass keep writing into the same objects.
        mediaList.clear();
        needUploadList.clear();
        uploadedList.clear();
        uploadCount = 0;
        parsing = true;

        Logger.logInfoTagged(TAG, "parserModelList size: " + list.size());

        /**解析feed内容的数据, 生成模型内容，并填充不能发布的数据到本地列表**/
        for (BaseEditorItemModel basemodel : list) {
            if (basemodel instanceof MultiMediaItemModel) {
                MultiMediaItemModel model = (MultiMediaItemModel) basemodel;
                // A media item without a URL has not been uploaded yet; items that already have
                // one are used as they are when the feed is built.
                if (TextUtils.isEmpty(model.getUrl())) {
                    Logger.logInfoTagged(TAG, "parserModelList url is empty  "
                            + model.getLocalPath() +
                            " isupload : " + model.isUploading());
                    needUploadList.add(model);
                }
            } else if (basemodel instanceof TextItemModel) {
                TextItemModel model = (TextItemModel) basemodel;
                // Text is converted once and its content then cleared, so on a resend the null
                // content skips the item and the feed content stored in the first pass is reused.
                if (model.getContent() == null) {
                    continue;
                }

                // 2: 标题
                if (basemodel.getUiType() == 2) {
                    SpannableString content = model.getContent();
                    Logger.logInfoTagged(TAG, "parserModelListAfter UI_TYPE_EDIT_TITLE  des: " + content);
                    feedInfo.desc = content != null ? content.toString() : "";
                }

                model.setFeedContent(buildMultiMediaFromText(model));
                /**不再需要原始数据**/
                model.setContent(null);
            }
        }

        // With nothing to upload the feed is built at once; otherwise building waits for the
        // upload callbacks.
        if (needUploadList.size() == 0) {    /**全部上传完毕**/
            buildAndPostFeed();
        } else {
            /**记录需要上传几项**/
            uploadCount = needUploadList.size();
            // Items already uploading stay counted in uploadCount but leave the queue, so they are
            // not uploaded twice. For example, 3 items with one uploading give uploadCount 3 and a
            // queue of 2, and the feed is built only after 3 models are in uploadedList.
            Iterator<MultiMediaItemModel> iterator = needUploadList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isUploading()) {
                    iterator.remove();
                }
            }

            Logger.logInfoTagged(TAG, " parserModelList mNeedUploadToCloudList: "
                    + needUploadList.size() + " needSize : "
                    + uploadCount);
            reUploadMultiMediaToCloud(needUploadList, uploadedList);
        }
    }

    /**
     * Fills the fixed fields of the release record and posts it in a FeedFlagEvent. clientId joins
     * the account id and the current time in milliseconds, for example account 42 at 1000 ms gives
     * "42_1000", and the event handlers below match on that value.
     */
    private void initFeedInfo() {
        feedInfo.extType = 3;
        feedInfo.type = 1;
        feedInfo.clientId = String.valueOf(AccountManager2.getInstance().getAccountId()) + "_" + System.currentTimeMillis();
        feedInfo.ownerId = AccountManager2.getInstance().getUserId();

        feedInfo.createTimestamp = System.currentTimeMillis();
        feedInfo.setReleaseError(1, 100, "no error");

        EventClass.FeedFlagEvent eventFlag = new EventClass.FeedFlagEvent();
        eventFlag.flag = true;
        eventFlag.feed = feedInfo;
        EventBus.getDefault().post(eventFlag);
    }

    /******* 逐个上传列表中尚未上传的资源 ***************/
    void reUploadMultiMediaToCloud(List<MultiMediaItemModel> needUploadList, List<MultiMediaItemModel> uploadedList) {
        if (needUploadList.isEmpty()) {
            return;
        }

        Logger.logInfoTagged(TAG, "reUploadMultiMediaToCloud size" + needUploadList.size());
        MultiMediaItemModel model = needUploadList.get(0);
        TaskListener listener = new MultiMediaUploadCallback(this,
                model, uploadedList, needUploadList);
        // 上传MultiMedia
        uploadMultiToCloud(model, listener);
    }

    /**
     * Chooses the upload path by UI type; for any other type nothing is uploaded and the callback
     * is never called. A null callback is replaced by a PicUploadCallback, which reports through
     * the presenter's shared fields.
     */
    public synchronized void uploadMultiToCloud(MultiMediaItemModel model, TaskListener callback) {
        if (model == null)
            return;

        Logger.logInfoTagged(TAG, "uploadMultiToCloud model :" + model.getLocalPath());

        if (callback == null) {
            callback = new PicUploadCallback(this, model);
        }

        // 5: 视频, 4 / 1: 图片
        if (model.getUiType() == 5) {
            /**解析压缩+ 上传需要时间， 放置在子线程**/
            AsyncTaskUtils.executeOnFallbackPool(new CompressUploadTask(this, model, callback));
        } else if (model.getUiType() == 4
                || model.getUiType() == 1) {
            uploadPicToCloud(model, callback);
        }
    }

    /**
     * 创建feed 并发布
     **/
    final void buildAndPostFeed() {
        // Builds in editor order. Text items add their stored MultiMedia lists, each media item
        // with a URL adds one entry, and media still lacking a URL are logged and left out instead
        // of blocking the post.
        List<UserShow> list = new ArrayList<>();

        Logger.logInfoTagged(TAG, "startBuildFeed");

        // Referred users are converted here, so changes made through addReferedUser or
        // deleteReferedUser before this call are included.
        for (LiveShow.UserShow userShow : referedUsers) {
            list.add(userShow.parseToPb());
        }

        BlogFeed.Builder feedBuilder = new BlogFeed.Builder();
        for (BaseEditorItemModel baseModel : editorModels) {
            if (baseModel instanceof TextItemModel) {
                TextItemModel model = (TextItemModel) baseModel;
                if (model.getFeedContent() != null) {
                    mediaList.addAll(model.getFeedContent());
                }
            } else if (baseModel instanceof MultiMediaItemModel) {
                MultiMediaItemModel model = (MultiMediaItemModel) baseModel;
                if (TextUtils.isEmpty(model.getUrl())) {
                    Logger.logErrorTagged(TAG, "startBuildFeed url is empty  "
                            + model.getLocalPath());
                    continue;
                }
                MultiMedia multiMedia = buildMultiMedia(model);
                if (multiMedia != null) {
                    mediaList.add(multiMedia);
                }
            }
        }

        feedBuilder.addAllMultiMedia(mediaList);
        feedBuilder.addAllReferedUsers(list);
        BlogFeed feed = feedBuilder.build();
        feedInfo.blogFeed = feed;
        // feedInfo is the same object the upload callbacks set release errors on, so the release
        // manager receives it with whatever error state was last set.
        FeedsReleaseManager.getInstance().postReleaseAsync(feedInfo);
    }

    /**
     * Wraps a serialized Video with mediaType 2 for UI type 5, or a Picture with mediaType 1 for
     * type 4. For type 1 it only records the local path and download URL on feedInfo and returns
     * null, which buildAndPostFeed skips.
     */
    public MultiMedia buildMultiMedia(MultiMediaItemModel model) {
        if (model == null) {
            return null;
        }

        Logger.logInfoTagged(TAG, "buildMultiMediaFromMultiModel");
        MultiMedia multiMedia = null;
        Picture picture = null;
        Video video = null;
        String coverUrl = "";

        String url = model.getUrl();
        if (model.getUiType() == 5) {
            // The cover page URL was stored on the model by VideoUploadCallback after the first of
            // the two video uploads.
            coverUrl = model.getCoverPage();

            Video.Builder videoBuilder = new Video.Builder()
                    .setUrl(url).setCoverPage(coverUrl).setDuration(model.getDuration())
                    .setFileSize(model.getFileSize()).setHeight(model.getHeight()).setWidth(model.getWidth());
            // The description is optional; an empty one leaves desc unset.
            if (!TextUtils.isEmpty(model.getDescribe())) {
                videoBuilder.setDesc(model.getDescribe());
            }
            video = videoBuilder.build();

            multiMedia = new MultiMedia.Builder().setMediaData(
                    ByteString.of(video.toByteArray()))
                    .setMediaType(2).build();

            Logger.logInfoTagged(TAG, "buildMultiMediaFromMultiModel VIDEO  : "
                    + video.getUrl() + " desc : " + video.getDesc());
        } else if (model.getUiType() == 4) {
            Picture.Builder pictureBuilder = new Picture.Builder()
                    .setUrl(url).setDesc(model.getDescribe()).setHeight(model.getHeight()).setWidth(model.getWidth());
            if (!TextUtils.isEmpty(model.getDescribe())) {
                pictureBuilder.setDesc(model.getDescribe());
            }
            picture = pictureBuilder.build();
            multiMedia = new MultiMedia.Builder().setMediaData(
                    ByteString.of(picture.toByteArray()))
                    .setMediaType(1).build();

            Logger.logInfoTagged(TAG, "buildMultiMediaFromMultiModel photo  : "
                    + picture.getUrl() + " desc : " + picture.getDesc());
        } else if (model.getUiType() == 1) {
            // Every type-1 model overwrites picPath, but downloadUrl keeps the first non-empty
            // URL, so with two such models the path comes from the last one and the URL from the
            // first.
            feedInfo.picPath = model.getLocalPath();
            // downloadUrl 为空时才使用模型的Url
            if (TextUtils.isEmpty(feedInfo.downloadUrl)
                    && !TextUtils.isEmpty(model.getUrl())) {
                feedInfo.downloadUrl = model.getUrl();
            }
        }

        return multiMedia;
    }

    /**
     * Turns one text item into feed entries. For UI type 3, RichEditText.parseRichItems splits the
     * content into user links (mediaType 5), hyperlinks (4) and plain text (3); type 2 becomes a
     * single Text with type 1. Any other type gives an empty list, and null input gives null.
     */
    public List<MultiMedia> buildMultiMediaFromText(TextItemModel model) {
        if (model == null) {
            return null;
        }

        Logger.logInfoTagged(TAG, "buildMultiMediaFromTextModel");
        List<MultiMedia> list = new ArrayList<>();

        // 3: 正文, 2: 标题
        if (model.getUiType() == 3) {
            List<BaseItemInRichText> itemList =
                    RichEditText.parseRichItems(model.getContent(), true);

            MultiMedia.Builder mediaBuilder;

            if (itemList != null) {
                for (BaseItemInRichText item : itemList) {
                    mediaBuilder = new MultiMedia.Builder();

                    if (item instanceof UserLinkModel) {
                        Userlink linkUser = ((UserLinkModel) item).parseToPb();
                        mediaBuilder.setMediaData(ByteString.of(
                                linkUser.toByteArray())).setMediaType(5);
                        Logger.logInfoTagged(TAG, "buildMultiMediaFromTextModel UI_TYPE_EDIT_TEXT user  : "
                                + linkUser.getUid() + "isInner : " + linkUser.getIsInner());
                    } else if (item instanceof HyperLinkModel) {
                        Hyperlink hyperlink = ((HyperLinkModel) item).parserToPb();
                        mediaBuilder.setMediaData(ByteString.of(
                                hyperlink.toByteArray())).setMediaType(4);
                        Logger.logInfoTagged(TAG, "buildMultiMediaFromTextModel UI_TYPE_EDIT_TEXT hyperlink  : "
                                + hyperlink.getDesc() + "isInner : " + hyperlink.getIsInner());
                    } else if (item instanceof TextModel) {
                        Text text = ((TextModel) item).parseToPb();
                        mediaBuilder.setMediaData(ByteString.of(
                                text.toByteArray())).setMediaType(3);
                        Logger.logInfoTagged(TAG, "buildMultiMediaFromTextModel UI_TYPE_EDIT_TEXT  text "
                                + text.getContent() + "isInner : " + text.getIsInner());
                    }

                    // A rich item of none of the three kinds still adds an entry, built with no
                    // data or type set.
                    list.add(mediaBuilder.build());
                }
            }

        } else if (model.getUiType() == 2) {
            // Null content yields an empty description rather than skipping the title.
            String des = "";
            if (model.getContent() != null) {
                des = model.getContent().toString();
            }
            Text.Builder textBuilder = new Text.Builder()
                    .setType(1).setContent(des);
            MultiMedia.Builder mediaBuilder = new MultiMedia.Builder().setMediaData(
                    ByteString.of(textBuilder.build().toByteArray())).setMediaType(3);
            list.add(mediaBuilder.build());
            Logger.logInfoTagged(TAG, "buildMultiMediaFromTextModel UI_TYPE_EDIT_TITLE  : " + des);
        }

        return list;
    }


    /**
     * 上传图片资源
     **/
    private static void uploadPicToCloud(MultiMediaItemModel model, TaskListener callback) {
        if (model == null) {
            return;
        }
        Logger.logInfoTagged(TAG, " uploadPicToCloud ");
        // Describes the local file as attachment type 2 with the model's size and a MIME type from
        // AttachmentUtils, then uploads it with kind 5; the callback receives the resulting URL.
        Attachment attachment = new Attachment();
        attachment.setLocalPath(model.getLocalPath());
        attachment.setType(2);
        attachment.setWidth(model.getWidth());
        attachment.setHeight(model.getHeight());
        attachment.setMimeType(AttachmentUtils.getMimeType(2,
                attachment.getLocalPath()));
        UploadTask.uploadPhoto(attachment, 5, callback, false);
    }

    /**
     * 压缩并上传视频
     **/
    static void uploadVideoToCloud(MultiMediaItemModel model, TaskListener callback) {
        if (model == null) {
            return;
        }
        Logger.logInfoTagged(TAG, " uploadVideoToCloud ");
        // Compression runs first and may replace the model's local path, so when it succeeds both
        // attachments below are built from the compressed file.
        compressVideo(model);

        Attachment videoAttachment = ReleaseVideoUtils.createImageAttachment(model.getLocalPath());
        Attachment coverAttachment = ReleaseVideoUtils.createFileAttachment(model.getLocalPath());

        // The uploads are chained: VideoUploadCallback stores this first upload's URL as the cover
        // page, then uploads coverAttachment with the original callback.
        TaskListener listener = new VideoUploadCallback(callback, model, coverAttachment);
        UploadTask.uploadPhoto(videoAttachment, 5, listener, false);
    }

    /**
     * 压缩视频
     */
    private static synchronized void compressVideo(MultiMediaItemModel model) {
        // The class-level lock lets only one compression run at a time across all presenters.
        Logger.logInfoTagged(TAG, "compress: " + model.getLocalPath());
        // A model compressed in an earlier pass already points at the compressed file, so a resend
        // does not compress it again.
        if (model.hasCompressed()) {
            Logger.logInfoTagged(TAG, "compress  model hasCompressed");
            return;
        }

        String sourcePath = model.getLocalPath();
        String compressPath = ServiceLocator.getIntentUtils().getCompressedVideoPath(sourcePath);
        try {
            File compressFile = new File(compressPath);
            // A stale output from an earlier attempt is removed so the compressor writes a fresh
            // file.
            if (compressFile.exists()) compressFile.delete();
            int res = Player.compressMP4File(sourcePath, compressPath,
                    ServiceLocator.getIntentUtils().getCompressBitrate(sourcePath));
            Logger.logVerboseTagged(TAG, " res " + res);
            // A non-zero result deletes the partial output and leaves the model on its source
            // path, so the upload goes ahead with the uncompressed video; an exception has the
            // same effect.
            if (res != 0) {
                if (compressFile.exists()) {
                    compressFile.delete();
                }
                Logger.logVerboseTagged(TAG, " compress FAILED");
            } else {
                Logger.logInfoTagged(TAG, " compress success");
                model.setLocalPath(compressPath);
                model.setCompressed(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts the release record as a ReleaseFeedsResultEvent. The presenter's own handler also
     * receives these events, but only status 2 ends it.
     */
    static void postFeedEvent(ReleaseObject feedInfo) {
        if (feedInfo != null) {
            EventClass.ReleaseFeedsResultEvent resultEvent = new EventClass.ReleaseFeedsResultEvent(feedInfo);
            EventBus.getDefault().post(resultEvent);
        }
    }

    public static boolean isLegalUrl(String url) {
        String regex = "walilive://[a-zA-Z0-9.]+(\\/[a-zA-Z0-9.]+)?(\\?)?([a-zA-Z_]+=[0-9a-zA-Z_%,.:/?=]+&)*([a-zA-Z_]+=[0-9a-zA-Z_%,.:/?=]*)?";
        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(url);
            if (matcher.matches()) {
                return true;
            }
            return Patterns.WEB_URL.matcher(url).matches();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ReSendFeedInfoEvent event) {
        // Only a resend for this presenter's clientId reparses. The editor models are reused, so
        // finished uploads keep their URLs and only the missing ones are uploaded again.
        if (event.feed != null && event.feed.clientId.equals(feedInfo.clientId)) {
            Logger.logInfoTagged(TAG, " onEventMainThread ReSendFeedInfoEvent parserModelList");
            parseModelList(editorModels);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventClass.ReleaseFeedsResultEvent event) {
        Logger.logVerboseTagged(TAG, "onEventMainThread ReleaseFeedsResult event ");
        if (event == null || event.feed == null) {
            return;
        }
        // Status 2 for this feed's clientId ends the presenter; other statuses and other feeds are
        // ignored.
        if (event.feed.status == 2
                && feedInfo.clientId.equals(event.feed.clientId)) {
            destroy();
        }
    }

    /**
     * After this the instance receives no further resend or result events.
     */
    public void destroy() {
        Logger.logVerboseTagged(TAG, "destroy");
        EventBus.getDefault().unregister(this);
        editorModels = null;
    }
}

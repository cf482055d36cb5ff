/*
 * Wraps the WeChat open SDK for login and sharing. The constructor builds an IWXAPI handle and
 * registers the app id, and the login, install-check and send methods then use that shared handle.
 * Login sends an OAuth request, and WeChat's replies come back through handleIntent to the
 * caller's handler. Each share builds a WXMediaMessage with a content object and a thumbnail,
 * wraps it in a SendMessageToWX.Req for the chat or Moments scene, and sends it. createShareIntent
 * builds a plain Android share intent aimed at the WeChat app instead.
 */
package com.evteria.live.account.login;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evteria.live.data.LiveShow;
import com.evteria.live.eventbus.EventPoster;
import com.evteria.live.main.R;
import com.evteria.live.pack.CurrentPack;
import com.evteria.live.utils.AttachmentUtils;
import com.evteria.live.utils.ImageUtils;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.video.view.bottom.model.PanelItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * 封装微信相关的方法，包括登录分享
 */

public class WeixinShareHelper {
    private static final String TAG = "a";

    /**
     * Read once, when the class is initialized, from the current pack's WeChat config; the same
     * value is used to create the handle and to register it.
     */
    public static final String appId = CurrentPack.INSTANCE.getCurPack().getWeixinConfig().getAppId();

    /**
     * Set by registerToWx, which the constructor calls, so it is non-null after construction;
     * calling registerToWx again replaces it.
     */
    private IWXAPI api;

    public WeixinShareHelper() {
        registerToWx();
    }

    public void registerToWx() {
        Logger.logVerboseTagged(TAG, "registerToWx");
        // Uses the application context, so the handle does not depend on any activity; the last
        // argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(ServiceLocator.getApplication().getApplicationContext(), appId, true);
        api.registerApp(appId);
    }

    /**
     * The SDK reads the intent WeChat sent back and calls onReq or onResp on the given handler.
     */
    public void handleIntent(Intent data, IWXAPIEventHandler iwxapiEventHandler) {
        Logger.logVerboseTagged(TAG, "handleIntent");
        api.handleIntent(data, iwxapiEventHandler);
    }

    /**
     * Returns silently for a null activity; when WeChat is missing it hides the progress it just
     * showed and toasts. On the send path this method leaves the progress showing.
     */
    public void authByWeixin(BaseActivity activity, String state) {
        Logger.logVerboseTagged(TAG, "oAuthByWeiXin");
        if (activity == null) {
            Logger.logVerboseTagged(TAG, "context is null");
            return;
        }

        activity.showProgress(R.string.logining);

        if (!api.isWXAppInstalled()) {
            activity.hideProgress();
            ServiceLocator.getToastUtil().showResourceToast(activity, R.string.install_weixin);  //本地化
            Logger.logErrorTagged(TAG, "weixin is not installed");
            return;
        }

        // send oauth request
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户数据
        req.scope = "snsapi_userinfo";
        // WeChat returns this state unchanged in the auth response, so the caller can match the
        // reply to its request.
        req.state = state;
        // The result of sendReq is only logged; the caller is not told when sending fails.
        boolean flag = api.sendReq(req);
        Logger.logErrorTagged(TAG, "flag =" + flag);
    }

    /**
     * Shares a live room as a mini-program card to a chat. The cover comes from coverUrl, or the
     * host's avatar when it is empty, and a non-empty local cached path replaces the URL.
     */
    public void shareMiniProgram(String shareUrl, long zuid, String lid, long roomType, String shareTitle, String coverUrl) {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = shareUrl; // 兼容低版本的网页链接

        miniProgramObject.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始ID
        // currentType is always sent with an empty value. Example path:
        // "/pages/live/live?zuid=5&lid=ab&currentType=&roomType=0&isshare=1".
        miniProgramObject.path = "/pages/live/live?"  // 小程序路径
                + "zuid=" + zuid + "&"
                + "lid=" + lid + "&"
                + "currentType=" + "&"
                + "roomType=" + roomType + "&"
                + "isshare=1";
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = shareTitle + "的直播间";
        msg.description = "小程序消息Desc";

        String localCoverPath;
        String bgImagePath = "";
        Bitmap bmp;

        if (!TextUtils.isEmpty(coverUrl)) {
            bgImagePath = coverUrl;
            localCoverPath = ServiceLocator.getIntentUtils().getLocalPath(bgImagePath);
        } else {
            // With no cover, the avatar URL and local path are looked up by zuid.
            bgImagePath = AvatarLoader.getAvatarUrl(zuid, 1, zuid);
            localCoverPath = AvatarLoader.getAvatarLocalPath(zuid, zuid);
        }

        if (!TextUtils.isEmpty(localCoverPath)) {
            bgImagePath = localCoverPath;
        }

        File bg = new File(bgImagePath);
        // If the path is not an existing file (for example it is still a remote URL), looks for an
        // already downloaded 320 cover JPEG for it.
        if (bg == null || !bg.exists()) {
            // 查找已缓存的封面文件
            bg = AttachmentUtils.getDownloadedJpegFile(LiveShow.getCoverUrlOf320(bgImagePath));
        }

        if (bg != null && bg.exists()) {
            // 存在则直接取
            bgImagePath = bg.getAbsolutePath();
        } else {
            // 再下载
            AttachmentUtils.downloadImageAsync(LiveShow.getCoverUrlOf320(bgImagePath), false, false);
        }

        // Sampled down to about 480x480 before it becomes the card thumbnail.
        bmp = ImageUtils.decodeSampledFile(bgImagePath, 480, 480, true);
        msg.setThumbImage(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // Always goes to a chat session, and no transaction id is set on this request.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }


    /**
     * 分享直播间小程序
     *
     * @param model           房间信息
     * @param panelItem       选中item
     * @param miniProgramPath 兼容低版本的网页链接
     */
    public void shareLiveRoomMiniProgram(RoomBaseDataModel model, PanelItem panelItem, String miniProgramPath) {
        // Uses the same cover lookup and send steps as shareMiniProgram, with the ids, live type,
        // nickname and cover taken from the room model.
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = miniProgramPath; //兼容低版本的网页链接

        miniProgramObject.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始ID
        miniProgramObject.path = "/pages/live/live?"  // 小程序路径
                + "zuid=" + model.getUid() + "&"
                + "lid=" + model.getRoomId() + "&"
                + "currentType=" + "&"
                + "roomType=" + model.getLiveType() + "&"
                + "isshare=1";
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = model.getUser().getNickname() + "的直播间";
        msg.description = "小程序消息Desc";

        // Final because each branch below assigns it exactly once.
        final String localCoverPath;
        String bgImagePath = "";
        Bitmap bmp;

        String coverUrl = model.getCoverUrl();
        if (!TextUtils.isEmpty(coverUrl)) {
            bgImagePath = coverUrl;
            localCoverPath = ServiceLocator.getIntentUtils().getLocalPath(bgImagePath);
        } else {
            // The avatar fallback uses the room owner's uid and avatar value.
            bgImagePath = AvatarLoader.getAvatarUrl(model.getUser().getUid(), 1, model.getUser().getAvatar());
            localCoverPath = AvatarLoader.getAvatarLocalPath(model.getUser().getUid(), model.getUser().getAvatar());
        }

        if (!TextUtils.isEmpty(localCoverPath)) {
            bgImagePath = localCoverPath;
        }

        File bg = new File(bgImagePath);
        if (bg == null || !bg.exists()) {
            // 查找已缓存的封面文件
            bg = AttachmentUtils.getDownloadedJpegFile(LiveShow.getCoverUrlOf320(bgImagePath));
        }

        if (bg != null && bg.exists()) {
            // 存在则直接取
            bgImagePath = bg.getAbsolutePath();
        } else {
            // 再下载
            AttachmentUtils.downloadImageAsync(LiveShow.getCoverUrlOf320(bgImagePath), false, false);
        }

        bmp = ImageUtils.decodeSampledFile(bgImagePath, 480, 480, true);

        msg.setThumbImage(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }


    /**
     * 分享本地图片
     *
     * @param title        分享标题
     * @param description  分享内容 描述
     * @param imgLocalPath 图片地址, 必填
     * @param isWeixinCircle  分享至微信朋友圈 true... 朋友圈
     */
    public void shareLocalImage(String title, String description, String imgLocalPath, boolean isWeixinCircle) {
        //检测微信
        if (!api.isWXAppInstalled()) {
            // Shows a toast, posts share event 2 and stops before any message is built.
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.install_weixin);  //本地化
            EventPoster.postShareEvent(2);
            Logger.logErrorTagged(TAG, "weixin is not installed");
            return;
        }

        // 检查文件
        File file = new File(imgLocalPath);
        // A missing file only shows a toast; no share event is posted on this path.
        if (!file.exists()) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.file_error);
            return;
        }

        //初始化WXImageObject，WXMediaMessage 对象
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(imgLocalPath);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title = title;   //本地化
        msg.description = description;  //本地化
        // The full image goes by path, while the thumbnail is a 150x150 sampled decode of the same
        // file.
        msg.setThumbImage(ImageUtils.decodeSampledFile(imgLocalPath, 150, 150, true));

        //新建Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Prefix plus the current millisecond time, e.g. "img" at 123 gives "img123".
        req.transaction = buildTransaction("img");
        req.message = msg;   //一个WXMediaMessage 对象
        // true sends to Moments (timeline), false to a single chat session.
        req.scene = isWeixinCircle ?
                SendMessageToWX.Req.WXSceneTimeline :
                SendMessageToWX.Req.WXSceneSession;  //isWeixinCircle代表发送到朋友圈还是微信

        //调用api接口发送数据到微信
        api.sendReq(req);
    }


    public boolean isWeixinInstalled() {
        return api.isWXAppInstalled();
    }

    /**
     * Shares a link card. After the not-installed notice, execution continues and the request is
     * still built and sent.
     */
    public void shareWebpage(
            String targetUrl,
            String description,
            String title,
            String bitmapUrl,
            boolean isWeixinCircle) {
        Logger.logVerboseTagged(TAG, "shareWebDataByLocalImgToWeixin");
        //检测微信
        if (!api.isWXAppInstalled()) {
            ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.install_weixin);  //本地化
            EventPoster.postShareEvent(2);
            Logger.logErrorTagged(TAG, "weixin is not installed");
        }


        WXWebpageObject webPageObject = new WXWebpageObject();  //初始化WXWebpageObject，填写目标url
        webPageObject.webpageUrl = targetUrl;   //目标url  //本地化

        WXMediaMessage webMsg = new WXMediaMessage(webPageObject);

        Bitmap webThumb = null;
        // bitmapUrl is decoded as a local file path; an empty value or a failed decode leaves
        // webThumb null.
        if (!TextUtils.isEmpty(bitmapUrl)) {
            //缩略图
            webThumb = ImageUtils.decodeSampledFile(bitmapUrl, 150, 150, true);
        }

        if (webThumb == null) {
            Resources res = ServiceLocator.getApplication().getResources();
            // Falls back to the launcher icon, so the card always gets a thumbnail.
            webThumb = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher_live);
        }

        webMsg.setThumbImage(webThumb);
        // For a chat share, title and description are swapped: title "A" with description "B"
        // shows "B" as the title and "A" as the description.
        if (isWeixinCircle) {
            webMsg.title = title;    //本地化
            webMsg.description = description;    //本地化
        } else {
            webMsg.title = description;  //本地化
            webMsg.description = title; //本地化
        }

        //新建Req
        SendMessageToWX.Req reqs = new SendMessageToWX.Req();
        reqs.transaction = buildTransaction("webpage");
        reqs.message = webMsg;
        reqs.scene = isWeixinCircle ?
                SendMessageToWX.Req.WXSceneTimeline :
                SendMessageToWX.Req.WXSceneSession;

        //调用api接口发送数据到微信
        api.sendReq(reqs);
    }


    /**
     * A null type gives only the digits of the time; two calls in the same millisecond with the
     * same type give the same id.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis();
    }

    /**
     * Returns null after a toast when path is empty, so callers must check the result.
     */
    public Intent createShareIntent(String path) {
        if (!TextUtils.isEmpty(path)) {
            Intent imageIntent = new Intent(Intent.ACTION_SEND);
            // Grants the receiving app read and write access to the content URI passed in
            // EXTRA_STREAM.
            imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            imageIntent.setType("image/*");
            imageIntent.putExtra("return-data", true);
            Uri imageUri = ServiceLocator.getActivityStack().getFileUri(path);
            imageIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

            // Limits the intent to the WeChat package, so no chooser lists other apps.
            imageIntent.setPackage("com.tencent.mm");
            return imageIntent;
        } else {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getResources().getString(R.string.share_failed));
        }
        return null;
    }

    /**
     * The thumbnail is scaled to exactly 150x150 without keeping the aspect ratio, and bmp is
     * recycled afterwards, so the caller must not use it after this call.
     */
    public void shareBitmap(Bitmap bmp, boolean isWeixinCircle) {
        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        msg.setThumbImage(thumbBmp);

        //新建Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = isWeixinCircle ?
                SendMessageToWX.Req.WXSceneTimeline :
                SendMessageToWX.Req.WXSceneSession;

        //调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * Decodes the whole file at full size; a null result shows a toast and sends nothing. This
     * share always goes to a chat session.
     */
    public void shareImageFile(String filePath) {
        Bitmap bitmap = decodeBitmap(filePath);
        if(bitmap == null) {
            ServiceLocator.getToastUtil().showToast(ServiceLocator.getApplication().getResources().getString(R.string.share_failed));
            return;
        }
        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // The full bitmap is recycled once the image object and the thumbnail have been made from
        // it.
        bitmap.recycle();
        msg.setThumbImage(thumbBmp);

        //新建Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        //调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * Returns null when the file cannot be opened (the stack trace is printed) or when
     * decodeStream cannot read the data as an image.
     */
    public Bitmap decodeBitmap(String filePath) {
        FileInputStream fis = null;
        Bitmap bitmap = null;

        try {
            fis = new FileInputStream(filePath);
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return bitmap;
    }
}

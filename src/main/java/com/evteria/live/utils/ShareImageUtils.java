/*
 * Prepares images for sharing and returns their file paths: a copy of a live feed image, a video
 * cover with a play button drawn on it, and a QR code of the live host whose location is cached in
 * preferences. Both image savers name their files by hashing a prefixed id, place them in the
 * public Downloads directory, and return an empty string on any failure, including running out of
 * memory while decoding. Saving goes through ImageUtils.saveBitmapAsync, and the path is returned
 * without checking that call's outcome.
 */
package com.evteria.live.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.text.TextUtils;

import com.common.log.MyLog;
import com.common.utils.GlobalData;
import com.common.utils.PreferenceUtils;
import com.evteria.live.main.R;

import java.io.File;

public class ShareImageUtils {

    private static final String TAG = "bg";

    private static final int ICON_SIZE = GlobalData.getDisplayInfo().dpToPx(56.67f);

    /**
     * 保存直播分享的图片
     */
    public static String saveShareFeedsImage(String path, String videoId, String profileNickName, long uid,
            String liveName, String shareTitle, long viewerCount) {
        // The prefix keeps these file names apart from cover images, which hash share_live_cover
        // plus an id. The same videoId always maps to the same file name.
        Bitmap bitmap;
        try {

            videoId = "shareFeedsImg_" + videoId;
            String fileName = GlobalData.screenUtils().hash(videoId);
            File shareFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                     fileName + ".JPEG");
            try {
                bitmap = BitmapFactory.decodeFile(path);
            } catch (OutOfMemoryError error) {
                MyLog.e(error);
                return "";
            }

            if (!shareFile.exists()) {
                shareFile.createNewFile();
            }
            ImageUtils.saveBitmapAsync(bitmap, shareFile.getAbsolutePath());

            return shareFile.getAbsolutePath();
        } catch (Exception e) {
            MyLog.e(e);
            return "";
        }
    }

    /*获取分享录屏视频的封面图*/
    public static String getShareLiveCoverPath(String url, String idForFile) {
        // If a downloaded cover already exists for this id, its path is returned at once and no
        // bitmap is built.
        try {
            File file = AttachmentUtils.getDownloadedJpegFile("share_live_cover" + idForFile);
            if (file != null && file.exists()) {
                return file.getAbsolutePath();
            } else {
                idForFile = "share_live_cover" + idForFile;
                String fileName = GlobalData.screenUtils().hash(idForFile);
                File shareFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                         fileName + ".JPEG");
                Bitmap shareCoverBitmap;
                try {
                    //添加播放按钮
                    shareCoverBitmap = createShareCoverBitmap(url);
                } catch (OutOfMemoryError error) {
                    MyLog.e(error);
                    return "";
                }

                if (!shareFile.exists()) {
                    shareFile.createNewFile();
                }
                ImageUtils.saveBitmapAsync(shareCoverBitmap, shareFile.getAbsolutePath());
                return shareFile.getAbsolutePath();
            }


        } catch (Exception e) {
            MyLog.e(e);
            return "";
        }
    }

    /**
     * 创建一个分享的封面图的bitmap
     *
     * @param url  图片路径
     * @return 带着播放按钮的图的bitmap
     */
    public static Bitmap createShareCoverBitmap(String url) throws Exception {
        // The canvas takes the size that decodeFile writes into options, so options must be read
        // only after that call. The source is stretched to fill the whole canvas.
        Context context = GlobalData.app();
        Resources resources = context.getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();

        Bitmap src = BitmapFactory.decodeFile(url, options);
        // 创建一个新的和SRC长度宽度一样的位图
        Bitmap newb = Bitmap.createBitmap(options.outWidth, options.outHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(resources.getColor(R.color.white));
        // The white fill under the photo shows only where the source has transparent pixels.
        cv.drawRect(0, 0, options.outWidth, options.outHeight, paint);
        // 在 0，0坐标开始画入src
        cv.drawBitmap(src, null, new android.graphics.Rect(0, 0, options.outWidth, options.outHeight), null);
        src.recycle();
        // 加入播放按钮
        BitmapFactory.Options o = new BitmapFactory.Options();
        Bitmap watermark = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.feeds_video_btn_play_normal, o);
        // The play icon is a centred square whose side is half the shorter edge. For a 720 by 1280
        // image, bs is 720, the side is 360, and the rect runs from 180,460 to 540,820.
        int bs = Math.min(options.outWidth, options.outHeight);
        cv.drawBitmap(watermark, null, new android.graphics.Rect(options.outWidth / 2 - bs / 4, options.outHeight / 2 - bs / 4, options.outWidth / 2 + bs / 4, options.outHeight / 2 + bs / 4), null);
        watermark.recycle();
        return newb;
    }


    /**
     * The QR code encodes the host stored in preferences, or a default if none is stored. The
     * cached record is reused only when it splits into exactly three semicolon-separated parts: a
     * matching host, an existing file, and the current version name. Otherwise a 210 by 210 code
     * is regenerated at qrCode.jpg in the app folder on external storage, and the record is
     * rewritten. Any I/O failure is thrown to the caller.
     */
    public static String getShareQrCodePath(boolean isFeeds) throws Exception {
        String sdPath = Environment.getExternalStorageDirectory() + "/Acme/WALI_LIVE";
        String localVersion = PreferenceUtils.getString(GlobalData.app(), "pre_key_feed_share_img_localpath_version", "");
        final String milive_host = PreferenceUtils.getString(GlobalData.app(), "pre_key_milive_host", "http://live.example");
        Bitmap icoImage = null;
        if (isFeeds) {
            icoImage = BitmapFactory.decodeResource(GlobalData.app().getResources(), R.mipmap.ic_launcher_live);
        }
        // The version name is the third part of the cached record, so a change in version name
        // forces a new QR code.
        String showText = AppVersionUtils.getVersionName(GlobalData.app());
        String shareimagePath;
        if (TextUtils.isEmpty(localVersion)) {
            File shareFile = new File(sdPath, "qrCode.jpg");
            if (!shareFile.exists()) {
                shareFile.createNewFile();
            }
            QrCodeHelper.saveQrCode(milive_host, 210, 210, null,
                    shareFile.getAbsolutePath());
            PreferenceUtils.putString("pre_key_feed_share_img_localpath_version", milive_host + ";" + shareFile.getAbsolutePath());
            shareimagePath = shareFile.getAbsolutePath();

        } else {
            String[] arr = localVersion.split(";");
            if (arr.length == 3 && arr[0].equals(milive_host) && new File(arr[1]).exists()
                    && arr[2].equals(showText)) {
                shareimagePath = arr[1];
            } else {
                File shareFile = new File(sdPath, "qrCode.jpg");
                if (!shareFile.exists()) {
                    shareFile.createNewFile();
                }
                QrCodeHelper.saveQrCode(milive_host, 210, 210, null,
                        shareFile.getAbsolutePath());
                PreferenceUtils.putString("pre_key_feed_share_img_localpath_version",
                        milive_host + ";" + shareFile.getAbsolutePath() + ";" + showText);
                shareimagePath = shareFile.getAbsolutePath();
            }

        }
        if (isFeeds && icoImage != null) {
            icoImage.recycle();
        }
        return shareimagePath;
    }
}

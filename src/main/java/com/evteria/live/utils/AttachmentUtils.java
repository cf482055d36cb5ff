/*
 * Static helpers for media attachments: they build storage directories and date-based file paths
 * per media type, derive MIME types from paths or content URIs, decide on and run image
 * compression, and copy or download media into the camera folder or the downloads folder.
 * getAttachmentDir is the shared first step of the new*FilePath methods, each of which passes its
 * directory and a yyyyMMdd name to getUniqueFilePath. Downloads turn the URL's hash into a .JPEG
 * name in the public downloads folder. The async variant runs on the io scheduler and hands the
 * file to SaveObserver, which may call saveMediaToGallery. The last attachment id is kept in
 * preferences between calls.
 */
package com.evteria.live.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.common.utils.PreferenceUtils;
import com.live.module.common.R;
import com.mi.live.data.assist.Attachment;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

public class AttachmentUtils {
    /**
     * 生成附件id
     */
    public static synchronized long nextAttachmentId() {
        // The last issued id is stored under one preference key; 10240 is the start value when
        // nothing is stored yet.
        long localId = PreferenceUtils.getLong("pref_key_attachment_base_id", 10240L);
        // Taking the larger of the clock and the stored id, then adding one, keeps ids rising even
        // when the clock goes back or two calls fall in the same millisecond: stored 1000 and
        // clock 999 give 1001. synchronized makes this read-update-write one step within the
        // process.
        long ret = Math.max(System.currentTimeMillis(), localId) + 1;
        PreferenceUtils.putLong("pref_key_attachment_base_id", ret);
        return ret;
    }

    /**
     * 得到附件的报文类型
     */
    public static String getMimeType(int mediaType, String path) {
        // 从path中找到后缀
        int dotPos = -1;
        if (!TextUtils.isEmpty(path)) {
            // The extension is the text after the last dot; with no dot, the last '+' is used
            // instead, so "a+mp3" yields "mp3".
            dotPos = path.lastIndexOf('.');
            if (dotPos < 0) {
                dotPos = path.lastIndexOf("+");
            }
        }
        // Empty when the path is empty or has neither separator, so the fallback can produce a
        // bare prefix such as "image/".
        String ext = dotPos < 0 ? "" : path.substring(dotPos + 1);
        switch (mediaType) {
            case 2:
                // A format returned by getFormat wins; the path's extension is used only when
                // getFormat returns empty.
                String type = ServiceLocator.getActivityStack().getFormat(path);
                if (TextUtils.isEmpty(type)) {
                    type = ext;
                }
                return "image/" + type;
            case 3:
                type = ServiceLocator.getActivityStack().getFormat(path);
                if (TextUtils.isEmpty(type)) {
                    type = ext;
                }
                return "audio/" + type;
            // Type 10 is mapped to audio in the same way as type 3.
            case 10:
                type = ServiceLocator.getActivityStack().getFormat(path);
                if (TextUtils.isEmpty(type)) {
                    type = ext;
                }
                return "audio/" + type;
            case 4:
                type = ServiceLocator.getActivityStack().getFormat(path);
                if (TextUtils.isEmpty(type)) {
                    type = ext;
                }
                return "video/" + type;
            // Unhandled media types give an empty string, not null.
            default:
                return "";
        }
    }

    public static File getLiveImageDir() {
        // Returns null when the storage check reports not mounted, so callers must handle null.
        if (ServiceLocator.getFileCache().isNotMounted()) {
            return null;
        }

        /* create root dir : /Acme/StreamApp */
        File rootDir = new File(Environment.getExternalStorageDirectory(),
                "Acme/StreamApp");
        // createNoMediaFile runs only when the directory already exists or mkdirs just created it.
        if (rootDir.isDirectory() || rootDir.mkdirs()) {
            ServiceLocator.getTimeUtils().createNoMediaFile(rootDir);
        }

        /* create image dir : /Acme/StreamApp/image */
        File imageDir = new File(rootDir, "image");
        if (imageDir.isDirectory() || imageDir.mkdirs()) {
            ServiceLocator.getTimeUtils().createNoMediaFile(imageDir);
        }

        // Returned even when it could not be created.
        return imageDir;
    }

    /**
     * 创建视频本地文件路径
     */
    public static String newVideoFilePath() {
        // The directory can be null when storage is not mounted, and it is passed on to
        // getUniqueFilePath as is.
        File videoDir = getAttachmentDir(4);
        // The base name is the current day as eight digits (year, month, day); the .3gp extension
        // is appended before getUniqueFilePath receives it.
        String videoFileName = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        String videoPath = ServiceLocator.getIntentUtils().getUniqueFilePath(videoDir, videoFileName + ".3gp");
        return videoPath;
    }

    /**
     * 创建新的Lyric 文件路径
     */
    public static String newLyricFilePath() {
        // Lyric files go into whichever directory getAttachmentDir picks for type 3.
        File videoDir = getAttachmentDir(3);
        String videoFileName = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        String videoPath = ServiceLocator.getIntentUtils().getUniqueFilePath(videoDir, videoFileName + ".lrc");
        return videoPath;
    }

    public static String newVideoFilePathWithSuffix(String suffix) {
        File videoDir = getAttachmentDir(4);
        String videoFileName = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        // suffix is appended as is, so it must carry its own leading dot, for example ".mp4".
        String videoPath = ServiceLocator.getIntentUtils().getUniqueFilePath(videoDir, videoFileName + suffix);
        return videoPath;
    }

    /**
     * Follows the same scheme with a caller-given extension and media type; a type that
     * getAttachmentDir does not handle makes it throw IllegalArgumentException.
     */
    public static String newFilePath(String extion, int mediaType) {
        File mediaDir = AttachmentUtils.getAttachmentDir(mediaType);
        String fileName = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        String path = ServiceLocator.getIntentUtils().getUniqueFilePath(mediaDir, fileName + extion);
        return path;
    }

    public static File getPicturesDir() {
        // This is the app-specific pictures directory; getExternalFilesDir can return null when
        // shared storage is unavailable, and that null is returned to the caller.
        File rootDir = ServiceLocator.getApplication()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (rootDir != null) {
            MyLog.logInfoTagged("AttachmentUtils", "makeImageDirs, rootDir: " + rootDir);
            ServiceLocator.getTimeUtils().createNoMediaFile(rootDir);
        }
        return rootDir;
    }

    /**
     * Same as getPicturesDir, but for the app-specific music directory.
     */
    public static File getMusicDir() {
        File rootDir = ServiceLocator.getApplication()
                .getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (rootDir != null) {
            MyLog.logInfoTagged("AttachmentUtils", "makeMusicDirs, rootDir: " + rootDir);
            ServiceLocator.getTimeUtils().createNoMediaFile(rootDir);
        }
        return rootDir;
    }

    /**
     * 附件所在的目录
     *
     * @param mediaType 媒体类型
     */
    public static File getAttachmentDir(int mediaType) {
        // Returns null when storage is not mounted, before any directory is touched.
        if (ServiceLocator.getFileCache().isNotMounted()) {
            return null;
        }

        // create root dir
        File rootDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                "live");
        if (rootDir.isDirectory() || rootDir.mkdirs()) {
            ServiceLocator.getTimeUtils().createNoMediaFile(rootDir);
        }

        // The checks run in order image, audio, video, then the literal 102, so a type that
        // matches an earlier helper never reaches the later branches.
        if (MediaTypeHelper.isImageLike(mediaType)) {
            // create image dir
            File imageDir = new File(rootDir, "images");
            if (imageDir.isDirectory() || imageDir.mkdirs()) {
                ServiceLocator.getTimeUtils().createNoMediaFile(imageDir);
            }
            return imageDir;
        } else if (MediaTypeHelper.isAudioLike(mediaType)) {
            File audioDir = new File(rootDir, "audio");
            if (audioDir.isDirectory() || audioDir.mkdirs()) {
                ServiceLocator.getTimeUtils().createNoMediaFile(audioDir);
            }
            return audioDir;
        } else if (MediaTypeHelper.isVideoType(mediaType)) {
            // create video dir
            File videoDir = new File(rootDir, "video");
            if (videoDir.isDirectory() || videoDir.mkdirs()) {
                ServiceLocator.getTimeUtils().createNoMediaFile(videoDir);
            }
            return videoDir;
        } else if (mediaType == 102) {
            File videoDir = new File(rootDir, "music");
            if (videoDir.isDirectory() || videoDir.mkdirs()) {
                ServiceLocator.getTimeUtils().createNoMediaFile(videoDir);
            }
            return videoDir;
        } else {
            // Any other type is rejected with an exception rather than given a default folder.
            throw new IllegalArgumentException("hey, what are you passing in ? " + mediaType);
        }
    }

    public static Boolean isAudioFile(String filePath) {
        if (TextUtils.isEmpty(filePath))
            return false;

        String ext = "";
        int dotPos = filePath.lastIndexOf('.');
        // dotPos > 0 ignores a dot at index 0, so ".mp3" gets no extension and returns false.
        if (dotPos > 0) {
            ext = filePath.substring(dotPos + 1);
        }

        // The comparison is case-sensitive: "song.MP3" returns false.
        if (ext.equals("mp3") || ext.equals("m4a")) {
            return true;
        }

        return false;
    }

    /**
     * Uses the same extension parsing as isAudioFile but accepts only lowercase "mp3".
     */
    public static Boolean isMp3File(String filePath) {
        if (TextUtils.isEmpty(filePath))
            return false;

        String ext = "";
        int dotPos = filePath.lastIndexOf('.');
        if (dotPos > 0) {
            ext = filePath.substring(dotPos + 1);
        }

        if (ext.equals("mp3")) {
            return true;
        }

        return false;
    }

    public static String[] resolveFileInfo(Context context, int mediaType, Uri uri) {
        String path;
        String type;

        String scheme = uri.getScheme();
        // A file: URI is resolved without a query: its path is used directly and the type comes
        // from getMimeType.
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
            path = uri.getPath();
            type = getMimeType(mediaType, path);
            return new String[]{path, type};
        } else {
            // All three media groups request the same two columns; any other type leaves
            // projection null, which asks the provider for every column.
            String[] projection = null;
            if (MediaTypeHelper.isImageLike(mediaType)) {
                projection = new String[]{"_data", "mime_type"};
            } else if (MediaTypeHelper.isAudioLike(mediaType)) {
                projection = new String[]{"_data", "mime_type"};
            } else if (MediaTypeHelper.isVideoType(mediaType)) {
                projection = new String[]{"_data", "mime_type"};
            }

            Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                    null);
            try {
                // A first row with at least two columns is required; columns 0 and 1 are read as
                // path and type, which matches the projection order whenever one was set.
                if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() >= 2) {
                    path = cursor.getString(0);
                    type = cursor.getString(1);
                    // When the provider gives an empty type, getMimeType is applied to the path
                    // instead.
                    if (TextUtils.isEmpty(type)) {
                        type = getMimeType(mediaType, path);
                    }
                    return new String[]{path, type};
                }
            } finally {
                // The cursor is closed on every exit, including the early return inside the try.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Returns null when the query gave no cursor, no rows or fewer than two columns.
        return null;
    }

    /**
     * 下载多媒体到相册
     *
     * @param mediaLocalPath 多媒体本地路径
     * @param mediaName      多媒体名字
     * @param videoMimeType  多媒体类型
     */
    @SuppressLint("NewApi")
    public static void saveMediaToGallery(String mediaLocalPath, String mediaName,
                                          String videoMimeType) {
        // Delegates with showToast set to true.
        saveMediaToGalleryWithToast(mediaLocalPath, mediaName, videoMimeType, true);
    }

    /**
     * 下载多媒体到相册
     *
     * @param mediaLocalPath 多媒体本地路径
     * @param mediaName      多媒体名字
     * @param videoMimeType  多媒体类型
     * @param showToast      是否弹Toast
     */
    @SuppressLint("NewApi")
    public static void saveMediaToGalleryWithToast(String mediaLocalPath, String mediaName,
                                                   String videoMimeType, boolean showToast) {
        // An empty source path makes the call a no-op.
        if (TextUtils.isEmpty(mediaLocalPath)) {
            return;
        }

        File tempFile = new File(mediaLocalPath);
        Context ctx = ServiceLocator.getApplication();
        // The target is DCIM/Camera under external storage, and it is created when it is missing
        // or is not a directory.
        File directory = new File(Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_DCIM + File.separator + "Camera");
        if (!directory.exists() || !directory.isDirectory()) {
            directory.mkdirs();
        }
        if (TextUtils.isEmpty(mediaName)) {
            // A missing name is replaced by the current time in milliseconds, as text.
            mediaName = String.valueOf(System.currentTimeMillis());
        }

        // path first holds only the name's extension, which is used solely by the isImageFile
        // test; each branch then replaces it with the target path. videoMimeType must be non-null
        // here.
        String path = ServiceLocator.getTimeUtils().getFileExtension(mediaName);
        if (videoMimeType.startsWith("image/gif")) {
            int index = mediaName.lastIndexOf(File.separator);
            // When the name has a separator after position 0, only the part before the last
            // separator is kept before the extension is appended.
            String tempName = index > 0 ? mediaName.substring(0, index) : mediaName;
            path = ServiceLocator.getIntentUtils().getUniqueFilePath(directory, tempName + ".gif");
        } else if (videoMimeType.startsWith("image") && !ServiceLocator.getTimeUtils().isImageFile(path)) {
            int index = mediaName.lastIndexOf(File.separator);
            String tempName = index > 0 ? mediaName.substring(0, index) : mediaName;
            path = ServiceLocator.getIntentUtils().getUniqueFilePath(directory, tempName + ".jpg");
        } else {
            path = ServiceLocator.getIntentUtils().getUniqueFilePath(directory, mediaName);
        }

        File newFile = new File(path);
        try {
            ServiceLocator.getTimeUtils().copyFile(tempFile, newFile);
            // After the copy, the new path is passed to scanMediaFile.
            ServiceLocator.getIntentUtils().scanMediaFile(ctx, path);
            if (showToast)
                ServiceLocator.getToastUtil().showToast(videoMimeType.startsWith("image") ?
                        R.string.save_image_succeeded : R.string.save_video_succeeded);
        } catch (IOException e) {
            // A copy failure is logged and shown to the user only when showToast is set; otherwise
            // it is dropped silently.
            if (showToast) {
                MyLog.logVerboseThrowable("failed to copy file:" + mediaLocalPath, e);
                ServiceLocator.getToastUtil().showToast(R.string.save_image_failed);
            }
        }
    }

    /**
     * 是否需要压缩
     */
    public static boolean needsCompression(Attachment at, int type) {
        // Only image-like types qualify, and GIFs never do, judged by the attachment's MIME type
        // rather than by its file name.
        if (!MediaTypeHelper.isImageLike(type)) {
            return false;
        }

        if (Attachment.isGifMimeType(at.getMimeType()))
            return false;

        return true;
    }


    /**
     * 压缩图片
     *
     * @param at        附件
     * @param type      媒体类型
     * @param cmpOption 压缩选项
     */
    public static void compressAttachment(Attachment at, int type, int cmpOption)
            throws IOException {
        if (needsCompression(at, type)) {
            // Option 1 always compresses. A name that does not end in jpg, png or jpeg first has
            // its extension replaced by ".jpg", or gets ".jpg" appended when there is no dot, so
            // compressAttachmentImage sees the new filename: "a.webp" becomes "a.jpg".
            if (1 == cmpOption) {
                if (at.filename.endsWith("jpg") || at.filename.endsWith("JPG")
                        || at.filename.endsWith("png") || at.filename.endsWith("PNG")
                        || at.filename.endsWith("jpeg") || at.filename.endsWith("JPEG")) {
                    ImageUtils.compressAttachmentImage(at);
                } else {
                    // 名字不是标准后缀, 重命名
                    File file = new File(at.localPath);
                    int index = at.filename.lastIndexOf('.');
                    if (index == -1) {
                        at.filename = at.filename + ".jpg";
                    } else {
                        at.filename = at.filename.substring(0, index) + ".jpg";
                    }
                    ImageUtils.compressAttachmentImage(at);
                }
            } else if (2 == cmpOption) {
                // Option 2 compresses only files over 150 KiB, that is 153600 bytes; any other
                // option leaves the attachment untouched.
                if (at.fileSize > 150 * 1024) {
                    ImageUtils.compressAttachmentImage(at);
                }
            }
        }
    }

    public static File getDownloadedJpegFile(String url) {
        // The name comes from hash(url), so the same URL always maps to the same file in the
        // public downloads folder.
        String fileName = ServiceLocator.getScreenUtils().hash(url);
        File file = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                fileName + ".JPEG");
        if (file.exists()) {
            return file;
        }
        // null means the image has not been downloaded yet.
        return null;
    }

    //  获取下载的图片
    public static void downloadImageAsync(final String url, final boolean showToast, final boolean magicCircleSave) {
        // Runs the same file and download steps as downloadImage, but on an io thread; the file is
        // then emitted to SaveObserver, which saves it to the gallery when magicCircleSave is set.
        Observable.create(emitter -> {
            String fileName = ServiceLocator.getScreenUtils().hash(url);
            File filePath = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    fileName + ".JPEG");
            if (!filePath.exists()) {
                try {
                    // A creation error is only logged; the download is still attempted.
                    filePath.createNewFile();
                } catch (Exception e) {
                    MyLog.logThrowable(e);
                }
            }
            if (showToast) {
                // The "downloading" toast is shown before the download starts.
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.downloading);
            }
            ServiceLocator.getBitmapUtils().download(url, filePath, null);
            emitter.onNext(filePath);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SaveObserver(magicCircleSave));
    }

    /**
     * Downloads on the caller's thread and then, when magicCircleSave is set, saves the file to
     * the gallery with the default toast.
     */
    public static void downloadImage(String url, final boolean magicCircleSave) {
        String fileName = ServiceLocator.getScreenUtils().hash(url);
        File filePath = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                fileName + ".JPEG");
        if (!filePath.exists()) {
            try {
                filePath.createNewFile();
            } catch (Exception e) {
                MyLog.logThrowable(e);
            }
        }
        ServiceLocator.getBitmapUtils().download(url, filePath, null);
        if (magicCircleSave) {
            AttachmentUtils.saveMediaToGallery(filePath.getPath(), filePath.getName(), "image/jpeg");
        }
    }
}

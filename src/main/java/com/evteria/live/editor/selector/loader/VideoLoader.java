/*
 * Queries MediaStore for external video/mp4 rows, newest DATE_TAKEN first, and turns them into a
 * single path or batches of VideoItem for the picker. All three public streams go through
 * queryCursor and handle each row alike: a row with an empty path is skipped, a stored duration of
 * 0 is replaced by probing the file with VideoDurationHelper, and a path whose file is missing is
 * skipped. findFirstValidPath emits at most one path, while queryShortVideos and queryVideos emit
 * lists of at most max items and then complete. None of the streams sets a scheduler, so the query
 * runs on the subscribing thread.
 */
package com.evteria.live.editor.selector.loader;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.repository.datatype.VideoItem;
import com.evteria.live.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoLoader {

    private static final String TAG = "MediaLog#" + VideoLoader.class.getSimpleName();

    /**
     * 200 * 1024 * 1024 = 209715200 bytes; non-final and also read by VideoItemClickListener.
     */
    public static long maxFileSize = 200 * 1024 * 1024;

    /**
     * Largest list the query methods emit in one onNext.
     */
    private int max = 20;

    private ContentResolver resolver;

    public VideoLoader() {
        resolver = ServiceLocator.getApplication().getContentResolver();
    }

    public VideoLoader(int max) {
        this();
        // A non-positive argument keeps the default, so VideoLoader(0) still batches 20.
        if (max > 0) {
            this.max = max;
        }
    }

    /**
     * Emits the first video of 5 s to 5 min that exists and is within maxFileSize. If none passes,
     * nothing is emitted.
     */
    public Observable<String> findFirstValidPath() {
        return Observable.just(0).map(new Function<Integer, String>() {

            @Override
            public String apply(Integer integer)
                    throws Exception {
                Cursor cursor = queryCursor(resolver);
                if (cursor == null) {
                    // A failed query yields the empty string, which the filter below drops, so the
                    // stream completes with no item.
                    return "";
                }
                // An empty result closes the cursor and yields no path, same as a failed query.
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return "";
                }
                int datePos = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                int durationPos = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);

                String videoPath = null;
                String validPath = "";
                do {
                    long videoDuration = cursor.getLong(durationPos);
                    videoPath = cursor.getString(datePos);
                    Logger.logVerboseTagged(TAG, "video duration=" + videoDuration + "; path=" +
                            videoPath);
                    if (!TextUtils.isEmpty(videoPath)) {
                        // A stored 0 makes the file get probed; a failed probe's 0 then falls
                        // outside the range and the row is passed over.
                        if (videoDuration == 0) {
                            videoDuration = VideoDurationHelper.getVideoDuration(videoPath);
                        }
                        if (videoDuration >= 5000L
                                && videoDuration <= 300000L) {

                            Logger.logVerboseTagged(TAG, "after filter: video duration=" + videoDuration);
                            File videoFile = new File(videoPath);
                            if (!videoFile.exists() || videoFile.length() > maxFileSize) {
                                Logger.logWarnTagged(TAG, "file is illegal");
                                // In a do-while, continue jumps to the moveToNext test, so a
                                // missing or oversized file moves on to the next row.
                                continue;
                            }
                            validPath = videoPath;
                            // The first passing row wins; rows are newest first, so this is the
                            // most recent valid video.
                            break;
                        }
                    }
                } while (cursor.moveToNext());

                if (cursor != null) {
                    cursor.close();
                }

                return validPath;
            }

        }).filter(new Predicate<String>() {

            @Override
            public boolean test(String path)
                    throws Exception {
                // Every empty-string exit above becomes no emission; a valid path is emitted once,
                // then the stream completes.
                return !TextUtils.isEmpty(path);
            }

        });
    }

    public Observable<List<VideoItem>> queryShortVideos() {

        return Observable.create(new ObservableOnSubscribe<List<VideoItem>>() {

            @Override
            public void subscribe(ObservableEmitter<List<VideoItem>> emitter)
                    throws Exception {
                Cursor cursor = queryCursor(resolver);
                if (cursor == null) {
                    // No cursor means completion with no lists and no error.
                    emitter.onComplete();
                    return;
                }
                if (!cursor.moveToFirst()) {
                    emitter.onComplete();
                    cursor.close();
                    return;

                }

                int durationPos = cursor.getColumnIndexOrThrow(MediaStore.Video.Media
                        .DURATION);
                int dataPos = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                String videoPath = null;
                List<VideoItem> videoItems = new ArrayList<>();
                int itemPos = 0;
                do {
                    videoPath = cursor.getString(dataPos);
                    long videoDuration = cursor.getLong(durationPos);
                    Logger.logVerboseTagged(TAG, "video duration=" + videoDuration + "; path=" + videoPath);
                    if (!TextUtils.isEmpty(videoPath)) {
                        if (videoDuration == 0) {
                            videoDuration = VideoDurationHelper.getVideoDuration(videoPath);
                        }

                        // Only 5000 to 60000 ms, 5 s to 1 min, is kept here.
                        if (videoDuration >= 5000L &&
                                videoDuration <= 60000L) {

                            Logger.logVerboseTagged(TAG, "after filter: video duration=" + videoDuration + "; path=" +
                                    videoPath);
                            // Unlike findFirstValidPath, no size limit applies here; the file
                            // length is passed into VideoItem instead.
                            File videoFile = new File(videoPath);
                            if (!videoFile.exists()) {
                                Logger.logWarnTagged(TAG, "file is illegal");
                                continue;
                            }

                            VideoItem item = new VideoItem(videoPath, videoDuration, videoFile.length
                                    ());
                            item.setDurationStr(TimeUtils.formatDuration(videoDuration));

                            // itemPos numbers accepted items across batches, so the first item of
                            // a second batch of 4 gets 4.
                            item.setItemPos(itemPos++);
                            videoItems.add(item);
                            if (videoItems.size() >= max) {
                                // A copy is emitted because videoItems is cleared and refilled.
                                emitter.onNext(new ArrayList<>(videoItems));
                                videoItems.clear();
                            }

                            // A disposed subscriber stops the scan; the cursor is still closed
                            // below.
                            if (emitter.isDisposed()) {
                                break;
                            }

                            // At most 10 items are collected. With max 4 they go out as 4, 4, then
                            // 2 in the final emit; with the default 20 all arrive in one final
                            // list.
                            if (itemPos >= 10) {
                                break;
                            }
                        }
                    }
                } while (cursor.moveToNext());

                if (cursor != null) {
                    cursor.close();
                }

                // Leftovers smaller than max are emitted once unless disposed; the list is not
                // reused afterwards, so no copy is needed.
                if (!emitter.isDisposed() && videoItems.size() > 0) {
                    emitter.onNext(videoItems);
                }
                emitter.onComplete();
            }

        });
    }

    public Observable<List<VideoItem>> queryVideos() {

        return Observable.create(new ObservableOnSubscribe<List<VideoItem>>() {

            @Override
            public void subscribe(ObservableEmitter<List<VideoItem>> emitter)
                    throws Exception {
                Cursor cursor = queryCursor(resolver);
                if (cursor == null) {
                    emitter.onComplete();
                    return;
                }
                if (!cursor.moveToFirst()) {
                    emitter.onComplete();
                    cursor.close();
                    return;

                }
                int durationPos = cursor.getColumnIndexOrThrow(MediaStore.Video.Media
                        .DURATION);

                int dataPos = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                String videoPath = null;
                List<VideoItem> videoItems = new ArrayList<>();
                int itemPos = 0;
                do {
                    videoPath = cursor.getString(dataPos);
                    long videoDuration = cursor.getLong(durationPos);
                    Logger.logVerboseTagged(TAG, "video duration=" + videoDuration + "; path=" +
                            videoPath);
                    // No duration range or count cap applies here, so every existing file is
                    // listed, including one whose duration still reads 0.
                    if (!TextUtils.isEmpty(videoPath)) {
                        if (videoDuration == 0) {
                            videoDuration = VideoDurationHelper.getVideoDuration(videoPath);
                        }
                        Logger.logVerboseTagged(TAG, "after filter: video duration=" + videoDuration
                                + "; path=" + videoPath);

                        File videoFile = new File(videoPath);
                        if (!videoFile.exists()) {
                            Logger.logWarnTagged(TAG, "file is illegal");
                            continue;
                        }
                        VideoItem item = new VideoItem(videoPath, videoDuration, videoFile.length
                                ());
                        item.setDurationStr(TimeUtils.formatDuration(videoDuration));

                        item.setItemPos(itemPos++);
                        videoItems.add(item);
                        // Batches flush at max as in queryShortVideos; e.g. 45 files with max 20
                        // give lists of 20, 20 and 5.
                        if (videoItems.size() >= max) {
                            emitter.onNext(new ArrayList<>(videoItems));
                            videoItems.clear();
                        }

                        if (emitter.isDisposed()) {
                            break;
                        }
                    }
                } while (cursor.moveToNext());

                if (cursor != null) {
                    cursor.close();
                }

                if (!emitter.isDisposed() && videoItems.size() > 0) {
                    emitter.onNext(videoItems);
                }
                emitter.onComplete();
            }

        });
    }

    private Cursor queryCursor(ContentResolver resolver) {
        // Of these columns, the methods here read only DATA and DURATION.
        String[] VIDEO_COLUMN = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.MIME_TYPE
        };

        // Only video/mp4 rows, bound through the ? placeholder, newest DATE_TAKEN first; the
        // result can be null, which every caller checks.
        return resolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                VIDEO_COLUMN,
                MediaStore.Video.Media.MIME_TYPE + "=?",
                new String[]{"video/mp4"},
                MediaStore.Video.Media.DATE_TAKEN + " DESC"
        );
    }

}

/*
 * Builds the list of media folders shown to a user, one entry per storage bucket, by querying the
 * MediaStore for JPEG/PNG images and, optionally, MP4 videos. Each query returns one row per
 * bucket with its item count, newest first. loadFolders merges the two result sets by date taken,
 * newest first, and folds a bucket that appears in both into a single entry with the summed count.
 * It emits the finished list once on an Observable and completes.
 */
package com.mi.live.data.repository;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import io.reactivex.Observable;

import com.mi.live.data.repository.datatype.TextItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaFolderRepository {
     /**
      * Nothing is queried until subscription. Each TextItem carries the bucket id as tertiary
      * text, the bucket name as secondary text, a file path from that bucket as primary text, and
      * the item count.
      */
     public Observable<List<TextItem>> loadFolders(ContentResolver contentResolver, boolean needVideo) {
        return Observable.create(emitter -> {
            //query images
            Cursor image_cursor = queryImages(contentResolver);

            List<TextItem> folders = new ArrayList<>();
            Map<String, TextItem> memorize = new HashMap<>();

            // A null cursor gets index 0 as a placeholder; it is never read, because that cursor's
            // time starts at -1 and it is never chosen.
            int image_bucket_id_index = image_cursor != null ? image_cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID) : 0;
            int image_bucket_name_index = image_cursor != null ? image_cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) : 0;
            int image_data_index = image_cursor != null ? image_cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) : 0;
            int image_date_taken_index = image_cursor != null ? image_cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN) : 0;

            Cursor video_cursor = needVideo ? queryVideos(contentResolver) : null;

            int video_bucket_id_index = video_cursor != null ? video_cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID) : 0;
            int video_bucket_name_index = video_cursor != null ? video_cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) : 0;
            int video_data_index = video_cursor != null ? video_cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) : 0;
            int video_date_taken_index = video_cursor != null ? video_cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN) : 0;

            // Reads the first row of each cursor ahead of time; -1 marks a cursor that is missing
            // or used up, and the loop runs until both are -1.
            long image_time = image_cursor != null && image_cursor.moveToNext() ? image_cursor.getLong(image_date_taken_index) : -1;
            long video_time = video_cursor != null && video_cursor.moveToNext() ? video_cursor.getLong(video_date_taken_index) : -1;

            while ((image_time > -1 || video_time > -1) && !emitter.isDisposed()) {
                TextItem folder = new TextItem();
                // Two-way merge on DATE_TAKEN, which both cursors return in descending order; ties
                // go to the image row. For example, image 500 against video 700 takes the video.
                // Video -1 against image 300 takes the image.
                if (image_time >= video_time) {
                    //image
                    folder.setTertiaryText(image_cursor.getString(image_bucket_id_index));
                    folder.setSecondaryText(image_cursor.getString(image_bucket_name_index));
                    folder.setPrimaryText(image_cursor.getString(image_data_index));
                    // Column 0 is the count(_id) projection, which is the number of items in the
                    // bucket.
                    folder.setCount(image_cursor.getInt(0));
                    image_time = image_cursor.moveToNext() ? image_cursor.getLong(image_date_taken_index) : -1;
                } else {
                    //video
                    folder.setTertiaryText(video_cursor.getString(video_bucket_id_index));
                    folder.setSecondaryText(video_cursor.getString(video_bucket_name_index));
                    folder.setPrimaryText(video_cursor.getString(video_data_index));
                    folder.setCount(video_cursor.getInt(0));
                    video_time = video_cursor.moveToNext() ? video_cursor.getLong(video_date_taken_index) : -1;
                }
                
                // A file that sits directly in the external storage root gets the display name
                // "sdcard" instead of the bucket name.
                if (folder.getPrimaryText() != null && Environment.getExternalStorageDirectory().toString().equals(folder.getPrimaryText().substring(0, folder.getPrimaryText().lastIndexOf("/")))) {
                    folder.setSecondaryText("sdcard");
                }
                // Each grouped query yields a bucket at most once, so a repeat comes from a bucket
                // that holds both images and videos. The entry seen first, from the newer row,
                // keeps its path and name and takes the added count.
                if (memorize.containsKey(folder.getTertiaryText())) {
                    TextItem temp = memorize.get(folder.getTertiaryText());
                    if (temp != null) {
                        temp.setCount(temp.getCount() + folder.getCount());
                    }
                } else {
                    memorize.put(folder.getTertiaryText(), folder);
                    folders.add(folder);
                }
            }

            // Cursors are closed even when the loop stopped early because the subscriber disposed.
            if (image_cursor != null){
                image_cursor.close();
            }
            if (video_cursor != null){
                video_cursor.close();
            }
            
            // The whole list is sent as one value; onComplete follows even after disposal.
            if (!emitter.isDisposed()){
                emitter.onNext(folders);
            }
            emitter.onComplete();
        });

    }
    

    private Cursor queryImages(ContentResolver contentResolver) {
        // With no resolver the cursor is null, so loadFolders emits an empty list.
        if (contentResolver == null) return null;
        
        // The selection is placed in parentheses when the WHERE clause is built, so the stray ")"
        // and "(" close it and reopen it around BUCKET_ID. This adds GROUP BY bucket, which makes
        // each row one bucket with its count.
        return contentResolver
                .query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{
                                "count(" + MediaStore.Images.Media._ID + ")",
                                MediaStore.Images.Media._ID,
                                MediaStore.Images.Media.DATA,
                                MediaStore.Images.Media.BUCKET_ID,
                                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                                MediaStore.Images.Media.DATE_TAKEN,
                        },
                        MediaStore.Images.Media.MIME_TYPE + " =? or "
                                + MediaStore.Images.Media.MIME_TYPE + " =?)"
                                + " GROUP BY "
                                + "("
                                + MediaStore.Images.Media.BUCKET_ID,
                        new String[]{
                                "image/jpeg", "image/png",
                        },
                        MediaStore.Images.Media.DATE_TAKEN + " DESC"
                );

    }

    private Cursor queryVideos(ContentResolver contentResolver) {
        // A null resolver gives no video rows, the same as passing needVideo false.
        if (contentResolver == null) return null;
        
        // Only MP4 videos at least 3000 ms long are counted, grouped per bucket by the same
        // parenthesis splice as the image query.
        return contentResolver
                .query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        new String[]{
                                "count(" + MediaStore.Video.Media._ID + ")",
                                MediaStore.Video.Media._ID,
                                MediaStore.Video.Media.DATA,
                                MediaStore.Video.Media.BUCKET_ID,
                                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                                MediaStore.Video.Media.DATE_TAKEN,
                        },
                        MediaStore.Video.Media.DURATION + " >=? AND "
                                + MediaStore.Video.Media.MIME_TYPE + " =?)"
                                + " GROUP BY "
                               + "("
                                + MediaStore.Video.Media.BUCKET_ID,
                        new String[]{
                                String.valueOf(3000),
                                "video/mp4"
                        },
                        MediaStore.Video.Media.DATE_TAKEN + " DESC"
                );
        
    }

}

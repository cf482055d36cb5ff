/*
 * Handles the image-preview result for the feedback screen. For request code 100 with a bundle
 * whose "delete_image" flag is true, it removes the currently selected image from the activity.
 * The result code is never checked.
 */
package com.evteria.live.videochat.activity;

import android.os.Bundle;

import com.evteria.live.listener.ResultCallback;

/**
 * 反馈界面图片预览结果回调，按需删除选中的图片
 */
class FeedBackImageListener implements ResultCallback
{
    final VideoChatFeedBackActivity activity;

    FeedBackImageListener(VideoChatFeedBackActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(int requestCode, int resultCode, Bundle data)
    {
        if (requestCode == 100)
        {
            // The bounds check keeps removeImage from getting a stale index such as -1 or one past
            // the end of the list.
            if (activity.selectedIndex >= 0 && activity.selectedIndex < activity.imagePaths.size())
            {
                if (data != null)
                {
                    boolean deleteImage = data.getBoolean("delete_image", false);
                    if (deleteImage)
                    {
                        activity.removeImage(activity.selectedIndex);
                    }
                }
            }
        }
    }
}

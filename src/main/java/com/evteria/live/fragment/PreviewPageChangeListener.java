/*
 * Updates the image preview fragment when the pager selects a new page. It records the position
 * and retitles the bar, then, for a photo with a local path and known dimensions, shows the
 * selection controls, syncs the checkboxes with selectedMap and the photo's origin flag, and shows
 * the original file size.
 */
package com.evteria.live.fragment;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.evteria.live.activity.ShowPicToSubmitOrCancelActivity;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.main.R;

import java.io.File;

class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    final ImagePreviewFragment fragment;

    PreviewPageChangeListener(ImagePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int index) {
        fragment.currentPosition = index;
        // The title uses position plus one and the list size, so index 2 of five photos passes 3
        // and 5; it is set before the bounds checks below.
        fragment.titleBar.setTitle(fragment.getString(R.string.photo_preview_title, (fragment.currentPosition + 1), fragment.photoList.size()));
        if (index < 0 || fragment.photoList == null || index >= fragment.photoList.size()) {
            return;
        }

        PhotoItem data = fragment.photoList.get(index);
        if (data == null) {
            return;
        }

        if (TextUtils.isEmpty(data.getLocalPath())) {
            return;
        }

        // Width and height must both be positive; otherwise the selection text and checkbox are
        // hidden and the origin controls keep their earlier state.
        if (data.getSrcHeight() > 0 && data.getSrcWidth() > 0) {
            fragment.selectTextView.setVisibility(View.VISIBLE);
            fragment.selectCheckBox.setVisibility(View.VISIBLE);
            String path = data.getLocalPath();
            fragment.selectCheckBox.setChecked(fragment.selectedMap.containsKey(path));
            fragment.originCheckBox.setChecked(data.isOrigin());

            // An origin size of 0 is treated as unknown and filled once from the file length, cast
            // to int and cached on the PhotoItem; a missing file leaves it at 0.
            if (data.getOriginSize() == 0) {
                File file = new File(path);

                if (file != null && file.exists()) {
                    data.setOriginSize((int) file.length());
                }
            }

            // The label is the original_pic string followed by chose_pic_size formatted around the
            // readable size from formatFileSize.
            String originStr = fragment.getString(R.string.original_pic) + String.format(fragment.getString(R.string.chose_pic_size), ShowPicToSubmitOrCancelActivity.formatFileSize(data.getOriginSize()));
            fragment.originTextView.setText(originStr);
        } else {
            fragment.selectTextView.setVisibility(View.GONE);
            fragment.selectCheckBox.setVisibility(View.GONE);
        }
    }
}

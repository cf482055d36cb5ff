/*
 * Previews a picture and lets the user confirm or discard it. The launching intent is passed to
 * PicSubmitLoadTask on a background pool. Done returns the picture as a PhotoItem in the result,
 * and Discard just finishes.
 */
package com.evteria.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;
import com.mi.live.data.assist.Attachment;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.data.PhotoItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.AsyncTaskUtils;

import java.io.File;
import java.math.BigDecimal;

public class ShowPicToSubmitOrCancelActivity extends BaseAppActivity implements View.OnClickListener {

    private RelativeLayout tabBar;
    private RelativeLayout operationArea;
    View chosenArea;
    ImageView preview;
    View btnDone;
    View btnDiscard;
    CheckBox cbHighQuality;
    View loadingView;

    String filePath;
    File file;
    Attachment attachment;

    private String extraText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic_to_submit_or_cancel);
        Intent intent = getIntent();
        chosenArea = findViewById(R.id.chose_pic_area);
        chosenArea.setVisibility(View.VISIBLE);
        loadingView = findViewById(R.id.conv_footer_loading);
        btnDone = findViewById(R.id.btn_done);
        btnDiscard = findViewById(R.id.btn_discard);
        operationArea = (RelativeLayout) findViewById(R.id.operation_area);
        tabBar = (RelativeLayout) findViewById(R.id.tab);

        adjustProfileLayout();

        loadPicture(intent);
    }

    private void loadPicture(Intent intent) {
        AsyncTaskUtils.executeOnFallbackPool(new PicSubmitLoadTask(this, intent), new Void[0]);
    }

    /**
     * Integer-divides the size into whole KB; at 1024 KB or more it shows MB rounded half-up to
     * two places. Example: 3,500,000 bytes is 3417 KB, and 3417 / 1024 gives 3.34MB; 500,000 bytes
     * gives 488KB.
     */
    public static String formatFileSize(long size) {
        long kb = size / 1024;
        if (kb >= 1024) {
            return new BigDecimal(kb / 1024D).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "MB";
        } else {
            return kb + "KB";
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // attachment and cbHighQuality must be set before Done is tapped, since both are
        // dereferenced here. The launching intent is reused as the result, so its extras travel
        // back with the PhotoItem.
        if (id == R.id.btn_done) {
            PhotoItem item = new PhotoItem();
            item.setLocalPath(attachment.getLocalPath());
            item.setSrcSize(attachment.getWidth(), attachment.getHeight());
            // Only a checked box adds the high-quality flag and marks the item as original.
            if (cbHighQuality.isChecked()) {
                getIntent().putExtra("pic_high_quality", true);
                item.setIsOrigin(true);
            }
            getIntent().putExtra("extra_result_data", item);
            setResult(RESULT_OK, getIntent());
            finish();
        } else if (id == R.id.btn_discard) {
            finish();
        }
    }

    /**
     * In profile mode the tab bar is measured at its natural height, then grown by the status bar
     * height and padded on top by it, so its content sits below the status bar. For example, a 60
     * px status bar and a 120 px tab bar give a height of 180 with 60 px top padding. The
     * operation area is pushed down by the same amount, and both views need FrameLayout params.
     */
    private void adjustProfileLayout() {
        if (BaseAppActivity.isProfileMode()) { // 沉浸式
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tabBar.measure(w, h);
            ((FrameLayout.LayoutParams) tabBar.getLayoutParams()).height = ServiceLocator.getDisplayInfo().getStatusBarHeight() + tabBar.getMeasuredHeight();
            tabBar.setPadding(0, ServiceLocator.getDisplayInfo().getStatusBarHeight(), 0, 0);
            ((FrameLayout.LayoutParams) operationArea.getLayoutParams()).topMargin = ServiceLocator.getDisplayInfo().getStatusBarHeight();
        }
    }
}

/*
 * An image view that holds a ring id, a room id, a title and a click listener. Clicks are
 * throttled to the first one per 500 ms and delivered to a RingTipsObserver built from this view.
 */
package com.evteria.live.line.view;

import android.content.Context;

import com.common.image.fresco.BaseImageView;
import com.common.utils.rx.RxUtils;

import java.util.concurrent.TimeUnit;

public class RingTipsView extends BaseImageView {

    long ringId;
    long roomId;
    String title;
    ClickIconListener clickIconListener;

    public RingTipsView(Context context) {
        super(context);
        // The click subscription is made only in this constructor, the sole one, so a view
        // inflated from XML with attributes cannot be built.
        RxUtils.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new RingTipsObserver(this));
    }

    public void setClickIconListener(final ClickIconListener clickIconListener) {
        this.clickIconListener = clickIconListener;
    }

    public interface ClickIconListener {
        void onIconClick(long ringId, long roomId, String title);
    }

}

/*
 * An overlay that lets the user pick one of two anchors. bindAnchors fills the left and right
 * halves from two room models, and each half's support button posts a MultiObjectEvent carrying
 * that anchor's uid. Tapping the close icon or the backdrop posts a different MultiObjectEvent
 * through close. The view itself is not hidden here.
 */
package com.evteria.live.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.main.R;
import com.evteria.live.utils.AvatarLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择主播的View
 */
public class WatchSelectAnchorView extends RelativeLayout {

    private ImageView closeIcon;
    private RelativeLayout leftContent;
    private RelativeLayout rightContent;

    public WatchSelectAnchorView(Context context) {
        super(context);
        initView(context);
    }

    public WatchSelectAnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WatchSelectAnchorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.watch_select_anchor_view, this);
        setBackgroundResource(R.color.color_black_trans_30);
        leftContent = (RelativeLayout) findViewById(R.id.left_content_group);
        rightContent = (RelativeLayout) findViewById(R.id.right_content_group);
        // Only the right half's support button gets the red background; the left one keeps the
        // layout's default.
        rightContent.findViewById(R.id.support_btn).setBackgroundResource(R.drawable.support_btn_red_bg);
        closeIcon = (ImageView) findViewById(R.id.close_iv);
        closeIcon.setOnClickListener(view -> close());
        setOnClickListener(view -> close());
        // swallow clicks on the center area so they do not close the view
        findViewById(R.id.center_container).setOnClickListener(view -> {
        });
    }

    public void bindAnchors(RoomBaseDataModel leftModel, RoomBaseDataModel rightModel) {
        bindAnchor(leftContent, leftModel);
        bindAnchor(rightContent, rightModel);
    }

    private void bindAnchor(RelativeLayout content, RoomBaseDataModel model) {
        // Both models must be non-null, since each field is read directly from them.
        AvatarLoader.loadAvatar((BaseImageView) content.findViewById(R.id.user_avatar), model.getUid(), model.getAvatarTs(), false);
        ((TextView) content.findViewById(R.id.name_tv)).setText(model.getNickName());
        ((TextView) content.findViewById(R.id.viewer_count_tv)).setText(String.valueOf(model.getViewerCnt()));
        // The uid is copied into a local when binding, so the click handler posts the value as
        // bound.
        final long uid = model.getUid();
        content.findViewById(R.id.support_btn).setOnClickListener(view -> EventBus.getDefault().post(new EventClass.MultiObjectEvent(9, uid, null)));
    }

    public void close() {
        // This only posts the event with code 7; hiding or removing the overlay is left to whoever
        // receives it.
        EventBus.getDefault().post(new EventClass.MultiObjectEvent(7, null, null));
    }

}

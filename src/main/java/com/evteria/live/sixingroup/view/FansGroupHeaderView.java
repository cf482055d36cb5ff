/*
 * Group header that shows the avatar as a circle, a blurred copy of it as a full-width wallpaper,
 * the group name and its description. bindGroup stores the group and fills every part.
 * updateDescription and updateAvatar change that stored group and redraw only the affected part,
 * so they need an earlier bindGroup with a non-null group.
 */
package com.evteria.live.sixingroup.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.fresco.postprocess.BlurPostprocessor;
import com.common.image.request.UriRequest;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.dao.SixinGroup;
import com.evteria.live.main.R;

/**
 * 粉丝团详情页的顶部
 */
public class FansGroupHeaderView extends RelativeLayout {
    private SixinGroup group;
    private HeaderCallback callback;

    SimpleDraweeView wallPaperView;
    SimpleDraweeView avatarView;
    TextView nameView;
    TextView infoPrefixView;
    TextView infoView;

    public FansGroupHeaderView(Context context) {
        this(context, null);
    }

    public FansGroupHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FansGroupHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.layout_fans_group_header, this);

        wallPaperView = (SimpleDraweeView) view.findViewById(R.id.group_wall_paper);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.group_avatar);
        nameView = (TextView) view.findViewById(R.id.group_name);
        infoPrefixView = (TextView) view.findViewById(R.id.group_info_pre);
        infoView = (TextView) view.findViewById(R.id.group_info);

        adjustWallPaperWidth();
    }

    /**
     * Sets the wallpaper's width to the screen width in pixels, whatever the layout file says.
     */
    private void adjustWallPaperWidth() {
        ViewGroup.LayoutParams params = wallPaperView.getLayoutParams();
        params.width = ServiceLocator.getDisplayInfo().getScreenWidth();
        wallPaperView.setLayoutParams(params);
    }

    public void bindGroup(SixinGroup group) {
        // A null group is ignored; empty name or description fields leave the old text, because
        // the setters skip empty input.
        if (group == null) {
            return;
        }
        this.group = group;
        loadAvatar(this.group.getAvatar());
        setNameText(this.group.getName());
        setInfoText(this.group.getDescription());
    }

    public void setCallback(HeaderCallback callback) {
        this.callback = callback;
    }

    public void setInfoText(String info) {
        // Empty or null text leaves whatever is already shown.
        if (!TextUtils.isEmpty(info) && infoView != null) {
            infoView.setText(info);
        }
    }

    public void setNameText(String name) {
        if (!TextUtils.isEmpty(name) && nameView != null) {
            nameView.setText(name);
        }
    }

    /**
     * Loads the same URL twice: once blurred into the wallpaper and once cropped to a circle into
     * the avatar. Target sizes come from getWidth and getHeight, which are 0 until the views have
     * been laid out.
     */
    public void loadAvatar(String avatarUrl) {
        if (!TextUtils.isEmpty(avatarUrl) && avatarView != null) {
            UriRequest request = new UriRequest(avatarUrl);
            request.setPostprocessor(new BlurPostprocessor());
            request.setWidth(wallPaperView.getWidth());
            request.setHeight(wallPaperView.getHeight());
            FrescoImageLoader.loadImage(wallPaperView, request);

            UriRequest avatarRequest = new UriRequest(avatarUrl);
            avatarRequest.setWidth(avatarView.getWidth());
            avatarRequest.setHeight(avatarView.getHeight());
            avatarRequest.setCircle(true);
            FrescoImageLoader.loadImage(avatarView, avatarRequest);
        }
    }

    public void updateDescription(String s) {

        if(TextUtils.isEmpty(s)){
            return;
        }

        // Changes the group stored by bindGroup, so this needs that call first.
        group.setDescription(s);
        setInfoText(group.getDescription());
    }

    public void updateAvatar(String avatar) {
        if(TextUtils.isEmpty(avatar)){
            return;
        }
        group.setAvatar(avatar);
        loadAvatar(group.getAvatar());
    }

    /**
     * Declares no methods.
     */
    public interface HeaderCallback {
    }
}

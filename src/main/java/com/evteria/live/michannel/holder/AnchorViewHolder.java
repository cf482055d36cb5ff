/*
 * Binds a banner card whose height follows the first item's aspect ratio and adds that item's
 * title and an optional tappable icon. Both overrides call the superclass first and then handle
 * this card's extra views. bindData hides the icon before anything else so that a reused holder
 * only shows it when the current first item supplies an icon URL.
 */
package com.evteria.live.michannel.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;
import com.evteria.live.michannel.helper.JumpUtils;

public class AnchorViewHolder extends BannerViewHolder {
    private TextView titleView;
    BaseImageView anchorIcon;

    @Override
    protected void initViews() {
        super.initViews();

        titleView = (TextView) findViewById(R.id.title_tv);
        anchorIcon = (BaseImageView) findViewById(R.id.anchor_iv);
    }

    public AnchorViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData() {
        super.bindData();
        hideAnchorIcon();
        // 依情况更改轮播高度
        ViewGroup.LayoutParams params = bannerView.getLayoutParams();
        if (model.getItemDatas() != null && model.getItemDatas().size() > 0) {
            if (model.getItemDatas().get(0).getWidth() == 0) {
                // A zero width would divide by zero, so a fixed 460:1060 ratio is used instead.
                // The banner width is the screen width minus 3.33dp on each side, and multiplying
                // before dividing keeps integer precision. For example, if dpToPx returns 20 on a
                // 1080 screen, the height is (1080-20)*460/1060 = 460.
                params.height = (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(3.33f * 2)) * 460 / 1060;
            } else {
                // The banner uses the item's own height/width ratio. A height of 0 gives a banner
                // height of 0.
                params.height = (ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(3.33f * 2)) * model.getItemDatas().get(0).getHeight() / model.getItemDatas().get(0).getWidth();
            }

            // An empty text leaves the title view's current text unchanged.
            if (!TextUtils.isEmpty(model.getItemDatas().get(0).getLineOneText())) {
                titleView.setText(model.getItemDatas().get(0).getLineOneText());
            }

            if (model.getItemDatas().get(0).getWidgetInfo() != null &&
                    !TextUtils.isEmpty(model.getItemDatas().get(0).getWidgetInfo().getIconUrl())) {
                anchorIcon.setVisibility(View.VISIBLE);
                FrescoImageLoader.loadImage(anchorIcon,
                        RequestFactory.fromUrl(model.getItemDatas().get(0).getWidgetInfo().getIconUrl())
                                .withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_INSIDE)
                                .build());
                anchorIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The model is read when the tap happens, so the URI comes from whatever
                        // model is bound at that moment.
                        JumpUtils.openUri(anchorIcon.getContext(), model.getItemDatas().get(0).getSchemeUri());
                    }
                });
            }
        }
    }

    private void hideAnchorIcon() {
        anchorIcon.setVisibility(View.GONE);
    }


}

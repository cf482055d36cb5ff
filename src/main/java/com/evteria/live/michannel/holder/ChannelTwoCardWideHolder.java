/*
 * Wide live cards at a 9:16 scale, each with a nickname in the lower left and an optional logo.
 * The constructor sets the background color and maxCardCount, and initIds sets the scale and the
 * nickname id. createViewArrays and bindCardViews add one nickname view per card, and bindBaseItem
 * fills the nickname and shows or hides the logo.
 */
package com.evteria.live.michannel.holder;

import android.view.View;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

public class ChannelTwoCardWideHolder extends AutoPlayViewHolder {

    protected TextView[] nicknameViews;

    protected int nicknameResId;

    public ChannelTwoCardWideHolder(View itemView) {
        super(itemView);
        Logger.logWarnTagged(tag, " TwoCardWideHolder init ");
        backgroundColorRes = R.color.color_7368ff;
        // maxCardCount is assigned the pixel value of 140 dp.
        maxCardCount = ServiceLocator.getDisplayInfo().dpToPx(140.0f);
    }

    @Override
    protected void initIds() {
        super.initIds();

        cardScale = 0.5625f; // 9:16 的比例
        nicknameResId = R.id.left_bottom_nickname_tv;
    }

    @Override
    protected void createViewArrays() {
        super.createViewArrays();
        nicknameViews = new TextView[itemCount];
    }

    @Override
    protected void hideOptionalViews(int pos) {
        super.hideOptionalViews(pos);
        // Hiding a card's optional parts also hides its nickname.
        nicknameViews[pos].setVisibility(View.GONE);
    }

    @Override
    protected void bindCardViews(int pos) {
        super.bindCardViews(pos);
        nicknameViews[pos] = (TextView) findViewIn(cardViews[pos], nicknameResId);
    }

    @Override
    protected void bindBaseItem(ChannelLiveViewModel.BaseItem item, int index) {
        super.bindBaseItem(item, index);
        setTextOrHide(nicknameViews[index], item.getUserNickName());
        // The logo view is looked up on every bind and may be missing from the layout, hence the
        // null checks below.
        SimpleDraweeView logoIv = (SimpleDraweeView) findViewIn(cardViews[index], R.id.logo_iv);
        if (item instanceof ChannelLiveViewModel.LiveItem) {
            ChannelLiveViewModel.LiveItem liveItem = (ChannelLiveViewModel.LiveItem) item;
            // Live type 9 shows the logo. Other live types hide it.
            if (liveItem.getLiveType() == 9 && logoIv != null) {
                // 标记虎牙直播
                FrescoImageLoader.load(logoIv, RequestFactory.fromResource(R.drawable.huya_logo).build());
                logoIv.setVisibility(View.VISIBLE);
            } else if (logoIv != null) {
                logoIv.setVisibility(View.GONE);
            }
        } else {
            // Items that are not LiveItem never show the logo, so a recycled card cannot keep one
            // from an earlier live item.
            if (logoIv != null) {
                logoIv.setVisibility(View.GONE);
            }
        }

    }
}

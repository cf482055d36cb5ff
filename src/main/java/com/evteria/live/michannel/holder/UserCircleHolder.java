/*
 * Adds a circle-and-rectangle label to each of the five circle slots. initIds adds the label's id,
 * bindContent finds the label inside each slot's card view, and bindUser shows or hides it per
 * entry. The label's colors come from the entry's data, with resource colors as the fallback, and
 * the name's top margin grows from 2 dp to 8 dp while a label is shown.
 */
package com.evteria.live.michannel.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.utils.ServiceLocator;
import com.evteria.live.base.LiveApplication;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.ChannelUserViewModel;
import com.evteria.live.view.CircleWithRoundRectangleText;

import java.util.Arrays;

/**
 * 5个圆形标题的
 */
public class UserCircleHolder extends SingleCircleHolder {

    private  int[] circleRectIds;
    private CircleWithRoundRectangleText[] circleTexts;

    public UserCircleHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initIds() {
        super.initIds();
        circleRectIds = new int[itemCount];
        Arrays.fill(circleRectIds, R.id.circle_rectangle_tv);
    }

    @Override
    protected void bindContent() {
        // super.bindContent runs first because the loop reads cardViews, which comes from the
        // parent classes.
        super.bindContent();
        circleTexts = new CircleWithRoundRectangleText[itemCount];
        // The bound of 5 matches the itemCount set by SingleCircleHolder.initIds.
        for (int i = 0; i < 5; i++) {
            circleTexts[i] = (CircleWithRoundRectangleText) findViewIn(cardViews[i], circleRectIds[i]);
        }
    }

    @Override
    protected void bindUser(ChannelUserViewModel model) {
        super.bindUser(model);
        // Data entry i drives slot i; a slot past the data size keeps whatever it last showed.
        for (int i = 0; i < model.getItemDatas().size(); i++) {
            if (TextUtils.isEmpty(model.getItemDatas().get(i).getDesc())) {
                // With no description the label is hidden and the name's top margin is 2 dp; with
                // a description the margin is 8 dp.
                circleTexts[i].setVisibility(View.GONE);
                ((RelativeLayout.LayoutParams) singleTvs[i].getLayoutParams())
                        .topMargin = ServiceLocator.getDisplayInfo().dpToPx(2f);
            } else {
                circleTexts[i].setText(model.getItemDatas().get(i).getDesc());
                circleTexts[i].setVisibility(View.VISIBLE);
                ((RelativeLayout.LayoutParams) singleTvs[i].getLayoutParams())
                        .topMargin = ServiceLocator.getDisplayInfo().dpToPx(8f);

                // A layer color shorter than 6 characters falls back to the resource colors.
                // Otherwise both strings go to Color.parseColor; if either cannot be parsed,
                // the resource colors are used instead.
                if (model.getItemDatas().get(i).getAvatarLayerColor().length() < 6) {
                    circleTexts[i].setCircleColor(LiveApplication.getInstance().getResources().getColor(R.color.color_d6b383));
                    circleTexts[i].setRectangleColor(LiveApplication.getInstance().getResources().getColor(R.color.color_fb98aa));
                } else {
                    try {
                        circleTexts[i].setCircleColor(Color.parseColor(model.getItemDatas().get(i).getAvatarLayerColor()));
                        circleTexts[i].setRectangleColor(Color.parseColor(model.getItemDatas().get(i).getDescBgColor()));
                    } catch (IllegalArgumentException e) {
                        circleTexts[i].setCircleColor(LiveApplication.getInstance().getResources().getColor(R.color.color_d6b383));
                        circleTexts[i].setRectangleColor(LiveApplication.getInstance().getResources().getColor(R.color.color_fb98aa));
                    }
                }
            }
        }
    }


}

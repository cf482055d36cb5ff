/*
 * Shows one day cell of the sign-in grid by inflating sign_item into itself with a gift
 * background. bindGift fills in the day label from index, loads the gift picture and shows or
 * hides the two overlay views depending on isSelected.
 */
package com.evteria.live.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.evteria.live.dao.Gift;
import com.evteria.live.main.R;

public class SignItem extends RelativeLayout {

    BaseImageView giftImage;

    public SignItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    private void initView(Context context){
        inflate(context,R.layout.sign_item,this);
        giftImage=(BaseImageView)findViewById(R.id.sign_gift);
        setBackground(ServiceLocator.getIntentUtils().getDrawable(R.drawable.sign_bg_gift));
    }

    @SuppressLint("SetTextI18n")
    public void bindGift(Gift gift, boolean isSelected, int count,int index){
        ((TextView)findViewById(R.id.current_day)).setText(getResources().getString(R.string.current_day, index));
        // bg_view and sign_select are both hidden for a selected day and shown otherwise. The name
        // line that follows appends X and the count only when count is 2 or more, so count 3 gives
        // NameX3 and count 1 gives just the name.
        findViewById(R.id.bg_view).setVisibility(isSelected?GONE:VISIBLE);
        FrescoImageLoader.loadImage(giftImage, RequestFactory.fromUrl(gift.getPicture()).build());
        findViewById(R.id.sign_select).setVisibility(isSelected?GONE:VISIBLE);
        ((TextView)findViewById(R.id.gift_name)).setText(gift.getLocalizedGiftName()+(count<2?"":"X"+count));
    }
}

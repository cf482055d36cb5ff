/*
 * Builds, in code, a dark vertical card with the won gift's picture, a "name xcount" line and an
 * OK button whose click listener is a BoxAwardCloseListener given this view. The card starts
 * hidden. Callers fill it through setGiftInfo and register an OnCloseClickListener to learn of the
 * close.
 */
package com.evteria.live.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.proto.LiveCommon.GiftInfo;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 宝箱开出的礼物：礼物图、名字和数量，点“关闭”收起并通知宿主。
 */
public class BoxAwardResultView extends LinearLayout {
    /**
     * The one listener told of the close. It stays null until setOnCloseClickListener is called,
     * and a second call replaces the first.
     */
    OnCloseClickListener onCloseClickListener;

    private final SimpleDraweeView giftImageView;
    private final TextView giftNameView;

    public BoxAwardResultView(Context context) {
        this(context, null);
    }

    public BoxAwardResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Every size below is a multiple of the pixel size of one dp. With dpToPx(1) = 3, the side
        // padding is 48 px and the picture 240 px square.
        int dp = ServiceLocator.getDisplayInfo().dpToPx(1);
        setPadding(dp * 16, dp * 16, dp * 16, dp * 12);
        // ARGB colour: black at alpha 0xCC, about 80% opaque.
        setBackgroundColor(0xCC000000);

        giftImageView = new SimpleDraweeView(context);
        addView(giftImageView, new LayoutParams(dp * 80, dp * 80));

        giftNameView = new TextView(context);
        giftNameView.setTextColor(Color.WHITE);
        giftNameView.setTextSize(15);
        giftNameView.setGravity(Gravity.CENTER);
        giftNameView.setPadding(0, dp * 8, 0, dp * 8);
        addView(giftNameView);

        TextView closeView = new TextView(context);
        // The platform's own OK label, so no app string is needed.
        closeView.setText(android.R.string.ok);
        closeView.setTextColor(Color.WHITE);
        closeView.setGravity(Gravity.CENTER);
        closeView.setPadding(dp * 24, dp * 6, dp * 24, dp * 6);
        closeView.setBackgroundColor(0xFFFF2966);
        closeView.setOnClickListener(new BoxAwardCloseListener(this));
        addView(closeView);

        // Hidden until its owner shows it; nothing in this class makes it visible.
        setVisibility(GONE);
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        this.onCloseClickListener = listener;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        // A null gift leaves the card showing whatever it showed before.
        if (giftInfo == null) {
            return;
        }
        // An empty picture URL leaves the earlier picture in place.
        if (!TextUtils.isEmpty(giftInfo.getPicUrl())) {
            giftImageView.setImageURI(Uri.parse(giftInfo.getPicUrl()));
        }
        // A missing count is shown as 1. Name "Rose" with count 3 gives "Rose x3"; with no count
        // it gives "Rose x1".
        int count = giftInfo.getCount() != null ? giftInfo.getCount() : 1;
        giftNameView.setText(giftInfo.getGiftName() + " x" + count);
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }
}

package com.evteria.live.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.utils.ServiceLocator;
import com.evteria.live.gift.adapter.GiftDisplayAdapter;
import com.evteria.live.gift.operation.GiftOperation.GiftItem;

/**
 * One cell of the gift mall's grid: the gift's picture, name and price, and a label (the card or
 * bag count, or the item's own label). Subclasses change only the layout the cell is built in.
 */
public class GiftDisPlayItemView extends RelativeLayout {
    protected BaseImageView pictureView;
    protected TextView nameView;
    protected TextView priceView;
    protected TextView labelView;
    protected GiftItem giftItem;
    protected GiftDisplayAdapter.GiftItemListener giftItemListener;

    public GiftDisPlayItemView(Context context) {
        super(context);
        inflateView(context);
    }

    public GiftDisPlayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public GiftDisPlayItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    /**
     * Builds the portrait cell: a vertical column centred in the cell.
     */
    protected void inflateView(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(column, lp);
        bindViews();
    }

    /**
     * Puts the picture, name, price and label into the cell's column (the first child when the
     * layout gives one, the cell itself otherwise).
     */
    protected void bindViews() {
        ViewGroup column = getChildCount() > 0 && getChildAt(0) instanceof LinearLayout
                ? (ViewGroup) getChildAt(0) : this;
        if (column instanceof LinearLayout) {
            ((LinearLayout) column).setGravity(Gravity.CENTER_HORIZONTAL);
        }
        int size = ServiceLocator.getDisplayInfo().dpToPx(42.0F);
        pictureView = new BaseImageView(getContext());
        column.addView(pictureView, new LinearLayout.LayoutParams(size, size));
        nameView = newText(12, Color.WHITE);
        column.addView(nameView);
        priceView = newText(10, Color.parseColor("#99FFFFFF"));
        column.addView(priceView);
        labelView = newText(9, Color.parseColor("#FF3587"));
        labelView.setVisibility(GONE);
        column.addView(labelView);
    }

    private TextView newText(int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void setGiftItemListener(GiftDisplayAdapter.GiftItemListener listener) {
        this.giftItemListener = listener;
    }

    public void setDataSource(GiftItem gc) {
        this.giftItem = gc;
        if (gc == null || gc.gift == null) {
            return;
        }
        nameView.setText(gc.gift.getLocalizedName());
        String picture = gc.gift.getPicture();
        if (!TextUtils.isEmpty(picture)) {
            FrescoImageLoader.loadImage(pictureView, picture.startsWith("http")
                    ? RequestFactory.fromUrl(picture).build() : RequestFactory.fromFile(picture).build());
        }
        if (gc.extra != null) {
            labelView.setText(gc.extra);
            labelView.setVisibility(VISIBLE);
        } else if (gc.ticket != null) {
            labelView.setText("x" + gc.ticket.getCount());
            labelView.setVisibility(VISIBLE);
        } else if (gc.bagInfo != null && gc.bagInfo.getCount() > 0) {
            labelView.setText("x" + gc.bagInfo.getCount());
            labelView.setVisibility(VISIBLE);
        } else {
            labelView.setVisibility(GONE);
        }
        updateViews();
    }

    /**
     * Shows the price: free for a card or bag item, otherwise the gift's diamonds.
     */
    protected void updateViews() {
        if (giftItem == null || giftItem.gift == null) {
            return;
        }
        if (giftItem.ticket != null || (giftItem.bagInfo != null && giftItem.bagInfo.getCount() > 0)) {
            priceView.setText("0");
        } else {
            priceView.setText(String.valueOf(giftItem.gift.getDisplayPrice()));
        }
    }

    /**
     * Called when the cell's gift is the selected one: the picture gets a small pop.
     */
    public void onSelected() {
        pictureView.animate().cancel();
        pictureView.setScaleX(1.15f);
        pictureView.setScaleY(1.15f);
        pictureView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    public GiftItem getGiftItem() {
        return giftItem;
    }
}

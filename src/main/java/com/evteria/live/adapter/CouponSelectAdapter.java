/*
 * Lists mall coupons with at most one selected, the first by default. onBindViewHolder delegates
 * to bindViewHolder, which fills the row, paints it selected or normal by comparing its position
 * with selectedPosition, and attaches a fresh CouponClickListener. That listener writes
 * selectedPosition directly and reads the listener field, which is why both are package-visible.
 */
package com.evteria.live.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.image.request.ImageRequest2;
import com.common.utils.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evteria.live.main.R;
import com.evteria.live.proto.Gift.ScoreMallCoupon;

import java.util.List;

public class CouponSelectAdapter extends RecyclerView.Adapter {

    public interface OnCouponSelectListener {
        void onCouponSelected(int position);
    }

    public static class CouponViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private SimpleDraweeView couponImage;
        private TextView descText;
        private TextView timeText;

        private ScoreMallCoupon coupon;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);

            this.itemView = itemView;
            couponImage = (SimpleDraweeView) itemView.findViewById(R.id.coupon_iv);
            descText = (TextView) itemView.findViewById(R.id.desc_tv);
            timeText = (TextView)itemView.findViewById(R.id.time_tv);
        }

        /**
         * The image loads progressively. An expire timestamp of 0 shows the valid-forever tip
         * instead of a formatted date.
         */
        public void bindCoupon(ScoreMallCoupon coupon) {
            this.coupon = coupon;
            ImageRequest2 request = RequestFactory.fromUrl(coupon.getCouponExtPicUrl())
                    .withProgressiveEnabled(true)
                    .build();
            FrescoImageLoader.load(couponImage, request);

            descText.setText(coupon.getCouponShowName());

            if (coupon.getExpireTs() == 0) {
                timeText.setText(R.string.valid_forever_tip);
            } else {
                timeText.setText(TimeUtils.formatChineseDate(coupon.getExpireTs()));
            }
        }

        /**
         * Both the background and the two text colors are set in each state, so a recycled holder
         * never keeps the other state's look.
         */
        public void setSelectedStyle(boolean selected) {
            if (selected) {
                itemView.setBackgroundResource(R.drawable.coupon_select_item_select_bg);
                descText.setTextColor(Color.parseColor("#FF4F93"));
                timeText.setTextColor(Color.parseColor("#FF4F93"));
            } else {
                itemView.setBackgroundResource(R.drawable.coupon_select_item_normal_bg);
                descText.setTextColor(Color.parseColor("#000000"));
                timeText.setTextColor(Color.parseColor("#99000000"));
            }
        }
    }

    @NonNull
    public CouponViewHolder createCouponViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_select_item, parent, false);

        return new CouponViewHolder(view);
    }

    private List<ScoreMallCoupon> coupons;
    OnCouponSelectListener listener;
    /**
     * Starts at 0, so the first coupon shows as selected before any tap. -1 means none is
     * selected.
     */
    int selectedPosition = 0;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnCouponSelectListener(OnCouponSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy. Null gives zero items.
     */
    public void setCoupons(List<ScoreMallCoupon> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    public void bindViewHolder(@NonNull CouponViewHolder holder, int position) {
        holder.bindCoupon(coupons.get(position));

        holder.setSelectedStyle(selectedPosition == position);
        // A new listener is made on each bind, so its captured position always matches this
        // binding.
        holder.itemView.setOnClickListener(new CouponClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return coupons != null ? coupons.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CouponViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCouponViewHolder(parent, viewType);
    }
}

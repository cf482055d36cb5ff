/*
 * Holds one turntable prize copied field by field from a protobuf PrizeItem, together with a
 * Bitmap that callers attach afterwards. A null message, or the no-arg constructor, leaves every
 * field at its default. TurnTablePreConfigModel.rotatePrizeImages reads the bitmap through
 * getBitmap2 and writes a rotated copy back through setBitmap.
 */
package com.mi.live.data.repository.model.turntable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.evteria.live.proto.BigTurnTable.PrizeItem;
import com.evteria.live.proto.BigTurnTable.ToWhom;

/**
 * 奖品数据类，和PB BigTurnTable.PrizeItem一个结构
 */
public class PrizeItemModel {

    private int giftType;
    private int num;
    private int giftId;
    private ToWhom toWhom;
    private String times;
    private boolean isCustom;
    private String customPrizeName;
    private int giftValue;//礼物总价值

    public PrizeItemModel(PrizeItem item) {
        if (item == null)
            return;
        // Stores the enum's numeric value rather than the enum itself, so getGiftType returns an
        // int.
        this.giftType = item.getGiftType().getValue();
        this.num = item.getNum();
        this.giftId = item.getGiftId();
        this.toWhom = item.getToWhom();
        this.times = item.getTimes();
        this.isCustom = item.getIsCustom();
        this.customPrizeName = item.getCustomPrizeName();
        this.giftValue  = item.getGiftValue();
    }

    public PrizeItemModel() {
    }

    public int getGiftType() {
        return giftType;
    }

    public int getGiftId() {
        return giftId;
    }

    public ToWhom getToWhom() {
        return toWhom;
    }

    public String getTimes() {
        return times;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public String getCustomPrizeName() {
        return customPrizeName;
    }

    public void setCustomPrizeName(String str) {
        this.customPrizeName = str;
    }

    @Override
    public String toString() {
        return "PrizeItemModel{" +
                "giftType=" + giftType +
                ", num=" + num +
                ", giftId=" + giftId +
                ", toWhom=" + toWhom +
                ", times='" + times + '\'' +
                ", isCustom=" + isCustom +
                ", customDes='" + customPrizeName + '\'' +
                '}';
    }

    private Bitmap bitmap;
    public Bitmap getBitmap2() {
        return bitmap;
    }

    public void setBitmapFromDrawable(Drawable drawable) {
        // A null drawable leaves any bitmap set earlier in place.
        if (drawable == null)
            return;
        // Only a BitmapDrawable works here; any other Drawable subclass makes this cast throw
        // ClassCastException.
        bitmap = ((BitmapDrawable)drawable).getBitmap();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

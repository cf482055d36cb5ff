package com.evteria.live.expression.model;

import com.common.utils.LocaleUtil;
import com.common.utils.ServiceLocator;
import com.evteria.live.dao.Expression;
import com.evteria.live.expression.model.normal.NormalExpression;
import com.evteria.live.gift.model.message.GiftMessage2;

/**
 * Wraps an Expression with per-list UI state such as slot, status, download progress and gift
 * data. The natural ordering comes from the wrapped expression's sort id.
 */
public class ExpressionEx implements Comparable {
    public int slot;
    public Expression expression;

    public int status2; // 状态
    public int progress;
    public int delayTime;
    public int giftId;
    public boolean enabled;

    /**
     * Zero means "no override", so getSortId then falls back to the expression's own sort id.
     */
    private int cachedId;
    public String extra; // 额外信息

    public ExpressionEx(Expression expression, int slot, int status) {
        this.slot = slot;
        this.expression = expression;
        this.status2 = status;
    }

    /**
     * Overwrites the wrapped expression's name in place with the localized display name. The
     * expression must not be null, because setName is called on it directly.
     */
    public ExpressionEx(Expression expression) {
        this.expression = expression;
        this.expression.setName(getDisplayName());
    }

    /**
     * Pins this entry so that getSortId returns Integer.MIN_VALUE. compareTo does not use this
     * override.
     */
    public void setMinSortId() {
        this.cachedId = Integer.MIN_VALUE;
    }

    public int getSortId() {
        if (cachedId != 0) {
            return cachedId;
        }
        return expression != null ? expression.getSortId() : 0;
    }

    public int getStatus() {
        return status2;
    }

    public void setStatus(int status2) {
        this.status2 = status2;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Expression getExpression() {
        return expression;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Under the simplified-Chinese locale the localized name is used, otherwise the plain name.
     */
    public String getDisplayName() {
        if (expression == null) {
            return null;
        }
        if (ServiceLocator.getDataUtils().getLocaleString().equals(LocaleUtil.simplifiedChinese.toString())) {
            return expression.getLocalizedName();
        } else {
            return expression.getName();
        }
    }

    /**
     * Orders by the wrapped expressions' sort ids only, ignoring cachedId. Subtraction can
     * overflow when the ids are far apart, for example MIN_VALUE minus 1. Comparing with a
     * non-ExpressionEx object yields 0.
     */
    @Override
    public int compareTo(Object another) {
        if (another instanceof ExpressionEx) {
            ExpressionEx other = (ExpressionEx) another;
            return this.getExpression().getSortId() - other.getExpression().getSortId();
        } else {
            return 0;
        }
    }

    /**
     * Only gift messages of category 15 become expressions; every other category returns null.
     */
    public static ExpressionEx fromGiftMessage(GiftMessage2 giftMessage) {
        if (giftMessage.getCategory() != 15) {
            return null;
        }

        NormalExpression exp = new NormalExpression();
        exp.setName(giftMessage.getName());
        exp.setEmoticonId(giftMessage.getEmoticonId());
        exp.setBitmapUrl(giftMessage.getPicture());
        exp.setUrl(giftMessage.getUrl());
        // The expression is marked not for sale on iPhone and for sale on Android.
        exp.setIphoneSale(0);
        exp.setAndroidSale(1);
        exp.setType(0);
        exp.setMutiLanguage(giftMessage.getMultiLanguage());

        ExpressionEx expEx = new ExpressionEx(exp);
        expEx.setExtra(giftMessage.getExtra());
        // The duration arrives in seconds and is stored in milliseconds, so 3 becomes 3000.
        expEx.setDelayTime(giftMessage.getDuration() * 1000);
        expEx.setGiftId(giftMessage.getGiftId());
        expEx.setEnabled(giftMessage.getEnabled());
        return expEx;
    }

    @Override
    public String toString() {
        // Assumes the expression is non-null.
        return "ExpressionEx :{ "
                + "Expression = "
                + expression.toString()
                + ", mStatus = "
                + status2
                + ", mProgess = "
                + progress
                + ", mDelayTime = "
                + delayTime
                + ", mGiftId = "
                + giftId;
    }
}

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
     * The download state the lists switch on: 0 unknown, 3 downloading, 4 needs a (re)load,
     * 5 resource ready, 6 queued.
     */
    public int getSortId() {
        return status2;
    }

    /**
     * Sets the download state read back by getSortId.
     */
    public void setEmoticonId(int status) {
        this.status2 = status;
    }

    /**
     * Download progress in percent, shown by the list while the state is 3.
     */
    public int getName() {
        return progress;
    }

    /**
     * The wrapped expression, whose bitmap url the list loads.
     */
    public Expression getBitmapUrl() {
        return expression;
    }

    /**
     * Download queue priority: the wrapped expression's sort id, lower first.
     */
    public int getPriority() {
        return expression != null && expression.getSortId() != null ? expression.getSortId() : 0;
    }

    /**
     * Name of the animation file inside the unpacked gift zip, carried in the extra info.
     */
    public String getUrl() {
        return extra;
    }

    /**
     * Id of the gift this expression is sold as.
     */
    public int getIphoneSale() {
        return giftId;
    }

    public Long getRowId() {
        return expression.getRowId();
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
     * Orders by the wrapped expressions' sort ids only, ignoring cachedId. A missing sort id
     * counts as 0. Comparing with a non-ExpressionEx object yields 0.
     */
    @Override
    public int compareTo(Object another) {
        if (another instanceof ExpressionEx) {
            ExpressionEx other = (ExpressionEx) another;
            return Integer.compare(this.getPriority(), other.getPriority());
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

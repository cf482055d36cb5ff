/*
 * Copies every field it needs out of a QueryProfitResponse once, in the constructor, so later
 * reads never touch the response. All values are final except loaded and the WeChat bind info,
 * which a caller can replace. The two daily limits are converted to whole units at construction:
 * one into an exact BigDecimal, the other into a double.
 */
package com.evteria.live.income;

import com.evteria.live.income.model.IncomeInfo;
import com.evteria.live.proto.Pay.QueryProfitResponse;

import java.math.BigDecimal;

/**
 * The user's income as the profit query returns it. Cash amounts are in hundredths (fen or
 * cents); the "today exchangeable" values are in whole units.
 */
public class IncomeData {
    /** Set by the caller once the data comes from a finished query. */
    public boolean loaded;

    /**
     * Holds the raw sign status; isSigned treats only 1 as signed.
     */
    private final int signState;
    private final String url;
    private final int availableRmb;
    private final int withdrawableRmb;
    private final int totalRmb;
    private final int availableUsd;
    private final int withdrawableUsd;
    private final int totalUsd;
    private final int videoIncome;
    private final int videoExchangeCash;
    private final int minExchangeCash;
    private final int maxExchangeCash;
    private final int paypalMinExchangeCash;
    private final int paypalMaxExchangeCash;
    /**
     * Exact decimal: a count of 12345 becomes 123.45 with no binary rounding.
     */
    private final BigDecimal todayExchangeable;
    /**
     * Plain double division, so 250 becomes 2.5. A count of 10 gives 0.1, which a double holds
     * only approximately.
     */
    private final double paypalTodayExchangeable;
    private final String aliAccount;
    /**
     * Not final, so setWxBindInfo can replace it after the object is built.
     */
    private IncomeInfo wxBindInfo;
    private final IncomeInfo paypalBindInfo;

    public IncomeData(QueryProfitResponse rsp) {
        signState = rsp.getSignStatus();
        url = rsp.getRedirectUrl();
        availableRmb = rsp.getExchangeCashCnt();
        withdrawableRmb = rsp.getClearCashCnt();
        totalRmb = rsp.getTicketCashCnt();
        availableUsd = rsp.getExchangeUsdCashCnt();
        withdrawableUsd = rsp.getClearUsdCashCnt();
        totalUsd = rsp.getTicketUsdCashCnt();
        videoIncome = rsp.getExchangeVideoCashCnt();
        videoExchangeCash = rsp.getExchangeMinVideoCashCntOnetime();
        minExchangeCash = rsp.getExchangeMinCashCntOnetime();
        maxExchangeCash = rsp.getExchangeMaxCashCntOnetime();
        paypalMinExchangeCash = rsp.getExchangeMinUsdCashCntOnetime();
        paypalMaxExchangeCash = rsp.getExchangeMaxUsdCashCntOnetime();
        todayExchangeable = BigDecimal.valueOf(rsp.getExchangeCashTodayCnt()).movePointLeft(2);
        paypalTodayExchangeable = rsp.getExchangeUsdCashTodayCnt() / 100.0;
        // Each missing account block leaves its field null, so callers must null-check
        // getAliAccount and both bind-info getters.
        aliAccount = rsp.alipay != null ? rsp.alipay.getAccount() : null;
        wxBindInfo = rsp.wxpay != null ? IncomeInfo.from(rsp.wxpay) : null;
        paypalBindInfo = rsp.paypal != null ? IncomeInfo.from(rsp.paypal) : null;
    }

    public int getSignState() {
        return signState;
    }

    /**
     * Any status other than 1 counts as unsigned.
     */
    public boolean isSigned() {
        return signState == 1;
    }

    public String getUrl() {
        return url;
    }

    public int getAvailableRmb() {
        return availableRmb;
    }

    public int getWithdrawableRmb() {
        return withdrawableRmb;
    }

    public int getTotalRmb() {
        return totalRmb;
    }

    public int getAvailableUsd() {
        return availableUsd;
    }

    public int getWithdrawableUsd() {
        return withdrawableUsd;
    }

    public int getTotalUsd() {
        return totalUsd;
    }

    public int getVideoIncome() {
        return videoIncome;
    }

    public int getVideoExchangeCash() {
        return videoExchangeCash;
    }

    public int getMinExchangeCash() {
        return minExchangeCash;
    }

    public int getMaxExchangeCash() {
        return maxExchangeCash;
    }

    public int getPaypalMinExchangeCash() {
        return paypalMinExchangeCash;
    }

    public int getPaypalMaxExchangeCash() {
        return paypalMaxExchangeCash;
    }

    public BigDecimal getTodayExchangeable() {
        return todayExchangeable;
    }

    public double getPaypalTodayExchangeable() {
        return paypalTodayExchangeable;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public IncomeInfo getWxBindInfo() {
        return wxBindInfo;
    }

    public void setWxBindInfo(IncomeInfo wxBindInfo) {
        this.wxBindInfo = wxBindInfo;
    }

    public IncomeInfo getPaypalBindInfo() {
        return paypalBindInfo;
    }
}

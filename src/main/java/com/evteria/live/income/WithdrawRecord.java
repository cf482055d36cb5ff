package com.evteria.live.income;

import com.evteria.live.proto.Pay.WithdrawType;

/**
 * One withdrawal as the records screens show it, taken from the server's record: amounts are in
 * hundredths (fen or cents), times in milliseconds.
 */
public class WithdrawRecord {
    private final String id;
    private final int rmbAmount;
    private final int usdAmount;
    private final long time;
    private final int withdrawType;
    private final String status;
    private final String statusMessage;

    public WithdrawRecord(com.evteria.live.proto.Pay.WithdrawRecord record) {
        this.id = record.getItemId();
        this.rmbAmount = record.getAmount();
        this.usdAmount = record.getOrtherCurrencyAmount();
        this.time = record.getTimestamp();
        WithdrawType type = record.getWithdrawType();
        this.withdrawType = type == null ? 0 : type.getValue();
        this.status = record.getItemKey();
        this.statusMessage = record.getStatusMsg();
    }

    /**
     * The withdrawal's serial number, also the cursor for the page after it.
     */
    public String getId() {
        return id;
    }

    public int getRmbAmount() {
        return rmbAmount;
    }

    public int getUsdAmount() {
        return usdAmount;
    }

    public long getTime() {
        return time;
    }

    /**
     * 1 Alipay, 2 WeChat, 3 PayPal (paid in USD).
     */
    public int getWithdrawType() {
        return withdrawType;
    }

    /**
     * The state of the withdrawal as the server words it.
     */
    public String getStatus() {
        return status;
    }

    /**
     * The server's note on the withdrawal (a reason on failure); empty when there is none.
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * The line a bill list shows for the withdrawal.
     */
    public String getDesc() {
        return status;
    }

    /**
     * The amount in yuan, e.g. 1234 fen gives 12.34.
     */
    public float getValue() {
        return rmbAmount / 100f;
    }
}

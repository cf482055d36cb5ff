/*
 * Holds one month's profit totals and per-day details from a record response, and flattens the
 * days into list rows. The totals take the RMB or dollar fields once, at construction, depending
 * on useRmb().
 */
package com.evteria.live.income.records.model;

import com.common.utils.ServiceLocator;
import com.evteria.live.proto.Pay.ProfitDayDetail;
import com.evteria.live.proto.Pay.ProfitDayDetailInfo;
import com.evteria.live.proto.Pay.ProfitRecordResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 月收益详情
 */
public class ProfitRecord {

    private long incomeProfit; //本月入账
    private long costProfit;
    private List<ProfitDayDetail> dayDetails;

    public ProfitRecord(ProfitRecordResponse profitRecordResponse) {
        if (ServiceLocator.getIntentUtils().useRmb()) {
            incomeProfit = profitRecordResponse.getIncomeProfitRMB();
            costProfit = profitRecordResponse.getCostProfitRMB();
        } else {
            incomeProfit = profitRecordResponse.getIncomeProfitDollar();
            costProfit = profitRecordResponse.getCostProfitDollar();
        }
        dayDetails = profitRecordResponse.getProfitDayDetailsList();
    }

    /**
     * Returns null, not an empty list, when there are no days. Otherwise each day adds a header
     * row and then one row per detail, so days with 3 and 1 details give 6 rows: H, d, d, d, H, d.
     */
    public List<ProfitDetailItem> getItems() {
        if (dayDetails == null || dayDetails.isEmpty()) {
            return null;
        }

        List<ProfitDetailItem> itemList = new ArrayList<>();
        for (ProfitDayDetail dayDetail : dayDetails) {
            itemList.add(new ProfitDetailItem(true, dayDetail.getDay()));
            for (ProfitDayDetailInfo detail : dayDetail.getProfitDayDetailInfoList()) {
                itemList.add(new ProfitDetailItem(detail, dayDetail.getDay()));
            }
        }

        return itemList;
    }

    public long getIncomeProfit() {
        return incomeProfit;
    }

    public long getCostProfit() {
        return costProfit;
    }
}

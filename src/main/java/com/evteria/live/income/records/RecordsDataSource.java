/*
 * Looks up a profit record by position and reports whether one exists.
 */
package com.evteria.live.income.records;

import com.evteria.live.income.records.model.ProfitDetailItem;

public interface RecordsDataSource {
    ProfitDetailItem getRecord(int position);

    boolean hasRecord(int position);
}

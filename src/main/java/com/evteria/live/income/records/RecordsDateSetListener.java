/*
 * Handles the month picker for the records fragment. It stores the chosen year and month on the
 * fragment, then refreshes the date label and reloads the records. The day is logged nowhere and
 * otherwise unused.
 */
package com.evteria.live.income.records;

import com.common.log.Logger;
import com.evteria.live.view.DatePickerDialog;

/**
 * OnDateSetListener for EarningsRecordsFragment
 */
class RecordsDateSetListener implements DatePickerDialog.OnDateSetListener {

    private final EarningsRecordsFragment fragment;

    RecordsDateSetListener( EarningsRecordsFragment MA) {
        fragment = MA;
    }

    public void onDateSet(int year, int month, int day) {
        Logger.logWarnTagged("EarningsRecordsFragment", "onDateSet " + year + " month: " + month);
        fragment.year = year;
        fragment.month = month;
        fragment.updateDateView();
        fragment.loadRecords();
    }
}

/*
 * Parcelable creator for Report. The overridden callbacks delegate to the public create methods,
 * which rebuild a Report through its Parcel constructor or allocate a typed array.
 */
package com.evteria.live.game.statistics;

import android.os.Parcel;
import android.os.Parcelable;

final class ReportCreator implements Parcelable.Creator<Report> {
    ReportCreator() {}

    @Override
    public Report createFromParcel(Parcel source) {
        return createReport(source);
    }

    @Override
    public Report[] newArray(int size) {
        return createReportArray(size);
    }

    public Report createReport(Parcel source) {
        return new Report(source);
    }

    /**
     * Every slot of the new array starts as null for the caller to fill.
     */
    public Report[] createReportArray(int size) {
        return new Report[size];
    }

}

/*
 * Creator that restores the vertical pager's SavedState from a Parcel, using the class loader it
 * is given.
 */
package com.evteria.live.video.view;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks {
    @Override
    public Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        // The untyped callback hands off to the typed helper, so the object it returns is always a
        // VerticalViewPager.SavedState.
        return this.createSavedState(parcel, classLoader);
    }

    @Override
    public Object[] newArray(final int n) {
        return this.newSavedStateArray(n);
    }

    public VerticalViewPager.SavedState createSavedState(final Parcel parcel, final ClassLoader classLoader) {
        return new VerticalViewPager.SavedState(parcel, classLoader);
    }

    public VerticalViewPager.SavedState[] newSavedStateArray(final int n) {
        // Returns an array of n empty slots, as the Parcelable creator contract requires.
        return new VerticalViewPager.SavedState[n];
    }
}

/*
 * Builds a family-list entry from a protobuf MjInfo, copying the user, open time and location when
 * constructed. prepare must then run: given a non-null viewer location, it decides whether the
 * entry is in the viewer's city and, if so, stores the distance and formats it. In every case it
 * takes a section letter from the nickname. generateNearIndex and generateAlphabetIndex then set
 * the index label from that state, so they give a useful result only after prepare. clone is made
 * public and passes straight to the superclass.
 */
package com.evteria.live.mifamily.viewmodel;

import android.text.TextUtils;

import com.common.utils.ServiceLocator;
import com.mi.live.data.location.LocationData;
import com.mi.live.data.user.User;
import com.evteria.live.main.R;
import com.evteria.live.michannel.exposure.GeoUtils;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.proto.MiChannel.MjInfo;
import com.evteria.live.utils.AppCommonUtils;

public class MFInfoViewModel extends BaseViewModel implements Cloneable {

    public static final String TAG = "MFInfoViewModel";

    private User mMFUser;
    private String mOpenTime;
    private LocationData mLocation;
    //distance
    private LocationData mCurrentLocation;
    private boolean mInCurrentLocation;
    /**
     * -1 means no distance has been worked out; it changes only when recordDistance finds a city
     * match.
     */
    private long mDistance = -1;
    private String mFormatDistance;
    // alphabet for index
    private char mFirstLetter;
    // index in mi family list
    private boolean mIsNear;
    private String mIndex;


    public MFInfoViewModel(MjInfo info) {
        parse(info);
    }

    public void parse(MjInfo info) {
        // info must not be null; its user info and location are wrapped in new User and
        // LocationData objects.
        mMFUser = new User(info.getUserInfo());
        mOpenTime = info.getOpenTime();
        mLocation = new LocationData(info.getLocation());
    }

    public User getMFUser() {
        return mMFUser;
    }

    public String getOpenTime() {
        return mOpenTime;
    }

    public LocationData getLocation() {
        return mLocation;
    }

    //distance
    public void prepare(LocationData user){
        //distance
        if(user != null){
            recordDistance(user);
        }
        //alphabet
        recordLetter();
    }

    private void recordDistance(LocationData user) {
        mCurrentLocation = user;
        // This is a prefix test, not equality: any viewer city string that begins with the entry's
        // city counts as a match. On a mismatch, the distance and its formatted text keep their
        // earlier values.
        mInCurrentLocation = mCurrentLocation.getCity().startsWith(mLocation.getCity());
        if (mInCurrentLocation) {
            mDistance = GeoUtils.getDistance(mLocation, mCurrentLocation);
            // The 1000 cutoff, together with the meter and kilometer strings, treats the distance
            // as meters. For example, 850 is formatted with R.string.meter as 850, and 2500 with
            // R.string.kilometer as 2, because long division drops the remainder.
            if(mDistance < 1000) {
                mFormatDistance = ServiceLocator
                        .getApplication()
                        .getString(R.string.meter, mDistance);
            }else{
                mFormatDistance = ServiceLocator
                        .getApplication()
                        .getString(R.string.kilometer, mDistance / 1000);
            }
        }
    }

    public boolean isInCurrentLocation() {
        return mInCurrentLocation;
    }

    public long getDistance() {
        return mDistance;
    }

    public String getFormatDistrance() {
        return mFormatDistance;
    }

    private void recordLetter() {
        mFirstLetter = AppCommonUtils.getSectionChar(mMFUser.getNickname());
    }

    public char getFirstLetter() {
        return mFirstLetter;
    }

    /**
     * Only sets the flag read by isNear; generateNearIndex does not look at it.
     */
    public void setNear() {
        mIsNear = true;
    }

    public void generateNearIndex() {
        // Entries in the viewer's city all get the same nearest string as their index, and the
        // rest fall back to their letter. mInCurrentLocation stays false unless prepare ran with a
        // location.
        if (mInCurrentLocation) {
            mIndex = ServiceLocator.getApplication().getString(R.string.nearest);
        } else {
            generateAlphabetIndex();
        }
    }

    public void generateAlphabetIndex() {
        mIndex = String.valueOf(mFirstLetter);
    }

    public boolean hasIndex() {
        return !TextUtils.isEmpty(mIndex);
    }

    public String getIndex() {
        return mIndex;
    }

    public boolean isNear() {
        return mIsNear;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

package com.evteria.live.michannel.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Description : 频道页一个模板的ViewModel基类. A subclass reads its template (usually a
 * CommonChannel.ChannelItem) in parseTemplate, which runs in this constructor: fields a subclass
 * fills there must have no initializer, or the initializer overwrites what was parsed.
 */
public abstract class ChannelViewModel<T> extends BaseViewModel {
    protected int mUiType;
    protected int mSectionId;
    protected boolean mFullColumn;

    /**
     * The section title: its text, the second line, the style (head type 2 normal, 3 wide, 5 large
     * icon, 6 icon and text, 7 avatar), the "view all" link and its text, and the icon.
     */
    protected String mHead;
    protected String mSubHead;
    protected int mHeadType;
    protected String mHeadUri;
    protected String mHeaderViewAllText;
    protected String mHeadIconUri;
    /**
     * Counted under this key when the title is clicked.
     */
    protected String mStatisticsKey;
    /**
     * A hidden cell is kept in the full list only, not in the list shown.
     */
    protected boolean mIsHide;

    /**
     * Place of the model in the run of models of its UI type that the adapter shows (0 the first),
     * and whether it ends the run.
     */
    protected int mGroupPosition;
    protected boolean mIsLast;

    public ChannelViewModel() {
    }

    public ChannelViewModel(T template) throws Exception {
        parseTemplate(template);
    }

    protected abstract void parseTemplate(T template) throws Exception;

    /**
     * True when the model has nothing worth showing and the list leaves it out.
     */
    public abstract boolean isNeedRemove();

    public int getUiType() {
        return mUiType;
    }

    public int getSectionId() {
        return mSectionId;
    }

    public boolean isFullColumn() {
        return mFullColumn;
    }

    public boolean hasHead() {
        return !TextUtils.isEmpty(getHead());
    }

    public String getHead() {
        return mHead;
    }

    public String getSubHead() {
        return mSubHead;
    }

    public int getHeadType() {
        return mHeadType;
    }

    public String getHeadUri() {
        return mHeadUri;
    }

    public String getHeaderViewAllText() {
        return mHeaderViewAllText;
    }

    public String getHeadIconUri() {
        return mHeadIconUri;
    }

    public String getStatisticsKey() {
        return mStatisticsKey;
    }

    public boolean isHide() {
        return mIsHide;
    }

    public int getGroupPosition() {
        return mGroupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        mGroupPosition = groupPosition;
    }

    public boolean isFirst() {
        return mGroupPosition == 0;
    }

    public boolean isLast() {
        return mIsLast;
    }

    public void setLast(boolean isLast) {
        mIsLast = isLast;
    }

    /**
     * Ids of a video chat room taken from a scheme's query; sid and ssid must be numeric, or
     * construction throws NumberFormatException.
     */
    public static class SchemeIds {
        public long sid;
        public long ssid;
        public String token;

        public SchemeIds(String url) {
            Uri uri = Uri.parse(url);
            sid = Long.parseLong(uri.getQueryParameter("sid"));
            ssid = Long.parseLong(uri.getQueryParameter("ssid"));
            // Token is null when the query lacks it.
            token = uri.getQueryParameter("token");
        }
    }
}

package com.evteria.live.search.model;

import android.text.TextUtils;
import android.util.Base64;

import com.mi.live.data.user.User;
import com.evteria.live.proto.RoomRecommend.LiveCover;
import com.evteria.live.proto.RoomRecommend.RecommendRoom;
import com.evteria.live.proto.Search.DefaultSearchText;
import com.evteria.live.proto.Search.SearchTag;
import com.evteria.live.proto.User.HisLive;

import com.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for one fuzzy-search reply; every list starts empty, never null, so callers can iterate
 * without checks.
 */
public class SearchResponse {

    public List<String> mHistoryKeywords;
    public List<SearchTagItem> mSearchTags;
    public List<HisLiveInfo> mRecentLives;
    public List<FavouriteLive> mFollowingLives;
    public List<User> mUsers;
    public List<DefaultKeyword> mDefaultKeywords;

    public SearchResponse() {
        mHistoryKeywords = new ArrayList();
        mSearchTags = new ArrayList();
        mRecentLives = new ArrayList();
        mFollowingLives = new ArrayList();
        mUsers = new ArrayList();
        mDefaultKeywords = new ArrayList();
    }

    /**
     * Expects two Base64 parts joined by "-": keyword first, description second.
     */
    public static DefaultKeyword parseKeyword(String s) {
        // Null or empty input gives null rather than a keyword.
        if(TextUtils.isEmpty(s)) {
            return null;
        }
        String as[];
        as = s.split("-");
        // Fewer than two parts gives null; any parts after the second are ignored.
        if(as != null && as.length >= 2) {
            // Each part is decoded with default flags and turned into a String with the platform
            // default charset.
            return (new DefaultKeyword((new String(Base64.decode(as[0].getBytes(), 0))), (new String(Base64.decode(as[1].getBytes(), 0))))) ;
        }
        return null;
    }

    public static class FavouriteLive {
        public long mZuid;
        public long mAvatar;
        public String mNickName;
        public String mLiveId;
        public String mDownStreamUrl;
        public String mCoverUrl;
        public int mViewCnt;

        public long getUid() {
            return mZuid;
        }

        public long getAvatar() {
            return mAvatar;
        }

        public String getNickname() {
            return mNickName;
        }

        public String getLiveId() {
            return mLiveId;
        }
        public String getDownStreamUrl() {
            return mDownStreamUrl;
        }

        /**
         * Copies one recommended room; a null message leaves every field as it was.
         */
        public void parseFromPb(RecommendRoom recommendRoom) {
            if(recommendRoom == null) {
                Logger.logVerbose("FavouriteLives parseFromPb ");
                return;
            }
            mZuid = recommendRoom.getZuid();
            mAvatar = recommendRoom.getAvatar();
            mNickName = recommendRoom.getNickname();
            mLiveId = recommendRoom.getLiveId();
            mDownStreamUrl = recommendRoom.getDownStreamUrl();
            mViewCnt = recommendRoom.getViewerCnt();
            LiveCover liveCover = recommendRoom.getLiveCover();
            // The cover URL stays unchanged when the message has no cover.
            if(liveCover != null) {
                mCoverUrl = liveCover.getCoverUrl();
            }
        }

        public FavouriteLive() {
        }
    }

    public static class HisLiveInfo {

        public String mLiveId;
        public int mViewCnt;       //观看人数
        public String mUrl;
        public long mStartTime;    //开始时间
        public long mEndTime;
        public String mCoverUrl;
        public User mUser;
        public String mLiveTitle;
        public String mEndCardUrl;
        public int mType;

        /**
         * Copies one past live; a null message leaves all fields untouched.
         */
        public void parseFromPb(HisLive hisLive) {
            if(hisLive == null) {
                Logger.logVerbose("HisLive parseFromPb ");
                return;
            }
            mLiveId = hisLive.getLiveId();
            mViewCnt = hisLive.getViewerCnt();
            mUrl = hisLive.getUrl();
            mStartTime = hisLive.getStartTime();
            mEndTime = hisLive.getEndTime();
            mLiveTitle = hisLive.getLiveTitle();
            // The end-card URL is filled from the share URL field.
            mEndCardUrl = hisLive.getShareUrl();
            com.evteria.live.proto.User.LiveCover liveCover = hisLive.getLiveCover();
            if(liveCover != null) {
                mCoverUrl = liveCover.getCoverUrl();
            }
            // A user is built only when the message carries one, otherwise mUser keeps its
            // previous value.
            if(hisLive.getUser() != null) {
                mUser = new User();
                mUser.parse(hisLive.getUser());
            }
            mType = hisLive.getType();
        }

        public HisLiveInfo() {
            mLiveId = null;
        }
    }

    public static class DefaultKeyword {
        public String mKeyword;
        public String mKeywordDesc;

        /**
         * Unlike the other parsers this has no null guard, so a null message throws.
         */
        public void parseFromPb(DefaultSearchText defaultSearchText) {
            mKeyword = defaultSearchText.getKeyword();
            mKeywordDesc = defaultSearchText.getKeywordDesc();
        }
        public DefaultKeyword(String s, String s1) {
            mKeyword = s;
            mKeywordDesc = s1;
        }


        public DefaultKeyword() {
        }
    }

    public static class SearchTagItem {
        public int mType;
        public String mTopic;
        public User mUser;
        public String mKeyword;
        public String mUrl;
        public String mUrlTxt;

        /**
         * Fields are overwritten only when the message provides them, so absent values keep what
         * was there before.
         */
        public void parseFromPb(SearchTag searchTag) {
            if(searchTag == null) {
                Logger.logVerbose("SearchTag parseFromPb searchTag == null");
                return;
            }
            mType = searchTag.getType();
            // An empty topic is not copied; mTopic keeps its prior value, null on a new item.
            if(!TextUtils.isEmpty(searchTag.getTopic())) {
                mTopic = searchTag.getTopic();
            }
            if(searchTag.getUserinfo() != null) {
                User user = new User();
                user.parse(searchTag.getUserinfo());
                mUser = user;
            }
            if(searchTag.hasKeyword()) {
                mKeyword = searchTag.getKeyword();
            }
            if(searchTag.hasUrl()) {
                mUrl = searchTag.getUrl();
            }
            // The URL text is copied without a presence check, unlike keyword and URL.
            mUrlTxt = searchTag.getUrlText();
        }
    }
}

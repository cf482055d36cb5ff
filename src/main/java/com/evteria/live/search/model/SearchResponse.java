/*
 * Holds the parsed result of a search as six public lists, and turns protobuf messages into plain
 * objects. FavouriteLive comes from a recommended room, HisLiveInfo from a past live,
 * SearchTagItem from a search tag, and DefaultKeyword from a default search text or an encoded
 * string. The parseFromPb methods write onto an existing instance, and several copy a field only
 * when it is present, so a field the message lacks can keep a value set earlier.
 */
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

public class SearchResponse {

    public List<String> keywords;
    public List<SearchTagItem> tags;
    public List<HisLiveInfo> historyLives;
    public List<FavouriteLive> favouriteLives;
    public List<User> users;
    public List<DefaultKeyword> defaultKeywords;

    /**
     * Every list starts empty rather than null, so callers can add to or iterate over any of them
     * right away.
     */
    public SearchResponse() {
        keywords = new ArrayList();
        tags = new ArrayList();
        historyLives = new ArrayList();
        favouriteLives = new ArrayList();
        users = new ArrayList();
        defaultKeywords = new ArrayList();
    }

    /**
     * Parses a default keyword encoded as "X-Y", where X and Y are Base64 text: the result has the
     * decoded X as keyword and the decoded Y as keywordDesc. Null or empty input, or input without
     * a second part, gives null.
     */
    public static DefaultKeyword parseKeyword(String s) {
        if(TextUtils.isEmpty(s)) {
            return null;
        }
        String as[];
        as = s.split("-");
        // Parts after the second are ignored. split drops trailing empty parts, so "X-" yields one
        // part and returns null.
        if(as != null && as.length >= 2) {
            // Flag 0 is Base64.DEFAULT, and malformed Base64 makes Base64.decode throw
            // IllegalArgumentException; the decoded bytes become text in the platform default
            // charset.
            return (new DefaultKeyword((new String(Base64.decode(as[0].getBytes(), 0))), (new String(Base64.decode(as[1].getBytes(), 0))))) ;
        }
        return null;
    }

    /**
     * A recommended live room as listed in search results; its public fields are filled by
     * parseFromPb.
     */
    public static class FavouriteLive {
        public long mZuid;
        public long mAvatar;
        public String nickname;
        public String liveId;
        public String mDownStreamUrl;
        public String coverUrl;
        public int viewerCount;

        public long getUid() {
            return mZuid;
        }

        public long getAvatar() {
            return mAvatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLiveId() {
            return liveId;
        }
        public String getDownStreamUrl() {
            return mDownStreamUrl;
        }

        public void parseFromPb(RecommendRoom recommendRoom) {
            // A null room is only logged, and every field keeps its previous value.
            if(recommendRoom == null) {
                Logger.logVerbose("FavouriteLives parseFromPb ");
                return;
            }
            mZuid = recommendRoom.getZuid();
            mAvatar = recommendRoom.getAvatar();
            nickname = recommendRoom.getNickname();
            liveId = recommendRoom.getLiveId();
            mDownStreamUrl = recommendRoom.getDownStreamUrl();
            viewerCount = recommendRoom.getViewerCnt();
            LiveCover liveCover = recommendRoom.getLiveCover();
            // Without a cover, coverUrl keeps its previous value, which is null on a new instance.
            if(liveCover != null) {
                coverUrl = liveCover.getCoverUrl();
            }
        }

        public FavouriteLive() {
        }
    }

    /**
     * A past live session together with its host user, filled field by field by parseFromPb.
     */
    public static class HisLiveInfo {

        public String liveId;
        public int viewerCount;       //观看人数
        public String url;
        public long mStartTime;    //开始时间
        public long mEndTime;
        public String coverUrl;
        public User user;
        public String title;
        public String mEndCardUrl;
        public int liveType;

        public void parseFromPb(HisLive hisLive) {
            // A null message is only logged and leaves the object unchanged.
            if(hisLive == null) {
                Logger.logVerbose("HisLive parseFromPb ");
                return;
            }
            liveId = hisLive.getLiveId();
            viewerCount = hisLive.getViewerCnt();
            url = hisLive.getUrl();
            mStartTime = hisLive.getStartTime();
            mEndTime = hisLive.getEndTime();
            title = hisLive.getLiveTitle();
            // mEndCardUrl is filled from the message's share URL.
            mEndCardUrl = hisLive.getShareUrl();
            com.evteria.live.proto.User.LiveCover liveCover = hisLive.getLiveCover();
            // Without a cover, coverUrl keeps its previous value.
            if(liveCover != null) {
                coverUrl = liveCover.getCoverUrl();
            }
            // A user is built only when the message carries one, otherwise user keeps its
            // previous value.
            if(hisLive.getUser() != null) {
                user = new User();
                user.parse(hisLive.getUser());
            }
            liveType = hisLive.getType();
        }

        public HisLiveInfo() {
            liveId = null;
        }
    }

    /**
     * A default search keyword and its description, filled either from a DefaultSearchText message
     * or directly through the two-string constructor that parseKeyword uses.
     */
    public static class DefaultKeyword {
        public String keyword;
        public String keywordDesc;

        public void parseFromPb(DefaultSearchText defaultSearchText) {
            // Both fields are overwritten on every call.
            keyword = defaultSearchText.getKeyword();
            keywordDesc = defaultSearchText.getKeywordDesc();
        }
        public DefaultKeyword(String s, String s1) {
            keyword = s;
            keywordDesc = s1;
        }


        public DefaultKeyword() {
        }
    }

    /**
     * One search tag. parseFromPb fills only those of topic, user, keyword and url that the
     * message carries, and copies type as a raw int.
     */
    public static class SearchTagItem {
        public int type;
        public String topic;
        public User user;
        public String keyword;
        public String url;
        public String urlText;

        public void parseFromPb(SearchTag searchTag) {
            if(searchTag == null) {
                Logger.logVerbose("SearchTag parseFromPb searchTag == null");
                return;
            }
            type = searchTag.getType();
            // An empty topic is not copied; topic keeps its prior value, null on a new item.
            if(!TextUtils.isEmpty(searchTag.getTopic())) {
                topic = searchTag.getTopic();
            }
            if(searchTag.getUserinfo() != null) {
                User user = new User();
                user.parse(searchTag.getUserinfo());
                this.user = user;
            }
            // keyword and url are copied only when the message marks them present, so a second
            // parse keeps earlier values for them; urlText, by contrast, is overwritten every
            // time.
            if(searchTag.hasKeyword()) {
                keyword = searchTag.getKeyword();
            }
            if(searchTag.hasUrl()) {
                url = searchTag.getUrl();
            }
            urlText = searchTag.getUrlText();
        }
    }
}

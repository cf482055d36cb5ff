/*
 * Collects the displayable properties of one feed item into a string-keyed map, filled from
 * live-show, replay, user-post, ranking and search messages, and read back through typed getters
 * or as JSON. Each add method writes only the values that pass its own checks, through putField,
 * so a later call overwrites keys an earlier one set; addFeedInfo and addZhiboFeed pass a nested
 * FeedContent on to the narrower add methods in a fixed order. For extension types 1 and 3 a blog
 * payload is parsed into FeedsElement objects held in journalItems. The same elements are also
 * stored as a JSONArray under "field_extra_journal_jsonarray", which is how toJson and fromJson
 * carry the journal.
 */
package com.evteria.live.feeds.model;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.common.log.Logger;
import com.common.utils.GlobalData;
import com.mi.live.data.user.User;
import com.evteria.live.data.LiveRoomInfo;
import com.evteria.live.data.LiveShow;
import com.evteria.live.feeds.data.journal.AuthorElement;
import com.evteria.live.feeds.data.journal.CountElement;
import com.evteria.live.feeds.data.journal.FeedsElement;
import com.evteria.live.feeds.data.journal.HyperlinkElement;
import com.evteria.live.feeds.data.journal.PicElement;
import com.evteria.live.feeds.data.journal.ReadElement;
import com.evteria.live.feeds.data.journal.ReferenceElement;
import com.evteria.live.feeds.data.journal.TextElement;
import com.evteria.live.feeds.data.journal.TextElement2;
import com.evteria.live.feeds.data.journal.TitleElement;
import com.evteria.live.feeds.data.journal.TitlePicElement;
import com.evteria.live.feeds.data.journal.VideoElement;
import com.evteria.live.feeds.utils.FeedsJournalElementFactory;
import com.evteria.live.main.R;
import com.evteria.live.proto.Feeds.ArticleDetail;
import com.evteria.live.proto.Feeds.BlogFeed;
import com.evteria.live.proto.Feeds.FeedContent;
import com.evteria.live.proto.Feeds.FeedInfo;
import com.evteria.live.proto.Feeds.MultiMedia;
import com.evteria.live.proto.Feeds.ReplaySet;
import com.evteria.live.proto.Feeds.RoomRecord;
import com.evteria.live.proto.Feeds.UGCFeed;
import com.evteria.live.proto.HotFeeds.RankFeedInfo;
import com.evteria.live.proto.LiveShow.BackInfo;
import com.evteria.live.proto.LiveShow.UserShow;
import com.evteria.live.proto.Search.ZhiboFeed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedsContentModel {
    /**
     * Tag passed to Logger.logWarnThrowable when a payload fails to parse or a value cannot be put
     * into JSON.
     */
    private static final String TAG = "FeedsContentModel";

    /**
     * Property map keyed by "field_..." names. Values are whatever the add methods passed:
     * Strings, Integers, raw message objects, a JSONArray, or null (putField accepts null, e.g.
     * "field_url" for extension type 10010), and toJson drops null values.
     */
    private Map<String, Object> fields;
    /**
     * Ordered journal elements rebuilt from a blog payload or from the stored JSON array; the add
     * and fromJson paths clear this list in place instead of replacing it.
     */
    private List<FeedsElement> journalItems;
    /**
     * Allocated by the constructor with six slots, all starting as null.
     */
    Integer[] intBuffer;

    /**
     * Image URLs taken from the post's urls list; addUgcFeed appends to it, while addRankFeedInfo
     * clears it before refilling, and getUrls hands out this same list.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * GIF URLs gathered from the same messages as urls; it is only ever appended to, by addUgcFeed
     * and addRankFeedInfo, and nothing in this class clears it.
     */
    private List<String> gifUrls = new ArrayList<>();
    /**
     * Creates an empty model: empty property map, empty journal, empty URL lists.
     */
    public FeedsContentModel() {
        if (fields == null) {
            // android.util.ArrayMap exists only from API 19 (KITKAT), so older devices get a
            // HashMap. Neither keeps insertion order, so the key order in toJson output is not the
            // order the fields were put.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                fields = new ArrayMap<>();
            } else {
                fields = new HashMap<String, Object>();
            }
        }
        journalItems = new ArrayList<>();
        intBuffer = new Integer[6];
    }

    /**
     * Returns the live list, so callers see later rebuilds because those clear and refill this
     * same instance.
     */
    public List<FeedsElement> getJournalItems() { return journalItems; }

    @Override
    public String toString() {
        JSONObject json = toJson();
        if(json != null) {
            return json.toString();
        } else {
            return "null";
        }
    }

    //附加的liveShow属性
    public void addLiveShow(LiveShow show, boolean insertContentType) {
        if (show == null) {
            return;
        }

        // Callers that already set the content type from the enclosing feed (addFeedInfo,
        // addZhiboFeed) pass false so that type is not replaced by 0.
        if (insertContentType) {
            putField("field_feedscontenttype", 0);
        }

        if (!TextUtils.isEmpty(show.getLiveId())) {
            putField("field_live_id", show.getLiveId());
        }

        if (!TextUtils.isEmpty(show.getUrl())) {
            putField("field_video_url", show.getUrl());
        }

        // The uid is stored as a decimal String, like every other "field_userid" writer here;
        // getString reads it directly and getLong parses it, e.g. 12345 becomes "12345" and reads
        // back as 12345L.
        if (show.getUid() > 0) {
            putField("field_userid", String.valueOf(show.getUid()));
        }

        if (!TextUtils.isEmpty(show.getNickname())) {
            putField("field_username", show.getNickname());
        }

        if (!TextUtils.isEmpty(show.getLocation())) {
            putField("field_location", show.getLocation());
        }

        if (!TextUtils.isEmpty(show.getLiveTitle())) {
            putField("field_feeds_title", show.getLiveTitle());
        }

        // The test is >= 0, so a show with zero viewers still records 0, and only negative counts
        // are skipped.
        if (show.getViewerCnt() >= 0) {
            putField("field_viewer_count", show.getViewerCnt());
        }

        if (!TextUtils.isEmpty(show.getShareUrl())) {
            putField("field_share_url", show.getShareUrl());
        }

        if (!TextUtils.isEmpty(show.getCoverUrl())) {
            putField("field_cover_url", show.getCoverUrl());
        }

        // Written with no check, so this call always sets the live type, even when the value is a
        // default.
        putField("field_live_type", show.getLiveType());
        if (show.appType >= 0) {
            putField("field_app_type", show.appType);
        }
    }

    //附加的ArticleDetail属性
    private void addArticleDetail(ArticleDetail articleDetail) {
        if (!TextUtils.isEmpty(articleDetail.getCoverUrl())) {
            putField("field_cover_url", articleDetail.getCoverUrl());
        }
        if (!TextUtils.isEmpty(articleDetail.getDesc())) {

            putField("field_feeds_desc", articleDetail.getDesc());
        }
        if (!TextUtils.isEmpty(articleDetail.getShareUrl())) {
            putField("field_share_url", articleDetail.getShareUrl());
        }
        putField("field_viewer_count", articleDetail.getViewerCnt());
    }

    //附加的LiveRoomInfo属性
    public void addLiveInfo(LiveRoomInfo liveRoomInfo, boolean insertContentType) {
        if (liveRoomInfo == null) {
            return;
        }

        if (insertContentType) {
            putField("field_feedscontenttype", 0);
        }

        if (!TextUtils.isEmpty(liveRoomInfo.getLiveId())) {
            putField("field_live_id", liveRoomInfo.getLiveId());
        }

        if (!TextUtils.isEmpty(liveRoomInfo.getUrl())) {
            putField("field_video_url", liveRoomInfo.getUrl());
        }

        // A uid of 0 or below is treated as absent and leaves any earlier "field_userid" in place.
        if (liveRoomInfo.getUserId() > 0) {
            putField("field_userid", String.valueOf(liveRoomInfo.getUserId()));
        }

        if (!TextUtils.isEmpty(liveRoomInfo.getUserNickname())) {
            putField("field_username", liveRoomInfo.getUserNickname());
        }

        if (!TextUtils.isEmpty(liveRoomInfo.getLocation())) {
            putField("field_location", liveRoomInfo.getLocation());
        }

        if (!TextUtils.isEmpty(liveRoomInfo.getLiveTitle())) {
            putField("field_feeds_title", liveRoomInfo.getLiveTitle());
        }

        if (liveRoomInfo.getViewerCount() >= 0) {
            putField("field_viewer_count", liveRoomInfo.getViewerCount());
        }

        if (!TextUtils.isEmpty(liveRoomInfo.getCoverUrl())) {
            putField("field_cover_url", liveRoomInfo.getCoverUrl());
        }

        // Unconditional, as in addLiveShow; the app type is written only when non-negative.
        putField("field_live_type", liveRoomInfo.getLiveType());
        if (liveRoomInfo.getAppType() >= 0) {
            putField("field_app_type", liveRoomInfo.getAppType());
        }
    }

    //附加的BackInfo的属性
    public void addBackInfo(BackInfo backInfo, boolean insertContentType) {
        if (backInfo == null) {
            return;
        }

        if (insertContentType) {
            putField("field_feedscontenttype", 3);
        }

        if (!TextUtils.isEmpty(backInfo.getBaId())) {
            putField("field_back_id", backInfo.getBaId());
        }

        if (backInfo.getViewerCnt() >= 0) {
            putField("field_viewer_count", backInfo.getViewerCnt());
        }

        if (!TextUtils.isEmpty(backInfo.getUrl())) {
            putField("field_video_url", backInfo.getUrl());
        }

        // Start and end times are stored only when positive, so a 0 timestamp leaves the key
        // absent or unchanged; both keep the type getStartTime and getEndTime return.
        if (backInfo.getStartTime() > 0) {
            putField("field_video_start_timestamp", backInfo.getStartTime());
        }

        if (backInfo.getEndTime() > 0) {
            putField("field_video_end_timestamp", backInfo.getEndTime());
        }

        if (!TextUtils.isEmpty(backInfo.getBaTitle())) {
            putField("field_feeds_title", backInfo.getBaTitle());
        }

        if (!TextUtils.isEmpty(backInfo.getShareUrl())) {
            putField("field_share_url", backInfo.getShareUrl());
        }

        // The broadcast address fills the same "field_location" key that live shows and posts use.
        if (!TextUtils.isEmpty(backInfo.getAddr())) {
            putField("field_location", backInfo.getAddr());
        }

        if (!TextUtils.isEmpty(backInfo.getCoverUrl())) {
            putField("field_cover_url", backInfo.getCoverUrl());
        }

        // Replay type is written with no check on every call.
        putField("field_replay_type", backInfo.getReplayType());
    }

    //UgcFeed的属性
    public void addUgcFeed(UGCFeed ugcFeed, boolean insertContentType) {
        if (ugcFeed == null) {
            return;
        }

        if (insertContentType) {
            if (ugcFeed.getType() == 1) {
                putField("field_feedscontenttype", 1);
            } else if (ugcFeed.getType() == 2) {
                putField("field_feedscontenttype", 2);
            } else if (ugcFeed.getType() == 6) {
                putField("field_feedscontenttype", 6);
            }
        }

        if (!TextUtils.isEmpty(ugcFeed.getCoverPage())) {
            putField("field_cover_url", ugcFeed.getCoverPage());
        }

        // For type 1 the URL goes to "field_url" and also becomes the cover when the post has no
        // cover page. Extension type 10010 then stores null under "field_url" but keeps the cover;
        // e.g. cover "", url "u", extension 10010 gives cover "u" and a null "field_url".
        if (!TextUtils.isEmpty(ugcFeed.getUrl())) {
            if (ugcFeed.getType() == 1) {
                if (TextUtils.isEmpty(ugcFeed.getCoverPage())) {
                    putField("field_cover_url", ugcFeed.getUrl());
                    putField("field_url", ugcFeed.getUrl());
                } else {
                    putField("field_url", ugcFeed.getUrl());
                }

                if (ugcFeed.getExtType() == 10010) {
                    putField("field_url", null);
                }
            } else if (ugcFeed.getType() == 2) { //video
                putField("field_video_url", ugcFeed.getUrl());
            } else if (ugcFeed.getType() == 6) {
                putField("field_video_url", ugcFeed.getUrl());
                if (ugcFeed.hasLiveInfo()) {
                    putField("field_extra_live_info", ugcFeed.getLiveInfo());
                }
            }
        }

        if (!TextUtils.isEmpty(ugcFeed.getTiltle())) {
            putField("field_feeds_title", ugcFeed.getTiltle());
        }

        if (!TextUtils.isEmpty(ugcFeed.getDesc())) {
            putField("field_feeds_desc", ugcFeed.getDesc());
        }

        if (!TextUtils.isEmpty(ugcFeed.getAddr())) {
            putField("field_location", ugcFeed.getAddr());
        }

        if (!TextUtils.isEmpty(ugcFeed.getShareUrl())) {
            putField("field_share_url", ugcFeed.getShareUrl());
        }

        // The has-checks let an explicit zero width or height be stored while an absent one leaves
        // the key untouched.
        if (ugcFeed.hasHeight()) {
            putField("field_height", ugcFeed.getHeight());
        }

        if (ugcFeed.hasWidth()) {
            putField("field_width", ugcFeed.getWidth());
        }

        // Duration is stored as a String, which getString and getLong can read but getIntOrDefault
        // cannot.
        if (ugcFeed.hasDuration()) {
            putField("field_duration", String.valueOf(ugcFeed.getDuration()));
        }

        if (ugcFeed.hasFileSize()) {
            putField("field_file_size", ugcFeed.getFileSize());
        }

        if (ugcFeed.hasLocation()) {
            putField("field_video_location", ugcFeed.getLocation());
        }

        // Appended, not replaced, so calling this twice on one model collects the URLs of both
        // posts.
        urls.addAll(ugcFeed.getUrlsList());
        gifUrls.addAll(ugcFeed.getGifUrlsList());

        // The extension type is stored first; 1 is a plain blog journal, 2 a room record, 3 an
        // article layout, and other values only set "field_extra_type".
        if (ugcFeed.hasExtType()) {
            int extType = ugcFeed.getExtType();
            putField("field_extra_type", extType);

            if (extType == 1) {
                if (ugcFeed.hasExtData()) {
                    byte[] extData = ugcFeed.getExtData().toByteArray();
                    if (extData != null) {

                        try {
                            // parseFrom throws on malformed bytes before journalItems is touched,
                            // so a bad payload leaves the earlier journal and JSON array in place
                            // and the exception is logged by the catch below.
                            BlogFeed blogFeed = BlogFeed.parseFrom(extData);
                            if (blogFeed == null) {
                                Logger.logDebug("FeedsContentModel serialFromUgcInfoPb blogFeed == null");
                            } else {
                                int size = blogFeed.getMultiMediaList().size();

                                // Clearing in place keeps a list already handed out by
                                // getJournalItems in step with the new content.
                                if (journalItems == null) {
                                    journalItems = new ArrayList<>();
                                } else {
                                    journalItems.clear();
                                }
                                FeedsElement element = null;
                                for (int i = 0; i < size; i++) {
                                    MultiMedia multiMedia = blogFeed.getMultiMediaList().get(i);
                                    if (multiMedia == null) {
                                        Logger.logDebug("FeedsContentModel serialFromUgcInfoPb multiMedia == null");
                                        continue;
                                    }

                                    // Media keep their payload order; the factory may return null
                                    // for a media entry, which is then logged and dropped from the
                                    // journal.
                                    element = FeedsJournalElementFactory.createFeedsJournalElementFromPB(multiMedia, blogFeed);
                                    if (element != null) {
                                        journalItems.add(element);
                                    } else {
                                        Logger.logDebug("FeedsContentModel serialFromUgcInfoPb element == null");
                                    }
                                }

                                //生成serialJournal
                                if (journalItems != null && journalItems.size() > 0) {
                                    JSONArray result = new JSONArray();

                                    for (int index = 0; index < journalItems.size(); index++) {
                                        FeedsElement e = journalItems.get(index);
                                        if (e != null) {
                                            JSONObject json = e.toJson();
                                            if (json != null) {
                                                result.put(index, json);
                                            }
                                        }
                                    }

                                    // Stored straight into the map; fromJson reads this key to
                                    // rebuild journalItems from the JSON form.
                                    fields.put("field_extra_journal_jsonarray", result);
                                }
                            }
                        } catch (Exception e) {
                            Logger.logWarnThrowable(TAG, e);
                        }
                    }
                }
            } else if (extType == 2) {
                if (ugcFeed.hasExtData()) {
                    byte[] extData = ugcFeed.getExtData().toByteArray();
                    if (extData != null) {
                        try {
                            // Room record fields are copied as parsed, with no emptiness checks,
                            // so empty strings and zeros are stored too.
                            RoomRecord pbData = RoomRecord.parseFrom(extData);
                            if (pbData == null) {
                                Logger.logDebug("FeedsContentModel serialFromUgcInfoPb roomRecord == null");
                            } else {
                                putField("field_extra_record_host_id", pbData.getHostId());
                                putField("field_extra_record_room_id", pbData.getRoomId());
                                putField("field_extra_record_liType", pbData.getLiType());
                                putField("field_extra_record_app_type", pbData.getAppType());
                                putField("field_extra_record_room_title", pbData.getRoomTitle());
                                putField("field_extra_record_live_cover", pbData.getLiveCover());
                            }

                            // Inside the try, so the host user info is stored only when the record
                            // bytes parsed without an exception.
                            if (ugcFeed.hasHostUserInfo()) {
                                putField("field_extra_record_owner", ugcFeed.getHostUserInfo());
                            }
                        } catch (Exception e) {
                            Logger.logWarnThrowable(TAG, e);
                        }
                    }
                }
            } else if (extType == 3) {
                // Article layout: a header image, author, title and read rows, then the merged
                // body, then a count row and, when users are referenced, a reference row.
                if (ugcFeed.hasExtData()) {
                    byte[] extData = ugcFeed.getExtData().toByteArray();
                    if (extData != null) {

                        try {
                            BlogFeed blogFeed = BlogFeed.parseFrom(extData);
                            if (blogFeed == null) {
                                Logger.logDebug("FeedsContentModel serialFromUgcInfoPb blogFeed == null");
                            } else {
                                int size = blogFeed.getMultiMediaList().size();
                                FeedsElement element = null;

                                if (journalItems == null) {
                                    journalItems = new ArrayList<>();
                                } else {
                                    journalItems.clear();
                                }

                                // The header image uses the post URL, else the cover page; with
                                // both empty no header element is added.
                                if (!ugcFeed.getUrl().equals("")) {
                                    TextElement textElement = new TextElement();
                                    textElement.imageUrl = ugcFeed.getUrl();
                                    journalItems.add(textElement);
                                } else if (!ugcFeed.getCoverPage().equals("")) {
                                    TextElement textElement = new TextElement();
                                    textElement.imageUrl = ugcFeed.getCoverPage();
                                    journalItems.add(textElement);
                                }

                                // Author, title and read rows are added as freshly constructed
                                // elements, with none of their fields set here.
                                AuthorElement mash = new AuthorElement();
                                journalItems.add(mash);

                                //加入title
                                TitleElement titleElement = new TitleElement();
                                journalItems.add(titleElement);

                                //加入阅读项
                                ReadElement readElement =new ReadElement();
                                journalItems.add(readElement);

                                // temElements buffers a run of enabled inline pieces. textElements
                                // collects body items in reverse payload order, because the loop
                                // below walks the media from last to first.
                                List<FeedsElement> temElements = new ArrayList<>();
                                List<FeedsElement> textElements = new ArrayList<>();

                                TextElement2 tempTextElement = null;

                                // Walking backwards lets a disabled text item close a run of
                                // enabled inline pieces that follow it in payload order. E.g.
                                // payload [T1 disabled, L enabled, T2 enabled]: T2 and L are
                                // buffered, T1 joins them, and reading the buffer back to front
                                // gives T1, L, T2 in one merged element.
                                for (int i = size - 1; i >= 0; i--) {
                                    MultiMedia multiMedia = blogFeed.getMultiMediaList().get(i);
                                    if (multiMedia == null) {
                                        Logger.logDebug("FeedsContentModel serialFromUgcInfoPb multiMedia == null");
                                        continue;
                                    }

                                    element = FeedsJournalElementFactory.createFeedsJournalElementFromPB(multiMedia, blogFeed);

                                    //跳过类型为1的文字项
                                    if ((element instanceof TextElement2) && ((TextElement2) element).textType == 1) {
                                        continue;
                                    } else if (element instanceof PicElement || element instanceof VideoElement) {
                                        textElements.add(element);
                                    } else {
                                        tempTextElement = new TextElement2();
                                        // Enabled elements only join the buffer here; they reach
                                        // the body when a later disabled text item or the leftover
                                        // pass below flushes them.
                                        if (element != null && element.isEnabled()) {
                                            temElements.add(element);
                                        } else if (element != null) {

                                            // A disabled element with nothing buffered stands
                                            // alone in the body.
                                            if (temElements.isEmpty()) {
                                                textElements.add(element);
                                            } else {
                                                if (isTextItem(element)) {
                                                    temElements.add(element);
                                                    // Reading the buffer from its end restores payload
                                                    // order, and each piece is appended to the new
                                                    // element's starting textContent: plain text as is,
                                                    // links as #html#desc(url)#html#, user mentions as
                                                    // #user#desc#user#.
                                                    for (int index = temElements.size() - 1; index >= 0; index--) {
                                                        FeedsElement e = temElements.get(index);

                                                        if (e instanceof TextElement2) {
                                                            tempTextElement.textContent = tempTextElement.textContent + ((TextElement2) e).textContent;
                                                        } else if (e instanceof HyperlinkElement) {
                                                            tempTextElement.textContent = tempTextElement.textContent + "#html#" + ((HyperlinkElement) e).linkDesc + "(" + ((HyperlinkElement) e).linkUrl + ")#html#";

                                                        } else if (e instanceof TitlePicElement) {

                                                            // A mention whose linkId equals a referenced user's
                                                            // uid gets its desc replaced, e.g. nickname "Ann",
                                                            // uid 42 gives "Ann(" + the feeds_live_number string
                                                            // + "42)"; this changes the element itself.
                                                            if (!blogFeed.getReferedUsersList().isEmpty()) {
                                                                List<UserShow> userShowList = blogFeed.getReferedUsersList();
                                                                for (int j = 0; j < userShowList.size(); j++) {
                                                                    if (((TitlePicElement) e).linkId == userShowList.get(j).getUId().longValue()) {
                                                                        ((TitlePicElement) e).desc = userShowList.get(j).getNickname() + "(" + GlobalData.app().getString(R.string.feeds_live_number) + userShowList.get(j).getUId() + ")";
                                                                    }
                                                                }

                                                            }

                                                            tempTextElement.textContent = tempTextElement.textContent + "#user#" + ((TitlePicElement) e).desc + "#user#";

                                                        }
                                                    }
                                                }
                                                textElements.add(tempTextElement);
                                                temElements.clear();
                                            }
                                        }

                                    }
                                }
                                // Enabled pieces at the very start of the payload have no disabled
                                // item before them, so whatever is still buffered after the loop
                                // is merged here in the same way.
                                if (!temElements.isEmpty()) {
                                    tempTextElement = new TextElement2();
                                    for (int index = temElements.size() - 1; index >= 0; index--) {
                                        FeedsElement e = temElements.get(index);

                                        if (e instanceof TextElement2) {
                                            tempTextElement.textContent = tempTextElement.textContent + ((TextElement2) e).textContent;
                                        } else if (e instanceof HyperlinkElement) {
                                            tempTextElement.textContent = tempTextElement.textContent + "#html#" + ((HyperlinkElement) e).linkDesc + "(" + ((HyperlinkElement) e).linkUrl + ")#html#";

                                        } else if (e instanceof TitlePicElement) {
                                            if (!blogFeed.getReferedUsersList().isEmpty()) {
                                                List<UserShow> userShowList = blogFeed.getReferedUsersList();
                                                for (int j = 0; j < userShowList.size(); j++) {
                                                    if (((TitlePicElement) e).linkId == userShowList.get(j).getUId().longValue()) {
                                                        ((TitlePicElement) e).desc = userShowList.get(j).getNickname() + "(" + GlobalData.app().getString(R.string.feeds_live_number) + userShowList.get(j).getUId() + ")";
                                                    }
                                                }
                                            }

                                            tempTextElement.textContent = tempTextElement.textContent + "#user#" + ((TitlePicElement) e).desc + "#user#";

                                        }

                                    }
                                    textElements.add(tempTextElement);
                                    temElements.clear();
                                }
                                //加入内容项（文字，图片。。）
                                for (int i = textElements.size() - 1; i >= 0; i--) {
                                    journalItems.add(textElements.get(i));
                                }

                                //加入底部item条
                                CountElement countElement = new CountElement();
                                journalItems.add(countElement);

                                //加入底部相关用户item条
                                if (!blogFeed.getReferedUsersList().isEmpty()) {
                                    ReferenceElement referenceElement = new ReferenceElement();
                                    List<UserShow> userShowList = blogFeed.getReferedUsersList();
                                    List<LiveShow.UserShow> referedUsers = new ArrayList<>();
                                    if (userShowList != null && userShowList.size() > 0) {
                                        for (UserShow userShow : userShowList) {
                                            LiveShow.UserShow user = new LiveShow.UserShow(userShow);
                                            referedUsers.add(user);
                                        }
                                    }
                                    referenceElement.shows = referedUsers;
                                    journalItems.add(referenceElement);
                                }

                                //生成serialJournal
                                if (journalItems != null && journalItems.size() > 0) {
                                    JSONArray result = new JSONArray();

                                    for (int index = 0; index < journalItems.size(); index++) {
                                        FeedsElement e = journalItems.get(index);
                                        if (e != null) {
                                            JSONObject json = e.toJson();
                                            if (json != null) {
                                                result.put(index, json);
                                            }
                                        }
                                    }

                                    fields.put("field_extra_journal_jsonarray", result);
                                }
                            }
                        } catch (Exception e) {
                            Logger.logWarnThrowable(TAG, e);
                        }
                    }
                }
            }
        }

        // The view count is written under two keys, "field_video_viwer" and "field_view_cnt", with
        // the same value.
        if (ugcFeed.hasViewCount()) {
            putField("field_video_viwer", ugcFeed.getViewCount());
            putField("field_view_cnt", ugcFeed.getViewCount());
        }

        if (ugcFeed.hasShareCount()) {
            putField("field_video_share_count", ugcFeed.getShareCount());
        }
    }

    /**
     * Decides whether a disabled element may join the buffered run: text, hyperlink and
     * user-mention pieces can be merged into one TextElement2, and any other element type cannot.
     */
    private boolean isTextItem(FeedsElement feedsElement) {
        if (feedsElement instanceof TextElement2) {
            return true;
        }

        if (feedsElement instanceof HyperlinkElement) {
            return true;
        }

        if (feedsElement instanceof TitlePicElement) {
            return true;
        }
        return false;
    }

    /**
     * Summarizes a set of replays as one item, content type 5 when inserted, with the replay count
     * stored whenever the list is non-empty.
     */
    public void addReplaySet(ReplaySet replaySet, boolean insertContentType) {
        if (replaySet == null) {
            return;
        }

        if (insertContentType) {
            putField("field_feedscontenttype", 5);
        }

        List<BackInfo> backInfoList = replaySet.getBackinfosList();
        if (backInfoList != null && backInfoList.size() > 0) {
            putField("field_back_show_count", backInfoList.size());

            String shareUrl = "";
            String replaySetTitle = "";
            int viewCount = 0;

            BackInfo backInfo = null;
            // Positive viewer counts are summed, the first non-empty share URL wins, and the last
            // non-empty title wins. E.g. viewers 10, 0, 5 give 15; share URLs "", "s2", "s3" give
            // "s2"; titles "a", "", "c" give "c".
            for (int index = 0; index < backInfoList.size(); index++) {
                backInfo = backInfoList.get(index);
                if (backInfo.getViewerCnt() > 0) {
                    viewCount += backInfo.getViewerCnt();
                }
                if (TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(backInfo.getShareUrl())) {
                    shareUrl = backInfo.getShareUrl();
                }
                if (!TextUtils.isEmpty(backInfo.getBaTitle())) {

                    replaySetTitle = backInfo.getBaTitle();
                }
            }

            // A total of 0 writes nothing, so an earlier "field_viewer_count" is kept.
            if (viewCount > 0) {
                putField("field_viewer_count", viewCount);
            }

            if (!TextUtils.isEmpty(shareUrl)) {
                putField("field_share_url", shareUrl);
            }

            if (!TextUtils.isEmpty(replaySetTitle)) {
                putField("field_feeds_title", replaySetTitle);
            }
        }
    }

    //附加的liveshow.UserShow属性
    public void addUserShow(LiveShow.UserShow userShow) {
        if (userShow == null) {
            return;
        }

        if (userShow.uid > 0) {
            putField("field_userid", String.valueOf(userShow.uid));
        }

        if (!TextUtils.isEmpty(userShow.nickname)) {
            putField("field_username", userShow.nickname);
        }

        if (userShow.avatar >= 0) {
            putField("field_avatar_water", userShow.avatar);
        }

        if (userShow.level >= 0) {
            putField("field_user_level", userShow.level);
        }

        if (userShow.gender >= 0) {
            putField("field_user_gender", userShow.gender);
        }

        if (userShow.certType >= 0) {
            putField("field_certify_type", userShow.certType);
        }

        putField("field_vip_level", userShow.vipLevel);

        putField("field_user_noble_level", userShow.nobleLevel);

        if (!TextUtils.isEmpty(userShow.sign)) {
            putField("field_user_sign", userShow.sign);
        }

    }

    //附加的User属性
    public void addUser(User user) {
        if (user == null) {
            return;
        }

        if (user.getUid() > 0) {
            putField("field_userid", String.valueOf(user.getUid()));
        }

        if (!TextUtils.isEmpty(user.getNickname())) {
            putField("field_username", user.getNickname());
        }

        if (user.getAvatar() >= 0) {
            putField("field_avatar_water", user.getAvatar());
        }

        if (user.getLevel() >= 0) {
            putField("field_user_level", user.getLevel());
        }

        if (user.getCertificationType() >= 0) {
            putField("field_certify_type", user.getCertificationType());
        }
    }

    //附加的FeedInfo的属性
    public void addFeedInfo(FeedInfo feedInfo) {
        if (feedInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty(feedInfo.getFeedId())) {
            putField("field_feedsInfo_id", feedInfo.getFeedId());
        }

        if (!TextUtils.isEmpty(feedInfo.getClientId())) {
            putField("field_client_id", feedInfo.getClientId());
        }

        if (feedInfo.getUserId() > 0) {
            putField("field_userid", String.valueOf(feedInfo.getUserId()));
        }

        if (feedInfo.getFeedCteateTime() > 0) {
            putField("field_create_timestamp", feedInfo.getFeedCteateTime());
        }

        FeedContent feedContent = feedInfo.getFeedContent();

        if (feedContent != null) {
            // The FeedContent's own feed type becomes the content type; the nested calls below
            // leave it unchanged.
            putField("field_feedscontenttype", feedContent.getFeedType());
        }

        if (feedContent != null) {
            putField("field_is_recommend", feedContent.getRecommend());
        }

        if (feedContent != null) {
            // Ticket count from the bank info and the owner's signed status are stored as the
            // getters return them.
            putField("field_bank_num", feedContent.getBankInfo().getTickets());
            putField("field_signed_status", feedContent.getOwnerSignedStatus());
        }

        if (feedContent != null && feedContent.hasLiveShow()) {
            LiveShow liveShow = new LiveShow();
            // The live-show message is first converted into a LiveShow model, since addLiveShow
            // reads that model rather than the message.
            liveShow.parse(feedContent.getLiveShow());
            addLiveShow(liveShow, false);
        }

        if (feedContent != null && feedContent.hasUgcFeed()) {
            addUgcFeed(feedContent.getUgcFeed(), false);
        }

        //FeedInfo中的usershow
        if (feedInfo.hasUserShow()) {
            // Applied after the post data, so a positive uid in the user show replaces the feed's
            // "field_userid".
            addUserShow(new LiveShow.UserShow(feedInfo.getUserShow()));
        }


        if (feedContent.hasArticleDetail()) {
            addArticleDetail(feedContent.getArticleDetail());
        }

        // Back info is applied only for feed type 3 and a replay set only for type 5; addZhiboFeed
        // applies whichever is present.
        if (feedContent.getFeedType() == 3) {
            if (feedContent != null && feedContent.hasBackInfo()) {
                addBackInfo(feedContent.getBackInfo(), false);
            }
        } else if (feedContent.getFeedType() == 5) {
            if (feedContent != null && feedContent.hasReplaySet()) {
                addReplaySet(feedContent.getReplaySet(), false);
            }
        }
    }

    //附加RankFeedInfo的属性
    public void addRankFeedInfo(RankFeedInfo rankFeedInfo) {
        if (rankFeedInfo == null) {
            return;
        }
        com.evteria.live.proto.HotFeeds.FeedContent feedContent = rankFeedInfo.getFeedContent();
        if (feedContent == null) {
            return;
        }

        putField("field_view_cnt", rankFeedInfo.getViewCnt());

        //重新设置urls
        urls.clear();
        urls.addAll(feedContent.getUrlsList());
        gifUrls.addAll(feedContent.getGifUrlsList());


        if (!TextUtils.isEmpty(feedContent.getFeedId())) {
            putField("field_feedsInfo_id", feedContent.getFeedId());
        }

        if (!TextUtils.isEmpty(feedContent.getClientId())) {
            putField("field_client_id", feedContent.getClientId());
        }

        if (rankFeedInfo.getUserShow().getUId() > 0) {
            putField("field_userid", String.valueOf(feedContent.getId()));
        }

        if (feedContent.getCreateTime() > 0) {
            putField("field_create_timestamp", feedContent.getCreateTime());
        }

        // With extension type 10010 the key is simply not written, unlike addUgcFeed, which stores
        // null; any earlier "field_url" then stays.
        if (feedContent.getExtType() != 10010) {
            putField("field_url", feedContent.getUrl());
        }

        putField("field_width", feedContent.getWidth());
        putField("field_height", feedContent.getHeight());

        if (feedContent != null) {
            putField("field_feedscontenttype", feedContent.getType());
        }

        // All user properties are copied as they are, including empty nickname and sign, along
        // with the follow flag.
        com.evteria.live.proto.HotFeeds.UserShow user = rankFeedInfo.getUserShow();
        if (user != null) {
            putField("field_username", user.nickname);
            putField("field_avatar_water", user.avatar);
            putField("field_user_level", user.level);
            putField("field_user_gender", user.gender);
            putField("field_certify_type", user.certType);
            putField("field_user_sign", user.sign);
            putField("field_user_noble_level", user.getUserNobleInfo().getNobleLevel());
            putField("field_vip_level", user.vipLevel);
            putField("field_is_follow", user.isFollow);
        }

        //使用RankFeedInfo的要求的字段（只取urls里面的第一个）
        if (!TextUtils.isEmpty(feedContent.cover_page)) {
            putField("field_cover_url", feedContent.cover_page);
        } else {
            if (feedContent.getUrlsList() != null && feedContent.getUrlsList().size() > 0) {
                putField("field_cover_url", feedContent.getUrlsList().get(0));
            } else {
                putField("field_cover_url", feedContent.getUrl());
            }
        }

        //使用RankFeedInfo的要求的字段（使用内容的字段）
        //Feedsdesc
        putField("field_feeds_desc", feedContent.desc);

        //shareUrl
        putField("field_share_url", feedContent.share_url);

        //viewer_count
        putField("field_viewer_count", feedContent.view_count);

        //Location
        putField("field_location", feedContent.getAddr().getCity());

        //Title
        putField("field_feeds_title", feedContent.getTitle());

        // Duration and file size keep the types the getters return, whereas addUgcFeed stores
        // duration as a String, so readers of "field_duration" may meet either type.
        putField("field_duration", feedContent.getDuration());
        putField("field_file_size", feedContent.getFileSize());

        // The extension payload is handled last, so its journal and record keys are set after the
        // plain properties.
        addFeedContent(feedContent);
    }

    /**
     * Same extension handling as addUgcFeed, for ranking content. A null blogFeed returns from the
     * whole method, and type 2 stores no host user info, since this message has none here.
     */
    private void addFeedContent(com.evteria.live.proto.HotFeeds.FeedContent feedContent) {
        if (feedContent.hasExtType()) {
            int extType = feedContent.getExtType();
            putField("field_extra_type", extType);

            if (extType == 1) {
                if (feedContent.hasExtData()) {
                    byte[] extData = feedContent.getExtData().toByteArray();
                    if (extData != null) {

                        try {
                            BlogFeed blogFeed = BlogFeed.parseFrom(extData);
                            if (blogFeed == null) {
                                Logger.logDebug("FeedsContentModel serialFromUgcInfoPb blogFeed == null");
                                // Returning here is harmless to the rest of the model because this
                                // method runs last in addRankFeedInfo.
                                return;
                            }

                            int size = blogFeed.getMultiMediaList().size();

                            if (journalItems == null) {
                                journalItems = new ArrayList<>();
                            } else {
                                journalItems.clear();
                            }
                            FeedsElement element = null;
                            for (int i = 0; i < size; i++) {
                                MultiMedia multiMedia = blogFeed.getMultiMediaList().get(i);
                                if (multiMedia == null) {
                                    Logger.logDebug("FeedsContentModel serialFromUgcInfoPb multiMedia == null");
                                    continue;
                                }

                                element = FeedsJournalElementFactory.createFeedsJournalElementFromPB(multiMedia, blogFeed);
                                if (element != null) {
                                    journalItems.add(element);
                                } else {
                                    Logger.logDebug("FeedsContentModel serialFromUgcInfoPb element == null");
                                }
                            }

                            //生成serialJournal
                            if (journalItems != null && journalItems.size() > 0) {
                                JSONArray result = new JSONArray();

                                for (int i = 0; i < journalItems.size(); i++) {
                                    FeedsElement e = journalItems.get(i);
                                    if (e != null) {
                                        JSONObject json = e.toJson();
                                        if (json != null) {
                                            result.put(i, json);
                                        }
                                    }
                                }

                                fields.put("field_extra_journal_jsonarray", result);
                            }
                        } catch (Exception e) {
                            Logger.logWarnThrowable(TAG, e);
                        }
                    }
                }
            } else if (extType == 2) {
                if (feedContent.hasExtData()) {
                    byte[] extData = feedContent.getExtData().toByteArray();
                    if (extData != null) {
                        try {
                            RoomRecord pbData = RoomRecord.parseFrom(extData);
                            if (pbData == null) {
                                Logger.logDebug("FeedsContentModel serialFromUgcInfoPb roomRecord == null");
                            } else {
                                putField("field_extra_record_host_id", pbData.getHostId());
                                putField("field_extra_record_room_id", pbData.getRoomId());
                                putField("field_extra_record_liType", pbData.getLiType());
                                putField("field_extra_record_app_type", pbData.getAppType());
                                putField("field_extra_record_room_title", pbData.getRoomTitle());
                                putField("field_extra_record_live_cover", pbData.getLiveCover());
                            }
                        } catch (Exception e) {
                            Logger.logWarnThrowable(TAG, e);
                        }
                    }
                }
            } else if (extType == 3) {
                if (feedContent.hasExtData()) {
                    byte[] extData = feedContent.getExtData().toByteArray();
                    if (extData != null) {

                        try {
                            // Article layout with the same ordering and merging rules as the
                            // extension type 3 branch of addUgcFeed: backwards walk, run buffer,
                            // flush, then reverse into journalItems.
                            BlogFeed blogFeed = BlogFeed.parseFrom(extData);
                            if (blogFeed == null) {
                                Logger.logDebug("FeedsContentModel serialFromUgcInfoPb blogFeed == null");
                                return;
                            }

                            int size = blogFeed.getMultiMediaList().size();
                            FeedsElement element = null;

                            if (journalItems == null) {
                                journalItems = new ArrayList<>();
                            } else {
                                journalItems.clear();
                            }

                            if (!feedContent.getUrl().equals("")) {
                                TextElement textElement = new TextElement();
                                textElement.imageUrl = feedContent.getUrl();
                                journalItems.add(textElement);
                            } else if (!feedContent.getCoverPage().equals("")) {
                                TextElement textElement = new TextElement();
                                textElement.imageUrl = feedContent.getCoverPage();
                                journalItems.add(textElement);
                            }

                            AuthorElement mash = new AuthorElement();
                            journalItems.add(mash);

                            //加入title
                            TitleElement titleElement = new TitleElement();
                            journalItems.add(titleElement);

                            //加入阅读项
                            ReadElement readElement =new ReadElement();
                            journalItems.add(readElement);

                            List<FeedsElement> temElements = new ArrayList<>();
                            List<FeedsElement> textElements = new ArrayList<>();
                            TextElement2 tempTextElement = null;

                            // Backwards again, so a disabled text item closes the run of enabled
                            // pieces that follow it in payload order.
                            for (int i = size - 1; i >= 0; i--) {
                                MultiMedia multiMedia = blogFeed.getMultiMediaList().get(i);
                                if (multiMedia == null) {
                                    Logger.logDebug("FeedsContentModel serialFromUgcInfoPb multiMedia == null");
                                    continue;
                                }

                                element = FeedsJournalElementFactory.createFeedsJournalElementFromPB(multiMedia, blogFeed);

                                //跳过类型为1的文字项
                                if ((element instanceof TextElement2) && ((TextElement2) element).textType == 1) {
                                    continue;
                                } else if (element instanceof PicElement || element instanceof VideoElement) {
                                    textElements.add(element);
                                } else {
                                    tempTextElement = new TextElement2();
                                    if (element != null && element.isEnabled()) {
                                        temElements.add(element);
                                    } else if (element != null) {

                                        if (temElements.isEmpty()) {
                                            textElements.add(element);
                                        } else {
                                            if (isTextItem(element)) {
                                                temElements.add(element);
                                                for (int index = temElements.size() - 1; index >= 0; index--) {
                                                    FeedsElement e = temElements.get(index);

                                                    if (e instanceof TextElement2) {
                                                        tempTextElement.textContent = tempTextElement.textContent + ((TextElement2) e).textContent;
                                                    } else if (e instanceof HyperlinkElement) {
                                                        tempTextElement.textContent = tempTextElement.textContent + "#html#" + ((HyperlinkElement) e).linkDesc + "(" + ((HyperlinkElement) e).linkUrl + ")#html#";

                                                    } else if (e instanceof TitlePicElement) {

                                                        if (!blogFeed.getReferedUsersList().isEmpty()) {
                                                            List<UserShow> userShowList = blogFeed.getReferedUsersList();
                                                            for (int j = 0; j < userShowList.size(); j++) {
                                                                if (((TitlePicElement) e).linkId == userShowList.get(j).getUId().longValue()) {
                                                                    ((TitlePicElement) e).desc = userShowList.get(j).getNickname() + "(" + GlobalData.app().getString(R.string.feeds_live_number) + userShowList.get(j).getUId() + ")";
                                                                }
                                                            }

                                                        }

                                                        tempTextElement.textContent = tempTextElement.textContent + "#user#" + ((TitlePicElement) e).desc + "#user#";

                                                    }
                                                }
                                            }
                                            textElements.add(tempTextElement);
                                            temElements.clear();
                                        }
                                    }

                                }
                            }
                            // Flushes pieces still buffered after the loop, the ones at the start
                            // of the payload.
                            if (!temElements.isEmpty()) {
                                tempTextElement = new TextElement2();
                                for (int index = temElements.size() - 1; index >= 0; index--) {
                                    FeedsElement e = temElements.get(index);

                                    if (e instanceof TextElement2) {
                                        tempTextElement.textContent = tempTextElement.textContent + ((TextElement2) e).textContent;
                                    } else if (e instanceof HyperlinkElement) {
                                        tempTextElement.textContent = tempTextElement.textContent + "#html#" + ((HyperlinkElement) e).linkDesc + "(" + ((HyperlinkElement) e).linkUrl + ")#html#";

                                    } else if (e instanceof TitlePicElement) {
                                        if (!blogFeed.getReferedUsersList().isEmpty()) {
                                            List<UserShow> userShowList = blogFeed.getReferedUsersList();
                                            for (int j = 0; j < userShowList.size(); j++) {
                                                if (((TitlePicElement) e).linkId == userShowList.get(j).getUId().longValue()) {
                                                    ((TitlePicElement) e).desc = userShowList.get(j).getNickname() + "(" + GlobalData.app().getString(R.string.feeds_live_number) + userShowList.get(j).getUId() + ")";
                                                }
                                            }
                                        }

                                        tempTextElement.textContent = tempTextElement.textContent + "#user#" + ((TitlePicElement) e).desc + "#user#";

                                    }

                                }
                                textElements.add(tempTextElement);
                                temElements.clear();
                            }
                            //加入内容项（文字，图片。。）
                            for (int i = textElements.size() - 1; i >= 0; i--) {
                                journalItems.add(textElements.get(i));
                            }

                            //加入底部item条
                            CountElement countElement = new CountElement();
                            journalItems.add(countElement);

                            //加入底部相关用户item条
                            if (!blogFeed.getReferedUsersList().isEmpty()) {
                                ReferenceElement referenceElement = new ReferenceElement();
                                List<UserShow> userShowList = blogFeed.getReferedUsersList();
                                List<LiveShow.UserShow> referedUsers = new ArrayList<>();
                                if (userShowList != null && userShowList.size() > 0) {
                                    for (UserShow userShow : userShowList) {
                                        LiveShow.UserShow user = new LiveShow.UserShow(userShow);
                                        referedUsers.add(user);
                                    }
                                }
                                referenceElement.shows = referedUsers;
                                journalItems.add(referenceElement);
                            }

                            //生成serialJournal
                            if (journalItems != null && journalItems.size() > 0) {
                                JSONArray result = new JSONArray();

                                for (int i = 0; i < journalItems.size(); i++) {
                                    FeedsElement e = journalItems.get(i);
                                    if (e != null) {
                                        JSONObject json = e.toJson();
                                        if (json != null) {
                                            result.put(i, json);
                                        }
                                    }
                                }

                                fields.put("field_extra_journal_jsonarray", result);
                            }
                        } catch (Exception e) {
                            Logger.logWarnThrowable(TAG, e);
                        }
                    }
                }
            }
        }
    }

    //附加的ZhiboFeed属性
    public void addZhiboFeed(ZhiboFeed zhiboFeed) {
        if (zhiboFeed == null) {
            return;
        }

        if (!TextUtils.isEmpty(zhiboFeed.getFeedId())) {
            putField("field_feedsInfo_id", zhiboFeed.getFeedId());
        }

        if (!TextUtils.isEmpty(zhiboFeed.getClientId())) {
            putField("field_client_id", zhiboFeed.getClientId());
        }

        if (zhiboFeed.getUserId() > 0) {
            putField("field_userid", String.valueOf(zhiboFeed.getUserId()));
        }

        if (zhiboFeed.getFeedCteateTime() > 0) {
            putField("field_create_timestamp", zhiboFeed.getFeedCteateTime());
        }

        FeedContent feedContent = zhiboFeed.getFeedContent();

        if (feedContent != null) {
            putField("field_feedscontenttype", feedContent.getFeedType());
        }

        if (feedContent != null && feedContent.hasLiveShow()) {
            LiveShow liveShow = new LiveShow();
            liveShow.parse(feedContent.getLiveShow());
            addLiveShow(liveShow, false);
        }

        if (feedContent != null && feedContent.hasBackInfo()) {
            // Unlike addFeedInfo, back info is applied whenever present, so its title and URL can
            // be overwritten by a post or replay set applied after it.
            addBackInfo(feedContent.getBackInfo(), false);
        }

        if (feedContent != null && feedContent.hasUgcFeed()) {
            addUgcFeed(feedContent.getUgcFeed(), false);
        }

        if (feedContent != null && feedContent.hasReplaySet()) {
            addReplaySet(feedContent.getReplaySet(), false);
        }

        //ZhiboFeed中的usershow
        if (zhiboFeed.hasUserShow()) {
            // The user show goes last, so its positive uid becomes the final "field_userid".
            addUserShow(new LiveShow.UserShow(zhiboFeed.getUserShow()));
        }


    }

    /**
     * Ignores a null or empty key but stores any value, null included, replacing the previous
     * value for that key.
     */
    public void putField(String field, Object value) {
        if (TextUtils.isEmpty(field)) {
            return;
        }
        fields.put(field, value);
    }

    /**
     * Returns null both for an absent key and for a key stored with null, so callers cannot tell
     * the two apart.
     */
    public Object getField(String field) {
        if (TextUtils.isEmpty(field)) {
            return null;
        }

        if (fields == null) {
            return null;
        }

        return fields.get(field);
    }

    /**
     * Returns only values stored as String; numbers such as an Integer "field_viewer_count" give
     * null rather than being converted.
     */
    public String getString(String field) {
        Object ret = getField(field);
        if (ret != null && (ret instanceof String)) {
            return String.valueOf(ret);
        }
        return null;
    }

    public String getStringOrDefault(String field, String defaultValue) {
        Object ret = getField(field);
        if (ret != null && (ret instanceof String)) {
            return String.valueOf(ret);
        }
        return defaultValue;
    }

    /**
     * Returns false unless the value is a Boolean.
     */
    public boolean getBoolean(String field) {
        Object ret = getField(field);
        if (ret != null && (ret instanceof Boolean)) {
            return (boolean) ret;
        }
        return false;
    }

    public boolean getBooleanOrDefault(String field, boolean defaultValue) {
        Object ret = getField(field);
        if (ret != null && (ret instanceof Boolean)) {
            return (boolean) ret;
        }
        return defaultValue;
    }

    /**
     * Accepts only Integer values; a Long, or a duration stored as a String, yields defaultValue.
     */
    public int getIntOrDefault(String field, int defaultValue) {
        Object ret = getField(field);
        if (ret != null && (ret instanceof Integer)) {
            return (int) ret;
        }
        return defaultValue;
    }

    /**
     * Reads a String by parsing it and a Long directly. E.g. "12345" gives 12345. A String that is
     * not a number makes Long.valueOf throw NumberFormatException, and any other type, Integer
     * included, gives defaultValue.
     */
    public long getLong(String field, long defaultValue) {
        Object ret = getField(field);
        if(ret == null) {
            Logger.logDebug("FeedsContentModel alexTest getFieldAsLong value == null, field == " + field);
            return defaultValue;
        }

        if(ret instanceof String) {
            return Long.valueOf((String)ret).longValue();
        } else if(ret instanceof Long) {
            return ((Long)ret).longValue();
        } else {
            Logger.logDebug("FeedsContentModel alexTest getFieldAsLong value not instanceof Long, field == " + field);
            return defaultValue;
        }
    }

    /**
     * Builds a new object holding every non-null field. Android's org.json writes non-JSON values,
     * such as stored messages, through their toString form when serialized; a value JSONObject.put
     * rejects is logged and skipped.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        if (fields != null) {
            for (String field : fields.keySet()) {
                Object object = fields.get(field);
                if (object != null) {
                    try {
                        json.put(field, object);
                    } catch (JSONException e) {
                        Logger.logWarnThrowable(TAG, e);
                    }
                }
            }
        }
        return json;
    }

    /**
     * Merges the keys into the existing map without removing keys that are already there; null
     * values are not copied.
     */
    public void fromJson(JSONObject json) {
        if (json == null) {
            return;
        }

        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                Object object = json.get(key);
                if (object != null) {
                    fields.put(key, object);
                }

                // Runs for every key, so the journal is cleared and rebuilt from the array each
                // time; after the loop it matches the JSONArray, or is empty if the map holds no
                // array under that key.
                if (journalItems == null) {
                    journalItems = new ArrayList<>();
                } else {
                    journalItems.clear();
                }

                FeedsElement element = null;

                if (fields.containsKey("field_extra_journal_jsonarray")) {
                    Object obj = fields.get("field_extra_journal_jsonarray");
                    if (obj == null || !(obj instanceof JSONArray)) {
                        Logger.logDebug("FeedsContentModel serialFromJSON obj == null or obj not instanceof JSONArray : " + obj);
                    } else {
                        JSONArray array = (JSONArray) obj;
                        for (int i = 0; i < array.length(); i++) {
                            // A JSONException here, e.g. an entry that is not an object, is caught
                            // below; the loop then moves on to the next key, and the journal keeps
                            // the elements added so far.
                            element = FeedsJournalElementFactory.createFeedsJournalElementFromJSON(array.getJSONObject(i));
                            if (element != null) {
                                journalItems.add(element);
                            }
                        }
                    }
                }

            } catch (JSONException e) {
                Logger.logWarnThrowable(TAG, e);
            }
        }
    }

    /**
     * Returns the live list that addUgcFeed and addRankFeedInfo fill.
     */
    public List<String> getUrls() {
        return urls;
    }

    /**
     * Returns the live GIF list; its contents build up over every add call that supplies GIF URLs.
     */
    public List<String> getGifUrls() {
        return gifUrls;
    }
}

/*
 * Turns one feed journal element, given either as a local JSON object or as a server MultiMedia
 * protobuf wrapper, into the matching FeedsElement subclass. Both entry points use the same
 * numeric media types: 1 picture, 2 video, 3 text, 4 hyperlink, and 5 a user link built as a
 * TitlePicElement. On the JSON path each element fills itself through fromJson. On the protobuf
 * path the typed payload bytes are decoded and the fields copied by hand, and a user link's label
 * is looked up among the users referred to by the enclosing BlogFeed. Bad input, an unknown type
 * or a thrown exception is logged and yields null, so callers must handle null.
 */
package com.evteria.live.feeds.utils;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.feeds.data.journal.FeedsElement;
import com.evteria.live.feeds.data.journal.HyperlinkElement;
import com.evteria.live.feeds.data.journal.PicElement;
import com.evteria.live.feeds.data.journal.TextElement2;
import com.evteria.live.feeds.data.journal.TitlePicElement;
import com.evteria.live.feeds.data.journal.VideoElement;
import com.evteria.live.main.R;
import com.evteria.live.proto.Feeds.BlogFeed;
import com.evteria.live.proto.Feeds.Hyperlink;
import com.evteria.live.proto.Feeds.MultiMedia;
import com.evteria.live.proto.Feeds.Picture;
import com.evteria.live.proto.Feeds.Text;
import com.evteria.live.proto.Feeds.Userlink;
import com.evteria.live.proto.Feeds.Video;
import com.evteria.live.proto.LiveShow.UserShow;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds no state; both factories are static.
 */
public class FeedsJournalElementFactory {
    /**
     * 从日志格式(json) 建造不同的媒体类型
     */
    public static FeedsElement createFeedsJournalElementFromJSON(JSONObject jsonObject) {
        // A null object returns null at once, before the try block is reached.
        if(jsonObject == null) {
            Logger.logVerbose("FeedsJournalElementFactory createFeedsJournalElementFromJSON jsonObject == null");
            return null;
        }
        try {
            // The type key is required, because without it no element class can be chosen. getInt
            // throws if the value is not an integer, and the catch below turns that into null as
            // well.
            if(jsonObject.has("elementMediaType")) {
                int elementMediaType = jsonObject.getInt("elementMediaType");
                switch (elementMediaType) {
                    case 1:
                        // Each case builds an empty element and lets it parse its own fields from
                        // the same object. If fromJson throws, control jumps to the catch and null
                        // is returned instead of a half-filled element.
                        PicElement picElement = new PicElement();
                        picElement.fromJson(jsonObject);
                        return picElement;
                    case 2:
                        VideoElement videoElement = new VideoElement();
                        videoElement.fromJson(jsonObject);
                        return videoElement;
                    case 3:
                        TextElement2 textElement = new TextElement2();
                        textElement.fromJson(jsonObject);
                        return textElement;
                    case 4:
                        HyperlinkElement hyperlinkElement = new HyperlinkElement();
                        hyperlinkElement.fromJson(jsonObject);
                        return hyperlinkElement;
                    case 5:
                        TitlePicElement titlePicElement = new TitlePicElement();
                        titlePicElement.fromJson(jsonObject);
                        return titlePicElement;
                    // An unrecognised type, for example 6, only logs and breaks out, so it falls
                    // through to the final return null.
                    default:
                        Logger.logVerbose("FeedsJournalElementFactory createFeedsJournalElementFromPB unknow  elementMediaType : " + jsonObject.getInt("elementMediaType"));
                        break;
                }
            } else {
                Logger.logVerbose("FeedsJournalElementFactory createFeedsJournalElementFromJSON elementMediaType == null");
                return null;
            }
        } catch (Exception e) {
            Logger.logVerboseThrowable("FeedsJournalElementFactory", e);
        }
        return null;
    }

    /**
     * 将和服务器端协议 延伸的东西 转换成 本地具体媒体类型 实体类
     */
    public static FeedsElement createFeedsJournalElementFromPB(MultiMedia multiMedia, BlogFeed blogFeed) {
        if(multiMedia == null) {
            Logger.logVerbose("FeedsJournalElementFactory createFeedsJournalElementFromPB pb == null");
            return null;
        }
        // Both the type and the payload must be present; a wrapper missing either one produces no
        // element.
        if(!multiMedia.hasMediaType()) {
            Logger.logVerbose("FeedsJournalElementFactory createFeedsJournalElementFromPB hasMediaType false");
            return null;
        }
        if(!multiMedia.hasMediaData()) {
            Logger.logVerbose("FeedsJournalElementFactory createFeedsJournalElementFromPB hasMediaData false");
            return null;
        }

        // The payload is a second serialized message whose kind depends on getMediaType, so it is
        // copied out as raw bytes and parsed per case below.
        byte[] mediaDataBytes = multiMedia.getMediaData().toByteArray();

        if(mediaDataBytes == null) {
            Logger.logVerbose("FeedsJournalElementFactory createFeedsJournalElementFromPB bytes == null");
            return null;
        }
        try {
            // Malformed bytes make parseFrom throw, and the catch turns that into a logged warning
            // and a null result.
            switch (multiMedia.getMediaType()) {
                case 1:
                    Picture picture = Picture.parseFrom(mediaDataBytes);//图片
                    if(picture == null) {
                        Logger.logVerbose("FeedsJournalElementFactory createFeedsJournalElementFromPB picture == null");
                        return null;
                    }
                    // Picture fields are copied one to one; any other fields of the element keep
                    // the defaults PicElement gives them.
                    PicElement picElement = new PicElement();
                    picElement.picUrl = picture.getUrl();
                    picElement.picWidth = picture.getWidth();
                    picElement.picHeight = picture.getHeight();
                    picElement.picDesc = picture.getDesc();
                    return picElement;
                case 2:
                    Video video = Video.parseFrom(mediaDataBytes);
                    if(video == null) {
                        Logger.logVerbose("FeedsJournalElementFactory createFeedsJournalElementFromPB video == null");
                        return null;
                    }
                    // Video fields, including cover, size, duration and file size, are copied
                    // straight across with no conversion.
                    VideoElement videoElement = new VideoElement();
                    videoElement.videoUrl = video.getUrl();
                    videoElement.coverUrl = video.getCoverPage();
                    videoElement.width = video.getWidth();
                    videoElement.height = video.getHeight();
                    videoElement.duration = video.getDuration();
                    videoElement.fileSize = video.getFileSize();
                    videoElement.desc = video.getDesc();
                    return videoElement;
                case 3:
                    Text text = Text.parseFrom(mediaDataBytes);
                    if(text == null) {
                        Logger.logVerbose("FeedsJournalElementFactory createFeedsJournalElementFromPB text == null");
                        return null;
                    }
                    // The inner flag is both stored and used to set the enabled state, so the two
                    // agree after construction; the hyperlink and user-link cases do the same.
                    TextElement2 textElement = new TextElement2();
                    textElement.textType = text.getType();
                    textElement.textContent = text.getContent();
                    textElement.inner = text.getIsInner();
                    textElement.setEnabledState(text.getIsInner());
                    return textElement;
                case 4:
                    Hyperlink hyperlink = Hyperlink.parseFrom(mediaDataBytes);
                    if(hyperlink == null) {
                        Logger.logVerbose("FeedsJournalElementFactory createFeedsJournalElementFromPB hyperlink == null");
                        return null;
                    }
                    HyperlinkElement hyperlinkElement = new HyperlinkElement();
                    hyperlinkElement.linkDesc = hyperlink.getDesc();
                    hyperlinkElement.linkUrl = hyperlink.getUrl();
                    hyperlinkElement.inner = hyperlink.getIsInner();
                    hyperlinkElement.setEnabledState(hyperlink.getIsInner());
                    return hyperlinkElement;
                case 5:
                    // Type 5 carries only a user id, and its readable label comes from the users
                    // referred to by blogFeed, so this is the only case that reads blogFeed.
                    Userlink userlink = Userlink.parseFrom(mediaDataBytes);
                    if (userlink == null) {
                        Logger.logVerbose("FeedsJournalElementFactory createFeedsJournalElementFromPB hyperlink == null");
                        return null;
                    }
                    TitlePicElement titlePicElement = new TitlePicElement();
                    titlePicElement.linkId = userlink.getUid();
                    titlePicElement.inner = userlink.getIsInner();
                    titlePicElement.setEnabledState(userlink.getIsInner());

                    // Each referred user whose id equals linkId overwrites desc with the nickname,
                    // "(", the feeds_live_number string resource, the id and ")". For example,
                    // nickname Ann with id 1001 gives Ann(<label>1001). If several users match,
                    // the last one wins; if none match, desc is not set here.
                    if (!blogFeed.getReferedUsersList().isEmpty()) {
                        List<UserShow> referedUsers = blogFeed.getReferedUsersList();
                        for (UserShow userShow : referedUsers) {
                            if (titlePicElement.linkId == userShow.getUId()) {
                                titlePicElement.desc = userShow.getNickname() + "(" + ServiceLocator.getApplication().getString(R.string.feeds_live_number) + userShow.getUId() + ")";
                            }
                        }
                    }
                    return titlePicElement;
                // Unknown types only log and fall through to return null.
                default:
                    Logger.logVerbose("FeedsJournalElementFactory createFeedsJournalElementFromPB unknow getMediaType : " + multiMedia.getMediaType());
                    break;
            }
        } catch (Exception e) {
            Logger.logWarnThrowable("FeedsJournalElementFactory", e);
        }

        return null;
    }
}

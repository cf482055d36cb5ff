/*
 * Parcelable local copy of a protobuf anchor entry, used by the anchor lists. The proto
 * constructor copies each field and turns non-empty tags into LabelInfoModel labels. The getters
 * expose these values and derive the online, live and following flags from status codes. Identity
 * is the user id alone: equals and hashCode compare only userId, so two entries for the same
 * anchor are equal in collections.
 */
package com.evteria.live.videochat.channel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evteria.live.videochat.model.LabelInfoModel;

import java.util.ArrayList;
import java.util.List;

public class P2pLiveAnchorInfo implements Parcelable {

    long userId;
    int onlineStatus;
    float starScore;
    int orderNum;
    String region;
    List<String> tagList;
    double distance;
    String imgUrl;
    String nickname;
    long avatar;
    int gender;
    private int following;
    int liveStatus;
    long onlineTs;
    List<LabelInfoModel> labels;

    public P2pLiveAnchorInfo() {
    }

    public P2pLiveAnchorInfo(com.evteria.live.proto.VideoChat.P2pLiveAnchorInfo anchorInfo) {
        userId = anchorInfo.getZuid();
        onlineStatus = anchorInfo.getOnlineStatus();
        starScore = anchorInfo.getStarScore();
        orderNum = anchorInfo.getOrderNum();
        region = anchorInfo.getRegion();
        tagList = anchorInfo.getTagList();
        distance = anchorInfo.getDistance();
        imgUrl = anchorInfo.getImgUrl();
        nickname = anchorInfo.getNickname();
        avatar = anchorInfo.getAvatar();
        gender = anchorInfo.getGender();
        following = anchorInfo.getFollowing();
        liveStatus = anchorInfo.getLiveStatus();
        onlineTs = anchorInfo.getOnlineTs();
        // labels stays null when there are no tags, and empty strings are skipped, so ["a", "",
        // "b"] gives two labels.
        if (tagList != null && !tagList.isEmpty()) {
            labels = new ArrayList<>();
            for (String string : tagList) {
                if (!TextUtils.isEmpty(string)) {
                    labels.add(new LabelInfoModel(string));
                }
            }
        }
    }

    public long getUserId() {
        return userId;
    }

    public float getStarScore() {
        return starScore;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getRegion() {
        return region;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public long getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public long getOnlineTs() {
        return onlineTs;
    }

    /**
     * 前两个标签，以空格分隔
     */
    public String getTagSummary() {
        // Example: tags ["a","b","c"] give "a b", and null or empty tags give "". Each tag is
        // followed by a space, and trim removes the last one.
        StringBuilder tmp = new StringBuilder();
        if (tagList != null) {
            for (int i = 0; i < tagList.size() && i < 2; i++) {
                tmp.append(tagList.get(i) + " ");
            }
        }
        return tmp.toString().trim();
    }

    public List<LabelInfoModel> getLabels() {
        return labels;
    }

    public boolean isOnline() {
        // Only onlineStatus 1 counts as online; isLiving and isFollowing likewise test liveStatus
        // 2 and following 1.
        return onlineStatus == 1;
    }

    public boolean isLiving() {
        return liveStatus == 2;
    }

    public boolean isFollowing() {
        return following == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written in this fixed order, and the reading side must consume them in the
        // same sequence.
        dest.writeLong(this.userId);
        dest.writeInt(this.onlineStatus);
        dest.writeFloat(this.starScore);
        dest.writeInt(this.orderNum);
        dest.writeString(this.region);
        dest.writeStringList(tagList);
        dest.writeList(labels);
        dest.writeDouble(distance);
        dest.writeInt(this.liveStatus);
        dest.writeString(this.imgUrl);
        dest.writeString(this.nickname);
        dest.writeLong(this.avatar);
        dest.writeInt(this.gender);
        dest.writeLong(this.onlineTs);
    }


    /**
     * Parcelable requires this static CREATOR; the reading is done in AnchorInfoCreator.
     */
    public static final Parcelable.Creator<P2pLiveAnchorInfo> CREATOR = new AnchorInfoCreator();


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        P2pLiveAnchorInfo info = (P2pLiveAnchorInfo) o;

        // Every other field is ignored, so a refreshed copy of the same anchor equals the old one.
        return userId == info.userId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does; for example, id 1 gives
        // 1.
        return (int) (userId ^ (userId >>> 32));
    }
}

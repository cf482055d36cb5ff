/*
 * Carries one recommended user for the recommendation list. parseList copies each user entry of a
 * GetRecommedUsersResponse into a new instance, and RecommendViewHolder reads the getters to bind
 * a row. Besides the getters, setTag and setFollowed let callers change the tag and the follow
 * state after parsing.
 */
package com.evteria.live.feeds_recommend;

import com.evteria.live.proto.Feeds.GetRecommedUsersResponse;
import com.evteria.live.proto.Feeds.RecomUsers;

import java.util.ArrayList;
import java.util.List;

public class RecommendUser {

    protected long uid;
    protected String nickname;
    protected long avatar;
    protected int level;
    protected int certType;
    protected int gender;

    protected int followerNum;

    protected String certification;

    protected String[] tags;


    /**
     * Keeps its default unless the entry carries an mTag; it is appended to the statistics keys
     * and passed to the profile screen when a row is clicked.
     */
    protected String tag = "";

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Drives the follow button; RecommendViewHolder.updateFollowButton disables the button when
     * this is true.
     */
    protected boolean followed = false;

    /**
     * The recommendation's trace id for statistics; empty when the server sent none (the
     * recommend-users response carries no such field).
     */
    protected String miid = "";

    public String getMiid() {
        return miid;
    }

    public long getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public long getAvatar() {
        return avatar;
    }

    public int getLevel() {
        return level;
    }

    public int getCertType() {
        return certType;
    }

    public int getGender() {
        return gender;
    }

    public int getFollowerNum() {
        return followerNum;
    }

    public String getCertification() {
        return certification;
    }

    public String[] getTags() {
        return tags;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /**
     * Returns a new list that is empty when msg or its user list is null; otherwise it has one
     * entry per response user, in response order.
     */
    public static List<RecommendUser> parseList(GetRecommedUsersResponse msg) {
        List<RecommendUser> ret = new ArrayList<>();

        if (msg != null && msg.getUsersList() != null) {
            for (RecomUsers rUser : msg.getUsersList()) {
                RecommendUser user = new RecommendUser();
                user.uid = rUser.getUId();
                user.nickname = rUser.getNickname();
                user.avatar = rUser.getAvatar();
                user.level = rUser.getLevel();
                user.certType = rUser.getCertType();
                user.followerNum = rUser.getFollowerNum();
                user.gender = rUser.getGender();
                user.certification = rUser.getCertification();
                // The array is sized to the tag count, so a user without tags gets an empty array
                // rather than null, and each tag entry contributes only its name.
                user.tags = new String[rUser.getTagsList().size()];
                for(int i = 0; i < rUser.getTagsList().size(); i++) {
                    user.tags[i] = rUser.getTagsList().get(i).getName();
                }

                if(rUser.hasMTag()) {
                    user.setTag(rUser.getMTag());
                }
                ret.add(user);
            }
        }

        return ret;
    }

    /**
     * Prints only the certification and the tags joined without separators, e.g. certification X
     * with tags a and b gives [mCertStr : X mTags : ab]; the sync log line uses it.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("[");
        sb.append("mCertStr : ");
        sb.append(certification);
        sb.append(" mTags : ");
        if(this.tags != null && this.tags.length > 0) {
            for (String tag : this.tags) {
                sb.append(tag);
            }
        } else {
            sb.append("null");
        }

        sb.append("]");
        return sb.toString();
    }

}

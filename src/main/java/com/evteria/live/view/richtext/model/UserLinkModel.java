package com.evteria.live.view.richtext.model;

import com.mi.live.data.user.User;
import com.evteria.live.proto.Feeds.Userlink;

/**
 * 图文混排内 @用户 的实体: the user and the text shown for it.
 */
public class UserLinkModel extends BaseItemInRichText {

    private User user;
    private String text;

    public UserLinkModel(boolean isInner, User user, String text) {
        super(isInner);
        this.user = user;
        this.text = text;
    }

    public User getUser() {
        return user;
    }

    public String getText() {
        return text;
    }

    /**
     * Only the uid of the user goes into the message; a missing user gives uid 0.
     */
    public Userlink parseToPb() {
        return new Userlink.Builder()
                .setUid(user == null ? 0L : user.getUid())
                .setIsInner(isInner)
                .build();
    }
}

/*
 * Keeps a hyperlink's shown text and address with the inherited inline flag, and copies all three
 * into a Hyperlink protobuf message.
 */
package com.evteria.live.view.richtext.model;

import com.evteria.live.proto.Feeds.Hyperlink;

/**
 * 图文混排内 超链接 的实体: the text shown (desc) and the address it opens.
 */
public class HyperLinkModel extends BaseItemInRichText {

    private String desc;
    private String url;

    public HyperLinkModel(boolean isInner, String desc, String url) {
        super(isInner);
        this.desc = desc;
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Builds a fresh message on each call; desc and url go in unchecked.
     */
    public Hyperlink parserToPb() {
        return new Hyperlink.Builder()
                .setDesc(desc)
                .setUrl(url)
                .setIsInner(isInner)
                .build();
    }
}

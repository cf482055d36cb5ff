/*
 * Holds the text of one rich-text item, along with the inherited inner flag, and converts it into
 * a protobuf Text message.
 */
package com.evteria.live.view.richtext.model;

import com.evteria.live.proto.Feeds.Text;

/**
 * 图文混排内 文字的实体
 */
public class TextModel extends BaseItemInRichText {

    public static final int TEXT_TYPE_TITLE = 1;//标题型
    public static final int TEXT_TYPE_CONTENT = 2;//内容型

    private String content;

    public TextModel(String content, boolean isInner) {
        super(isInner);
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Builds a new message on each call from isInner and the current content, with the type always
     * set to TEXT_TYPE_CONTENT.
     */
    public Text parseToPb() {
        return new Text.Builder()
                .setIsInner(isInner)
                .setType(TEXT_TYPE_CONTENT)
                .setContent(content)
                .build();
    }
}

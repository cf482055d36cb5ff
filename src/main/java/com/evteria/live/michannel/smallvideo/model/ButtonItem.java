/*
 * Builds a non-video list item from a ButtonData message, keeping the cover and jump link in the
 * base class and the text, button label and separate button link here.
 */
package com.evteria.live.michannel.smallvideo.model;

import com.evteria.live.proto.CommonChannel.ButtonData;

public class ButtonItem extends SmallVideoItem {
    private String text;
    private String buttonText;
    private String buttonJumpUri;

    public ButtonItem(ButtonData data) {
        super();

        coverUrl = data.getImageUrl();
        // The base jumpUri takes the message's button URI, while the message's own jump URI goes
        // to buttonJumpUri below.
        jumpUri = data.getButtonUri();

        buttonText = data.getButtonText();
        text = data.getText();
        buttonJumpUri = data.getJumpUri();

        type = 3;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getText() {
        return text;
    }

    public String getButtonJumpUri() {
        return buttonJumpUri;
    }

    @Override
    public boolean isVideo() {
        return false;
    }
}

package com.evteria.live.view.richtext.model;

/**
 * 图文混排内的一项（文字、@用户、超链接）
 * isInner is true when the item follows text on the same line, so it is shown inline.
 */
public abstract class BaseItemInRichText {

    protected boolean isInner;

    public BaseItemInRichText(boolean isInner) {
        this.isInner = isInner;
    }

    public boolean isInner() {
        return isInner;
    }

    public void setInner(boolean isInner) {
        this.isInner = isInner;
    }
}

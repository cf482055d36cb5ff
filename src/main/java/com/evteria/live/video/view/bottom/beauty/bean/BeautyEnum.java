/*
 * Beauty panel categories, each with a Chinese display label returned by value().
 */
package com.evteria.live.video.view.bottom.beauty.bean;

public enum BeautyEnum {
    MixStyle("风格"), Face("五官"), MakeUp("美妆"), Expression("表情"),;

    BeautyEnum(String value) {
        this.value = value;
    }

    private String value;

    public String value() {
        return value;
    }
}

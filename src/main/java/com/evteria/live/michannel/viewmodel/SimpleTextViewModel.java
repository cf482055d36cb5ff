package com.evteria.live.michannel.viewmodel;

/**
 * Description : 只有一行文字的ViewModel (the empty view of a list, a search hint row).
 */
public class SimpleTextViewModel extends BaseViewModel {
    protected String mText;

    public SimpleTextViewModel(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}

package com.evteria.live.michannel.holder;

import android.view.View;

/**
 * 分割线: a line between two sections (uiType 14); its layout draws it, the model adds nothing.
 */
public class SplitLineHolder extends BaseChannelHolder {
    public SplitLineHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected void bindContent() {
    }
}

/*
 * Base class for adapter rows. It holds the index given at construction, the view type that each
 * subclass constructor assigns, and optional source text with a digest derived from it.
 */
package com.evteria.live.tpl.model;

import android.text.TextUtils;

import com.evteria.live.utils.ByteCodec;

public abstract class TplItem {
    
    protected int index;
    protected TplViewType viewType;
    protected String sourceText;
    protected String digest;
    
    protected TplItem(int index) {
        this.index = index;
    }
    
    public TplViewType getViewType() {
        return viewType;
    }
    
    public int getIndex() {
        return index;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
        // The digest is recomputed only for non-empty text, so null or empty text keeps the old
        // digest. getBytes() uses the platform default charset.
        if (!TextUtils.isEmpty(this.sourceText)) {
            this.digest = ByteCodec.encode(this.sourceText.getBytes());
        }
    }
}

/*
 * Holds one banner entry, used directly as a LIST_BANNER row and as an element inside ChartLine
 * and FlashBanner. Values come from a Builder into final fields. Only the selection flag and the
 * view type can change afterwards. TplAdapter picks the holder from the current view type, so
 * setViewType lets the same entry be shown by another holder.
 */
package com.evteria.live.tpl.model;

public class ListBannerItem extends TplItem {
    
    private final String title;
    private final String subtitle;
    private final String link;
    private final long time;
    private final boolean live;
    private final String cover;
    /**
     * Starts unselected and changes only through setSelected.
     */
    private boolean selected = false;
    private final String shareUrl;
    private final String location;
    private final String extra;
    
    private ListBannerItem(Builder builder) {
        // builder.type becomes the TplItem index.
        super(builder.type);
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.link = builder.link;
        this.time = builder.time;
        this.live = builder.live;
        this.cover = builder.cover;
        this.shareUrl = builder.shareUrl;
        this.location = builder.location;
        this.extra = builder.extra;
        // Only the default. setViewType may replace it later.
        viewType = TplViewType.LIST_BANNER;
    }
    
    /**
     * TplAdapter reads this on its next getItemViewType, so the list needs a notify for an
     * existing row to change holders.
     */
    public void setViewType(TplViewType type) {
        viewType = type;
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getSubtitle() {
        return subtitle;
    }

    public String getLink() {
        return link;
    }

    public long getTime() {
        return time;
    }
    
    public boolean isLive() {
        return live;
    }
    
    public String getCover() {
        return cover;
    }
    
    public boolean isSelected() {
        return selected;
    }
    
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    public String getShareUrl() {
        return shareUrl;
    }
    
    public String getLocation() {
        return location;
    }
    
    public String getExtra() {
        return extra;
    }
    
    /**
     * Unset fields stay null, 0 or false. Each setter returns the same builder for chaining.
     */
    public static class Builder {
        private String title;
        private String subtitle;
        private String link;
        private long time;
        private boolean live;
        private String cover;
        private String shareUrl;
        private String location;
        private String extra;
        private int type;
    
        public Builder setLive(boolean live) {
            this.live = live;
            return this;
        }
    
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        
        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }
        
        public Builder setLink(String link) {
            this.link = link;
            return this;
        }
        
        public Builder setTime(long time) {
            this.time = time;
            return this;
        }
        
        public Builder setCover(String cover) {
            this.cover = cover;
            return this;
        }
        
        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }
        
        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }
        
        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        /**
         * The value is passed on as the TplItem index.
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }
        
        /**
         * No validation is done, and every build() creates a new instance from the current values.
         */
        public ListBannerItem build() {
            return new ListBannerItem(this);
        }
    }
}

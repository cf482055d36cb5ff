/*
 * Holds a card row that TplAdapter shows as CARD_BANNER through LiveCardViewHolder. All values are
 * copied from a Builder into final fields. The only field that stays mutable is the selection
 * flag. The builder's type value is passed to TplItem as the row index.
 */
package com.evteria.live.tpl.model;

public final class CardBanner extends TplItem {
    
    private final String title;
    private final String subtitle;
    private final String link;
    private final long time;
    private final String cover;
    /**
     * Not set by the builder. It starts false and changes only through setSelected.
     */
    private boolean selected;
    private final String shareUrl;
    private final String location;
    private final String extra;
    private final String badge;
    private final String label;
    private final String note;
    private final String tip;
    /**
     * Raw longs with no unit conversion. Each stays 0 when its setter is never called.
     */
    private final long endTime;
    private final boolean flagged;

    private CardBanner(Builder builder) {
        // builder.type becomes the TplItem index, which TplAdapter reports as statInfo.index.
        super(builder.type);
        title = builder.title;
        subtitle = builder.subtitle;
        link = builder.link;
        time = builder.time;
        endTime = builder.endTime;
        cover = builder.cover;
        shareUrl = builder.shareUrl;
        location = builder.location;
        extra = builder.extra;
        badge = builder.badge;
        label = builder.label;
        note = builder.note;
        tip = builder.tip;
        flagged = builder.flagged;
        // The view type is fixed here, whatever type value the builder held.
        viewType = TplViewType.CARD_BANNER;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getTime() {
        return time;
    }

    public long getEndTime() {
        return endTime;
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

    public String getBadge() {
        return badge;
    }

    public String getLabel() {
        return label;
    }

    public String getNote() {
        return note;
    }

    public String getTip() {
        return tip;
    }

    /**
     * Unset fields stay null, 0 or false. Each setter returns the same builder for chaining, and
     * each build() call creates a new CardBanner from the current values.
     */
    public static class Builder {
        private String title;
        private String subtitle;
        private String link;
        private long time;
        private long endTime;
        private String cover;
        private String shareUrl;
        private String location;
        private String extra;
        private String badge;
        private String label;
        private String note;
        private String tip;
        private int type;
        private boolean flagged;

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

        public Builder setEndTime(long endTime) {
            this.endTime = endTime;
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

        public Builder setBadge(String badge) {
            this.badge = badge;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setNote(String note) {
            this.note = note;
            return this;
        }

        public Builder setTip(String tip) {
            this.tip = tip;
            return this;
        }

        /**
         * This value ends up as the item's index, not its view type.
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * No validation is done, so any string field may be null.
         */
        public CardBanner build() {
            return new CardBanner(this);
        }
    }
}

/*
 * Holds the CHANNEL_LIST_BANNER row rendered by RankBannerViewHolder: title, subtitle, link,
 * cover, a live flag and a list of coloured ChannelItem2 tags. The Builder keeps only tags that
 * have both a name and a colour. ChannelItem2.setColor accepts only seven-character values and
 * prefixes them with an alpha value. The builder's position becomes the TplItem index, while a
 * separate mutable position field is set only through setPosition.
 */
package com.evteria.live.tpl.model;

import android.text.TextUtils;

import java.util.ArrayList;

public final class ChannelListBanner extends TplItem {
    
    private final String title;
    private final String subtitle;
    private final String link;
    private final String cover;
    private final boolean live;
    /**
     * Holds the builder's own list instance, so items added to that builder after build() also
     * appear here.
     */
    private final ArrayList<ChannelItem2> items;
    private boolean selected;
    /**
     * Independent of the TplItem index. It starts at 0 and changes only through setPosition.
     */
    private int position;
    private final long channelId;
    
    private ChannelListBanner(Builder builder) {
        // builder.position becomes the TplItem index.
        super(builder.position);
        this.title = builder.title;
        this.channelId = builder.channelId;
        this.subtitle = builder.subtitle;
        this.link = builder.link;
        this.items = builder.items;
        this.cover = builder.cover;
        this.live = builder.live;
        viewType = TplViewType.CHANNEL_LIST_BANNER;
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
    
    public void setPosition(int position) {
        this.position = position;
    }
    
    public int getPosition() {
        return position;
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
    
    public ArrayList<ChannelItem2> getItems() {
        return items;
    }
    
    public static class Builder {
        private String title;
        private String subtitle;
        private String link;
        private String cover;
        private boolean live;
        /**
         * Starts as an empty list, so getItems never returns null.
         */
        private ArrayList<ChannelItem2> items = new ArrayList<>();
        private int position;
        private long channelId;
        
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        
        public Builder setChannelId(long channelId) {
            this.channelId = channelId;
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
        
        public Builder setCover(String cover) {
            this.cover = cover;
            return this;
        }
        
        public Builder setLive(boolean live) {
            this.live = live;
            return this;
        }
        
        /**
         * Null items are ignored. Because setColor ignores malformed input, a tag given a colour
         * such as red keeps a null colour and is dropped here.
         */
        public Builder addItem(ChannelItem2 item) {
            if (item == null) {
                return this;
            }
            // The outer class can read the nested class's private fields directly.
            if (!TextUtils.isEmpty(item.name) && !TextUtils.isEmpty(item.color)) {
                this.items.add(item);
            }
            return this;
        }
        public Builder setPosition(int position){
            this.position = position;
            return this;
        }
        
        public ChannelListBanner build() {
            return new ChannelListBanner(this);
        }
    }
    
    public static class ChannelItem2 {
        private String name;
        private String color;
        
        public void setName(String name) {
            this.name = name;
        }
        
        public void setColor(String color) {
            // An empty value keeps the previously stored colour.
            if (TextUtils.isEmpty(color)) {
                return;
            }
            // Any seven-character string is accepted, and its first character is dropped without
            // checking that it is #. For example, #FF0000 becomes #B3FF0000, while #FFF is
            // ignored.
            if (color.length() != 7) {
                return;
            }
            // "#RRGGBB" becomes "#B3RRGGBB" (adds alpha)
            this.color = color.substring(1, color.length());
            this.color = "#B3" + this.color;
        }
        
        public String getName() {
            return name;
        }
        
        public String getColor() {
            return color;
        }
    }
}

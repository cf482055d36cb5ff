/*
 * Holds a name, a URL and an icon URL, built through a Builder. It is not a TplItem, so it has no
 * index or view type. Any value whose setter was never called stays null.
 */
package com.evteria.live.tpl.model;

public class TplLink {
    private final String name;
    private final String url;
    private final String iconUrl;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    private TplLink(Builder builder) {
        this.name = builder.name;
        this.url = builder.url;
        this.iconUrl = builder.iconUrl;
    }

    public static class Builder {
        private String name;
        private String url;
        private String iconUrl;
        
        public Builder setName(String name) {
            this.name = name;
            return this;
        }
        
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
        
        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }
        
        public TplLink build() {
            return new TplLink(this);
        }
    }
}

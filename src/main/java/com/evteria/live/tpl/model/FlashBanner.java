/*
 * Holds a FLASH_BANNER row carrying a list of ListBannerItem banners for FlashBannerViewHolder.
 * The builder's type is never assigned, so the index is 0.
 */
package com.evteria.live.tpl.model;

import java.util.ArrayList;

public class FlashBanner extends TplItem {
    
    private ArrayList<ListBannerItem> banners;
    
    private FlashBanner(Builder builder) {
        super(builder.type);
        // Stores the caller's list as given. It is null when setBanners was never called.
        this.banners = builder.banners;
        viewType = TplViewType.FLASH_BANNER;
    }
    
    public ArrayList<ListBannerItem> getBanners() {
        return banners;
    }
    
    public static class Builder {
        private ArrayList<ListBannerItem> banners;
        private int type;
        
        public Builder setBanners(ArrayList<ListBannerItem> banners) {
            this.banners = banners;
            return this;
        }
        
        public FlashBanner build() {
            return new FlashBanner(this);
        }
    }
}

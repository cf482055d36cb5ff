/*
 * Builds a section-title template item. TitleBuilder collects text, an image URL, a live flag,
 * link values and an index through chained setters, and build() passes the builder to a private
 * constructor that copies every value and sets the TITLE view type. Only the title, subtitle,
 * image URL and live flag have getters.
 */
package com.evteria.live.tpl.model;

/**
 * Description: Title of a section of UI templates.
 */
public class TitleModel extends TplItem {
    private final String title;
    private final String subtitle;
    private final String imageUrl;
    private final boolean live;
    private final String jumpUrl;
    private String reportUrl;

    private TitleModel(TitleBuilder builder) {
        super(builder.index);
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.imageUrl = builder.imageUrl;
        this.live = builder.live;
        this.jumpUrl = builder.jumpUrl;
        this.reportUrl = builder.reportUrl;
        viewType = TplViewType.TITLE;
    }

    public boolean isLive() {
        return live;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public static class TitleBuilder {
        private String title;
        private String subtitle;
        private String imageUrl;
        /**
         * A title built without setLive(true) reports isLive() as false.
         */
        private boolean live = false;
        private String jumpUrl;
        private String reportUrl;
        /**
         * Passed to the TplItem constructor; it stays 0 when setIndex is never called.
         */
        private int index;

        public TitleBuilder() {
        }

        public TitleBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public TitleBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public TitleBuilder setImageUrl(final String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public TitleBuilder setLive(boolean live) {
            this.live = live;
            return this;
        }

        public TitleBuilder setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
            return this;
        }

        public TitleBuilder setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        public TitleBuilder setIndex(int index) {
            this.index = index;
            return this;
        }

        /**
         * Each call makes a new model from the builder's current values, so one builder can
         * produce several titles, and later setter calls do not change titles already built.
         */
        public TitleModel build() {
            return new TitleModel(this);
        }
    }
}

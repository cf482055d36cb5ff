/*
 * Configuration for the statistics manager, made by EventConfigBuilder and handed to StatManager
 * by StatisticsHelper. The private constructor copies builder values into fields inherited from
 * StatConfig and into its own fields. getType, getVersion, getPosition and getDuration read those
 * inherited fields back, which lets configure rebuild one config from another.
 */
package com.evteria.live.statistics.event;

import com.lanmera.statistic.StatConfig;
import com.lanmera.statistic.StatUploader;

import okhttp3.OkHttpClient;

public class EventConfig extends StatConfig {

    private final String source;
    private final OkHttpClient body;
    private final String itemName;
    private final String itemCode;
    private String appId;
    private String secret;
    private String platform;
    private String channel;
    private final boolean enabled;
    private final boolean batchMode;
    private final String eventType;
    private final String subcategory;

    @Override
    public boolean isBatchEnabled() {
        // Batching needs a batch size above one: the builder's default type 1 gives false, while
        // setType(10) gives true.
        return batchSize > 1;
    }

    private EventConfig(EventConfigBuilder builder) {
        super(builder);
        // debug, verbose and fallbackListener have no builder setter. recordResult and
        // backupEvents are therefore always false, and watchDog is always null.
        this.recordResult = builder.debug;
        this.backupEvents = builder.verbose;
        this.networkPolicy = builder.version;
        // Builder names map onto StatConfig fields: type becomes batchSize, version becomes
        // networkPolicy, position becomes queueSize and duration becomes batchLimit. The getters
        // below reverse this mapping.
        this.batchSize = builder.type;
        this.uploader = builder.listener;
        this.watchDog = builder.fallbackListener;
        this.queueSize = builder.position;
        this.batchLimit = builder.duration;
        this.source = builder.source;

        this.appId = builder.appId;
        // extra and extraTwo have no setter either, so secret and channel stay null.
        this.secret = builder.extra;
        this.platform = builder.platform;
        this.channel = builder.extraTwo;
        this.enabled = builder.enabledFlag;

        this.subcategory = builder.subcategory;
        this.eventType = builder.eventType;
        this.batchMode = builder.batchFlag;
        this.body = builder.body;

        this.itemName = builder.itemName;
        this.itemCode = builder.itemCode;
    }

    public int getType() {
        return batchSize;
    }

    public int getVersion() {
        return networkPolicy;
    }

    public int getPosition() {
        return queueSize;
    }

    public int getDuration() {
        return batchLimit;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getSource() {
        return source;
    }

    /**
     * When non-null, configure builds the reporter with this client. The builder offers no setter
     * for it.
     */
    public OkHttpClient getBody() {
        return body;
    }

    public String getItemName() {
        return itemName;
    }

    public static class EventConfigBuilder extends StatConfig.Builder {
        private boolean debug;
        private boolean verbose;
        /**
         * The default 2 becomes networkPolicy, so a config built without setVersion carries 2.
         */
        private int version = 2;
        /**
         * The default batch size is 1, which makes isBatchEnabled false until setType raises it.
         */
        private int type = 1;
        private int position;
        private int duration;
        private String source;
        private StatUploader listener;
        private StatUploader fallbackListener;


        private String appId = "YOUR_STAT_APP_ID";
        private String extra;
        private String platform = "android";
        private String extraTwo;
        private boolean enabledFlag;

        private String eventType;
        /**
         * Batch mode defaults to on, independent of isBatchEnabled, which looks only at type.
         */
        private boolean batchFlag = true;
        private String subcategory;

        private OkHttpClient body;

        private String itemName;

        private String itemCode;

        public EventConfigBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public EventConfigBuilder setPosition(int position) {
            this.position = position;
            return this;
        }

        public EventConfigBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public EventConfigBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public EventConfigBuilder setListener(StatUploader listener) {
            this.listener = listener;
            return this;
        }

        public EventConfigBuilder setVersion(int version) {
            this.version = version;
            return this;
        }

        public EventConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public EventConfigBuilder setSubcategory(String subcategory) {
            this.subcategory = subcategory;
            return this;
        }

        public EventConfigBuilder setEnabled(boolean enabled) {
            this.enabledFlag = enabled;
            return this;
        }

        public EventConfigBuilder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public EventConfigBuilder setBatchMode(boolean batchMode) {
            this.batchFlag = batchMode;
            return this;
        }

        public EventConfigBuilder setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public EventConfigBuilder setItemCode(String itemCode) {
            this.itemCode = itemCode;
            return this;
        }

        /**
         * Each call reads the builder's current values, so one builder can produce several
         * configs.
         */
        public EventConfig build() {
            return new EventConfig(this);
        }
    }
}

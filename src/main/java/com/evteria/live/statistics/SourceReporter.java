/*
 * Turns a SourceInfo into one formatted counter key and records a single occurrence of it under
 * "ml_app" through StatisticsManager2. SourceInfo instances come only from the nested Builder,
 * which starts from defaults of zero and the id "0" and fills fields through chained setters.
 */
package com.evteria.live.statistics;

import android.text.TextUtils;

/**
 * 来源统计上报
 *
 * 即 来源、时间……
 */
public class SourceReporter {
    /**
     * 上报数据
     */
    public static void report(SourceInfo info) {
        // A null info is dropped silently, so nothing is recorded.
        if (null == info) {
            return;
        }

        // The key carries every field, so each distinct combination of type, time, id, level and
        // code is counted separately.
        String key = buildKey(info);

        if (TextUtils.isEmpty(key)) {
            return;
        }

        StatisticsManager2.getInstance().record("ml_app", key, 1L);
    }

    /**
     * Example: type 2, timestamp 1500, sourceId "room", level 3 and code 7 give
     * "source-2-1500-room-3-7"; a null info returns null.
     */
    public static String buildKey(SourceInfo info) {
        if (null == info) {
            return null;
        }

        return String.format("source-%d-%s-%s-%d-%d",
                info.type,
                info.timestamp,
                info.sourceId,
                info.level,
                info.code
                );
    }

    public static class SourceInfo {
        /**
         * 统计的来源类型ID
         */
        private int type;

        /**
         * 发生的时间
         */
        private long timestamp;

        /**
         * 来源的ID
         */
        private String sourceId;

        /**
         * 来源的等级
         */
        private int level;

        private int code;

        /**
         * Private, so instances come only from Builder; the defaults keep the key well formed even
         * when no setter is called, giving "source-0-0-0-0-0".
         */
        private SourceInfo() {
            this.type = 0;
            this.timestamp = 0;
            this.sourceId = "0";
            this.level = 0;
            this.code = 0;
        }

        /**
         * 构造类
         */
        public static class Builder {
            /**
             * Each setter re-creates info if it is null before writing to it.
             */
            private SourceInfo info = new SourceInfo();

            public Builder setType(int type) {
                if (null == this.info) {
                    this.info = new SourceInfo();
                }

                this.info.type = type;

                return this;
            }

            public Builder setTimestamp(long timestamp) {
                if (null == this.info) {
                    this.info = new SourceInfo();
                }

                this.info.timestamp = timestamp;

                return this;
            }

            public Builder setSourceId(String sourceId) {
                if (null == this.info) {
                    this.info = new SourceInfo();
                }

                // Null or empty ids fall back to "0", so the id segment of the key is never empty.
                if (!TextUtils.isEmpty(sourceId)) {
                    this.info.sourceId = sourceId;
                } else {
                    this.info.sourceId = "0";
                }

                return this;
            }

            public Builder setLevel(int level) {
                if (null == this.info) {
                    this.info = new SourceInfo();
                }

                this.info.level = level;

                return this;
            }

            public Builder setCode(int code) {
                if (null == this.info) {
                    this.info = new SourceInfo();
                }

                this.info.code = code;

                return this;
            }

            /**
             * Returns the builder's own instance, not a copy, so setters called after build still
             * change the returned info.
             */
            public SourceInfo build() {
                if (null == this.info) {
                    this.info = new SourceInfo();
                }

                return info;
            }
        }
    }
}

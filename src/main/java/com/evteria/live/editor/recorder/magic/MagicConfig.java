package com.evteria.live.editor.recorder.magic;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

import com.common.utils.DeviceUtils;
import com.common.utils.ServiceLocator;

/**
 * Which effects (beauty, expression stickers, filters) the device can run; filters and beauty
 * need OpenGL ES 2.0, expressions OpenGL ES 3.0.
 */
public class MagicConfig {

    public static class MagicParams {
        private boolean beauty;
        private boolean expression;
        private boolean filter;

        /**
         * Reads the OpenGL ES version of the device the effects would run on.
         */
        public void load(Context context) {
            int glVersion = 0;
            ActivityManager am = context == null ? null
                    : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                ConfigurationInfo info = am.getDeviceConfigurationInfo();
                if (info != null) {
                    glVersion = info.reqGlEsVersion;
                }
            }
            filter = glVersion >= 0x20000;
            beauty = glVersion >= 0x20000;
            expression = glVersion >= 0x30000;
        }

        public void init(DeviceUtils device) {
            load(ServiceLocator.getApplication());
        }

        public boolean hasBeauty() {
            return beauty;
        }

        public boolean hasExpression() {
            return expression;
        }

        public boolean isFilterEnabled() {
            return filter;
        }
    }
}

/*
 * Holds a small mutable boolean wrapper, so one flag can be shared and changed through a single
 * reference.
 */
package com.evteria.live.sixingroup.view;

public class FansGroupStateHolder {

    public static class BoolFlag {
        public boolean enabled;

        public BoolFlag(boolean enabled) {
            this.enabled = enabled;
        }
    }

}

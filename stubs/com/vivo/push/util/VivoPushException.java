/*
 * Stand-in for the vivo push SDK (not served by any registry): a failure of the push client.
 */
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}

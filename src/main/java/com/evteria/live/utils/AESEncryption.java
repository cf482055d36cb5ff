/*
 * Declares two nested checked exceptions, one for encoding failures and one for decoding failures.
 * Each takes a message and, optionally, the underlying exception as its cause, so callers can
 * catch each direction separately.
 */
package com.evteria.live.utils;

/**
 * Advanced Encryption Standard
 */
public class AESEncryption {

    public static class AESEncodeException extends Exception {
        private static final long serialVersionUID = 4826692804389845727L;

        public AESEncodeException(String message) {
            super(message);
        }

        public AESEncodeException(String message, Exception ex) {
            super(message, ex);
        }
    }

    public static class AESDecodeException extends Exception {
        private static final long serialVersionUID = 8671822568355001199L;

        public AESDecodeException(String message) {
            super(message);
        }

        public AESDecodeException(String message, Exception ex) {
            super(message, ex);
        }
    }


}

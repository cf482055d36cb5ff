/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.evteria.live.pay.misc;

class PayPlaceholder {
}

/*
 * Declares an empty package-private class in the room throttle package.
 */
package com.mi.live.data.roomthrottle;

class EmptyRoomHolder {
}

/*
 * Declares an empty package-private class with no state or behavior.
 */
package com.mi.live.data.location;

class LocationStub {
}

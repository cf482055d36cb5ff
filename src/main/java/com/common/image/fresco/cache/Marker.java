/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.common.image.fresco.cache;

class Marker {
}

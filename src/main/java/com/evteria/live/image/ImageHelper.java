/*
 * An empty package-private class with no fields or methods.
 */
package com.evteria.live.image;

class ImageHelper {


}

/*
 * Declares an empty package-private class in the live request package.
 */
package com.mi.live.data.liverequest;

class EmptyLiveHolder {
}

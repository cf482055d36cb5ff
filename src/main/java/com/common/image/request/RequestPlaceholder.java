/*
 * Package-private class that declares no fields or methods.
 */
package com.common.image.request;

class RequestPlaceholder {
}

/*
 * Empty package-private class with no fields or methods.
 */
package com.evteria.live.feeds.model;

class EmptyFeedsModel {
}

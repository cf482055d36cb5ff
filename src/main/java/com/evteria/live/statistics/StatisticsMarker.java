/*
 * Declares an empty package-private class with no members.
 */
package com.evteria.live.statistics;

class StatisticsMarker {
}

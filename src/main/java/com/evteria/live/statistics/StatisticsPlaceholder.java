/*
 * Empty package-private class with no members or behavior.
 */
package com.evteria.live.statistics;

class StatisticsPlaceholder {
}

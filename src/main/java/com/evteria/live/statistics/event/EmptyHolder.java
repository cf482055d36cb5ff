/*
 * Declares a package-private class with no members or behavior.
 */
package com.evteria.live.statistics.event;

class EmptyHolder {

}

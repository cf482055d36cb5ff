/*
 * Empty package-private class with no members.
 */
package com.evteria.live.init;

class EmptyHolder {
}

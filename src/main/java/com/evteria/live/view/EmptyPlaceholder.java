/*
 * Empty package-private class with no members and no behaviour.
 */
package com.evteria.live.view;

class EmptyPlaceholder {
}

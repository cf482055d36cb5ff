/*
 * Declares a class with no fields, constructors or methods, so it holds no state.
 */
package com.evteria.live.video.view;

class EmptyHolder {
}

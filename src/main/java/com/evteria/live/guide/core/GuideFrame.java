/*
 * Empty type used as the frame argument of GuideClickCallback.onViewClick; it has no members.
 */
package com.evteria.live.guide.core;

public class GuideFrame {
}

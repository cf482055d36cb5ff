/*
 * Declares an empty public component interface with no injection or provision methods.
 */
package com.mi.live.presentation.component;

public interface SimpleComponent {
}

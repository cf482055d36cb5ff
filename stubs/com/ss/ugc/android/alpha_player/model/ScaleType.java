/*
 * Stand-in for the ByteDance AlphaPlayer library (not served by any registry): how an alpha video
 * is scaled into its view.
 */
package com.ss.ugc.android.alpha_player.model;

public enum ScaleType {
    ScaleToFill,
    ScaleAspectFitCenter,
    ScaleAspectFill
}

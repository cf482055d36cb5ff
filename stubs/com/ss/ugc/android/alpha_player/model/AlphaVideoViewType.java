/*
 * Stand-in for the ByteDance AlphaPlayer library (not served by any registry): the kind of view an
 * alpha video is drawn in.
 */
package com.ss.ugc.android.alpha_player.model;

public enum AlphaVideoViewType {
    GL_SURFACE_VIEW,
    GL_TEXTURE_VIEW
}

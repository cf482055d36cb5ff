/*
 * A photo preview page that uses PreviewFragment's behaviour unchanged.
 */
package com.evteria.live.fragment.feeds;

import com.evteria.live.fragment.PreviewFragment;

public class FeedsPhotoPreviewFragment extends PreviewFragment{

}

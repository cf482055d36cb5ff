/*
 * Image request for an Android resource id, turned into a res-scheme URI at construction.
 */
package com.common.image.request;

import android.net.Uri;

public class ResourceRequest extends ImageRequest2 {

	private int resId;

	// <editor-fold desc="Constructor">
	public ResourceRequest(int res) {
		this.resId = res;
		resolveUri();
	}

	// </editor-fold>

	// <editor-fold desc="Overriden">
	@Override
	protected void resolveUri() {
		 // The path is the id written in decimal by String.valueOf; e.g. id 42 gives the path text
		 // "42".
		 uri = new Uri.Builder()
				.scheme("res")
				.path(String.valueOf(resId))
				.build();
	}
	// </editor-fold>
}

/*
 * Image request for a URL string parsed with Uri.parse, plus an optional cache key and bitmap
 * config kept in public fields.
 */
package com.common.image.request;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

public class UriRequest extends ImageRequest2 {

	private String url;
	public String cacheKey = "";

	public Bitmap.Config bitmapConfig;
	// <editor-fold desc="Constructor">
	public UriRequest(String uri) {
		this.url = uri;
		resolveUri();
	}

	/**
	 * Does not call resolveUri, so uri stays null unless setUri is called later; the two-argument
	 * form passes a null bitmapConfig.
	 */
	public UriRequest(String uri, String cacheKey, Bitmap.Config bitmapConfig) {
		this.url = uri;
		this.bitmapConfig = bitmapConfig;
		this.cacheKey = cacheKey;
	}

	public UriRequest(String uri, String cacheKey) {
		this(uri, cacheKey, null);
	}

	// </editor-fold>

	// <editor-fold desc="Overriden">
	@Override
	protected void resolveUri() {
		// A null or empty url leaves uri unchanged, so it stays null.
		if (!TextUtils.isEmpty(url)) {
			uri = Uri.parse(url);
		}
	}
	// </editor-fold>
}

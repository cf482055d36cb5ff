/*
 * Image request for a local file, which turns the path into a file URI when it is given to the
 * constructor or to setPath.
 */
package com.common.image.request;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class FileRequest extends ImageRequest2 {

	private String path;

	// <editor-fold desc="Constructor">
	public FileRequest() {
	}

	public FileRequest(String filePath) {
		this.path = filePath;
		resolveUri();
	}

	// </editor-fold>

	// <editor-fold desc="Overriden">
	@Override
	protected void resolveUri() {
		if (!TextUtils.isEmpty(path)) {
			uri = Uri.fromFile(new File(path));
		}
	}

	public void setPath(String path) {
		if (!TextUtils.isEmpty(path)) {
			this.path = path;
			uri = Uri.fromFile(new File(this.path));
		}
	}

	/**
	 * Replaces uri but leaves path alone.
	 */
	@Override
	public void setUri(Uri uri) {
		this.uri = uri;
	}
	// </editor-fold>
}

/*
 * Compares two width/height pairs and accepts them only when they have the same orientation and
 * the relative gap left after scaling one to the other's ratio stays under 0.22.
 */
package com.evteria.live.video;

public class AspectRatioUtil {
	/**
	 * True when both sizes share the same orientation and fitting one ratio into the
	 * other leaves a difference below 22%.
	 */
	public static boolean fitsAspectRatio(int width, int height, int rotatedWidth, int rotatedHeight) {
		float ratio;
		float scaleRatio;
		boolean fitsAspectRatio = false;
		// A zero height would divide by zero in the ratio steps, so either zero height answers
		// false up front.
		if (rotatedHeight == 0 || height == 0) {
			return false;
		}
		if (width > height) {
			if (rotatedWidth <= rotatedHeight) {
				return false;
			}
			scaleRatio = (float) rotatedWidth / rotatedHeight;
			// Example: 1920x1080 (ratio 1.778) against 1600x1000 (scaleRatio 1.6); 1.778 > 1.6, so
			// ratio = (1920/1.6 - 1080)/(1920/1.6) = (1200-1080)/1200 = 0.1, below 0.22, giving
			// true.
			ratio = (float) width / height > scaleRatio ? (width / scaleRatio - height) / (width / scaleRatio) : (height * scaleRatio - width) / (height * scaleRatio);
			if (!(ratio >= 0.22f)) {
				fitsAspectRatio = true;
			}
			return fitsAspectRatio;
		}
		// Portrait or square first sizes reach here and need a strictly portrait second size; a
		// square second size is rejected in both branches.
		if (rotatedWidth >= rotatedHeight) {
			return false;
		}
		scaleRatio = (float) rotatedWidth / rotatedHeight;
		ratio = (float) width / height < scaleRatio ? (height * scaleRatio - width) / (height * scaleRatio) : (width / scaleRatio - height) / (width / scaleRatio);
		if (!(ratio >= 0.22f)) {
			fitsAspectRatio = true;
			return fitsAspectRatio;
		}
		return fitsAspectRatio;
	}
}

/*
 * Builds Fresco cache keys so that http and https images differing only by host share entries.
 * Both the encoded-image key and the decoded-bitmap key take the request's source URI, put the
 * literal host in place of the real host name, and move a recognised image extension to the end.
 * Other sources fall back to the default keys. A single shared instance is reached through
 * getInstance.
 */
package com.common.image.fresco.cache;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * 自定义 CacheKey 工厂：将 http 地址中的 host 替换为固定值，并把图片后缀移到末尾，使同一资源的缓存 key 一致
 */
public class CacheKeyFactory extends DefaultCacheKeyFactory {

    private static CacheKeyFactory instance;

    /**
     * The holder class is initialised only on the first call, and the JVM runs that initialisation
     * once, so the instance is created lazily and shared across threads.
     */
    public static final CacheKeyFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static final CacheKeyFactory instance = new CacheKeyFactory();
    }

    private CacheKeyFactory() {
    }

    /**
     * Each of these four checks matches the extension anywhere in the lowercased string, not only
     * as a suffix, and returns false for null or empty input.
     */
    boolean isJpg(String url) {
        if (!TextUtils.isEmpty(url)) {
            return url.toLowerCase().contains(".jpg");
        } else {
            return false;
        }
    }

    boolean isJpeg(String url) {
        if (!TextUtils.isEmpty(url)) {
            return url.toLowerCase().contains(".jpeg");
        } else {
            return false;
        }
    }

    boolean isPng(String url) {
        if (!TextUtils.isEmpty(url)) {
            return url.toLowerCase().contains(".png");
        } else {
            return false;
        }
    }

    boolean isGif(String url) {
        if (!TextUtils.isEmpty(url)) {
            return url.toLowerCase().contains(".gif");
        } else {
            return false;
        }
    }

    @Override
    public CacheKey getEncodedCacheKey(ImageRequest request, @Nullable Object callerContext) {
        CacheKey cacheKey = null;

        // The startsWith http test admits both http and https URIs.
        if (request.getSourceUri().toString().startsWith("http")) {
            Uri u = getCacheKeySourceUri(request.getSourceUri());
            String uri = u.toString();

            if (u.getHost() != null) {
                String hridStr = u.getHost();
                String url = uri.replace(hridStr, "host").toLowerCase();

                // Only the first match in the order jpg, jpeg, png, gif is handled. Every
                // occurrence of that extension is removed, then a single copy is appended.
                if (isJpg(url)) {
                    url = url.replace(".jpg", "") + ".jpg";
                } else if (isJpeg(url)) {
                    url = url.replace(".jpeg", "") + ".jpeg";
                } else if (isPng(url)) {
                    url = url.replace(".png", "") + ".png";
                } else if (isGif(uri)) {
                    url = url.replace(".gif", "") + ".gif";
                }

                cacheKey = new SimpleCacheKey(url);
            } else {
                // A URI without a host yields a null encoded key.
                cacheKey = null;
            }
        } else {
            // Sources that are not http, such as file or resource URIs, use the default encoded
            // key.
            cacheKey = super.getEncodedCacheKey(request, callerContext);
        }

        return cacheKey;
    }

    @Override
    public CacheKey getBitmapCacheKey(ImageRequest request, @Nullable Object callerContext) {
        CacheKey cacheKey = null;

        if (request.getSourceUri().toString().startsWith("http")) {
            Uri u = getCacheKeySourceUri(request.getSourceUri());
            String uri = u.toString();
            String host = null;

            if (u.getHost() != null) {
                String hridStr = u.getHost();
                host = uri.replace(hridStr, "host");
            } else {
                // Without a host the full URI string is used unchanged.
                host = uri;
            }

            // Unlike the encoded key, this string keeps its original case; the extension is moved
            // the same way.
            String url = host;

            if (isJpg(url)) {
                url = url.replace(".jpg", "") + ".jpg";
            } else if (isJpeg(url)) {
                url = url.replace(".jpeg", "") + ".jpeg";
            } else if (isPng(url)) {
                url = url.replace(".png", "") + ".png";
            } else if (isGif(uri)) {
                url = url.replace(".gif", "") + ".gif";
            }

            // The bitmap key also carries the request's values from getResizeOptions(), getRotationOptions() and getImageDecodeOptions(), so the same
            // URL with different values gets distinct entries.
            cacheKey = new BitmapMemoryCacheKey(url, request.getResizeOptions(), request.getRotationOptions(), request.getImageDecodeOptions(), null, null, callerContext);
        } else {
            cacheKey = super.getBitmapCacheKey(request, callerContext);
        }

        return cacheKey;
    }
}

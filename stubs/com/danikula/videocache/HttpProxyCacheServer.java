// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache), which no
// registry serves: the audio Player asks it for the URL to stream and whether a track is cached.
// This stand-in keeps no cache: it hands back the URL it is given, so the player streams each
// track straight from its origin.
package com.danikula.videocache;

import android.content.Context;

/**
 * The URL to play for a track, and whether the track is cached. Nothing is cached here, so no
 * track ever is and there is no caching progress to report.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    /**
     * The URL the player should open for url: url itself.
     */
    public String getProxyUrl(String url) {
        return url;
    }

    /**
     * No track is kept in a cache by this stand-in.
     */
    public boolean isCached(String url) {
        return false;
    }

    /**
     * Caching progress for url would go to listener; as nothing is cached, none comes.
     */
    public void registerCacheListener(CacheListener cacheListener, String url) {
    }
}

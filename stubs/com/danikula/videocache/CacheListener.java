// Stand-in for AndroidVideoCache's CacheListener (com.danikula.videocache), which no registry
// serves: the audio Player implements it to show how much of a track is cached.
package com.danikula.videocache;

import java.io.File;

/**
 * Told how much of url is in cacheFile.
 */
public interface CacheListener {

    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}

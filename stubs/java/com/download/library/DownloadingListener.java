// Stand-in for the AgentWeb downloader (com.download.library): DownloadingListener, told of the bytes
// downloaded so far.
package com.download.library;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface DownloadingListener {
    /**
     * Marks a callback as run on the main thread; the stand-in runs onProgress there anyway.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface MainThread {
    }

    void onProgress(String url, long downloaded, long length, long usedTime);
}

// Stand-in for the AgentWeb downloader (com.download.library): DownloadListenerAdapter, the listener of
// one download, with empty defaults to override.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter implements DownloadingListener {
    /**
     * The server answered; contentLength is -1 when it gave none.
     */
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                        long contentLength, Extra extra) {
    }

    @Override
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /**
     * Called once at the end: throwable is null on success; path is the target file either way.
     */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}

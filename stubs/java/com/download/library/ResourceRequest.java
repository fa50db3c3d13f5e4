// Stand-in for the AgentWeb downloader (com.download.library): ResourceRequest, one download of a URL
// into a target file over HttpURLConnection on a worker thread; the listener is called on the main
// thread.
package com.download.library;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class ResourceRequest {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> headers = new LinkedHashMap<>();
    private File target;
    private String url;
    private int retry;
    private int connectTimeOut = 10_000;

    public ResourceRequest target(File target) {
        this.target = target;
        return this;
    }

    public ResourceRequest url(String url) {
        this.url = url;
        return this;
    }

    /**
     * Extra attempts after a failed one.
     */
    public ResourceRequest setRetry(int retry) {
        this.retry = retry;
        return this;
    }

    public ResourceRequest setConnectTimeOut(long connectTimeOut) {
        this.connectTimeOut = (int) connectTimeOut;
        return this;
    }

    public ResourceRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    // The settings below concern the real library's task queue, resuming and file opening, which
    // the stand-in does not have: each download is one fresh, whole-file request.

    public ResourceRequest setUniquePath(boolean uniquePath) {
        return this;
    }

    public ResourceRequest setForceDownload(boolean force) {
        return this;
    }

    public ResourceRequest setBlockMaxTime(long blockMaxTime) {
        return this;
    }

    public ResourceRequest setDownloadTimeOut(long downloadTimeOut) {
        return this;
    }

    public ResourceRequest setOpenBreakPointDownload(boolean open) {
        return this;
    }

    public ResourceRequest setParallelDownload(boolean parallel) {
        return this;
    }

    public ResourceRequest autoOpenIgnoreMD5() {
        return this;
    }

    public ResourceRequest closeAutoOpen() {
        return this;
    }

    public ResourceRequest quickProgress() {
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        new Thread(() -> {
            Throwable error = null;
            for (int attempt = 0; attempt <= retry; attempt++) {
                try {
                    download(listener);
                    error = null;
                    break;
                } catch (IOException e) {
                    error = e;
                }
            }
            Throwable result = error;
            mainHandler.post(() -> listener.onResult(result, Uri.fromFile(target), url, null));
        }).start();
    }

    private void download(DownloadListenerAdapter listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(connectTimeOut);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Only 200 counts as success. No range request is sent, so a 206 resume reply is never
            // expected, unlike the library's break-point downloads.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long length = connection.getContentLengthLong();
            String contentDisposition = connection.getHeaderField("Content-Disposition");
            String mimetype = connection.getContentType();
            mainHandler.post(() -> listener.onStart(url, System.getProperty("http.agent"),
                    contentDisposition, mimetype, length, null));
            target.getParentFile().mkdirs();
            long start = SystemClock.elapsedRealtime();
            long lastReport = 0;
            long downloaded = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    long now = SystemClock.elapsedRealtime();
                    // At most five reports a second, and always the last one.
                    if (now - lastReport >= 200 || downloaded == length) {
                        lastReport = now;
                        long done = downloaded;
                        mainHandler.post(() -> listener.onProgress(url, done, length, now - start));
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}

// Stand-in for the AgentWeb downloader (com.download.library): DownloadImpl, where a download request
// starts.
package com.download.library;

import android.content.Context;

public class DownloadImpl {
    public static ResourceRequest with(Context context) {
        return new ResourceRequest();
    }
}

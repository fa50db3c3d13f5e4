// Stand-in for the ZX SDK's ZXManager: only its version, which the app logs.
package com.zx.sdk.api;

public class ZXManager {

    public static String getVersion() {
        return "stand-in";
    }
}

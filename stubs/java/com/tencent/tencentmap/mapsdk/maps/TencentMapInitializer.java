// Stand-in for the Tencent map SDK's TencentMapInitializer: takes the user's privacy consent, which
// the stand-in map does not need.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {

    public static void setAgreePrivacy(boolean agree) {
    }
}

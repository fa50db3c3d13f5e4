// Stand-in for the Tencent location SDK's TencentLocationRequest: the app passes none (null), so the
// stand-in knows no options.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
}

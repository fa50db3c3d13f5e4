// Stand-in for Tencent LBS search's HttpResponseListener: the result callback of TencentSearch.search.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {

    void onSuccess(int statusCode, T obj);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}

/*
 * Wraps the Retrofit NetHttpService in a lazily created singleton, turns app parameters into
 * request bodies and sends calls asynchronously. getApiService builds the service proxy once,
 * using a token-bearing HttpUtils client when a token is stored in SPUtils. It caches the proxy in
 * the inherited mHttpService until setServiceNull clears it. Request methods call the callback's
 * onStart before enqueueing it, so the caller sees the start before any result. Uploads wrap a
 * file as a multipart part named multipartFile.
 */
package com.galtemex.renji.api;

import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.Api;
import com.common.basis.http.BaseParam;
import com.common.basis.http.HttpResponse;
import com.common.basis.http.HttpUtils;
import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.common.basis.utils.LogUtil;
import com.galtemex.renji.api.response.UploadFile;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class NetApi extends Api {

    /**
     * Volatile so that a thread taking the unsynchronised fast path in getInstance never sees a
     * partly constructed instance.
     */
    private static volatile NetApi mInstance;

    public static NetApi getInstance(){
        if(mInstance == null){
            synchronized (NetApi.class){
                // Checked again under the lock because two threads can both pass the first null
                // check before either creates the instance.
                if(mInstance == null){
                    mInstance =new NetApi();
                }
            }
        }
        return mInstance;
    }

    /**
     * get service
     * @return HttpService
     */
    @Override
    public NetHttpService getApiService(){
        // The token is read only when the proxy is built, so a token saved or removed later has no
        // effect until setServiceNull forces a rebuild.
        if(mHttpService == null){
            String token = SPUtils.getStr(SPConfig.Token,"");
            // Logs only whether the token is empty, never its value.
            LogUtil.e("token-----",token.isEmpty() ? "empty" : "set");
            if(token.isEmpty()){
                mHttpService = HttpUtils.getInstance().create(NetHttpService.class);

            }else {
                //带token创建
                mHttpService = HttpUtils.getInstance(token).create(NetHttpService.class);
            }
        }
        // The cast holds as long as mHttpService is assigned only NetHttpService proxies, as both
        // branches above assign.
        return (NetHttpService) mHttpService;
    }
    public void setServiceNull(){
        mHttpService =null;
    }


    /**
     * Builds its own verify request from base, labelled for the log, and enqueues it with impl,
     * which gets both the start and the result.
     */
    public void getVerify(BaseParam base, Call<HttpResponse<Object>> call, ResponseRetrofitCallBack impl) {
        onStart(impl);
        Call<HttpResponse<Object>> verifyCall = getApiService().getVerify(reqParams("获取验证码",base));
        verifyCall.enqueue(impl);
    }
    public <T> void printArray( T[] inputArray ){
        // Display array elements
        for(T element : inputArray) {
            System.out.println(element);
        }
    }
    /**
     * A null object sends an empty body. A String is sent verbatim, so "{\"a\":1}" goes out as
     * that JSON object rather than being re-quoted as a JSON string. Any other object is
     * serialised by Gson.
     */
    public static RequestBody reqParams(String str,Object obj) {
        String content;
        if(obj==null){
            content="";
        }else if(obj instanceof String){
            content=(String)obj;
        }else{
            Gson gson = new Gson();
            content = gson.toJson(obj);
        }
        LogUtil.e("RQ--"+str,content);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
    }
    /**
     * The caller builds call from getApiService(). A null impl skips onStart here but is still
     * handed to enqueue.
     */
    public <T> void getPostData(Call<HttpResponse<T>> call, ResponseRetrofitCallBack<T> impl) {
        onStart(impl);
        call.enqueue(impl);
    }


    /**
     * 上传大型文件
     * @param pathFile
     * @param cb
     */
    public void uploadFile(String pathFile, ResponseRetrofitCallBack cb){
        // Unlike getPostData, onStart is called directly here, so cb must not be null.
        cb.onStart();
        // 创建File实例
        File file = new File(pathFile);
        // 使用RequestBody封装File
        String name=file.getName();
        LogUtil.e("RQ--文件上传 name",name);
        // OkHttp reads the file only when the request body is written, so a missing or unreadable
        // path fails at send time, not on this line.
        MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", name, RequestBody.create(MediaType.parse("multipart/form-data"), file));
        Call<HttpResponse<UploadFile>> call = getApiService().uploadFile(part);
        call.enqueue(cb);
    }

    /**
     * 上传图片
     * @param cb
     */
    public void uploadImgFile(File file, ResponseRetrofitCallBack cb){
        cb.onStart();
        // 使用RequestBody封装File
        String name=file.getName();
        LogUtil.e("RQ--图片上传 name",name);

        MediaType MURTIPART_FROM_DATA = MediaType.parse("multipart/form-data");
        RequestBody fileBody = RequestBody.create(MURTIPART_FROM_DATA, file);
        // A whole multipart body is built only to take part(0), the single part added. The
        // @Multipart service method wraps that part again.
        MultipartBody requestBody = new MultipartBody.Builder()
                .addFormDataPart("multipartFile", name, fileBody)
                .build();

        Call<HttpResponse<UploadFile>> call = getApiService().uploadImg(requestBody.part(0));
        call.enqueue(cb);
    }
    /**
     * Does the same as uploadImgFile, but starts from a path string.
     */
    public void uploadImg(String file, ResponseRetrofitCallBack cb){
        cb.onStart();
        // 创建File实例
        File file1 = new File(file);//filePath 图片地址
        // 使用RequestBody封装File
        String name=file1.getName();
        LogUtil.e("RQ--图片上传 name",name);

        MediaType MURTIPART_FROM_DATA = MediaType.parse("multipart/form-data");
        RequestBody fileBody = RequestBody.create(MURTIPART_FROM_DATA, file1);
        MultipartBody requestBody = new MultipartBody.Builder()
                .addFormDataPart("multipartFile", name, fileBody)
                .build();

        Call<HttpResponse<UploadFile>> call = getApiService().uploadImg(requestBody.part(0));
        call.enqueue(cb);
    }
    /*
     *
     *   |----------------------------------------------
     *   |               私有方法
     *   |----------------------------------------------
     */

    private void onStart(ResponseRetrofitCallBack impl){
        // Lets callers pass no callback without a null check of their own.
        if (impl!=null){
            impl.onStart();
        }
    }





}

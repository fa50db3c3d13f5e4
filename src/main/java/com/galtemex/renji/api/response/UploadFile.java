/*
 * Read-only upload result; name and url have getters but no setters.
 */
package com.galtemex.renji.api.response;

//上传文件结果
public class UploadFile {

    private String name;//文件名
    private String url;//文件地址

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}

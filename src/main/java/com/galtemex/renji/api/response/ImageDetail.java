/*
 * One detail image: a description plus an address. The no-arg constructor leaves both null;
 * toString prints both, e.g. ImageDetail{description='front', url='a.png'}.
 */
package com.galtemex.renji.api.response;

//名片详情图片（detailJson的元素）
public class ImageDetail {

    private String description;//图片描述
    private String url;//图片地址

    public ImageDetail() {
    }

    public ImageDetail(String description, String url) {
        this.description = description;
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "ImageDetail{description='" + description + "', url='" + url + "'}";
    }
}

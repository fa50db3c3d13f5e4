/*
 * Card list query that takes page and size from PagingParam and adds search text, coordinates, an
 * age range string such as "18,30" and sex; any field left unset stays null.
 */
package com.galtemex.renji.api.request;

//名片列表查询
public class CardParam extends PagingParam {
    private String text;//搜索内容
    private String lng;//经度
    private String lat;//纬度
    private String age;//年龄范围 "18,30"
    private String sex;//性别

    public void setText(String text) {
        this.text = text;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}

/*
 * Holds the filter choices as plain get/set properties. Sex, age, money range and subscriptions
 * start at non-null defaults, while filterContent stays null until set.
 */
package com.galtemex.renji.event;

import java.util.ArrayList;
import java.util.List;

//筛选条件
public class FilterBean {

    private long sex;//性别，0不限
    private String age = "";//年龄范围 "18,30"
    private String moneys = "";//出价范围 "min,max"
    /**
     * The getter returns this same list and the setter stores the caller's list as given, so
     * changes made through either reference change the filter.
     */
    private List<String> subscribe = new ArrayList<>();//订阅内容
    private String filterContent;//筛选内容

    public long getSex() {
        return sex;
    }

    public void setSex(long sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMoneys() {
        return moneys;
    }

    public void setMoneys(String moneys) {
        this.moneys = moneys;
    }

    public List<String> getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(List<String> subscribe) {
        this.subscribe = subscribe;
    }

    public String getFilterContent() {
        return filterContent;
    }

    public void setFilterContent(String filterContent) {
        this.filterContent = filterContent;
    }
}

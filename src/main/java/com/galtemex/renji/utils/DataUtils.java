/*
 * Static builders of fixed option lists for the app's selection widgets, plus small converters
 * between sex codes and labels and from the real-name flag to its label. Each list method returns
 * a new ArrayList on every call, except getLevelList, which changes and returns the list it is
 * given.
 */
package com.galtemex.renji.utils;

import com.galtemex.renji.api.response.DefinedTag;
import com.galtemex.renji.api.response.Gender;
import com.galtemex.renji.api.response.Level;
import com.galtemex.renji.event.MyEntity;

import java.util.ArrayList;
import java.util.List;

public class DataUtils {


    /**
     * Returns n default entries; an n of zero or less gives an empty list.
     */
    public static List<MyEntity> getTestListData(int n) {
        List<MyEntity> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(new MyEntity());
        }
        return list;
    }

    /**
     * Only the first entry is built with true and the rest with false; getCenterList and
     * getSexList follow the same pattern.
     */
    public static List<DefinedTag> getJtbzList() {
        List<DefinedTag> mList = new ArrayList<>();
        mList.add(new DefinedTag("无",true));
        mList.add(new DefinedTag("10元",false));
        mList.add(new DefinedTag("20元",false));
        mList.add(new DefinedTag("协商",false));
        return mList;
    }

    public static List<DefinedTag> getSexList() {
        List<DefinedTag> mList = new ArrayList<>();
        mList.add(new DefinedTag("无限制",true));
        mList.add(new DefinedTag("男",false));
        mList.add(new DefinedTag("女",false));
        return mList;
    }

    public static List<DefinedTag> getCenterList() {
        List<DefinedTag> mList = new ArrayList<>();
        mList.add(new DefinedTag("无",true));
        mList.add(new DefinedTag("早餐",false));
        mList.add(new DefinedTag("午餐",false));
        mList.add(new DefinedTag("晚餐",false));
        return mList;
    }

    /**
     * Each label is paired with a code string here instead of a boolean.
     */
    public static List<DefinedTag> getAutoUpTime() {
        List<DefinedTag> mList = new ArrayList<>();
        mList.add(new DefinedTag("24小时","1"));
        mList.add(new DefinedTag("48小时","2"));
        mList.add(new DefinedTag("7天","7"));
        return mList;
    }

    /**
     * Amounts are returned as strings, not numbers.
     */
    public static List<String> getBreachData() {
        List<String> mList = new ArrayList<>();
        mList.add("10");
        mList.add("50");
        mList.add("100");
        return mList;
    }

    /**
     * A types value of 0 gives the six reasons below; any other value gives the three content
     * reasons.
     */
    public static List<String> getReportData(int types) {
        List<String> mList = new ArrayList<>();
        if(types == 0) {
            mList.add("言语骚扰");
            mList.add("放鸽子");
            mList.add("黑心雇主");
            mList.add("不付超时费");
            mList.add("欺诈骗钱");
            mList.add("资讯内容违法");
        } else {
            mList.add("虚假信息");
            mList.add("色情信息");
            mList.add("违法信息");
        }
        return mList;
    }

    /**
     * Codes 1, 2 and 3 match the numbers used by getSex and getSexDec; no entry is built with
     * true.
     */
    public static List<Gender> getGenderList(){
        List<Gender> mList = new ArrayList<>();
        mList.add(new Gender("1","男",false));
        mList.add(new Gender("2", "女", false));
        mList.add(new Gender("3", "其他", false));
        return mList;
    }

    /**
     * Inserts at index 0 in place and returns the same list, so the list must be modifiable, and
     * each further call adds another entry.
     */
    public static List<Level> getLevelList(List<Level> mList){
        mList.add(0, new Level("-1", "无","", true));
        return mList;
    }


    // 1 男  2 女  其他
    public static String getSexDec(int sex) {
        // 0 gives an empty string; 3 and any other value, negatives included, give 其他.
        if(sex == 0){
            return "";
        } else if(sex == 1){
            return "男";
        } else if(sex == 2){
            return "女";
        } else {
            return "其他";
        }
    }

    /**
     * The inverse of getSexDec: "女" gives 2, and getSexDec(2) gives "女" back. Any unknown label
     * gives 3; sex must not be null.
     */
    public static int getSex(String sex) {
        if(sex.isEmpty()){
            return 0;
        } else if(sex.equals("男")){
            return 1;
        } else if(sex.equals("女")){
            return 2;
        } else {
            return 3;
        }
    }

    // 实名认证
    public static String getAuth(boolean auth){
        // Maps the flag to one of two fixed labels.
        if(auth){
            return "已实名";
        } else {
            return "未实名";
        }
    }


    /**
     * Every tag starts with false.
     */
    public static List<DefinedTag> getTagList() {
        List<DefinedTag> mList = new ArrayList<>();
        mList.add(new DefinedTag("面试收费",false));
        mList.add(new DefinedTag("雇我需提供午餐",false));
        mList.add(new DefinedTag("实名认证",false));
        mList.add(new DefinedTag("禁止身体接触",false));
        mList.add(new DefinedTag("20元互相赔付",false));
        mList.add(new DefinedTag("只接正规拍摄",false));
        mList.add(new DefinedTag("沟通先说明来意",false));
        return mList;
    }
}

/*
 * Level option holding a selection flag: the full constructor sets all four fields, the no-arg one
 * leaves them null and false, and only check can change later; remark has no getter.
 */
package com.galtemex.renji.api.response;

//等级
public class Level {

    private String id;
    private String name;//等级名称
    private String remark;//备注
    private boolean check;//是否选中

    public Level() {
    }

    public Level(String id, String name, String remark, boolean check) {
        this.id = id;
        this.name = name;
        this.remark = remark;
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

/*
 * Sex option built whole by its constructor; id is a string code, and the select state has no
 * getter or setter.
 */
package com.galtemex.renji.api.response;

//性别选项
public class Gender {

    private String id;//1男 2女 3其他
    private String name;//名称
    private boolean select;//是否选中

    public Gender(String id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

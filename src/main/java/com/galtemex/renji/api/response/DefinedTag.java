/*
 * Selectable tag whose constructors set only the parts given: a name alone, a name with a
 * selection state, or a name with an attached value in time; select otherwise starts false and
 * time null.
 */
package com.galtemex.renji.api.response;

//可选标签：合作说明、交通补助、伙食、自动下架时间等
public class DefinedTag {

    private String name;//标签名
    private boolean select;//是否选中
    private String time;//附带的值，如补助金额、下架天数

    public DefinedTag() {
    }

    public DefinedTag(String name) {
        this.name = name;
    }

    public DefinedTag(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public DefinedTag(String name, String time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * The only mutator, so a tag's selection state changes only through this.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTime() {
        return time;
    }
}

/*
 * A selectable option made of a code and a display name whose identity is its code alone: equals
 * and hashCode read only dictTypeCode, so two options with the same code but different names count
 * as equal in lists and hash sets.
 */
package com.example.com.meimeng.usercenter.bean;

public class OptionValue {
    private String dictTypeCode;//选项对应的value值
    private String dictTypeName;//选项的名称

    @Override
    public boolean equals(Object obj) {
        // dictTypeCode must be non-null before this or hashCode runs, since both call methods on
        // it.
        return this == obj || obj != null && getClass() == obj.getClass() && dictTypeCode.equals(((OptionValue) obj).dictTypeCode);
    }

    @Override
    public int hashCode() {
        return dictTypeCode.hashCode();
    }

    public OptionValue() {

    }

    public OptionValue(String dictTypeCode, String dictTypeName) {
        this.dictTypeCode = dictTypeCode;
        this.dictTypeName = dictTypeName;
    }

    public String getDictTypeCode() {
        return dictTypeCode;
    }

    public void setDictTypeCode(String dictTypeCode) {
        this.dictTypeCode = dictTypeCode;
    }

    public String getDictTypeName() {
        return dictTypeName;
    }

    public void setDictTypeName(String dictTypeName) {
        this.dictTypeName = dictTypeName;
    }
}

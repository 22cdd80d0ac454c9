/*
 * Describes one user-defined profile tag with its value and display settings. Tags sort by
 * tag_order through compareTo, while equals and hashCode look only at tagId, so two tags with the
 * same order but different ids are distinct yet sort as 0.
 */
package com.sellelor.confchat.biz.contact;

import com.sellelor.imlib.thrift.InputType;

import java.io.Serializable;

/**
 * 自定义标签
 */
public class CustomTag implements Serializable, Comparable<CustomTag> {
    /**
     * 标签唯一标识
     */
    public String tag_code;
    /**
     * 标签名字
     */
    public String tagName;
    /**
     * 标签作用域
     */
    public int tagScope;
    /**
     * 用户id
     */
    public int userId;
    /**
     * 标签Id
     */
    public int tagId;
    /**
     * 标签值
     */
    public String tagValue;
    /**
     * tag 标签所属
     */
    public int tagType;
    /**
     * tag 标签通过所属的位运算得到
     */
    public int tagFlag;
    /**
     * 是否可编辑 1为可编辑 0为不可编辑
     */
    public int is_edit;

    /**
     * 拨号功能是否显示  true显示  false不显示
     */
    public boolean dialout_able;
    /**
     * 输入提示位数
     */
    public int value_length;
    /**
     * 标签排序顺序
     */
    public int tag_order;
    /**
     * tag 输入类型
     */
    public InputType inputType;
    /**
     * tag 本身状态
     */
    public int state;

    @Override
    public int compareTo(CustomTag another) {
        // Sorts by ascending tag_order, e.g. order 1 before order 3; the orders are compared
        // rather than subtracted, so extreme values cannot overflow.
        if (this.tag_order > another.tag_order)
            return 1;
        else if (this.tag_order < another.tag_order)
            return -1;
        return 0;
    }

    /**
     * 是否是可编辑的
     * @return true 可编辑 false 不可编辑
     */
    public boolean isEditAble(){
        // Only the value 1 means editable; any other value, not just 0, returns false.
        if (is_edit == 1){
            return true;
        }
        return false;
    }
    /**
     * 标签作用域是否不为1
     */
    public boolean notNull(){
        if (tagScope != 1 ){
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null)
            return false;

        // An exact class check, so subclass instances are never equal to a CustomTag.
        if (getClass() != o.getClass())
            return false;

        CustomTag other = (CustomTag) o;
        if (this.tagId != other.tagId)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Built from tagId only, matching equals; tagId 4 gives 31 + 4 = 35.
        result = prime * result + tagId;
        return result;
    }

}

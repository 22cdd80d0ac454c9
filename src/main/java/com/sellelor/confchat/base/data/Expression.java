package com.sellelor.confchat.base.data;

import androidx.annotation.Keep;

@Keep
public class Expression implements Comparable<Expression> {
    public int id;          //id
    public int userId;      //所有者的id
    public int index;       //在我的表情中排第几个
    public String name;    //表情名称
    public String describe;//描述
    public String url;   //大图url
    public String thumbnail;  //缩略图url
    public int type;        //表情的类型
    public int status;  //表情状态
    public long created;//新增时间
    public long modified;//修改时间
    public boolean isResource;//是否是图片资源

    @Override
    public String toString() {
        return "Expression{" +
                "id=" + id +
                ", userId=" + userId +
                ", index=" + index +
                ", name='" + name + '\'' +
                ", describe='" + describe + '\'' +
                ", url='" + url + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", type=" + type +
                ", status=" + status +
                ", created=" + created +
                ", modified=" + modified +
                ", isResource=" + isResource +
                '}';
    }

    /**
     * 按修改时间排序
     */
    @Override
    public int compareTo(Expression expression) {
        // Sorts by modified ascending in steps of 1000. For example, 4000 and 4900 give 0 (equal),
        // while 5000 and 4900 give a positive value.
        return Long.compare(modified / 1000, expression.modified / 1000);
    }
}

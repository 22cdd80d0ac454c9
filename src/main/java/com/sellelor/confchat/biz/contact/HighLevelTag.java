/*
 * Models a tag category with an id, a code name and its list of Value options, and defines three
 * code-name constants. Both the category and each Value are equal by id alone.
 */
package com.sellelor.confchat.biz.contact;

import java.io.Serializable;
import java.util.List;

/**
 * 高级标签
 */
public class HighLevelTag implements Serializable {

    public static final String TAG_POSITION = "tag_u_g_position";

    public static final String TAG_DEPARTMENT = "tag_u_g_department";

    public static final String TAG_REGION = "tag_u_g_region";

    public int id;

    public String code_name;

    public String name;

    public List<Value> valueList;

    /**
     * Value is an inner class, so each instance is created through a HighLevelTag and keeps a
     * hidden reference to it besides the parent field, and Java serialization writes that
     * enclosing tag too.
     */
    public class Value implements Serializable {

        public int id;

        public String value;

        public HighLevelTag parent;

        @Override
        public boolean equals(Object o) {
            if (o instanceof Value) {
                return this.id == ((Value)o).id;
            }
            return false;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + id;
            return result;
        }
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof HighLevelTag) {
            return this.id == ((HighLevelTag)o).id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + id;
        return result;
    }

}

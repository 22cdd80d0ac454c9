/*
 * Orders SortModel entries by their sort letters. "@" always sorts first, "#" always sorts last,
 * and any other pair uses plain string order.
 */
package com.sellelor.sdk.control.main.audio;

import java.util.Comparator;

/**
 * @desc 排序比较器
 */
public class PinyinComparator implements Comparator<SortModel> {
    @Override
    public int compare(SortModel o1, SortModel o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}

package com.FenteFen.RemoteControllerModel.RCCommonBase;

/** First letters of names, for sorting the conference's users alphabetically. */
public class PinyinLocalUtil {
    /** The lower-case first letter of the text's first character (its pinyin initial for a Chinese character), "" for any other character. */
    public String getFirstLetter(String str) {
        if (null == str || str.isEmpty()) {
            return "";
        }
        char c = CChineseUtil.chineseToPinyinInitial(str.charAt(0));
        return ('|' == c) ? "" : String.valueOf(c);
    }
}

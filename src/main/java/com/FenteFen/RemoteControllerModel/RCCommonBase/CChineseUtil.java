/*
 * Maps a string or a single character to one lowercase initial letter, using pinyin for Chinese
 * characters and '|' when no letter can be derived. getChineseInitial works from the trimmed
 * string through PinyinLocalUtil, while chineseToPinyinInitial converts one character with
 * pinyin4j.
 */
package com.FenteFen.RemoteControllerModel.RCCommonBase;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class CChineseUtil {
    private static final String TAG = "CChineseUtil";

    /**
     * 获取字符串首字(拼音)字母
     */
    public static final Character getChineseInitial(String mstr) {
        // Returns null for null or empty input. Otherwise it returns the first character of the
        // PinyinLocalUtil result, or '|' when that result is null or empty. Trimming happens after
        // the emptiness check, so a blank string still goes through the lookup.
        Character ret = null;

        if(null != mstr && mstr.length() > 0) {
            mstr = mstr.trim();
            PinyinLocalUtil pinyinUtil = new PinyinLocalUtil();
            String sPinyinFS = pinyinUtil.getFirstLetter(mstr);
            if(null != sPinyinFS && sPinyinFS.length() > 0) {
                ret = Character.valueOf(sPinyinFS.charAt(0));
            }
            else {
                ret = Character.valueOf('|');
            }
        }

        return ret;
    }

    /**
     * 把指定Char转换为拼音首字母字符，如果不是中文，小写字母返回小写字母，大写字母返回小写，其他字符返回`|`
     */
    public static final char chineseToPinyinInitial(char c) {
        char ret = '|';

        // This range covers the basic CJK unified ideographs. The '+' has no effect because the
        // tested string is always a single character.
        String regEx = "[\\u4E00-\\u9FA5]+";
        String srtStr = String.valueOf(c);
        if(srtStr.matches(regEx)) {
            //如果是中文
            HanyuPinyinOutputFormat mHanyuPinyinOutputFormat = new HanyuPinyinOutputFormat();
            // 输出小写
            mHanyuPinyinOutputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            // 不带声调
            mHanyuPinyinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            // 使用V
            mHanyuPinyinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

            try {
                // A polyphonic character yields several readings, and the first non-empty one
                // supplies the letter. For example, '中' gives "zhong" and so 'z'. When the lookup
                // returns null, the result stays '|'.
                String[] strPinYin = PinyinHelper.toHanyuPinyinStringArray(c,
                        mHanyuPinyinOutputFormat);
                if(null != strPinYin) {
                    int pinYinLen = strPinYin.length;
                    for(int index = 0; index < pinYinLen; index++) {
                        // toLowerCase only feeds the length test. The letter itself comes from the
                        // reading, which the format already makes lowercase.
                        if(strPinYin[index].toLowerCase().length() > 0) {
                            ret = strPinYin[index].charAt(0);
                            break;
                        }
                    }
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // On a format error the failure is logged and '|' is returned.
                CLogCatAdapter.e(TAG, "CChineseUtil.chineseToPinyin: " + c + " change failed!");
            }
        } else if((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
            ret = Character.toLowerCase(c);
        }

        return ret;
    }

}

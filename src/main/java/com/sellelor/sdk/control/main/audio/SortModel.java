/*
 * Holds one country entry, made up of display name, calling code and index letter. It also has
 * static helpers that build the entry list from resource strings and split a phone number into its
 * code and local part. filledData keeps the list it builds in a shared static field that
 * getCountryCodeList returns, and that field is null until filledData has run once.
 */
package com.sellelor.sdk.control.main.audio;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SortModel {
    private String name;
    private String code;
    private String sortLetters;
    /**
     * Replaced on every filledData call, so it holds only the most recently built list.
     */
    private static List<SortModel> mCountryCodeList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public static List<SortModel> getCountryCodeList() {
        return mCountryCodeList;
    }

    public static List<SortModel> filledData(String[] date){
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for(int i = 0; i < date.length; i++){
            String code = date[i];
            if (StringUtils.isBlank(code)) {
                continue;
            }

            //拆分国家名字和区号， + 号是定位点； 比如，香港+852，香港就是国家名; +852就是区号。
            String tmpName = StringUtils.substringBefore(code, "+");
            String tmpNumber = "+" + StringUtils.substringAfter(code, "+");

            if (StringUtils.isBlank(tmpName) || StringUtils.isBlank(tmpNumber)) {
                continue;
            }

            SortModel sortModel = new SortModel();
            sortModel.setName(tmpName);
            sortModel.setCode(tmpNumber);

            //汉字转换成拼音
            String pinyin = CharacterParser.getInstance().getSelling(tmpName);
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if(sortString.matches("[A-Z]")){
                sortModel.setSortLetters(sortString.toUpperCase());
            }else{
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }

        mCountryCodeList = mSortList;

        return mSortList;
    }

    public static Pair<String, String> partCountryCode(String phoneNumber, List<SortModel> areaCodeList){
        // A null or empty number or list gives null rather than an exception.
        if(phoneNumber == null || phoneNumber.length() == 0 || areaCodeList == null || areaCodeList.size() == 0){
            return null;
        }

        String countryCode;
        String number;
        // The first entry in list order whose code is a prefix of the number wins; for example,
        // "+85212345678" with "+852" in the list gives ("+852", "12345678"), while a shorter code
        // placed earlier such as "+8" would match first. Null is returned when nothing matches.
        for(SortModel sortModel: areaCodeList){
            if(phoneNumber.indexOf(sortModel.getCode()) == 0){
                countryCode = sortModel.getCode();
                number  = phoneNumber.substring(countryCode.length());

                return new Pair<String, String> (countryCode, number);
            }
        }

        return null;
    }
}

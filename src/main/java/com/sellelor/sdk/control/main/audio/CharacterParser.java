package com.sellelor.sdk.control.main.audio;

import com.sellelor.common.utils.pinyin.PinyinUtils;

import java.util.Locale;

/**
 * Spells a name in pinyin (lower case, no tones), for the area-code list's letters and filter.
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String chs) {
        return PinyinUtils.INSTANCE.name2pinyin(chs).toLowerCase(Locale.ROOT);
    }
}

/*
 * Supplies a fixed table that gives certain single Chinese characters one custom pinyin reading
 * each; the table is filled once at construction and returned by the overridden mapping().
 */
package com.sellelor.common.utils.pinyin

import y3.i_2

/**
 * <p> 自定义个别汉字的拼音.</p><br>
 *
 */
class GNetPinyinMapDic : i_2() {

  /**
   * Returns the live map itself, so every caller shares the same table and could change it.
   */
  override fun mapping(): MutableMap<String, Array<String>> = pinyinMap

  /**
   * Must stay declared above the init block: properties and init blocks run in source order, and
   * addRule would otherwise write to a map that is not yet set.
   */
  private val pinyinMap = mutableMapOf<String, Array<String>>()

  /**
   * 增加字的拼音规则
   *
   * @param firstName 字
   * @param pinyin 拼音
   */
  private fun addRule(firstName: Char, pinyin: String) {
    pinyinMap[firstName.toString()] = arrayOf(pinyin)
  }

  init {
    addRule('乐', "yue")
    addRule('乘', "sheng")
    addRule('乜', "nie")
    addRule('仇', "qiu")
    addRule('会', "hui")
    addRule('便', "pian")
    addRule('区', "ou")
    addRule('单', "shan")
    addRule('参', "shen")
    addRule('句', "gou")
    addRule('召', "shao")
    addRule('员', "yun")
    addRule('宓', "fu")
    addRule('弗', "fei")
    addRule('折', "she")
    addRule('曾', "zeng")
    addRule('朴', "piao")
    addRule('查', "zha")
    addRule('洗', "xian")
    addRule('盖', "ge")
    addRule('祭', "zhai")
    addRule('种', "chong")
    addRule('秘', "bi")
    addRule('繁', "po")
    addRule('缪', "miao")
    addRule('能', "nai")
    addRule('\u8543', "pi")
    addRule('覃', "qin")
    addRule('解', "xie")
    addRule('谌', "shan")
    addRule('适', "kuo")
    addRule('都', "du")
    addRule('难', "ning")
    addRule('黑', "he")
  }
}

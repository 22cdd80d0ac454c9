/*
 * Describes one settings entry, which callers create through a Builder that gathers every
 * attribute, works out checked states and summary text, then copies it all into a SettingItem.
 * Options are themselves SettingItems, so build() marks each kept option as checked or unchecked
 * in place. After building, value changes reach the optional listener only when a caller invokes
 * the notify methods; nothing is recomputed automatically.
 */
package com.sellelor.settings.bean.base

import java.io.Serializable

/**
 * The constructor is private, so instances come only from Builder.build(), which settles checked
 * states before copying.
 */
class SettingItem private constructor(builder: Builder): ISettingItem, Serializable {
    /**
     * 内容类型
     */
    var kind: Int = 0

    /**
     * 名称
     */
    var name: CharSequence = ""

    /**
     * 内容数据
     */
    var content: CharSequence? = null

    /**
     * 类型：0、分类 1、开关 2、多选一 3、语言 4、皮肤 5、介绍 6、文本 7、数字 8、热词
     */
    var type: ISettingItem.Type = ISettingItem.Type.GROUP

    /**
     * 是否选中
     */
    var isChecked: Boolean = false

    /**
     * 选项列表
     */
    var options: List<SettingItem>? = null

    /**
     * 是否多选
     */
    var multiSelect: Boolean = false

    /**
     * 设置的值对应的值
     * 开关的开
     * 根据 positiveValue 比较
     */
    var value: Int = -1

    /**
     * 字符串类型的设置值
     */
    var value2: String = ""

    /**
     * 选项的肯定值
     */
    var positiveValue: Int = 1

    /**
     * 选项的否定值
     */
    var negativeValue: Int = 0

    /**
     * 数值回调
     */
    var onValueChangedListener: OnValueChangedListener? = null

    /**
     * 设置可用性(默认为 true)
     */
    var usable: Boolean = true

    /**
     * 是否可用(默认为 true)
     */
    var enabled: Boolean = true

    /**
     * Hint 内容(默认为 null)
     */
    var hint: CharSequence? = null

    /**
     * 是否显示 Divider(默认关闭)
     */
    var showDivider: Boolean = false

    /**
     * 是否禁用点击(默认为 false)
     */
    var disableClick: Boolean = false

    /**
     * Fixed at construction from the Builder; it is an empty string unless setKey was called.
     */
    val key: String

    /**
     * Defaults to the conferenceset type string when the Builder is given no parent key.
     */
    val parentKey: String

    /**
     * 通知数值改变
     */
    fun notifyValueChanged() {
        // Sends the current value and does nothing without a listener; isChecked is not recomputed
        // here, since only the Builder derives it.
        onValueChangedListener?.onValueChanged(value)
    }

    /**
     * 通知数值2改变
     */
    fun notifyValue2Changed() {
        onValueChangedListener?.onValue2Changed(value2)
    }

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the one it needs;
     * it extends Serializable so the item holding it can be serialized.
     */
    interface OnValueChangedListener : Serializable {
        /**
         * 数值改变的回调
         *
         * @param value 改变后的数值
         */
        fun onValueChanged(value: Int) {}

        /**
         * 数值2改变的回调
         *
         * @param value 改变后的数值2
         */
        fun onValue2Changed(value: String) {}
    }

    /**
     * Reads the mutable type field, so isGroup follows later changes to type.
     */
    override val itemType: ISettingItem.Type
        get() = type

    override val settingName: CharSequence
        get() = name

    /**
     * The constructor argument seeds type, and setType can still replace it before build().
     */
    class Builder constructor(type: ISettingItem.Type) {
        var name: CharSequence = ""
        var content: CharSequence? = null
        var type: ISettingItem.Type = ISettingItem.Type.GROUP
        var checked: Boolean = false
        var options: List<SettingItem>? = null
        var multiSelect: Boolean = false
        var value: Int = -1
        var value2: String = ""
        var positiveValue: Int = 1
        var negativeValue: Int = 0
        var onValueChangedListener: SettingItem.OnValueChangedListener? = null
        var usable: Boolean = true
        var enabled: Boolean = true
        var hint: CharSequence? = null
        var showDivider: Boolean = false
        var disableClick: Boolean = false
        var key: String = ""
        var parentKey: String = SetType.conferenceset.type

        init {
            this.type = type
        }

        constructor() : this(ISettingItem.Type.GROUP)

        fun setName(name: CharSequence): Builder {
            this.name = name
            return this
        }

        fun setContent(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        fun setType(type: ISettingItem.Type): Builder {
            this.type = type
            return this
        }

        fun setOptions(options: List<SettingItem>): Builder {
            // Unusable options are dropped at this call, so an option whose usable flag turns
            // false afterwards is still kept.
            this.options = options.filter { it.usable }
            return this
        }

        fun setMultiSelect(multiSelect: Boolean): Builder {
            this.multiSelect = multiSelect
            return this
        }

        /**
         * A null argument leaves the earlier value, default -1, untouched; setValue2 treats null
         * the same way.
         */
        fun setValue(value: Int?): Builder {
            value?.let {
                this.value = value
            }
            return this
        }

        fun setValue2(value2: String?): Builder {
            value2?.let {
                this.value2 = value2
            }
            return this
        }

        /**
         * @param positiveValue 选项的肯定值（可以是自定义的值，不一定是0('false')、1('true'))。
         */
        fun setPositiveValue(positiveValue: Int): Builder {
            this.positiveValue = positiveValue
            return this
        }

        fun setNegativeValue(negativeValue: Int): Builder {
            this.negativeValue = negativeValue
            return this
        }

        fun setOnValueChangedListener(onValueChangedListener: SettingItem.OnValueChangedListener): Builder {
            this.onValueChangedListener = onValueChangedListener
            return this
        }

        fun setUsable(usable: Boolean): Builder {
            this.usable = usable
            return this
        }

        fun setEnabled(enabled: Boolean): Builder {
            this.enabled = enabled
            return this
        }

        fun setHint(hint: CharSequence?): Builder {
            this.hint = hint
            return this
        }

        fun setShowDivider(showDivider: Boolean): Builder {
            this.showDivider = showDivider
            return this
        }

        fun setDisableClick(disableClick: Boolean): Builder {
            this.disableClick = disableClick
            return this
        }

        fun setKey(key: String): Builder {
            this.key = key
            return this
        }

        fun setParentKey(parentKey: String): Builder{
            this.parentKey = parentKey
            return this
        }

        fun build(): SettingItem {
            // updateCheckState runs first so the checked flag and derived content are in place
            // when the constructor copies them; inside let, this still refers to the Builder.
            return updateCheckState().let { SettingItem(this) }
        }

        /** 设置选中项，处理选项类型的选中状态 */
        private fun updateCheckState() {
            // Example: positiveValue 1 with value 1 gives checked true, while the default value -1
            // leaves it false.
            if ( type == ISettingItem.Type.SWITCH) {
                checked = positiveValue == value
            } else {
                var checkedValue: StringBuilder = StringBuilder()
                // Options are existing SettingItem objects, so their isChecked flags change in
                // place for everything that holds them.
                options?.forEach {
                    if (multiSelect) {
                        // Multi-select compares each option's own value with its own
                        // positiveValue; single-select compares the option's positiveValue with
                        // this builder's value, so options sharing that positiveValue would all be
                        // checked.
                        it.isChecked = it.value == it.positiveValue
                    } else {
                        it.isChecked = it.positiveValue == value
                    }
                    if (it.isChecked) {
                        // Example: checked options A and B build "A+B+", and the trailing plus is
                        // removed below to leave "A+B".
                        checkedValue.append(it.name).append("+")
                    }
                }
                if (checkedValue.isNotEmpty()) {
                    checkedValue = checkedValue.deleteCharAt(checkedValue.length - 1)
                }
                // Content given by the caller wins; otherwise the joined names become the content,
                // which is empty text when no option is checked.
                if (content.isNullOrEmpty()) {
                    content = checkedValue
                }
            }
        }
    }

    init {
        this.name = builder.name
        this.content = builder.content
        this.type = builder.type
        // The Builder sets checked only for SWITCH items, so other types always arrive here
        // unchecked.
        this.isChecked = builder.checked
        this.options = builder.options
        this.multiSelect = builder.multiSelect
        this.value = builder.value
        this.value2 = builder.value2
        this.positiveValue = builder.positiveValue
        this.negativeValue = builder.negativeValue
        this.onValueChangedListener = builder.onValueChangedListener
        this.usable = builder.usable
        this.hint = builder.hint
        this.showDivider = builder.showDivider
        this.enabled = builder.enabled
        this.disableClick = builder.disableClick
        this.key = builder.key
        this.parentKey = builder.parentKey
    }
}

/*
 * Models one serializable entry in a settings list, which can be a group, a switch, or a single-
 * or multi-select item with its own option items. All fields are set through the Builder. build()
 * first runs updateCheckState to work out checked flags and a summary text, then the private
 * constructor copies every builder field into the item. After that, callers change value and call
 * notifyValueChanged to report it to the attached listener.
 */
package com.sellelor.settings.bean

import java.io.Serializable

/**
 * @Description:会议项
 */
class ConfSettingItem private constructor(builder: Builder) : Serializable {
    val key: String
    var name: CharSequence? = null
    var content: CharSequence? = null
    var hint: CharSequence? = null
    /**
     * GROUP is only the initial value; the init block is declared later, so it runs after these
     * initializers and replaces every field, including this one with the builder's type, whose
     * default is SELECT.
     */
    var type = GROUP
    var kind = NORMAL
    var showDivider = false
    var isChecked = false
    var enabled = true
    var disableClick = false
    var usable = true
    var options: List<ConfSettingItem>? = null
    var multiSelect = false
    /**
     * -1 matches neither the default positiveValue 1 nor negativeValue 0, so a switch built
     * without setValue comes out unchecked.
     */
    var value = -1
    var positiveValue = 1
    var negativeValue = 0
    var onValueChangedListener: OnValueChangedListener? = null

    interface OnValueChangedListener : Serializable {
        fun onValueChanged(value: Int)
    }

    /**
     * True for LANGUAGE, SKIN or any other kind that differs from NORMAL.
     */
    val isSpecial: Boolean
        get() = kind != NORMAL

    /**
     * Reports the current value and does nothing when no listener is set; it does not change
     * value, so the caller must assign the new value before calling it.
     */
    fun notifyValueChanged() {
        if (onValueChangedListener != null) {
            onValueChangedListener!!.onValueChanged(value)
        }
    }

    class Builder @JvmOverloads constructor(type: Int = SELECT) {
        var key = ""
        var name: CharSequence? = null
        var content: CharSequence? = null
        var hint: CharSequence? = null
        var type = type
        var kind = NORMAL
        var showDivider = false
        var checked = false
        var enabled = true
        var disableClick = false
        var usable = true
        var options: List<ConfSettingItem>? = null
        var multiSelect = false
        var value = -1
        var positiveValue = 1
        var negativeValue = 0
        var onValueChangedListener: OnValueChangedListener? = null
        fun setKey(key: String): Builder {
            this.key = key
            return this
        }

        fun setName(name: CharSequence?): Builder {
            this.name = name
            return this
        }

        fun setContent(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        fun setHint(hint: CharSequence?): Builder {
            this.hint = hint
            return this
        }

        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        fun setKind(kind: Int): Builder {
            this.kind = kind
            return this
        }

        fun setShowDivider(showDivider: Boolean): Builder {
            this.showDivider = showDivider
            return this
        }

        fun setEnabled(enabled: Boolean): Builder {
            this.enabled = enabled
            return this
        }

        fun setDisableClick(disableClick: Boolean): Builder {
            this.disableClick = disableClick
            return this
        }

        fun setUsable(usable: Boolean): Builder {
            this.usable = usable
            return this
        }

        fun setOptions(options: List<ConfSettingItem>): Builder {
            // Only options whose usable flag is true at this moment are kept, and that filtered
            // list is what updateCheckState later walks.
            this.options = options.filter { it.usable }
            return this
        }

        fun setMultiSelect(multiSelect: Boolean): Builder {
            this.multiSelect = multiSelect
            return this
        }

        /**
         * A null argument keeps the previous value (default -1), so a nullable config field can be
         * passed straight through.
         */
        fun setValue(value: Int?): Builder {
            if (value != null) {
                this.value = value
            }
            return this
        }

        fun setPositiveValue(positiveValue: Int): Builder {
            this.positiveValue = positiveValue
            return this
        }

        fun setNegativeValue(negativeValue: Int): Builder {
            this.negativeValue = negativeValue
            return this
        }

        fun setOnValueChangedListener(onValueChangedListener: OnValueChangedListener): Builder {
            this.onValueChangedListener = onValueChangedListener
            return this
        }

        /**
         * SWITCH items only compare value with positiveValue; the other types set isChecked on
         * each option and build a '+'-joined list of the checked option names.
         */
        private fun updateCheckState() {
            if (type == SWITCH) {
                checked = positiveValue == value
            } else {
                val builder = StringBuilder()
                if (options != null) {
                    for (item in options!!) {
                        if (multiSelect) {
                            // In multi-select mode each option is judged by its own value against
                            // its own positiveValue, and the parent value is ignored.
                            item.isChecked = item.value == item.positiveValue
                        } else {
                            // Single-select example: with parent value 2 and options whose
                            // positiveValue is 1, 2 and 3, only the second option is checked.
                            item.isChecked = item.positiveValue == value
                        }
                        if (item.isChecked) {
                            // A null option name is appended as the text "null", following
                            // StringBuilder's usual handling of null.
                            builder.append(item.name).append("+")
                        }
                    }
                }
                if (builder.isNotEmpty()) {
                    // Drops the trailing separator, so "A+B+" becomes "A+B".
                    builder.deleteCharAt(builder.length - 1)
                }
                // A content value the caller has already set wins; the summary is used only when
                // content is null or empty, and it stays empty when no option is checked.
                if (content == null || content!!.isEmpty()) {
                    content = builder
                }
            }
        }

        fun build(): ConfSettingItem {
            // This must run before the constructor copies checked and content; it also changes
            // isChecked on the option objects in place.
            updateCheckState()
            return ConfSettingItem(this)
        }
    }

    companion object {
        const val GROUP = 0
        const val SELECT = 1
        const val SWITCH = 2
        const val MULTI = 3
        const val CUSTOM = 4
        const val NORMAL = 16
        const val LANGUAGE = 17
        const val SKIN = 18
    }

    /**
     * key is a val with no initializer, so this is the only place it gets a value.
     */
    init {
        name = builder.name
        content = builder.content
        type = builder.type
        isChecked = builder.checked
        options = builder.options
        multiSelect = builder.multiSelect
        value = builder.value
        positiveValue = builder.positiveValue
        negativeValue = builder.negativeValue
        onValueChangedListener = builder.onValueChangedListener
        usable = builder.usable
        kind = builder.kind
        hint = builder.hint
        showDivider = builder.showDivider
        enabled = builder.enabled
        disableClick = builder.disableClick
        key = builder.key
    }
}

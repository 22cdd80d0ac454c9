/*
 * Edits a phone-number setting of three parts (country code, area code and number), which is
 * stored as a JSON string in the item's value2. bind caches the three parts in fields and fills
 * only the empty ones from value2, then shows them and rewires listeners. Text watchers keep the
 * cached fields in step with what the user types. autoSubmit compares the shown text with value2,
 * writes changed values back as new JSON and notifies clickListener. It runs when a different
 * country code is picked, on the IME done action of the number field, and when onSoftKeyboardHide
 * is called.
 */
package com.sellelor.settings.adapter.holder

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.sellelor.common.utils.LogUtil
import com.sellelor.settings.R
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem
import com.sellelor.settings.ui.SettingsActivity
import settings.holder.SettingItemViewHolder
import org.json.JSONException
import org.json.JSONObject

class SettingNumberVH(parent: ViewGroup, layoutId: Int) : SettingItemViewHolder(parent, layoutId), View.OnClickListener {

    private val nameView: TextView = itemView.findViewById(R.id.gnet_conf_setting_name)
    private val countryView: TextView = itemView.findViewById(R.id.country)
    private val areaView: TextView = itemView.findViewById(R.id.area)
    private val numberView: TextView = itemView.findViewById(R.id.number)
    private val areaClearButton: ImageView = itemView.findViewById(R.id.areaClearBtn)
    private val numberClearButton: ImageView = itemView.findViewById(R.id.numberClearBtn)
    private val dividerView: View = itemView.findViewById(R.id.gnet_conf_setting_divider)
    /**
     * These three caches outlive a rebind of the same item, so typed but unsubmitted text is shown
     * again; bind clears them when the holder gets a different item.
     */
    private var countryCode = ""
    private var areaCode = ""
    private var phoneNumber = ""
    /**
     * Shared by the country picker and autoSubmit; autoSubmit recomputes it before use.
     */
    private var valueChanged = false
    /**
     * Records every watcher added in bind, so the next bind can remove them; otherwise a recycled
     * holder would pile up watchers writing into these fields.
     */
    private val boundWatchers = ArrayList<Pair<TextView, TextWatcher>>()

    override fun bind(bean: ISettingItem?) {
        super.bind(bean)

        // Identity check against the item bound last time. A holder moved from item A to item B
        // drops A's cached text.
        if (itemView.tag !== bean) {
            countryCode = ""
            areaCode = ""
            phoneNumber = ""
        }
        itemView.tag = bean
        // A null bean or one that is not a SettingItem makes this cast throw.
        val settingItem: SettingItem = bean as SettingItem
        nameView.text = settingItem.name
        dividerView.visibility = if (settingItem.showDivider) View.VISIBLE else View.GONE
        itemView.setOnClickListener(this)
        // Editing uses the same enabled-and-clickable condition that autoSubmit requires before
        // notifying.
        countryView.isEnabled = settingItem.enabled && !settingItem.disableClick
        areaView.isEnabled = settingItem.enabled && !settingItem.disableClick
        numberView.isEnabled = settingItem.enabled && !settingItem.disableClick

        // A parse failure is only printed, and the cached fields stay as they were; optString
        // gives "" for a missing key.
        if (settingItem.value2.isNotEmpty()) {
            try {
                val settingValue = parseJsonObject(settingItem.value2)
                // On a rebind of the same item, a field already holding text keeps it, and value2
                // only fills fields that are still empty, so what the user typed is not overwritten.
                if (countryCode.isEmpty()) {
                    countryCode = settingValue.optString("country_code")
                }
                if (areaCode.isEmpty()) {
                    areaCode = settingValue.optString("area_code")
                }
                if (phoneNumber.isEmpty()) {
                    phoneNumber = settingValue.optString("phone_number")
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        // Old watchers are removed before the text is set, and new ones are added after, so this
        // initial fill fires none of them.
        boundWatchers.forEach { (view, watcher) -> view.removeTextChangedListener(watcher) }
        boundWatchers.clear()
        // countryCode stays empty here; autoSubmit reads the shown text, so with no stored code it
        // compares "+86" with "" and saves "+86".
        countryView.text = if (countryCode.isEmpty()) "+86" else countryCode
        areaView.text = areaCode
        numberView.text = phoneNumber
        areaClearButton.visibility = View.GONE
        // On focus the clear button shows even when the field is empty; the watcher below hides it
        // again after the next edit if the text is empty.
        areaView.setOnFocusChangeListener { _, isFocus ->
            areaClearButton.visibility = if (isFocus) View.VISIBLE else View.GONE
        }
        numberClearButton.visibility = View.GONE
        numberView.setOnFocusChangeListener { _, isFocus ->
            numberClearButton.visibility = if (isFocus) View.VISIBLE else View.GONE
        }
        addWatcher(areaView, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                var visibility = View.GONE
                if (areaView.hasFocus()) {
                    val text = areaView.text
                    visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
                }
                areaClearButton.visibility = visibility
            }
        })
        addWatcher(numberView, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                var visibility = View.GONE
                if (numberView.hasFocus()) {
                    val text = numberView.text
                    visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
                }
                numberClearButton.visibility = visibility
            }
        })
        // Clearing fires the watchers, which hide the button and empty the cached value.
        areaClearButton.setOnClickListener { areaView.text = "" }
        numberClearButton.setOnClickListener { numberView.text = "" }
        // The item's context must be a SettingsActivity. Picking the same code again does not
        // submit.
        countryView.setOnClickListener { view ->
            (view.context as SettingsActivity).selectCountryCode { code ->
                valueChanged = countryCode != code
                countryCode = code
                countryView.text = countryCode
                if (valueChanged) {
                    autoSubmit()
                }
            }
        }
        // Keeps areaCode equal to the typed text, so a rebind of the same item restores it.
        addWatcher(areaView, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                this@SettingNumberVH.areaCode = s.toString()
            }
        })
        addWatcher(numberView, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                this@SettingNumberVH.phoneNumber = s.toString()
            }
        })

        // Same view as numberView. Returning false leaves the action unconsumed, so default
        // handling still runs.
        val editText: EditText = itemView.findViewById(R.id.number)
        editText.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                autoSubmit()
            }
            false
        }
    }

    // Stores and reports the entered number when it differs from the saved value
    private fun autoSubmit() {
        LogUtil.d("GNet_SETTINGS", "check autoSubmit .........")
        val tag = itemView.tag

        if (tag is SettingItem) {
            // If value2 cannot be parsed, the change is assumed, so well-formed JSON replaces it.
            valueChanged = try {
                val settingValue = parseJsonObject(tag.value2)
                countryView.text.toString() != settingValue.optString("country_code")
                        || areaView.text.toString() != settingValue.optString("area_code")
                        || numberView.text.toString() != settingValue.optString("phone_number")
            } catch (t: Throwable) {
                t.printStackTrace()
                true
            }

            if (valueChanged) {
                LogUtil.d("GNet_SETTINGS", "do autoSubmit .........")
                val settingValue = JSONObject()
                settingValue.put("country_code", countryView.text.toString())
                settingValue.put("area_code", areaView.text.toString())
                settingValue.put("phone_number", numberView.text.toString())
                // After this write, value2 matches the shown text. A done action followed by
                // keyboard hide therefore reports the change once.
                tag.value2 = settingValue.toString()

                // value2 is still updated for a disabled item, but no listener hears of it.
                if (tag.enabled && !tag.disableClick) {
                    clickListener?.onSettingChanged(tag)
                }
            }
        }
    }

    private fun addWatcher(view: TextView, watcher: TextWatcher) {
        view.addTextChangedListener(watcher)
        boundWatchers.add(view to watcher)
    }

    @Throws(JSONException::class)
    private fun parseJsonObject(value: String?): JSONObject {
        // Null or empty input yields an empty object, so every optString on it returns "".
        return if (!TextUtils.isEmpty(value)) JSONObject(value) else JSONObject()
    }

    /**
     * Runs the same check as the done action, so an unchanged value is not reported again.
     */
    fun onSoftKeyboardHide() {
        LogUtil.d("GNet_SETTINGS", "onSoftKeyboardHide .........")
        autoSubmit()
    }

    override fun onClick(v: View?) {
        // Reports the holder's layout position for a tap on the row.
        clickListener?.onItemClick(layoutPosition)
    }
}

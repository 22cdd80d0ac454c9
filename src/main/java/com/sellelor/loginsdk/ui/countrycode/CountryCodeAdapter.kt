/*
 * Backs a country-code picker list that mixes letter headers with country rows. setData builds one
 * flat list: an optional "recommended" header and default entry, then a header each time the first
 * letter of a country's sort name changes, followed by the country rows. It records each header's
 * position so an index bar can jump to a section. The first list passed in is kept and is what
 * search filters. Every call ends by marking the row whose code matches the checked code and
 * refreshing the whole list.
 */
package com.sellelor.loginsdk.ui.countrycode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sellelor.loginsdk.R
import com.sellelor.loginsdk.util.DeviceUtil
import com.sellelor.loginsdk.util.InjectorUtil
import com.sellelor.loginsdk.vo.CountryCode

class CountryCodeAdapter(private val itemClick: (CountryCode) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled only once, by the first setData call that gets a list; search always filters this
     * copy, not the list currently shown.
     */
    private val originalCountryCodes = arrayListOf<CountryCode>()
    /**
     * Holds String headers and CountryCode rows side by side; getItemViewType and onBindViewHolder
     * tell them apart by runtime type.
     */
    private val dataList = arrayListOf<Any>()
    /**
     * Maps a section key to its header's position in dataList; the default-entry section uses "#"
     * at position 0.
     */
    private val index = hashMapOf<String, Int>()
    private var defaultCountryCode: CountryCode? = null
    private var checkedCode: String? = null
    private val isEn = DeviceUtil.isEn(InjectorUtil.provideContext())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_COUNTRY -> CountryHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.ul_item_country, parent, false),
                itemClick
            )
            VIEW_TYPE_LETTER -> LetterHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.ul_item_letter, parent, false)
            )
            else -> CountryHolder(View(parent.context), itemClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        when (holder) {
            is CountryHolder -> holder.bind(data as CountryCode)
            is LetterHolder -> holder.bind(data as String)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is CountryCode -> VIEW_TYPE_COUNTRY
            else -> VIEW_TYPE_LETTER
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getPositionForSection(sectionIndex: String): Int {
        // Returns -1 when no section starts with that key.
        return index[sectionIndex] ?: -1
    }

    /**
     * Matches by the display name (English or Chinese), while setData groups by English name or
     * pinYin. The default entry is shown again only for an empty keyword. With no match, the shown
     * list is left as it was and false is returned.
     */
    fun search(keyword: String): Boolean {
        val originals = if (keyword.isNotEmpty()) {
            originalCountryCodes.filter {
                (if (isEn) it.englishName else it.chineseName).orEmpty()
                    .contains(keyword)
            }
        } else {
            originalCountryCodes
        }
        return if (originals.isNotEmpty()) {
            setData(originals, if (keyword.isEmpty()) defaultCountryCode else null, checkedCode)
            true
        } else {
            false
        }
    }

    private fun markChecked(dataList: ArrayList<Any>, finalCheckedCode: String?) {
        finalCheckedCode?.let {
            dataList.forEach { item ->
                if (item is CountryCode) {
                    // Rows are matched on their code text; a match only ever gets checked set to
                    // true here.
                    if (item.text == it) {
                        item.checked = true
                    }
                }
            }
        }
    }

    fun setData(
        countryCodes: List<CountryCode>?,
        defaultCountryCode: CountryCode?,
        checkedCode: String? = null
    ) {
        // With no checked code given, the default entry's code is marked. So setData(list,
        // default) checks the default row.
        var finalCheckedCode = checkedCode
        this.checkedCode = checkedCode
        this.dataList.clear()
        this.index.clear()
        defaultCountryCode?.let {
            this.defaultCountryCode = it
            this.dataList.add(InjectorUtil.provideContext().getString(R.string.ul_recommended_to_use))
            this.dataList.add(it)
            if (finalCheckedCode == null) {
                finalCheckedCode = it.text
            }
            // A country whose sort name is empty also gets key "#" below, which then replaces this
            // 0.
            this.index["#"] = 0
        }
        countryCodes?.let { list ->
            var currentIndex = 0
            //加载本地数据源
            if (originalCountryCodes.isEmpty()) {
                originalCountryCodes.addAll(list)
            }
            // From here on, currentIndex stays equal to dataList.size, which makes it the next
            // item's position.
            currentIndex = dataList.size
            var currentKey: String? = null
            list.forEach {
                var selectName = if (isEn) it.englishName else it.pinYin
                selectName = selectName?.uppercase().orEmpty()
                var key = if (selectName.isEmpty()) {
                    "#"
                } else {
                    selectName.substring(0, 1)
                }
                // A new header is added only when the key differs from the previous item's key, so
                // the input must be sorted by sort name. Example: after the two default rows,
                // "Albania" gives key "A", index["A"] = 2, with the header at 2 and the row at 3.
                if (key != currentKey) {
                    currentKey = key
                    this@CountryCodeAdapter.index[key] = currentIndex
                    currentIndex += 1
                    this@CountryCodeAdapter.dataList.add(key)
                }
                currentIndex += 1
                this@CountryCodeAdapter.dataList.add(it)
            }
        }
        markChecked(this.dataList, finalCheckedCode)
        notifyDataSetChanged()
    }

    companion object {
        private const val VIEW_TYPE_COUNTRY = 0
        private const val VIEW_TYPE_LETTER = 1
    }

    class CountryHolder(itemView: View, private val itemClick: (CountryCode) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        private val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        private val tvCode = itemView.findViewById<TextView>(R.id.tv_code)
        private val ivChecked = itemView.findViewById<ImageView>(R.id.iv_checked)

        fun bind(countryCode: CountryCode) {
            // The listener is set again on every bind, so a recycled view always reports the
            // country it currently shows.
            itemView.setOnClickListener {
                itemClick.invoke(countryCode)
            }
            val isEn = DeviceUtil.isEn(InjectorUtil.provideContext())
            tvName.text = if (isEn) countryCode.englishName else countryCode.chineseName
            tvCode.text = countryCode.text
            // checked is compared with true, so null counts as unchecked.
            ivChecked.visibility = if (countryCode.checked == true) View.VISIBLE else View.INVISIBLE
        }
    }

    class LetterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvLetter = itemView.findViewById<TextView>(R.id.tv_letter)

        fun bind(letter: String) {
            tvLetter.text = letter
        }
    }
}

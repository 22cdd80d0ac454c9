package com.sellelor.loginsdk.ui.countrycode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.loginsdk.R

/**
 * Lists the country codes the server offers, grouped by first letter, with a search; the picked
 * code is kept as the local country code and handed back to the caller.
 */
class CountryCodeActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(CountryCodeLoginViewModel::class.java) }

    companion object {
        const val REQUEST_COUNTRY_CODE = 1001
        const val EXTRA_COUNTRY_CODE = "extra_country_code"

        /**
         * host is the Activity or Fragment that gets the code in onActivityResult.
         */
        fun launch(host: Any, currentSelectedCode: String) {
            when (host) {
                is Activity -> host.startActivityForResult(
                    Intent(host, CountryCodeActivity::class.java).putExtra(EXTRA_COUNTRY_CODE, currentSelectedCode),
                    REQUEST_COUNTRY_CODE
                )
                is Fragment -> host.startActivityForResult(
                    Intent(host.requireContext(), CountryCodeActivity::class.java).putExtra(EXTRA_COUNTRY_CODE, currentSelectedCode),
                    REQUEST_COUNTRY_CODE
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ul_activity_country_code)
        val adapter = CountryCodeAdapter { countryCode ->
            val code = countryCode.text ?: return@CountryCodeAdapter
            viewModel.setCountryCode(code)
            setResult(RESULT_OK, Intent().putExtra(EXTRA_COUNTRY_CODE, code))
            finish()
        }
        findViewById<RecyclerView>(R.id.ul_country_list).apply {
            layoutManager = LinearLayoutManager(this@CountryCodeActivity)
            this.adapter = adapter
        }
        findViewById<EditText>(R.id.ul_country_search).doAfterTextChanged { adapter.search(it?.toString() ?: "") }
        viewModel.countryCodeResponse.observe(this) {
            if (it.isOk()) {
                adapter.setData(it.data?.list, it.data?.defaultCountryCode, intent.getStringExtra(EXTRA_COUNTRY_CODE))
            }
        }
        viewModel.getCountryCodes()
    }
}

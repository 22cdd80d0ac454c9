/*
 * Top-level request code and extra key for the country-code picker.
 */
package com.sellelor.loginservice

const val REQ_CODE_COUNTRY_CODES = 1101
const val EXTRA_CURRENT_SELECTED_CODE = "extra_current_selected_code"

package com.sellelor.ui

/**
 * Result of a create or edit: the event and, for a marketing page, the server's data.
 */
data class ConferenceUiResult(val event: UIEvent, val data: Any?)

/*
 * Pairs a UI event with a conference list, which may be null.
 */
package com.sellelor.ui

import com.sellelor.db.entity.ConferenceEntity

data class ConfListWrapper(val event: UIEvent, val confList: ArrayList<ConferenceEntity>?)

/*
 * Lets each properties type declare which event it reports under.
 */
package com.sellelor.market.bean.report

interface IProperties {
    fun getEvent(): Event?
}

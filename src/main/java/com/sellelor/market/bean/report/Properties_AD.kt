/*
 * Holds ad-click report properties, always reported as click_ad.
 */
package com.sellelor.market.bean.report

import java.io.Serializable

class Properties_AD : IProperties,Serializable{

    override fun getEvent():Event{
        return Event.click_ad
    }

    var ad_slot_id=0
    var ad_slot_name=""

    var advert_id=""
    var advert_name=""   //广告名称


    enum class Slot(val value:Int):Serializable{
        screen(1),
        banner(2),
        schedule(3)

    }

    companion object {
        /**
         * Sets the id from the slot's number and the name from its constant name, so banner gives
         * 2 and "banner"; the advert fields stay empty.
         */
        fun build(slot: Slot): Properties_AD {
            val baseProperties = Properties_AD()
            baseProperties.ad_slot_id = slot.value
            baseProperties.ad_slot_name = slot.name
            return baseProperties

        }
    }
}

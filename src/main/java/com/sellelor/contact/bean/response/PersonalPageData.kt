package com.sellelor.contact.bean.response

import com.sellelor.contact.bean.db.PersonalInfo

class PersonalPageData {
    // Filled in by deserialization; no public setters
    var contacts: List<PersonalInfo>? = null
        /**
         * contacts stays null, not an empty list, until it is assigned.
         */
        private set
    var total: Int = 0
        private set
}

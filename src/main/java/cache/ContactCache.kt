package cache

import com.sellelor.contact.bean.db.ContactInfo
import java.util.concurrent.ConcurrentHashMap

object ContactCache {
    private val contacts = ConcurrentHashMap<Long, ContactInfo>()

    fun clear() {
        contacts.clear()
    }
}

/*
 * Declares one operation that opens a contact, given a context and a contact id.
 */
package app.proxy

import android.content.Context

interface ContactNavigator {
    fun openContact(context: Context, contactId: String)
}

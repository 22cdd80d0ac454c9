/*
 * Parses an XML version description into a VersionInfo with a pull parser and trims newlines from
 * release-note text. parseUpgradeVersion walks the events once. The document start creates the
 * VersionInfo, and release and file tags copy their attributes into it. A release_notes tag starts
 * a new note list, and each note tag appends a Note whose text passes through formatDescription,
 * which uses replaceLast to drop trailing newlines.
 */
package com.sellelor.update.util

import androidx.annotation.VisibleForTesting
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.util.StringUtil
import com.sellelor.update.response.VersionInfo
import java.io.StringReader
import java.util.ArrayList
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

object XmlUtil {

    private const val TAG = "XmlUtil"

    @Throws(Exception::class)
    fun parseUpgradeVersion(content: String?): VersionInfo? {
        val factory = XmlPullParserFactory.newInstance()
        factory.isNamespaceAware = true
        val parser = factory.newPullParser()
        // Parser errors are not caught here and reach the caller, as @Throws declares.
        parser.setInput(StringReader(content))
        var eventType = parser.eventType
        var versionInfo: VersionInfo? = null
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_DOCUMENT -> {
                    // A freshly set input reports START_DOCUMENT first, so the object exists
                    // before any tag arrives.
                    versionInfo = VersionInfo()
                }
                XmlPullParser.START_TAG -> {
                    LogUtil.i(TAG,"Start tag " + parser.name)
                    when {
                        "release" == parser.name -> {
                            versionInfo?.run {
                                versionName = parser.getAttributeValue(null, "version")
                                time = parser.getAttributeValue(null, "time")
                                timestamp = StringUtil.parseStringToLong(parser.getAttributeValue(null, "timestamp"), 0L)
                                releaseId = parser.getAttributeValue(null, "releaseId")
                                // Boolean.valueOf is true only for "true" in any letter case, so a
                                // missing attribute gives false.
                                isForceUpgrade =
                                    java.lang.Boolean.valueOf(parser.getAttributeValue(null, "force_update"))
                                needupdate = java.lang.Boolean.valueOf(parser.getAttributeValue(null, "needupdate"))
                            }
                        }
                        "file" == parser.name -> {
                            versionInfo?.run {
                                path = parser.getAttributeValue(null, "path")
                                url = parser.getAttributeValue(null, "url")
                                size = StringUtil.parseStringToLong(parser.getAttributeValue(null, "size"), 0L)
                            }
                        }

                        "release_notes" == parser.name -> {
                            // Each release_notes tag replaces the list, so any notes added before
                            // it are dropped.
                            versionInfo?.notes = ArrayList()
                        }
                        "note" == parser.name -> {
                            val version = parser.getAttributeValue(null, "version")
                            // nextText reads the element's text and leaves the parser on the
                            // note's end tag, so next() below moves past the note.
                            val description = parser.nextText()
                            // formatDescription returns null only for null input, and nextText
                            // yields a string, which is empty for an empty element.
                            versionInfo?.notes?.add(VersionInfo.Note(version, formatDescription(description)!!))
                        }
                    }
                }
            }
            eventType = parser.next()
        }

        return versionInfo
    }

    @VisibleForTesting
    fun formatDescription(description: String?): String? {
        // Null or empty input comes back unchanged. Otherwise leading and trailing "\n" characters
        // are stripped one at a time, so "\n\nfix\n" becomes "fix". Only "\n" is stripped, so a
        // "\r\n" ending leaves the "\r".
        return description?.takeIf { it.isNotEmpty() }?.run {
            var formatted = this
            while (formatted.startsWith("\n")) {
                formatted = formatted.replaceFirst(("\n").toRegex(), "")
            }
            while (formatted.endsWith("\n")) {
                // Because formatted ends with "\n", its last occurrence is exactly that trailing
                // character.
                formatted = replaceLast(formatted, "\n", "")
            }
            formatted
        } ?: description
    }

    private fun replaceLast(string: String?, toReplace: String, replacement: String): String {
        // This cuts out the last occurrence of toReplace and inserts the replacement in its place.
        // With no occurrence, the string is returned unchanged.
        val index = string!!.lastIndexOf(toReplace)
        return if (index > -1) string.substring(
            0,
            index
        ) + replacement + string.substring(index + toReplace.length) else string
    }
}

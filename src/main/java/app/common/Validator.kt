/*
 * Format checks on user input: email shape, mobile number length for one country code, and allowed
 * characters in a user name.
 */
package app.common

import java.util.regex.Pattern

object Validator {
    fun isValidEmail(email: String): Boolean {
        // validate #1
        if (email.endsWith(".") || email.contains("..")) {
            return false
        }

        // validate #2
        val regex =
            Pattern.compile("^[a-z0-9A-Z]([-|._]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")
        val matcher = regex.matcher(email)

        return matcher.matches()
    }

    fun isValidMobile(countryCode: String, mobile: String): Boolean {
        // Only "+86" numbers are checked, and only for length, so any 11-character string passes;
        // every other country code is accepted.
        return countryCode != "+86" || mobile.length == 11
    }

    fun isValidUserName(userName: String): Boolean {
        // Allows 1 to 50 characters with no '^' or '%'; an empty name fails.
        val regex = Pattern.compile("^[^^%]{1,50}$")
        val matcher = regex.matcher(userName)
        val result = matcher.matches()
        if (result) {
            // This loop runs only after the pattern has matched, and the first surrogate found
            // makes the name invalid.
            for (i in 0 until userName.length) {
                // reject surrogate chars (0xD800..0xDFFF), e.g. emoji
                val hice = (userName[i].code shr 10)
                if (hice == 54 || hice == 55) {
                    return false
                }
            }
        }

        return result
    }
}

/*
 * Returns a new CompanyTagListUpdateHelper on every call, with nothing cached.
 */
package com.cydelix.service

val CompanyTagListUpdateHelperFactory: () -> CompanyTagListUpdateHelper = {
    CompanyTagListUpdateHelper()
}

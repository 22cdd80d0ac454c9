package com.sellelor.onemeeting.vo

import com.sellelor.account.api.response.profile.Profile

/** The account's user info, as the account server returns it. */
typealias UserInfo = Profile

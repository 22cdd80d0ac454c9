package com.sellelor.loginsdk.ui

/**
 * Base of the view models whose requests end in a UMS login result (commonResult).
 */
open class BaseLoginViewModel : BaseViewModel()

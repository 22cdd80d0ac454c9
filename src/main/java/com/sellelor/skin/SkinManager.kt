package com.sellelor.skin

/** The skin manager under the name some callers import. */
typealias SkinManager = skin.SkinManager

/*
 * Holds one int identifier, written in decimal, for a plurals resource.
 */
package com.sellelor.contact;

public final class R$plurals {

    public static final int mtrl_badge_content_description = 2131820546;

    private R$plurals() {
    }
}

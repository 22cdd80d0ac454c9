/*
 * Holds one int identifier for the navigation resource named contact.
 */
package com.sellelor.contact;

public final class R$navigation {
    public static final int contact = 0x7f100000;

    private R$navigation() {
    }

}

/*
 * Serializable holder for a plain HTTP domain and an HTTPS domain; toString prints both in quotes,
 * with null shown as the text null.
 */
package com.sellelor.confchat.biz.settings;

import java.io.Serializable;

public class BBSConfig implements Serializable {

    private static final long serialVersionUID = 9033815125557540359L;

    public String httpDomain;
    public String httpsDomain;

    @Override
    public String toString() {
        return "BBSConfig{"
                + "httpDomain='" + httpDomain + '\''
                + ", httpsDomain='" + httpsDomain + '\''
                + '}';
    }
}

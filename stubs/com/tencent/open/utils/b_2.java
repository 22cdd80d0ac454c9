// Stand-in for a QQ open SDK utility (imported under its renamed name com.tencent.open.utils.b_2): the one
// member the callers use turns a string into its UTF-8 bytes.
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public class b_2 {
    public static byte[] B(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}

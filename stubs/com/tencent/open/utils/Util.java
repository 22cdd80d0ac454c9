// Stand-in for the QQ open SDK's com.tencent.open.utils.Util: the one member the callers use turns a string into
// its UTF-8 bytes.
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public class Util {
    public static byte[] getBytesUTF8(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}

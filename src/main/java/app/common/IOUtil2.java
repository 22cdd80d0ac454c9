/*
 * Copies one stream into another through 2048-byte buffers and returns the number of bytes copied.
 * Failures are logged rather than thrown, and both streams are closed when done.
 */
package app.common;

import com.sellelor.common.baselib.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件读写工具类
 */
public class IOUtil2 {
    /**
     * Closes both src and desc, so callers must not reuse them afterwards. A read error part way
     * through returns the bytes counted so far, e.g. 4096 if it fails on the third full chunk.
     */
    public static int copy(InputStream src, OutputStream desc) {
        int count = 0;
        byte[] buffer = new byte[2048];
        BufferedInputStream bis = new BufferedInputStream(src, buffer.length);
        BufferedOutputStream bos = new BufferedOutputStream(desc, buffer.length);

        try {
            int readByte;
            while ((readByte = bis.read(buffer, 0, buffer.length)) != -1) {
                bos.write(buffer, 0, readByte);
                count += readByte;
            }
            bos.flush();
        } catch (Exception e) {
            LogUtil.e("ioutil", e.getMessage(), e);
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                LogUtil.e("ioutil", e.getMessage(), e);
            }
            try {
                bis.close();
            } catch (IOException e){
                LogUtil.e("ioutil", e.getMessage(), e);
            }
        }
        return count;
    }
}

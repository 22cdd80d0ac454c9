/*
 * Turns a file ID into a downloadable URL: only the FS file type is looked up through
 * FileTransportManagerX. A failed lookup is logged, and every other type falls back to returning
 * the fid unchanged.
 */
package app.util2;

import com.sellelor.confchat.base.file.FileTransportManagerX;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.imlib.thrift.APIFileDetailType;

import app.common2.ReturnMessage2;

public class FileUrlUtil {
    private static final String TAG = "a";

    public static String resolveFileUrl(String fid, short type) {
        if (type == APIFileDetailType.FSType.getValue()) {
            ReturnMessage2 result = FileTransportManagerX.instance().fsGetUrlByFid(fid);
            if (result.isSuccess()) {
                return  (String) result.body;
            } else {
                LogUtil.errorFormat(TAG, "getUrlByFid fail-> fid =" + fid + " type =" + type);
                return fid;
            }
        } else {
            return fid;
        }
    }
}

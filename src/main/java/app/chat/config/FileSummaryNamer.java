/*
 * Chooses the local path a downloaded file is saved under, using a FileSummaryInfo table. The same
 * file url always maps to the same path, and different files sharing a name and suffix get
 * numbered copies. resolveFileName records each new url and falls back to a path built from the
 * Base64 of the url when the insert fails.
 */
package app.chat.config;

import com.sellelor.confchat.base.data.FileSummaryInfo;
import com.sellelor.confchat.base.data.FileSummaryInfoRepository;
import com.sellelor.confchat.base.log.LogUtil;

import app.common2.DirectoryManager;
import app.util2.Base64Helper;
import app.util2.DbManager;
import app.util2.FileUtil2;
import app.util2.StringUtils2;

public class FileSummaryNamer {
    private final static String TAG = "e";

    private String buildDisplayName(FileSummaryInfo fileSummaryInfo) {
        // Builds a full path under the docs dir. "Report" with count 2 and suffix "pdf" gives docs
        // dir + "Report(2).pdf", and count 0 gives "Report.pdf".
        StringBuffer sb = new StringBuffer();
        sb.append(DirectoryManager.getDocsDir());
        sb.append(fileSummaryInfo.getFileName());
        if (fileSummaryInfo.getCount() > 0) {
            sb.append("(" + fileSummaryInfo.getCount() + ")");
        }
        if (!StringUtils2.isNullOrBlank(fileSummaryInfo.getFileSuffix())) {
            sb.append(".").append(fileSummaryInfo.getFileSuffix());
        }
        return sb.toString();
    }

    public String buildLocalPath(String fileUrl, String suffix) {
        StringBuffer sb = new StringBuffer();
        sb.append(DirectoryManager.getDocsDir());
        // Encoding the url makes the name unique per url. A null suffix leaves the path ending in
        // a dot.
        sb.append(Base64Helper.encode(fileUrl));
        sb.append(".");
        sb.append(suffix == null ? "" : suffix.toLowerCase());
        return sb.toString();
    }

    public String resolveFileName(String name, String fileUrl) {
        String suffix = FileUtil2.getFileExtension(name);
        // The suffix is lowercased and null parts become "", so "Report.PDF" is looked up as
        // "Report" and "pdf".
        suffix = suffix == null ? "" : suffix.toLowerCase();
        fileUrl = fileUrl == null ? "" : fileUrl;
        String fileName = FileUtil2.getFileNameWithoutExtension(name);
        fileName = fileName == null ? "" : fileName;

        // first lookup by fs_url, same fs, same result
        FileSummaryInfoRepository repository = DbManager.INSTANCE.getFileSummaryRepository();
        FileSummaryInfo fileSummaryInfo = repository.getByFsUrl(fileUrl);
        // A url seen before reuses its stored record and count, so repeated downloads land on the
        // same path.
        if (fileSummaryInfo != null) {
            return buildDisplayName(fileSummaryInfo);
        }

        // second lookup by fileName and suffix, to increase count
        FileSummaryInfo result = repository.getByFileNameAndSuffix(fileName, suffix);
        LogUtil.infoFormat(TAG, "getByFileNameAndSuffix -> " + fileName + ", " + suffix + "result = " + result);
        if (result == null) {
            fileSummaryInfo = new FileSummaryInfo(0, fileUrl, fileName, suffix, 0);
        } else {
            int count = result.getCount();
            // A new url whose name and suffix are already stored gets the returned record's count
            // plus one; for example, count 1 becomes 2.
            fileSummaryInfo = new FileSummaryInfo(0, fileUrl, fileName, suffix, ++count);
        }

        long rowId = repository.insert(fileSummaryInfo);
        // When insert returns -1, the path is built from the url alone.
        if (rowId == -1)
            return buildLocalPath(fileUrl, suffix);

        return buildDisplayName(fileSummaryInfo);
    }


}

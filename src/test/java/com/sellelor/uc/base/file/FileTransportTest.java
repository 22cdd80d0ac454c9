package com.sellelor.uc.base.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FileTransportTest {

    @Test
    public void uploadedFileComesBackThroughDownload() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        FileTransportFS.init(dir.getAbsolutePath());
        File log = new File(dir, "log.zip");
        Files.write(log.toPath(), "zipped log".getBytes(StandardCharsets.UTF_8));

        // as LogUploader uploads its zip: progress callbacks until status 0 with 100 percent
        BlockingQueue<String> fileIds = new ArrayBlockingQueue<>(1);
        long taskId = FileTransportManager.instance().fsUpload("http://fs.local/ucfserver", log.getAbsolutePath(),
            (int) log.length(), "0", 82, (id, sn, filePath, status, percent, fileId, extra) -> {
                if (status == 0 && percent >= 100) fileIds.add(fileId);
            });
        assertTrue(taskId > 0);
        String fileId = fileIds.poll(10, TimeUnit.SECONDS);
        assertNotNull(fileId);

        String url = FileTransportFS.fsGetDownloadUrl("http://fs.local/ucfserver", fileId, 1L).getAsString("download_url");
        File saved = new File(dir, "saved.zip");
        BlockingQueue<Integer> done = new ArrayBlockingQueue<>(1);
        long downloadId = FileTransportManager.instance().fsDownload(url, saved.getAbsolutePath(), null,
            (id, downUrl, savePath, status, percent) -> done.add(status));
        assertTrue(downloadId > 0);
        assertEquals(Integer.valueOf(0), done.poll(10, TimeUnit.SECONDS));
        assertEquals("zipped log", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void downloadOfAMissingFileReportsFailure() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        FileTransportFS.init(dir.getAbsolutePath());
        BlockingQueue<Integer> done = new ArrayBlockingQueue<>(1);
        long id = FileTransportManager.instance().fsDownload("file:///nonexistent/none.bin",
            new File(dir, "none.bin").getAbsolutePath(), null, (t, u, p, status, percent) -> done.add(status));
        assertTrue(id > 0);
        assertEquals(Integer.valueOf(1), done.poll(10, TimeUnit.SECONDS));
    }
}

package com.sellelor.confchat.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.util2.DbManager;

/**
 * The chat module's device database as its callers reach it through DbManager: settings are kept
 * per key in the settings table the schema creates, and file summaries are numbered by URL.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDatabaseTest {

    @Test
    public void settingsAreStoredInTheSettingsTableAndReplacedByKey() {
        SettingInfoRepository settings = DbManager.getSettingInfoRepository();
        assertTrue(settings.getSettingInfos().isEmpty());

        settings.insertAll(Arrays.asList(new SettingInfo("sync_time", "100", 7), new SettingInfo("earphone", "1", 7)));
        settings.insert(new SettingInfo("sync_time", "200", 7));

        assertEquals("200", settings.getValue("sync_time", 7));
        assertNull(settings.getValue("sync_time", 8));
        List<SettingInfo> all = settings.getSettingInfos();
        assertEquals(2, all.size());
        // newest row first
        assertEquals(new SettingInfo("sync_time", "200", 7), all.get(0));
    }

    @Test
    public void fileSummariesGetNewIdsAndAreFoundByUrlOrName() {
        FileSummaryInfoRepository files = DbManager.getFileSummaryRepository();
        long first = files.insert(new FileSummaryInfo(0, "fs://a", "report", "pdf", 0));
        long second = files.insert(new FileSummaryInfo(0, "fs://b", "report", "pdf", 1));
        assertTrue(second > first);

        FileSummaryInfo byUrl = files.getByFsUrl("fs://b");
        assertNotNull(byUrl);
        assertEquals(1, byUrl.getCount());
        assertEquals((int) second, byUrl.getFileId());
        assertEquals("fs://a", files.getByFileNameAndSuffix("report", "pdf").getFsUrl());
        assertNull(files.getByFsUrl("fs://c"));
    }
}

package com.cydelix.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private static List<String> columns(SQLiteDatabase db, String table) {
        try (Cursor c = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
            return Arrays.asList(c.getColumnNames());
        }
    }

    @Test
    public void upgradeFrom19AddsTheMessageColumnsAndKeepsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a version-19 database: chat_message without the three columns that version 20 adds
        SQLiteDatabase old = app.openOrCreateDatabase("TangClientPhone.db", 0, null);
        old.execSQL("CREATE TABLE chat_message (id INTEGER PRIMARY KEY AUTOINCREMENT, conference_id VARCHAR, "
                + "msg_content VARCHAR, session_id VARCHAR, is_waiting_room_msg INTEGER DEFAULT 0)");
        old.execSQL("INSERT INTO chat_message (conference_id, msg_content, session_id) VALUES (?, ?, ?)",
                new Object[]{"100", "hello", "0"});
        old.setVersion(19);
        old.close();

        DatabaseManager manager = new DatabaseManager(app);
        SQLiteDatabase db = manager.getWritableDatabase();

        List<String> cols = columns(db, "chat_message");
        assertTrue(cols.toString(), cols.containsAll(Arrays.asList("message_id", "message_file_upload_name", "message_file_upload_status")));
        assertEquals(20, db.getVersion());
        try (Cursor c = db.rawQuery("SELECT message_id FROM chat_message WHERE conference_id = ?", new String[]{"100"})) {
            assertTrue(c.moveToFirst());
            assertEquals(0, c.getLong(0));
        }
        manager.close();
    }

    @Test
    public void upgradeFrom13CreatesRedPacketAndKeepsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a version-13 database: chat_message without the red packet, role and message columns, no red_packet table
        SQLiteDatabase old = app.openOrCreateDatabase("TangClientPhone.db", 0, null);
        old.execSQL("CREATE TABLE chat_message (id INTEGER PRIMARY KEY AUTOINCREMENT, conference_id VARCHAR, "
                + "msg_content VARCHAR, session_id VARCHAR)");
        old.execSQL("INSERT INTO chat_message (conference_id, msg_content, session_id) VALUES (?, ?, ?)",
                new Object[]{"100", "hello", "0"});
        old.setVersion(13);
        old.close();

        DatabaseManager manager = new DatabaseManager(app);
        SQLiteDatabase db = manager.getWritableDatabase();

        assertTrue(columns(db, "red_packet").contains("order_no"));
        assertTrue(columns(db, "chat_message").containsAll(Arrays.asList("is_red_packet", "message_id")));
        assertEquals(1, manager.getChatMessageDao().countOf());
        manager.close();
    }

    @Test
    public void freshDatabaseHasBothTables() throws Exception {
        DatabaseManager manager = new DatabaseManager(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = manager.getWritableDatabase();

        assertTrue(columns(db, "chat_message").contains("red_packet_order_no"));
        assertTrue(columns(db, "red_packet").contains("order_no"));
        assertEquals(0, manager.getChatMessageDao().countOf());
        manager.close();
    }
}

/*
 * Opens the app's SQLite database through OrmLite and supplies the DAOs for the chat_message and
 * red_packet tables. A new install creates both tables, and an older install is brought to schema
 * version 20 by raw ALTER TABLE statements that depend on the stored version. Each DAO is fetched
 * lazily, cached in a field and dropped on close, so the next getter call after closing asks
 * getDao again. After a migration OrmLite's shared DAO cache is cleared, so later getDao calls
 * build new DAO objects.
 */
package com.cydelix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.cydelix.db.bean.BeanChatMessage;
import com.cydelix.db.bean.BeanRedPacketMessage;

import java.sql.SQLException;

public class DatabaseManager extends OrmLiteSqliteOpenHelper
{

    /**
     * Cached DAO, filled by the first getChatMessageDao call and reset to null by close;
     * mRedPacketDao follows the same rule through getRedPacketDao.
     */
    private Dao<BeanChatMessage, Integer> mChatMessageDao = null;
    private Dao<BeanRedPacketMessage, Integer> mRedPacketDao = null;

    public DatabaseManager(Context context)
    {
        // Schema version 20: the open helper compares it with the version stored in the file and
        // calls onCreate for a new file or onUpgrade for an older one.
        super(context, "TangClientPhone.db", null, 20);
    }

    @Override
    public void close()
    {
        super.close();

        // Clearing the cached DAOs after the connection closes makes the next getter call fetch a
        // DAO again instead of returning one tied to the closed helper.
        mChatMessageDao = null;
        mRedPacketDao = null;
    }

    /**
     * Adds the message id and file upload name and status columns to chat_message. Each upgrade
     * branch calls it last, so every supported path to version 20 ends with these three columns.
     * SQLite rejects ADD COLUMN for a column that already exists, and the SQLException stops the
     * remaining statements.
     */
    private void addMessageId() throws SQLException{
        getDao(BeanChatMessage.class).executeRaw("ALTER TABLE `chat_message` ADD COLUMN message_id BIGINT DEFAULT 0");
        getDao(BeanChatMessage.class).executeRaw("ALTER TABLE `chat_message` ADD COLUMN message_file_upload_name VARCHAR(100) DEFAULT NULL");
        getDao(BeanChatMessage.class).executeRaw("ALTER TABLE `chat_message` ADD COLUMN message_file_upload_status INTEGER DEFAULT 0");
    }

    public Dao<BeanChatMessage, Integer> getChatMessageDao() throws SQLException
    {
        if (mChatMessageDao == null)
        {
            mChatMessageDao = getDao(BeanChatMessage.class);
        }

        return mChatMessageDao;
    }

    public Dao<BeanRedPacketMessage, Integer> getRedPacketDao() throws SQLException
    {
        if (mRedPacketDao == null)
        {
            mRedPacketDao = getDao(BeanRedPacketMessage.class);
        }

        return mRedPacketDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource)
    {
        try
        {
            // The if-not-exists form keeps creation from failing when a table is already present.
            TableUtils.createTableIfNotExists(connectionSource, BeanChatMessage.class);
            TableUtils.createTableIfNotExists(connectionSource, BeanRedPacketMessage.class);

            /* create default data in database start */
            onCreateData();
            /* create default data in database end */
        }
        catch (SQLException e)
        {
            // A creation failure is rethrown unchecked, so it reaches whoever opened the database
            // instead of leaving an empty schema unnoticed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Hook for seeding rows, run inside onCreate's try block after both tables exist; it does
     * nothing here.
     */
    public void onCreateData()
    {

    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
    {
        try
        {
            // The branches test different old versions, so at most one runs. Versions 15 and below
            // take this one, which also creates red_packet.
            if (oldVersion < 16 && newVersion == 20)
            {
                // Example: oldVersion 15 and newVersion 20 create red_packet, add four
                // chat_message columns here, then three more through addMessageId, seven in all.
                TableUtils.createTableIfNotExists(connectionSource, BeanRedPacketMessage.class);
                getDao(BeanChatMessage.class).executeRaw("ALTER TABLE `chat_message` ADD COLUMN is_red_packet bit DEFAULT 0");
                getDao(BeanChatMessage.class).executeRaw("ALTER TABLE `chat_message` ADD COLUMN red_packet_order_no VARCHAR(100) DEFAULT NULL");
                getDao(BeanChatMessage.class).executeRaw("ALTER TABLE `chat_message` ADD COLUMN role INTEGER DEFAULT 0");
                getDao(BeanChatMessage.class).executeRaw("ALTER TABLE `chat_message` ADD COLUMN is_waiting_room_msg INTEGER DEFAULT 0");
                addMessageId();
            }
            // From version 16 the red_packet table already exists, so this branch only adds its
            // fail column plus the chat_message columns.
            if (oldVersion == 16 && newVersion == 20)
            {
                getDao(BeanChatMessage.class).executeRaw("ALTER TABLE `chat_message` ADD COLUMN role INTEGER DEFAULT 0");
                getDao(BeanRedPacketMessage.class).executeRaw("ALTER TABLE `red_packet` ADD COLUMN fail bit DEFAULT 0");
                getDao(BeanChatMessage.class).executeRaw("ALTER TABLE `chat_message` ADD COLUMN is_waiting_room_msg INTEGER DEFAULT 0");
                addMessageId();
            }
            if (oldVersion == 17 && newVersion == 20){
                getDao(BeanChatMessage.class).executeRaw("ALTER TABLE `chat_message` ADD COLUMN role INTEGER DEFAULT 0");
                getDao(BeanChatMessage.class).executeRaw("ALTER TABLE `chat_message` ADD COLUMN is_waiting_room_msg INTEGER DEFAULT 0");
                addMessageId();
            }
            if (oldVersion == 18 && newVersion == 20){
                getDao(BeanChatMessage.class).executeRaw("ALTER TABLE `chat_message` ADD COLUMN is_waiting_room_msg INTEGER DEFAULT 0");
                addMessageId();
            }
            if (oldVersion == 19 && newVersion == 20){
                addMessageId();
            }
            // Reached only if every statement in the chosen branch succeeded. For a newVersion
            // other than 20 no branch runs and only this line executes.
            DaoManager.clearDaoCache();
        }

        catch (SQLException e)
        {
            // The exception is printed and not rethrown, so onUpgrade returns normally and the
            // open helper goes on to record the new version.
            e.printStackTrace();
        }
    }

}

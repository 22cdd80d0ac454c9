/*
 * Process-wide access to the red_packet table. Rows are inserted whole and later found or changed
 * by their order_no. Each update method changes one column on every row with that order number and
 * reports true when at least one row changed. It reports false when nothing matched or the
 * database call failed. The single instance opens its own DatabaseManager from the app context and
 * keeps only the DAO, which stays null if that lookup fails.
 */
package com.cydelix.db.dao;

import com.sellelor.common.baselib.util.LogUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.cydelix.TangSdkApp;
import com.cydelix.db.DatabaseManager;
import com.cydelix.db.bean.BeanRedPacketMessage;

import java.sql.SQLException;
import java.util.List;

public class DaoRedPacketMessage {
    public static final String TAG = "DaoRedPacketMessage";
    private static DaoRedPacketMessage instance;

    private Dao<BeanRedPacketMessage, Integer> mRedpacketDao = null;

    private DaoRedPacketMessage()
    {
        try
        {
            mRedpacketDao = new DatabaseManager(TangSdkApp.INSTANCE.getAppContext()).getRedPacketDao();
        }
        catch (SQLException e)
        {
            LogUtil.e(TAG, e.getMessage());
        }
    }

    /**
     * Lazily creates the shared instance on first call. Every later call reuses it.
     */
    public static DaoRedPacketMessage getInstance()
    {
        if (instance == null)
        {
            instance = new DaoRedPacketMessage();
        }

        return instance;
    }

    public void delete()
    {
        try
        {
            // Empties the whole red_packet table.
            mRedpacketDao.executeRaw("delete from red_packet");
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    public void insert(BeanRedPacketMessage redPacketMessage)
    {
        try
        {
            // A failed insert is only logged, so the caller gets no signal.
            mRedpacketDao.create(redPacketMessage);
        }
        catch (SQLException e)
        {
            LogUtil.e(TAG, e.getMessage());
        }
    }
    
    public BeanRedPacketMessage select(String orderNo)
    {
        // A null order number returns null without querying.
        if (orderNo == null)
        {
            return null;
        }

        try
        {
            // orderNo
            final QueryBuilder<BeanRedPacketMessage, Integer> queryBuilderChild = mRedpacketDao.queryBuilder();
            final Where<BeanRedPacketMessage, Integer> whereChild = queryBuilderChild.where();
            whereChild.eq("order_no", orderNo);
            final List<BeanRedPacketMessage> results = queryBuilderChild.query();
            // Several rows can share an order number. The first one the query returns is used, and
            // no match gives null.
            if (results.isEmpty()) {
                return null;
            }
            return results.get(0);
        }
        catch (SQLException e)
        {
            LogUtil.e(TAG, e.getMessage());
            return null;
        }
    }

    public boolean updateFailStatus(String orderNo, boolean fail)
    {
        boolean result = false;
        try
        {
            final UpdateBuilder<BeanRedPacketMessage, Integer> updateBuilder = mRedpacketDao.updateBuilder();

            final Where<BeanRedPacketMessage, Integer> where = updateBuilder.where();
            where.eq("order_no", orderNo);

            // Sets the fail column, the one added in the version-16 upgrade, on every row with
            // this order number.
            updateBuilder.updateColumnValue("fail", fail);

            // update returns the affected row count, so an unknown order number gives 0 and
            // therefore false.
            result = updateBuilder.update() >= 1;
        }
        catch (SQLException e)
        {
            LogUtil.e(TAG, e.getMessage());
        }

        return result;
    }

    public boolean updateQrCode(String orderNo, String qrCode)
    {
        boolean result = false;
        try
        {
            final UpdateBuilder<BeanRedPacketMessage, Integer> updateBuilder = mRedpacketDao.updateBuilder();

            final Where<BeanRedPacketMessage, Integer> where = updateBuilder.where();
            where.eq("order_no", orderNo);

            // Replaces the stored QR code string for this order, with the same
            // true-if-any-row-changed result.
            updateBuilder.updateColumnValue("qr_code", qrCode);

            result = updateBuilder.update() >= 1;
        }
        catch (SQLException e)
        {
            LogUtil.e(TAG, e.getMessage());
        }

        return result;
    }

    public boolean updateOpenStatus(String orderNo, boolean opened)
    {
        boolean result = false;
        try
        {
            final UpdateBuilder<BeanRedPacketMessage, Integer> updateBuilder = mRedpacketDao.updateBuilder();

            final Where<BeanRedPacketMessage, Integer> where = updateBuilder.where();
            where.eq("order_no", orderNo);

            // Records whether the packet was opened. Failures are logged and reported as false.
            updateBuilder.updateColumnValue("opened", opened);

            result = updateBuilder.update() >= 1;
        }
        catch (SQLException e)
        {
            LogUtil.e(TAG, e.getMessage());
        }

        return result;
    }

    public boolean updateChildOrder(String orderNo, String childOrder)
    {
        boolean result = false;
        try
        {
            final UpdateBuilder<BeanRedPacketMessage, Integer> updateBuilder = mRedpacketDao.updateBuilder();

            final Where<BeanRedPacketMessage, Integer> where = updateBuilder.where();
            where.eq("order_no", orderNo);

            // Stores the child order string against the parent order number.
            updateBuilder.updateColumnValue("child_order", childOrder);

            result = updateBuilder.update() >= 1;
        }
        catch (SQLException e)
        {
            LogUtil.e(TAG, e.getMessage());
        }

        return result;
    }

    public boolean updateReceiveStatus(String orderNo, boolean received)
    {
        boolean result = false;
        try
        {
            final UpdateBuilder<BeanRedPacketMessage, Integer> updateBuilder = mRedpacketDao.updateBuilder();

            final Where<BeanRedPacketMessage, Integer> where = updateBuilder.where();
            where.eq("order_no", orderNo);

            // Records the received flag for every row with this order number.
            updateBuilder.updateColumnValue("received", received);

            result = updateBuilder.update() >= 1;
        }
        catch (SQLException e)
        {
            LogUtil.e(TAG, e.getMessage());
        }

        return result;
    }

    public boolean updateReceivedAmount(String orderNo, long receivedAmount)
    {
        boolean result = false;
        try
        {
            final UpdateBuilder<BeanRedPacketMessage, Integer> updateBuilder = mRedpacketDao.updateBuilder();

            final Where<BeanRedPacketMessage, Integer> where = updateBuilder.where();
            where.eq("order_no", orderNo);

            // Writes the received amount as the given long. Its unit comes from the caller and is
            // not converted here.
            updateBuilder.updateColumnValue("received_amount", receivedAmount);

            result = updateBuilder.update() >= 1;
        }
        catch (SQLException e)
        {
            LogUtil.e(TAG, e.getMessage());
        }

        return result;
    }
}

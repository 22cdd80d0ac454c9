/*
 * Lazily creates one shared QSRemoteControlCreator, and with it one QSRemoteControlSDKImpl, and
 * returns that implementation as IQSRemoteControlSDK. A read-write lock guards the static
 * instance: readers check it under the read lock, and creation rechecks it under the write lock,
 * so concurrent first callers end up with the same object.
 */
package com.sellelor.sdk.control.sdk;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class QSRemoteControlCreator {

    private static final ReentrantReadWriteLock f_clInstanceLock = new ReentrantReadWriteLock();

    private static QSRemoteControlCreator mRemoteControlCreator = null;

    private QSRemoteControlSDKImpl mRemoteControllerSDK = null;

    /**
     * Each construction makes a new implementation, but getRemoteControlSDK only hands out the one
     * in the instance stored by createInstance.
     */
    public QSRemoteControlCreator() {
        mRemoteControllerSDK = new QSRemoteControlSDKImpl();
    }

    public static IQSRemoteControlSDK getRemoteControlSDK() {
        QSRemoteControlCreator remoteControlCreator = getInstance();
        if (null != remoteControlCreator) {
            return remoteControlCreator.mRemoteControllerSDK;
        }

        // 不存在则创建
        remoteControlCreator = createInstance();
        if (null != remoteControlCreator) {
            return remoteControlCreator.mRemoteControllerSDK;
        }
        return null;
    }

    private static QSRemoteControlCreator createInstance() {
        if (null == f_clInstanceLock) {

            return null;
        }

        QSRemoteControlCreator Ret = mRemoteControlCreator;
        if (Ret != null) {
            return Ret;
        }
        f_clInstanceLock.writeLock().lock();
        // Rechecked under the write lock because another thread may have created the instance
        // between the unlocked read above and taking the lock.
        if (mRemoteControlCreator == null) {
            mRemoteControlCreator = new QSRemoteControlCreator();
            Ret = mRemoteControlCreator;
        }
        else {
            Ret = mRemoteControlCreator;
        }
        f_clInstanceLock.writeLock().unlock();

        return Ret;
    }

    private static QSRemoteControlCreator getInstance() {
        QSRemoteControlCreator remoteControlCreator = null;
        f_clInstanceLock.readLock().lock();
        remoteControlCreator = mRemoteControlCreator;
        if (null == mRemoteControlCreator) {
            remoteControlCreator = null;
        }
        f_clInstanceLock.readLock().unlock();
        return remoteControlCreator;
    }

}

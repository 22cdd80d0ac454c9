/*
 * Keeps one process-wide CModelCreator that owns a CRemoteControllerModel, with a read-write lock
 * guarding the static instance reference. init creates the instance and then initializes the model
 * with the context and key file. getRCModel hands that model out, and unInit tears it down and
 * clears the instance so init can succeed again. Calls must run in the order init, getRCModel,
 * unInit, because getRCModel returns null before init and after unInit.
 */
package com.FenteFen.RemoteControllerModel;

import android.content.Context;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * CModelCreator是单例创建类
 *
 */
public final class CModelCreator {

    /**
     * Returns true only when this call created the instance and the model's init succeeded. If an
     * instance already exists, createInstance reports false, so the model is not re-initialized. A
     * failed model init leaves the instance in place, so later init calls keep returning false
     * until unInit runs.
     */
    public static boolean init(Context context, String keyfile) {
        boolean ret = false;
        if(createInstance()) {
            CModelCreator objInstance = getInstance();
            if(null != objInstance) {
                ret = objInstance.executeInit(context, keyfile);
            }
        }
        return ret;
    }

    public static void unInit() {
        CModelCreator objInstance = getInstance();
        if(null != objInstance) {
            objInstance.executeUnInit();
            destroyInstance();
        }
    }

    public static IRemoteControllerModel getRCModel() {
        CModelCreator objInstance = getInstance();
        if(null != objInstance) {
            return objInstance.m_clRCModel;
        }

        return null;
    }

    //----------------------------------------------------
    private static CModelCreator s_clInstance = null;
    private static final ReentrantReadWriteLock f_clInstanceLock = new ReentrantReadWriteLock();
    /**
     * The first null check runs without the lock, and the second runs under the write lock. Two
     * threads racing here therefore build one instance, and only the thread that built it gets
     * true.
     */
    private static boolean createInstance() {
        if(null == f_clInstanceLock) {
            return false;
        }

        boolean ret = false;
        if(null == s_clInstance) {
            f_clInstanceLock.writeLock().lock();
            if(null == s_clInstance) {
                s_clInstance = new CModelCreator();
                if(null != s_clInstance) {
                    ret = true;
                }
            }
            f_clInstanceLock.writeLock().unlock();
        }
        return ret;
    }
    private static void destroyInstance() {
        if(null != f_clInstanceLock) {
            f_clInstanceLock.writeLock().lock();
            s_clInstance = null;
            f_clInstanceLock.writeLock().unlock();
        }
    }
    private static CModelCreator getInstance() {
        f_clInstanceLock.readLock().lock();
        CModelCreator objInstance = s_clInstance;
        if(null == objInstance) {
            objInstance = null;
        }
        f_clInstanceLock.readLock().unlock();
        return objInstance;
    }


    // Impl

    private CRemoteControllerModel m_clRCModel;
    /**
     * The model is created eagerly, so executeInit normally sees a non-null model.
     */
    private CModelCreator() {
        m_clRCModel = new CRemoteControllerModel();
    }

    private boolean executeInit(Context context, String keyfile) {
        if(null == this.m_clRCModel) {
            return false;
        }
        return this.m_clRCModel.init(context, keyfile);
    }

    private void executeUnInit() {
        if(null != this.m_clRCModel) {
            this.m_clRCModel.unInit();
        }
    }
}

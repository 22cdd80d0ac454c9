/*
 * Runs as a foreground service that loads local contact data when created, watches the system
 * raw-contacts data for changes and reruns automatic personal-contact syncs on a timer. Callers
 * start it with start(), then send settings through startSync and permission news through
 * sendPermissionsGranted as in-process broadcasts that syncReceiver handles. initData fills the
 * phone book and lists through the shared service objects and sets the shared initialized flag.
 * The receiver stores the three settings and uses calculateDelay and scheduleAutoSync to decide
 * when to call syncPersonal, which schedules the next run on syncHandler after each run.
 * Coroutines run in a main-dispatcher scope that onDestroy cancels, along with the observer, the
 * receiver and any pending runnable.
 */
package com.sellelor.contact.utils.phonebook

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.provider.ContactsContract
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.db.SyncRecord
import com.sellelor.contact.bean.db.canSync
import com.sellelor.contact.service.BlackListService
import com.sellelor.contact.service.MajorService
import com.sellelor.contact.service.PersonalService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Foreground service that keeps the local phone book data up to date
 * and schedules automatic syncs of the personal contacts.
 */
class PhoneBookService : Service(), CoroutineScope {

    /**
     * Backs coroutineContext, so tryLaunch calls in this class run in this main-dispatcher scope
     * and are cancelled together by cancel() in onDestroy.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    companion object {

        private const val TAG = "PhoneBookService"

        // Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no
        // service object is alive.
        private var instance: PhoneBookService? = null

        fun getInstance(): PhoneBookService? {
            return instance
        }

        // Uses startForegroundService, so on API 26 and later the service has to call
        // startForeground soon after starting; improvePriority, called from onStartCommand, does
        // that.
        fun start() {
            val context = Utils.getApp()
            ContextCompat.startForegroundService(context, Intent(context, PhoneBookService::class.java))
        }

        // Lives in the companion, so every service object shares it. It is false while initData is
        // running and after onDestroy, and becomes true only when initData's coroutine reaches its
        // end.
        private var initialized: Boolean = false

        // Does nothing if the service has not been created yet, since both calls go through
        // getInstance.
        fun initAfterPermissionGranted() {
            ContactManager.instance.logger.debug(TAG, "initAfterPermissionGranted ......")
            getInstance()?.registerContentObserver2()
            getInstance()?.initData()
        }

        // Sent as a local broadcast, so it is delivered only inside this process, and only after
        // onStartCommand has registered syncReceiver.
        fun sendPermissionsGranted(context: Context) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("ACTION_PERMISSIONS_GRANTED"))
        }

        // The three settings travel as strings. scheduleAutoSync treats "1" as on for the first
        // two, and calculateDelay reads the third as a frequency code.
        fun startSync(context: Context, pContacts: String, pContactsAU: String, pContactsAUF: String) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("ACTION_SYNC_PERSONAL").apply {
                putExtra("pContacts", pContacts)
                putExtra("pContactsAU", pContactsAU)
                putExtra("pContactsAUF", pContactsAUF)
            })
        }
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Looks up the shared serviceMap and creates the service by reflection only if it is missing,
     * so this service and other users of the map share one PersonalService. The two properties
     * below follow the same pattern.
     */
    private val personalService by lazy {
        with(ContactManager.instance.serviceMap) {
            if (get(PersonalService::class.java) == null) {
                put(PersonalService::class.java, PersonalService::class.java.newInstance())
            }
            get(PersonalService::class.java) as PersonalService
        }
    }

    private val blackListService by lazy {
        with(ContactManager.instance.serviceMap) {
            if (get(BlackListService::class.java) == null) {
                put(BlackListService::class.java, BlackListService::class.java.newInstance())
            }
            get(BlackListService::class.java) as BlackListService
        }
    }

    private val majorService by lazy {
        with(ContactManager.instance.serviceMap) {
            if (get(MajorService::class.java) == null) {
                put(MajorService::class.java, MajorService::class.java.newInstance())
            }
            get(MajorService::class.java) as MajorService
        }
    }

    /**
     * Handler() with no argument uses the looper of the thread that first reads this lazy value.
     */
    private val syncHandler by lazy {
        Handler()
    }

    /**
     * Refreshed by initData and syncPersonal. Its syncTime gates scheduleAutoSync and is the base
     * time syncReceiver uses.
     */
    private var syncRecord: SyncRecord? = null

    private var pContacts: String? = null

    private var pContactsAU: String? = null

    private var pContactsAUF: String? = null

    /**
     * Stops syncPersonal from starting a second run while one is in flight. It is cleared on both
     * the success path and the failure path.
     */
    private var syncing: Boolean = false

    /**
     * Posted by scheduleAutoSync, and removed in onDestroy or whenever scheduling is replaced or
     * turned off.
     */
    private val syncRunnable = Runnable {
        runAutoSync()
    }

    /**
     * On API 26 and later, promotes the service through a notification channel. Below API 25 it
     * calls startForeground with a plain builder notification. On API 25 it only logs.
     */
    private fun improvePriority() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                startForegroundNotification(this)
            } catch (e: Exception) {
                e.printStackTrace()
                ContactManager.instance.logger.info(TAG, "PhoneBookService startForeground failed: ${e.message}")
            }
            ContactManager.instance.logger.warn(TAG, "improvePriority sdk >= 26")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ContactManager.instance.logger.info(TAG, "improvePriority sdk >= 25")
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            ContactManager.instance.logger.info(TAG, "improvePriority 25 > sdk >= 18")
            startForeground(notificationId, Notification.Builder(this).notification)
        } else {
            ContactManager.instance.logger.info(TAG, "improvePriority sdk < 18")
            startForeground(notificationId, Notification())
        }
    }

    private fun initData() {
        initialized = false
        // The two branches below are exclusive. If the stored record belongs to this terminal and
        // is not clean, the local personal table is filled from the server when empty, and then
        // the phone book is loaded. Otherwise, deleted rows are purged and new ones counted. The
        // black list and major list load in both cases, and only after that does initialized
        // become true, so an exception before that point leaves it false.
        tryLaunch({
            val start = System.currentTimeMillis()
            syncRecord = personalService.queryRecord()
            if (syncRecord != null && (syncRecord?.isCurrentTerminal() == true) && syncRecord?.isClean != true) {
                if (personalService.getPersonalInfoDao().queryPersonalCount() == 0) {
                    personalService.loadFromServer()
                }
                PhoneBook.load(this@PhoneBookService)
            }

            // A null record makes isCurrentTerminal() != true evaluate to true, so a device with
            // no stored record takes this branch.
            if (syncRecord?.isCurrentTerminal() != true
                || (syncRecord?.isCurrentTerminal() == true && syncRecord?.isClean == true)
            ) {
                personalService.getPersonalInfoDao().deleteAllDelData()
                personalService.getPersonalInfoDao().countNew()
            }
            blackListService.loadBlackListPages()
            majorService.queryList()
            initialized = true
            ContactManager.instance.logger.debug(TAG, "init phone book service, " + "cost " + (System.currentTimeMillis() - start) + "ms")
        })
    }

    /**
     * Handler() uses the looper of the thread constructing the service. Each change reloads
     * PhoneBook and recounts deleted rows, and every change in a burst starts its own reload.
     */
    private val contentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            ContactManager.instance.logger.debug(TAG, "phoneBook data changed>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
            tryLaunch({
                PhoneBook.load(this@PhoneBookService)
                val count = personalService.getPersonalInfoDao().countDel()
                ContactManager.instance.logger.debug(TAG, "update : $count<<<<<<<<<<<<<<<<<<<<<<<<<<<<")
            })
        }
    }

    /**
     * Registers with notifyForDescendants set to true, so a change to any raw-contact row triggers
     * onChange. Without READ_CONTACTS it only logs. It is reached from onStartCommand, from
     * initAfterPermissionGranted and from the permissions broadcast.
     */
    private fun registerContentObserver2() {
        if (PhoneBook.hasPermission(this)) {
            ContactManager.instance.logger.debug(TAG, "Permission granted, registering ContentObserver")
            try {
                contentResolver.registerContentObserver(
                    ContactsContract.RawContacts.CONTENT_URI, true, contentObserver)
                ContactManager.instance.logger.debug(TAG, "ContentObserver registered successfully")
            } catch (e: SecurityException) {
                ContactManager.instance.logger.error(TAG, "SecurityException when registering ContentObserver: ${e.message}")
            } catch (e: Exception) {
                ContactManager.instance.logger.error(TAG, "Exception when registering ContentObserver: ${e.message}")
            }
        } else {
            ContactManager.instance.logger.debug(TAG, "Permission not granted for READ_CONTACTS")
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        initData()
    }

    /**
     * Removes the pending sync before unregistering. An unregister failure is only printed, so
     * cancel() still runs and stops unfinished coroutines.
     */
    override fun onDestroy() {
        instance = null
        initialized = false
        syncHandler.removeCallbacks(syncRunnable)
        try {
            contentResolver.unregisterContentObserver(contentObserver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        cancel()
        super.onDestroy()
    }

    /**
     * Runs on every start request, so the foreground promotion and both registrations repeat each
     * time. The return value comes from the base Service.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ContactManager.instance.logger.debug(TAG, "onStartCommand ......")
        improvePriority()
        registerContentObserver2()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            syncReceiver, IntentFilter().apply {
                addAction("ACTION_SYNC_PERSONAL")
                addAction("ACTION_PERMISSIONS_GRANTED")
            })
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Every startForeground call here uses this id, so each promotion reuses one notification
     * slot.
     */
    private val notificationId = 666

    /**
     * Creates an IMPORTANCE_NONE channel before building the notification; below API 26 it does
     * nothing. A failing startForeground is logged rather than allowed to crash the service.
     */
    fun startForegroundNotification(service: Service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = service.getString(R.string.ct_foreground_service_name)
            val notificationManager =
                service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel =
                NotificationChannel("com_sellelor_bee_channel_id", channelName, NotificationManager.IMPORTANCE_NONE)
            notificationManager.createNotificationChannel(notificationChannel)
            val notification =
                Notification.Builder(service.applicationContext, notificationChannel.id).build()
            try {
                service.startForeground(notificationId, notification)
            } catch (e: Exception) {
                e.printStackTrace()
                ContactManager.instance.logger.warn(TAG, "ContactService startForegroundService failed: ${e.message}")
            }
        }
    }

    /**
     * Stops through a launched coroutine, so stopSelf runs only while the scope is still active.
     */
    fun stopServiceAsync() {
        tryLaunch({
            ContactManager.instance.logger.debug(TAG, "pContacts：$pContacts, stop ...")
            stopSelf()
        })
    }

    /**
     * Re-queries syncRecord before checking canSync, so the decision uses the stored state. Both
     * outcomes reschedule with the current time as the base, so the next run is a full period
     * away. A cancellation, such as one from onDestroy, does not reschedule.
     */
    private fun syncPersonal() {
        if (syncing) return
        syncing = true
        tryLaunch({
            syncRecord = personalService.queryRecord()
            if (syncRecord.canSync()) {
                personalService.syncByPatch(this)
            }
            syncing = false
            ContactManager.instance.logger.debug(TAG, "syncPersonal success")
            scheduleAutoSync(calculateDelay(pContactsAUF, System.currentTimeMillis()))
        }, {
            syncing = false
            ContactManager.instance.logger.debug(TAG, "syncPersonal failed: ${it.stackTraceToString()}")
            if (it !is CancellationException) scheduleAutoSync(calculateDelay(pContactsAUF, System.currentTimeMillis()))
        })
    }

    private fun runAutoSync() {
        ContactManager.instance.logger.debug(TAG, "auto sync ......")
        syncPersonal()
    }

    private fun scheduleAutoSync(delayTime: Long) {
        //是否开启通讯录同步、编辑通讯录自动同步是否开启、自动同步时间条件都需满足才进行同步
        if (pContacts == "1") {
            if (pContactsAU == "1" && !syncRecord?.syncTime.isNullOrEmpty()) {
                ContactManager.instance.logger.debug(TAG, "delayTime: $delayTime")
                // A positive delay replaces any pending run. A delay of zero or less means the
                // period has already passed, so the sync starts at once.
                if (delayTime > 0) {
                    ContactManager.instance.logger.debug(TAG, "auto sync delayTime > 0")
                    syncHandler.removeCallbacks(syncRunnable)
                    syncHandler.postDelayed(syncRunnable, delayTime)
                    return
                } else {
                    syncPersonal()
                    return
                }
            }
        }
        // Reached when contact sync or auto sync is off or no sync time has been recorded yet;
        // drops any pending run.
        syncHandler.removeCallbacks(syncRunnable)
    }


    /**
     * Example: pContactsAUF "1" with isAutoRefresh false gives a frequency of 240000 ms; if
     * lastTime was 60000 ms ago, the result is 180000 ms. With "1" and isAutoRefresh true the
     * frequency is one week. Any other code falls to the else branch of one day or 2 minutes.
     * Elapsed time is measured with a fresh currentTimeMillis call.
     */
    private fun calculateDelay(pContactsAUF: String?, lastTime: Long): Long {
        val frequency = when (pContactsAUF) {
            "1" -> if (ContactManager.instance.isAutoRefresh) 1000L * 60 * 60 * 24 * 7
            else 1000L * 4 * 60
            "2" -> if (ContactManager.instance.isAutoRefresh) 1000L * 60 * 60 * 24 * 30 * 7
            else 1000L * 7 * 60
            else -> if (ContactManager.instance.isAutoRefresh) 1000L * 60 * 60 * 24
            else 1000L * 2 * 60
        }
        return frequency - (System.currentTimeMillis() - lastTime)
    }

    private val syncReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "ACTION_SYNC_PERSONAL") {
                val pContacts = intent?.getStringExtra("pContacts")
                val pContactsAU = intent?.getStringExtra("pContactsAU")
                val pContactsAUF = intent?.getStringExtra("pContactsAUF")
                // Because && binds tighter than ||, initialized only gates a change of
                // pContactsAUF; a change of either of the other two values is applied even before
                // initData finishes. When all three values are equal, nothing happens, so
                // repeating the same broadcast does not reschedule.
                if (pContacts != this@PhoneBookService.pContacts
                    || pContactsAU != this@PhoneBookService.pContactsAU
                    || pContactsAUF != this@PhoneBookService.pContactsAUF && initialized) {
                    this@PhoneBookService.pContacts = pContacts
                    this@PhoneBookService.pContactsAU = pContactsAU
                    this@PhoneBookService.pContactsAUF = pContactsAUF
                    // Scheduling happens only when the cached record has a syncTime. The string is
                    // parsed as yyyy-MM-dd HH:mm:ss, so a sync that happened long ago yields a
                    // negative delay and an immediate sync.
                    syncRecord?.syncTime?.let {
                        val syncTime = TimeUtils.string2Millis(it, "yyyy-MM-dd HH:mm:ss")
                        scheduleAutoSync(calculateDelay(pContactsAUF, syncTime))
                    }
                }
            } else if (intent?.action == "ACTION_PERMISSIONS_GRANTED") {
                // Lets the observer be registered once permission arrives, even if onStartCommand
                // ran without it.
                registerContentObserver2()
            }
        }
    }


}

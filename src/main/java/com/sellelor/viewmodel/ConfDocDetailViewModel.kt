/*
 * Loads one conference's documents and recordings for a detail screen, runs record and report
 * actions on it, and publishes each outcome through LiveData fields. getConferenceDoc builds the
 * conference in stages before a single write to conferenceLive. It starts from the doc records,
 * adds in-progress sessions from the status call, then lets event details extend or replace that
 * list. Each action method (rename, batch rename, delete, stop) calls one repository method and,
 * on success, posts the affected id, name or flag. All work runs in one Main-dispatcher scope
 * whose SupervisorJob is cancelled in onCleared.
 */
package com.sellelor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.databean.ConfSpaceConference
import com.sellelor.databean.Record
import com.sellelor.repository.ConfSpaceRepository
import com.sellelor.router.meeting.conf_doc.ConfDocSyncProcessor
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.conf.repository.MeetingListRepository

/**
 * Record actions pick the repository call by record type: LIVE records go to the live endpoints
 * with numeric ids, and every other type goes to the string-id endpoints.
 */
class ConfDocDetailViewModel(
    private val repository: ConfSpaceRepository,
    private val syncProcessor: ConfDocSyncProcessor,
) : ViewModel() {
    private val tag = "ConfDocDetailViewModel"

    private val confRepo by lazy { MeetingListRepository() }

    /**
     * A SupervisorJob keeps one failed launch from cancelling the coroutines started by the other
     * methods.
     */
    private val job = SupervisorJob()
    /**
     * Because the scope runs on Dispatchers.Main, the code can assign LiveData.value directly
     * after each suspending repository call.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    val conferenceLive = MutableLiveData<ConfSpaceConference?>()

    /**
     * Set only by renameRecord, to the renamed record's tempConferenceId.
     */
    val renamedTempIdLive = MutableLiveData<String>()

    /**
     * Set by batchRenameRecord to the first record's conferenceId.
     */
    val renamedConfIdLive = MutableLiveData<String>()

    /**
     * Set by deleteRecord for either record type once the delete succeeds.
     */
    val deletedTempIdLive = MutableLiveData<String>()

    val deletedConfIdLive = MutableLiveData<String>()

    /**
     * tempConferenceIdLive and displayNameLive are filled by getConfInfo, and renames also update
     * displayNameLive with the new name.
     */
    val tempConferenceIdLive = MutableLiveData<String>()

    val displayNameLive = MutableLiveData<String>()

    /**
     * Receives true when stopMeeting succeeds and false when it fails.
     */
    val stopSuccessLive = MutableLiveData<Boolean>()

    /**
     * Treats timeStamp as seconds and multiplies it by 1000 for Date, so an input of 90 becomes
     * Date(90000). The result uses the device's default locale and time zone.
     */
    private fun formatTime(timeStamp: Long): String {
        val pattern = "yyyy-MM-dd HH:mm:ss"
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // coroutines.
        val df: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        df.timeZone = TimeZone.getDefault()

        return df.format(Date(timeStamp * 1000))
    }

    fun getConferenceDoc(confId: String) {
        scope.launch {
            val docResult = repository.getConferenceDoc(confId)
            var conference: ConfSpaceConference? = null
            // If the doc call fails, the coroutine ends without writing any LiveData, so observers
            // keep their previous value.
            if (!docResult.isOk) {
                return@launch
            }

            val statusResut = repository.getConferenceStatus(listOf(confId))
            val confData = docResult.result
            // A null record list becomes an empty mutable list, so in-progress sessions can still
            // be added to it.
            val recordList = confData?.record?.toMutableList() ?: mutableListOf()
            // Every doc record is marked deletable and stamped with the requested confId.
            recordList.forEach {
                it.canDelete = true
                it.conferenceId = confId
            }
            if (statusResut.isOk) {
                val statusData = statusResut.result?.data
                // Only status entries that are producing or recording are considered.
                statusData?.filter {
                    it.isProducting || it.isRecording
                }?.forEach { data ->
                    if (data.isProducting || data.isRecording) {
                        // 获取tempid对应的列表，如果全部都没有那说明这条正在录制或者转码，加进去
                        if (recordList.none {
                                // A status entry is added only when no record already has its
                                // tempConferenceId, so a session already listed in the doc is not
                                // duplicated.
                                it.tempConferenceId == data.tempConferenceId
                            }
                        ) {
                            val liveRecord = Record(
                                reportUrl = "",
                                endTime = data.endTime,
                                startTime = data.startTime,
                                screenShotUrl = "",
                                tempConferenceId = data.tempConferenceId,
                                conferenceId = data.conferenceId,
                                canDelete = true,
                            )
                            liveRecord.hostId = data.hostId

                            liveRecord.role = data.role
                            liveRecord.isProducting = data.isProducting
                            liveRecord.isRecording = data.isRecording

                            // Inserting at index 0 puts in-progress sessions ahead of the doc
                            // records.
                            recordList.add( 0,liveRecord)
                        }
                    }
                }
                // The first status entry's hostId, or 0 when the data is null or empty, overwrites
                // hostId on every record, including the in-progress ones built above.
                val hostId = statusResut.result?.data?.firstOrNull()?.hostId ?: 0
                recordList.forEach {
                    it.hostId = hostId
                }
            } else {
                LogUtil.i(tag, "no conf recording or producting")
            }
            // The conference is built from the doc result whether or not the status call succeeds.
            conference = docResult.result ?: ConfSpaceConference(confId)
            conference?.record = recordList

            // 获取录像类型文件
            val recordResult = repository.getEventDetails(listOf(confId))
            if (recordResult.isOk) {
                val data = recordResult.data
                val recordData = data?.get(confId)
                val recordREALLIST = recordData?.map {
                    // Summary type 12 builds CASESINSIGHT records, whose recording times are
                    // divided by 1000 before formatTime. A value of 90500 becomes 90 and then
                    // Date(90000), which drops the sub-second part.
                    if (it.summaryType == 12) {
                        // 智能分析
                        Record(
                            reportUrl = it.videoURL,
                            endTime = formatTime(it.recordingEndtime / 1000),
                            startTime = formatTime(it.recordingStarttime / 1000),
                            screenShotUrl = it.casesInsightUrl,
                            tempConferenceId = it.eventId.toString(),
                            conferenceId = null,
                            summaryId = it.summaryId,
                            recordType = Record.RecordType.CASESINSIGHT,
                            canDelete = true,
                            displayName = it.displayName,
                            casesInsightUrl = it.casesInsightUrl,
                        ).also { record ->
                            record.hostId = it.operatorId.toInt()
                        }
                    } else {
                        // Every other summary type becomes a LIVE record. Its times go to
                        // formatTime unchanged, and originalUrl serves as its screenshot.
                        Record(
                            reportUrl = it.videoURL,
                            endTime = formatTime(it.recordingEndtime),
                            startTime = formatTime(it.recordingStarttime),
                            screenShotUrl = it.originalUrl, //截屏地址
                            tempConferenceId = it.eventId.toString(),
                            conferenceId = null,
                            summaryId = it.summaryId,
                            recordType = Record.RecordType.LIVE,
                            canDelete = true,
                            displayName = it.displayName,
                            casesInsightUrl = it.casesInsightUrl,
                        ).also { record ->
                            record.hostId = it.operatorId.toInt()
                        }
                    }
                }
                val casesInsightRecord = recordREALLIST?.filter {
                    it.recordType == Record.RecordType.CASESINSIGHT
                }

                // If any CASESINSIGHT records exist, they are appended to the doc and status
                // records, and this response's LIVE records are dropped. Otherwise a non-empty
                // event list replaces the record list entirely, and an empty or null one leaves
                // the list unchanged.
                if (!casesInsightRecord.isNullOrEmpty()) {
                    conference?.let {
                        it.record = it.record?.plus(casesInsightRecord)
                    }
                } else if (recordREALLIST.isNullOrEmpty().not()) {
                    conference?.record = recordREALLIST
                }
            }

            // conferenceLive is always written here once the doc call has succeeded.
            withContext(Dispatchers.Main) {
                conferenceLive.value = conference
            }
        }
    }

    /**
     * Returns the launched Job. A record without a summaryId returns early, and a failed summary
     * call posts nothing.
     */
    fun getConfInfo(record: Record) = scope.launch {
        val summaryId = record.summaryId ?: return@launch
        val result = repository.getConfSummary(summaryId)
        if (result.isOk) {
            val data = result.data
            val tempConferenceId = data?.extrasInfo?.tempConferenceId
            tempConferenceIdLive.value = tempConferenceId
            displayNameLive.value = data?.displayName
        }
    }

    fun deleteRecord(record: Record) = scope.launch {
        // Null tempConferenceId and conferenceId values are sent as empty strings on the non-LIVE
        // path.
        if (record.recordType != Record.RecordType.LIVE) {
            val result = repository.deleteRecord(
                tempConferenceId = record.tempConferenceId ?: "",
            )
            if (result.isOk) {
                deletedTempIdLive.value = record.tempConferenceId
            }
        } else {
            // On the LIVE path, a null or non-numeric tempConferenceId is sent as 0L, so "abc"
            // becomes 0, and a null summaryId is also sent as 0L.
            val result = repository.deleteLiveRecord(
                tempConferenceId = record.tempConferenceId?.toLongOrNull() ?: 0L,
                summaryId = record.summaryId ?: 0L,
            )
            if (result.isOk) {
                deletedTempIdLive.value = record.tempConferenceId
            }
        }
    }

    /**
     * Both branches publish the same pair on success: the record's tempConferenceId and the new
     * name.
     */
    fun renameRecord(record: Record, newName: String) = scope.launch {
        if (record.recordType != Record.RecordType.LIVE) {
            val result = repository.renameRecord(
                tempConferenceId = record.tempConferenceId ?: "",
                conferenceId = record.conferenceId ?: "",
                subject = newName,
            )
            if (result.isOk) {
                renamedTempIdLive.value = record.tempConferenceId
                displayNameLive.value = newName
            }
        } else {
            val result = repository.renameLiveRecord(
                tempConferenceId = record.tempConferenceId?.toLongOrNull() ?: 0L,
                summaryId = record.summaryId ?: 0L,
                subject = newName,
            )
            if (result.isOk) {
                renamedTempIdLive.value = record.tempConferenceId
                displayNameLive.value = newName
            }
        }
    }

    fun batchRenameRecord(records: List<Record>, newName: String) = scope.launch {
        // The list must be non-empty, because first() throws NoSuchElementException on an empty
        // list. The first record's type picks the endpoint for the whole batch.
        if (records.first().recordType != Record.RecordType.LIVE) {
            val result = repository.batchRenameRecord(
                tempConferenceIdList = records.map { it.tempConferenceId ?: "" },
                conferenceId = records.first().conferenceId ?: "",
                subject = newName,
            )
            if (result.isOk) {
                renamedConfIdLive.value = records.first().conferenceId
            }
        } else {
            // The LIVE batch sends only the first record's tempConferenceId as eventId, together
            // with every record's summaryId.
            val result = repository.batchRenameLiveRecord(
                eventId = records.first().tempConferenceId?.toLongOrNull() ?: 0L,
                summaryIdList = records.map { it?.summaryId ?: 0L },
                subject = newName,
            )
            if (result.isOk) {
                renamedConfIdLive.value = records.first().conferenceId
            }
        }
    }

    fun deleteReport(confId: String) = scope.launch {
        val result = repository.deleteReport(confId)
        // deletedConfIdLive receives confId only after a successful delete. A failure posts
        // nothing.
        if (result.isOk) {
            deletedConfIdLive.value = confId
        }
    }

    fun decreaseUnreadConf(confId: String) {
        // Runs synchronously on the caller's thread and makes no repository call.
        syncProcessor.decreaseUnreadConfId(confId)
    }

    fun stopMeeting(tempConferenceId: String) {
        scope.launch {
            val result = repository.stopMeeting(tempConferenceId)
            if (result.isOk) {
                LogUtil.i(tag, "stopMeeting success")
                // postValue queues the update for the main thread, so observers see it on a later
                // main-loop pass rather than during this call.
                stopSuccessLive.postValue(true)
            } else {
                LogUtil.i(tag, "stopMeeting failed")
                stopSuccessLive.postValue(false)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job cancels every running launch. Later launches on this scope start
        // already cancelled, so no LiveData is written after clearing.
        job.cancel()
    }
}

/*
 * Loads single-user avatars and conference or session group avatars into views, and caches the
 * results in two process-wide maps held by the companion object. For group avatars, a ConfCache is
 * built from a Conference, holding the host plus up to three other members. loadGroupAvatars then
 * splits those members into cached and uncached users. Uncached users are fetched through
 * ContacterCache, and anyone the lookup does not return falls back to the conference's own data.
 * Single avatars go through load, which generates a text avatar file off the main thread to use as
 * placeholder and fallback, then hands the request to Glide. confCacheMap is keyed by session id
 * and userCacheMap by user id; every instance shares both.
 */
package com.sellelor.confchat.base.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.common2.CacheManager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.widget.avatar.GnetAvatarFactoty
import com.sellelor.confchat.api.ConferenceService
import com.sellelor.confchat.base.log.LogUtil
import com.sellelor.confchat.biz.conf.ConfHelper
import com.sellelor.confchat.biz.conf.Conference
import com.sellelor.confchat.biz.conf.ConferencePart
import com.sellelor.confchat.biz.contact.ContacterCache
import com.sellelor.confchat.biz.msgmgr.SessionInfo
import com.sellelor.confchat.view.RoundUserAvatarView
import com.sellelor.confchat.view.SessionGroupAvatar

import java.io.File
import java.util.concurrent.ConcurrentHashMap

class AvatarLoadStrategy : RoundUserAvatarView.LoadStrategy {
    /**
     * Example: with hosterID 5 and participants [7, 5, 8, 9, 10], the avatars come out as [5, 7,
     * 8, 9]. If the host is not in partList, the list holds only up to three non-host members.
     */
    private fun buildConfCache(conference: Conference): ConfCache {
        val avatars: MutableList<AvatarItem> = mutableListOf()
        val partList: List<ConferencePart> = conference.partList
        // The host always comes first, followed by up to three other participants
        val hostPart = partList.firstOrNull {
            it.userID == conference.hosterID
        }
        if (hostPart != null) {
            val hostAvatar =
                AvatarItem(hostPart.userID.toLong(), hostPart.realName, hostPart.avatarUrl)
            avatars.add(hostAvatar)
        }
        val otherParts = partList.filter { it.userID != conference.hosterID }
        // With two non-host participants the limit is 2, and with ten it is 3.
        val limit: Int = otherParts.size.coerceAtMost(3)
        for (index in 0 until limit) {
            val part = otherParts[index]
            val memberAvatar = AvatarItem(part.userID.toLong(), part.realName, part.avatarUrl)
            avatars.add(memberAvatar)
        }
        // Stored as isCanceled: it is true when ConfHelper reports the signed-in user as not a
        // participant of this conference.
        val canceled =
            ConfHelper.getInstance().isNotParticipant(CacheManager.getInstance().userId, conference)
        return ConfCache(
            conference.eventID,
            conference.confName,
            conference.hosterID.toLong(),
            canceled,
            avatars
        )
    }

    /**
     * Example: the avatars are [host 5, 7, 8] and only 7 is cached. Then loadedList is [7] and
     * loadingList is [5, 8]. After the callback, the fetched users are appended behind 7 in the
     * order the lookup returned them. So the host is put first only when it was already cached.
     */
    private fun loadGroupAvatars(groupAvatar: SessionGroupAvatar, confCache: ConfCache) {
        val eventId = confCache.eventId
        val avatars = confCache.avatars
        val avatarMap = hashMapOf<Long, AvatarItem>()
        val loadingList: MutableList<Long> = ArrayList()
        val loadedList: MutableList<AvatarItem> = ArrayList()
        val size = avatars.size
        for (index in 0 until size) {
            val item = avatars[index]
            val userId = item.userId
            val userAvatar: AvatarItem? = getUserAvatar(userId)
            // Keeps the conference-provided item for each user so that users missing from the
            // contact lookup can still be shown.
            avatarMap[userId] = item
            if (userId == confCache.hostId) {
                if (userAvatar == null) {
                    loadingList.add(0, userId)
                } else {
                    loadedList.add(0, userAvatar)
                }
            } else {
                if (userAvatar == null) {
                    loadingList.add(userId)
                } else {
                    loadedList.add(userAvatar)
                }
            }
        }

        // This branch is taken when every member was cached or the conference has no avatars at
        // all. In the latter case a single item with only the host id and empty name and URL is
        // shown.
        if (loadingList.isEmpty()) {
            if (loadedList.isEmpty()) {
                loadedList.add(AvatarItem(confCache.hostId))
            }
            showGroupAvatar(groupAvatar, loadedList)
        } else {
            // ContacterCache works on Int ids, so the Long ids are narrowed before the request.
            ContacterCache.getInstance().preloadWithCallback(loadingList.map { it.toInt() }) {
                val caches: MutableList<AvatarItem> = ArrayList()
                it.forEach {
                    caches += AvatarItem(it.userID.toLong(), it.realName, it.avatarUrl)
                }
                // Users the contact lookup did not return fall back to the conference's own data
                if (it.size != loadingList.size) {
                    val list = it.map { it.userID.toLong() }
                    // This gives the ids that were requested but absent from the result. Only a
                    // size mismatch triggers the check, so an equal-sized result is taken as
                    // complete.
                    val leakList = loadingList.subtract(list)
                    for (userId in leakList) {
                        Log.i("AvatarLoadStrategy", "leak load: [eventId= $eventId, userId= $userId]")
                        val item: AvatarItem? = avatarMap[userId]
                        if (item != null) {
                            caches += item
                        }
                    }
                }
                // Writing the fetched items into the shared user cache lets later calls for these
                // users skip the lookup.
                caches.forEach {
                    putUserAvatar(it.userId, it)
                }
                loadedList += caches
                if (loadedList.isEmpty()) {
                    confCache.avatars.forEach { loadedList.add(AvatarItem(it.userId)) }
                }
                showGroupAvatar(groupAvatar, loadedList)
            }
        }
    }

    /**
     * Index i in the SparseArray holds [avatar URL, name] for the i-th item, with null replaced by
     * an empty string. The list order is therefore the display order.
     */
    private fun showGroupAvatar(groupAvatar: SessionGroupAvatar, caches: List<AvatarItem>) {
        val sparseArray = SparseArray<Array<String>>(caches.size)
        caches.forEachIndexed { index, item ->
            val value = arrayOf(item.avatar ?: "", item.username ?: "")
            sparseArray.put(index, value)
        }
        groupAvatar.load(sparseArray)
    }

    /**
     * On a cache hit the avatar loads straight away. On a miss the contact is fetched
     * asynchronously, cached, and only then loaded.
     */
    fun loadUserAvatar(userId: Long, ivAvatar: ImageView, tvAvatar: TextView) {
        val cache = getUserAvatar(userId)
        if (cache == null) {
            ContacterCache.getInstance().fetchContacterAsync(userId.toInt()) {
                putUserAvatar(userId, AvatarItem(userId, it.realName, it.avatarUrl))
                load(ivAvatar, it.avatarUrl, tvAvatar, it.realName)
            }
        } else {
            load(ivAvatar, cache.avatar, tvAvatar, cache.username)
        }
    }

    /**
     * The ConfCache is rebuilt from the given conference on every call and is not stored in
     * confCacheMap.
     */
    fun loadConfAvatar(groupAvatar: SessionGroupAvatar, conference: Conference) {
        val confCache: ConfCache = buildConfCache(conference)
        loadGroupAvatars(groupAvatar, confCache)
    }

    /**
     * A cached entry with an empty avatar list counts as a miss and triggers a fresh conference
     * fetch.
     */
    fun loadSessionAvatar(
        groupAvatar: SessionGroupAvatar,
        sessionInfo: SessionInfo,
        callback: ((ConfCache) -> Unit)?
    ) {
        val sessionId: Long = sessionInfo.identify.toLong()
        val cache: ConfCache? = getConfCache(sessionId)
        // The tag is set before the async fetch. If the view is rebound to another session before
        // the result arrives, the result is cached but neither drawn nor passed to the callback.
        groupAvatar.tag = sessionId
        if (cache != null && cache.avatars.isNotEmpty()) {
            loadGroupAvatars(groupAvatar, cache)
            callback?.invoke(cache)
        } else {
            ConferenceService.getConference(sessionInfo) {
                val confCache = buildConfCache(it)
                putConfCache(sessionId, confCache)
                if (groupAvatar.tag == sessionId) {
                    loadGroupAvatars(groupAvatar, confCache)
                    callback?.invoke(confCache)
                }
            }
        }
    }

    /**
     * Exceptions from the launched block are logged through LogUtil and not rethrown, so a failed
     * load leaves the view as it was.
     */
    @SuppressLint("CheckResult")
    override fun load(
        ivAvatar: ImageView,
        url: String?,
        tvAvatar: TextView,
        name: String?,
        isSmall: Boolean
    ) {
        MainScope().tryLaunch({
            // The text view is hidden because the name is drawn into the generated avatar image
            // instead.
            tvAvatar.visibility = View.GONE
            var realAvatarPath: String? = url
            // Generating the text avatar file runs on the IO dispatcher. The view background is
            // set back on Main because views may only be touched there.
            val default: Drawable? = withContext(Dispatchers.IO) {
                val defAvatarFile: File =
                    GnetAvatarFactoty.getTextAvatarFile(ivAvatar.context, name ?: "", isSmall)
                withContext(Dispatchers.Main) {
                    // A generated path containing "default" gets a fixed background color; any
                    // other path gets a color derived from the name.
                    if (defAvatarFile.absolutePath.contains("default")) {
                        ivAvatar.setBackgroundColor(Color.parseColor("#A7C5FF"))
                    } else {
                        ivAvatar.setBackgroundColor(
                            GnetAvatarFactoty.generateAvatarColor(
                                name
                            )
                        )
                    }
                }
                // Without a remote avatar the generated text avatar is loaded instead
                if (url.isNullOrEmpty()) {
                    realAvatarPath = defAvatarFile.absolutePath
                }
                // The generated file serves as both the placeholder and the error drawable. If
                // createFromPath yields null, Glide is given no placeholder.
                Drawable.createFromPath(defAvatarFile.absolutePath)
            }
            withContext(Dispatchers.Main) {
                val requestBuilder: RequestBuilder<Drawable> =
                    Glide.with(ivAvatar.context).asDrawable()
                        .placeholder(default)
                        .error(default)
                        .load(realAvatarPath)
                // Remote URLs, https included, are always circle-cropped. Local files, such as the
                // generated text avatar, are center-cropped only when isSmall is set.
                if (realAvatarPath?.startsWith("http") == true) {
                    requestBuilder.circleCrop()
                } else {
                    if (isSmall) {
                        requestBuilder.centerCrop()
                    } else {
                        requestBuilder.circleCrop()
                    }
                }
                requestBuilder.into(ivAvatar)
            }
        }, {
            LogUtil.warn("AvatarUtil", "setHybridAvatar -> exception: ", it)
        })
    }

    companion object {
        /**
         * Equality and hash cover all three fields, so two items for the same user with a
         * different name or URL differ. The defaults are empty strings, not null.
         */
        class AvatarItem(val userId: Long, val username: String? = "", val avatar: String? = "") {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AvatarItem) return false

                if (userId != other.userId) return false
                if (username != other.username) return false
                if (avatar != other.avatar) return false

                return true
            }

            override fun hashCode(): Int {
                var result = userId.hashCode()
                result = 31 * result + (username?.hashCode() ?: 0)
                result = 31 * result + (avatar?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "userId= $userId, username= $username, avatar= $avatar"
            }
        }

        /**
         * Equality compares the avatar lists element by element through AvatarItem.equals.
         * isCanceled is the only mutable field and takes part in both equals and hashCode.
         */
        class ConfCache(
            val eventId: Long,
            val name: String?,
            val hostId: Long,
            var isCanceled: Boolean,
            val avatars: List<AvatarItem>
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ConfCache) return false
                if (eventId != other.eventId) return false
                if (name != other.name) return false
                if (hostId != other.hostId) return false
                if (isCanceled != other.isCanceled) return false
                if (avatars != other.avatars) return false
                return true
            }

            override fun hashCode(): Int {
                var result = eventId.hashCode()
                result = 31 * result + (name?.hashCode() ?: 0)
                result = 31 * result + hostId.hashCode()
                result = 31 * result + (if (isCanceled) 1 else 0)
                result = 31 * result + avatars.hashCode()
                return result
            }

            override fun toString(): String {
                return "eventId= $eventId, isCanceled= $isCanceled, avatars= $avatars"
            }
        }

        /**
         * The lazy singleton is what getInstance hands out. The two cache maps sit in the
         * companion, so any instance sees the same data.
         */
        private val avatarStrategy by lazy { AvatarLoadStrategy() }

        /**
         * Keyed by the session's identify value converted to Long, not by eventId.
         */
        private val confCacheMap = ConcurrentHashMap<Long, ConfCache>()

        private val userCacheMap = ConcurrentHashMap<Long, AvatarItem>()

        @JvmStatic
        fun getInstance(): AvatarLoadStrategy {
            return avatarStrategy
        }

        fun putConfCache(sessionId: Long, cache: ConfCache) {
            confCacheMap[sessionId] = cache
        }

        fun getConfCache(sessionId: Long): ConfCache? {
            return confCacheMap[sessionId]
        }

        /**
         * The scan is linear and stops at the first session whose cache has this eventId. If
         * several sessions map to the same event, only one of them is removed, and
         * ConcurrentHashMap iteration order does not fix which one.
         */
        @JvmStatic
        fun removeConfCache(eventId: Long) {
            var entryFound: Long? = null
            val entries = confCacheMap.entries.iterator()
            while (entries.hasNext()) {
                val conf = entries.next()
                if (conf.value.eventId == eventId) {
                    entryFound = conf.key
                    break
                }
            }
            if (entryFound != null) {
                confCacheMap.remove(entryFound)
            }
        }

        @JvmStatic
        fun putUserAvatar(userId: Long, cache: AvatarItem) {
            userCacheMap[userId] = cache
        }

        private fun getUserAvatar(userId: Long): AvatarItem? {
            return userCacheMap[userId]
        }
    }
}

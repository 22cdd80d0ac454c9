/*
 * Keeps one in-memory map from user id to Contacter and answers lookups from it, starting a
 * UserService request on a miss. Single-user replies pass through cacheAndNotify or
 * cacheSingleAndNotify, which store the reply under the requested id before running the caller's
 * callback. Batch replies pass through cacheBatchAndNotify, which stores each entry under its own
 * userID. Synchronous getters return null or an empty string on a miss, so a caller sees the data
 * only on a later call, in a callback or in the query broadcast.
 */
package com.sellelor.confchat.biz.contact;

import android.content.Intent;
import android.util.SparseArray;

import app.util2.ConfBroadcasts;

import com.sellelor.confchat.api.UserService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ContacterCache {
    /**
     * The single store that every lookup reads and every reply writes, keyed by user id.
     */
    private SparseArray<Contacter> contacters = new SparseArray<>();

    /**
     * A null callback is allowed and yields null; preload relies on this by passing null.
     */
    private <T, R> R applyCallback(T input, Function1<T, R> callback) {
        return callback != null ? callback.invoke(input) : null;
    }

    /**
     * Lets requestContacter fill the cache without telling anyone.
     */
    private static Unit noopCallback(Contacter contacter) {
        return null;
    }

    /**
     * Stores under the id that was asked for, not under the reply's own userID.
     */
    private Unit cacheAndNotify(int userID, Function1<Contacter, Unit> callback, Contacter contacter) {
        putContacter(userID, contacter);
        return applyCallback(contacter, callback);
    }

    private static Unit broadcastQueryResult(boolean shouldBroadcast, Contacter contacter) {
        if (shouldBroadcast) {
            Intent intent = new Intent("com.sellelor.confchat.action.querycontacter");
            // The cast needs the reply to be Serializable at runtime.
            intent.putExtra("extra_contacter", (Serializable) contacter);
            ConfBroadcasts.send(intent);
        }
        return null;
    }

    /**
     * result already holds the cached hits, and server entries are appended after them, so order
     * is cached first rather than request order: ids [5, 7] with 7 cached gives [7, 5].
     */
    private Unit cacheBatchAndNotify(List<Contacter> result, Function1<List<? extends Contacter>, Unit> callback, List<? extends Contacter> serverResult) {
        for (Contacter contacter : serverResult) {
            putContacter(contacter.userID, contacter);
        }

        result.addAll(serverResult);
        return applyCallback(result, callback);
    }

    /**
     * Only the first server entry is used. An empty list caches nothing and does not run the
     * callback.
     */
    private Unit cacheSingleAndNotify(int userID, Function1<Contacter, Unit> callback, List<? extends Contacter> contacters) {
        if (contacters == null || contacters.isEmpty()) {
            return null;
        }
        Contacter contacter = (Contacter) contacters.get(0);
        putContacter(userID, contacter);
        return applyCallback(contacter, callback);
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates exactly one instance.
     */
    private static class ContacterCacheHolder {
        private static ContacterCache instance = new ContacterCache();
    }

    /**
     * @return ContacterCache
     */
    public static ContacterCache getInstance() {
        return ContacterCacheHolder.instance;
    }

    public synchronized void putContacter(final int userID, final Contacter cntc) {
        contacters.put(userID, cntc);
    }

    private ContacterCache() {

    }

    /**
     * Returns the cached contacter, or null after starting a request for it.
     */
    public Contacter getContacter(final int userID) {
        if (contacters != null) {
            Contacter c = contacters.get(userID);
            if (c != null) {
                return c;
            }
        }
        // The reply lands in the map later, so a repeat call can succeed where this one returned
        // null.
        requestContacter(userID);
        return null;
    }

    public void requestContacter(int userID) {
        fetchContacterAsync(userID, ContacterCache::noopCallback);
    }

    public void fetchContacterAsync(final int userID, final Function1<Contacter, Unit> callback) {
        UserService.getContacter(userID, contacter -> cacheAndNotify(userID, callback, contacter));
    }

    public Contacter getContacterOrQuery(final int userID, boolean isQuery) {
        // Non-positive ids return null without any request.
        if (userID <= 0) {
            return null;
        }

        Contacter contacter = getContacter(userID);
        if (contacter == null) {
            // On a miss getContacter has already started a plain request, and this starts a
            // further fetch whose reply is broadcast only when isQuery is true.
            fetchContacterAsync(userID, contacterx -> broadcastQueryResult(isQuery, contacterx));
        }

        return contacter;
    }

    /**
     * @param userIDs user ids
     */
    public void preload(List<Integer> userIDs) {
        preloadWithCallback(userIDs, null);
    }

    public void preloadWithCallback(List<Integer> userIDs, Function1<List<? extends Contacter>, Unit> callback) {
        List<Long> requestIds = new ArrayList<>();
        List<Contacter> result = new ArrayList<>();

        // userIDs and its elements must be non-null, because the loop and the unboxing dereference
        // them.
        for (Integer userId : userIDs) {
            int id = userId;
            Contacter find = contacters.get(id);
            if (find == null) {
                requestIds.add((long) id);
            } else {
                result.add(find);
            }
        }

        // When every id is cached, the callback runs at once on the calling thread, otherwise it
        // runs after the server reply.
        if (requestIds.size() == 0) {
            applyCallback(result, callback);
        } else {
            UserService.getContacters(requestIds, serverResult -> cacheBatchAndNotify(result, callback, serverResult));
        }
    }

    /**
     * @param userID user id
     * @return real name, or an empty string if the contacter is not cached
     */
    public String getRealName(int userID) {
        // A miss also starts a request, so a later call may return the name.
        Contacter cntc = getContacter(userID);
        return cntc == null ? "" : cntc.realName;
    }

    public String getRealNameOrQuery(int userID, boolean isQuery) {
        Contacter cntc = getContacterOrQuery(userID, isQuery);
        return cntc == null ? "" : cntc.realName;
    }

    /**
     * A cache hit runs the callback at once, and the server fetch still follows, so the callback
     * can run a second time with the server's entry.
     */
    public void loadContacter(final int userID, final Function1<Contacter, Unit> callback) {
        if (contacters != null) {
            Contacter contacter = contacters.get(userID);
            if (contacter != null) {
                applyCallback(contacter, callback);
            }
        }

        List<Long> userIDs = new ArrayList<>();
        // Ids are widened to long for the server call.
        userIDs.add((long) userID);
        UserService.getContactersFromServer(userIDs, contacters -> cacheSingleAndNotify(userID, callback, contacters));
    }

}

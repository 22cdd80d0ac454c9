/*
 * Runs a DiffUtil comparison of an old and a new participant list off the UI thread and hands the
 * result to a Handler. The caller supplies the Activity, the Handler and both lists, and the lists
 * are read on the worker thread. When the task finishes, the result is posted as an
 * ADJUST_UPDATE_REFRESH message whose obj is the DiffResult.
 */
package com.sellelor.sdk.control.ptz.participantlist.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.DiffUtil;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sellelor.sdk.control.ptz.participantlist.diffcallback.DiffCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GetDiffTask extends AsyncTask<Void, Integer, DiffUtil.DiffResult> {
    /**
     * Message what code used for the posted diff result; the receiving Handler must match it and
     * cast obj to DiffUtil.DiffResult.
     */
    public static final int ADJUST_UPDATE_REFRESH                       = 2;
    private static final String TAG = "GetDiffTask";
    private Handler mHandler;
    ArrayList<MultiItemEntity> mOldList;

    //主线程中finish等，导致生命周期结束，但异步任务并没有结束，这时候需要gc()进行回收
    private WeakReference<Activity> weakAty;
    private List<MultiItemEntity> mNewList;

    public GetDiffTask(Activity activity, Handler handler, List<MultiItemEntity> newList, ArrayList<MultiItemEntity> oldList) {
        this.weakAty = new WeakReference<>(activity);
        this.mHandler = handler;
        this.mOldList = oldList;
        this.mNewList = newList;
    }

    @Override
    protected DiffUtil.DiffResult doInBackground(Void... voids) {
        // Passing true also detects moved items, which costs more on large lists.
        return DiffUtil.calculateDiff(new DiffCallBack(mOldList, mNewList), true);
    }

    @Override
    protected void onPostExecute(DiffUtil.DiffResult diffResult) {
        // The result is dropped when the Activity has been collected, the diff is null or no
        // Handler was given, so no message is sent in those cases.
        if (weakAty.get() == null || diffResult == null||mHandler == null) {
            return;
        }
        Message msg = mHandler.obtainMessage(ADJUST_UPDATE_REFRESH);
        msg.obj = diffResult;
        msg.sendToTarget();
    }

    /**
     * Runs on the UI thread before {@link #doInBackground}.
     *
     * @see #onPostExecute
     * @see #doInBackground
     */
    @Override
    protected void onPreExecute() {
    }

    /**
     * <p>Runs on the UI thread after {@link #cancel(boolean)} is invoked and
     * {@link #doInBackground(Object[])} has finished.</p>
     *
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
        CLogCatAdapter.i(TAG, "GetDiffTask cancelled");
    }
}

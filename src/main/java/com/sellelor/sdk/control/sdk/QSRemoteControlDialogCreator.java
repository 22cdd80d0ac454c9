/*
 * Shows a follow-up dialog for a join abort code and wires what its confirm button does.
 * createDialog asks QSRemoteControlDialogUtil for the fragment that matches the code, attaches a
 * listener, then adds the fragment to the activity after a delay on the shared timer's thread. For
 * codes 2, 7 and 1003, confirming rejoins with a copy of the name, pcode and conference id. For
 * 1004, 1044 and 1045, confirming calls getRemoteControl with 0, 2 and 1.
 */
package com.sellelor.sdk.control.sdk;

import android.app.Activity;
import android.app.FragmentTransaction;

import com.sellelor.sdk.control.view.SimpleDialogFragment;

import java.util.Timer;
import java.util.TimerTask;

public class QSRemoteControlDialogCreator {
    /**
     * One Timer for the singleton, so every scheduled dialog runs on the same background thread,
     * one task after another.
     */
    private Timer timer = new Timer();
    /**
     * In milliseconds, as Timer.schedule expects, so each dialog appears about one second after
     * createDialog returns.
     */
    private long delayTimes = 1000;// 延迟时间 默认为1秒
    private static QSRemoteControlDialogCreator instance = null;

    private QSRemoteControlDialogCreator() {

    }

    /**
     * Double-checked: the lock is taken only while no instance exists, and the inner check stops
     * two racing threads from each building one.
     */
    public static QSRemoteControlDialogCreator getInstance() {
        if (instance == null) {
            synchronized (QSRemoteControlDialogCreator.class) {
                if (instance == null) {
                    instance = new QSRemoteControlDialogCreator();
                }
            }
        }
        return instance;
    }

   /**
    * Returns true once a dialog is scheduled and false when the util has no dialog for the code. A
    * null joinConferenceInfo still shows the dialog; only the confirm action is skipped.
    */
   public boolean createDialog( final Activity activity, final long willAbortJoinCode, final JoinConferenceInfo joinConferenceInfo) {
       QSRemoteControlDialogUtil qsRemoteControlDialogUtil = new QSRemoteControlDialogUtil();
        // For any code other than 2, 7, 1003, 1004, 1044 or 1045 the util returns false, so
        // nothing is built or shown.
        if (!qsRemoteControlDialogUtil.crateDialog(willAbortJoinCode,activity) || qsRemoteControlDialogUtil.getNewFragment() == null) {
            return false;
        }
        final SimpleDialogFragment newFragment=qsRemoteControlDialogUtil.getNewFragment();
        if (willAbortJoinCode == 2) {
            // The transaction is begun now on the calling thread but committed later on the timer
            // thread.
            final FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
            newFragment.setListener(new SimpleDialogFragment.SimpleDialogListener() {
                @Override
                public void onPositiveButtonClicked(int reqCode) {
                    if(joinConferenceInfo==null){
                        return;
                    }
                    // Starting from empty arguments gives the defaults, and setPcode skips an
                    // empty source pcode. Mobile, country code and box id are not copied, so the
                    // rejoin uses "" for mobile and box id and "86" as the country code.
                    JoinConferenceInfo reJoinInfo = new JoinConferenceInfo("", "", "");
                    reJoinInfo.setName(joinConferenceInfo.getName());
                    reJoinInfo.setPcode(joinConferenceInfo.getPcode());
                    reJoinInfo.setConferenceId(joinConferenceInfo.getConferenceId());
                    // getRemoteControlSDK creates the SDK singleton if it does not exist yet.
                    QSRemoteControlCreator.getRemoteControlSDK().joinConference(activity, reJoinInfo);
                }

                @Override
                public void onNegativeButtonClicked(int reqCode) {
                    // Cancel defers to SimpleDialogListener's own handling and makes no SDK call.
                    super.onNegativeButtonClicked(reqCode);
                }
            });
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // commitAllowingStateLoss lets the add go through even if the activity saved
                    // its state during the one-second wait.
                    ft.add(newFragment, "dialog").commitAllowingStateLoss();
                }
            }, delayTimes);

            return true;
        } else if (willAbortJoinCode == 7 || willAbortJoinCode == 1003) {

            // Same flow as code 2; only the dialog text built by the util differs.
            final FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
            newFragment.setListener(new SimpleDialogFragment.SimpleDialogListener() {
                @Override
                public void onPositiveButtonClicked(int reqCode) {
                    if(joinConferenceInfo==null){
                        return;
                    }
                    JoinConferenceInfo reJoinInfo = new JoinConferenceInfo("", "", "");
                    reJoinInfo.setName(joinConferenceInfo.getName());
                    reJoinInfo.setPcode(joinConferenceInfo.getPcode());
                    reJoinInfo.setConferenceId(joinConferenceInfo.getConferenceId());
                    QSRemoteControlCreator.getRemoteControlSDK().joinConference(activity, reJoinInfo);
                }

                @Override
                public void onNegativeButtonClicked(int reqCode) {
                    super.onNegativeButtonClicked(reqCode);
                }
            });
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ft.add(newFragment, "dialog").commitAllowingStateLoss();
                }
            }, delayTimes);
            return true;
        } else if (willAbortJoinCode == 1004) {
            final FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
            newFragment.setListener(new SimpleDialogFragment.SimpleDialogListener() {
                @Override
                public void onPositiveButtonClicked(int reqCode) {
                    if(joinConferenceInfo==null){
                        return;
                    }
                    // Passes 0 as willAbortJoinCode, with the caller's JoinConferenceInfo itself
                    // rather than a copy.
                    QSRemoteControlCreator.getRemoteControlSDK().getRemoteControl(activity, joinConferenceInfo, 0);
                }


                @Override
                public void onNegativeButtonClicked(int reqCode) {
                    super.onNegativeButtonClicked(reqCode);
                }
            });
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ft.add(newFragment, "dialog").commitAllowingStateLoss();
                }
            }, delayTimes);

            return true;

        } else if (willAbortJoinCode == 1044) {
            // Same delayed flow as 1004, but confirming passes 2 as willAbortJoinCode.
            final FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
            newFragment.setListener(new SimpleDialogFragment.SimpleDialogListener() {
                @Override
                public void onPositiveButtonClicked(int reqCode) {
                    if(joinConferenceInfo==null){
                        return;
                    }
                    QSRemoteControlCreator.getRemoteControlSDK().getRemoteControl(activity, joinConferenceInfo, 2);
                }

                @Override
                public void onNegativeButtonClicked(int reqCode) {
                    super.onNegativeButtonClicked(reqCode);
                }
            });
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ft.add(newFragment, "dialog").commitAllowingStateLoss();
                }
            }, delayTimes);
            return true;

        } else if (willAbortJoinCode == 1045) {
            // Confirming passes 1 as willAbortJoinCode; the rest matches the 1004 branch.
            final FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
            newFragment.setListener(new SimpleDialogFragment.SimpleDialogListener() {

                @Override
                public void onPositiveButtonClicked(int reqCode) {
                    if(joinConferenceInfo==null){
                        return;
                    }
                    QSRemoteControlCreator.getRemoteControlSDK().getRemoteControl(activity, joinConferenceInfo, 1);
                }

                @Override
                public void onNegativeButtonClicked(int reqCode) {
                    super.onNegativeButtonClicked(reqCode);
                }


            });
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ft.add(newFragment, "dialog").commitAllowingStateLoss();
                }
            }, delayTimes);
            return true;
        }
        return false;
    }
}

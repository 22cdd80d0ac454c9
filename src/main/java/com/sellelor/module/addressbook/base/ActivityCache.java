/*
 * Singleton list of open activities in the order they were added, the last being the top. Callers
 * add and remove entries themselves, and the finish methods close activities chosen by class or
 * position. Some methods take entries out of the list as they finish them, while
 * finishAllActivities and finishOrgActivity only finish them. removeOrgActivity does the reverse,
 * dropping entries without finishing them.
 */
package com.sellelor.module.addressbook.base;

import android.app.Activity;
import android.content.Context;

import com.sellelor.common.baselib.util.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Deprecated
public class ActivityCache {
    private static final String TAG = ActivityCache.class.getSimpleName();
    /**
     * Index 0 is the oldest activity, and the last index is the top.
     */
    private List<Activity> activityList = new ArrayList<>();

    /**
     * The instance is built when InstanceHolder is first loaded, on the first getInstance call.
     */
    private static class InstanceHolder {
        private static ActivityCache INSTANCE = new ActivityCache();
    }

    public static ActivityCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 将activity进栈
     */
    public void addActivity(Activity context) {
        activityList.add(context);
        LogUtil.d(TAG + "-->addActivity",
                "activity=" + context.getLocalClassName() + "  listSize=" + activityList.size());
    }

    /**
     * 关闭一组activity
     *
     * @param cls
     */
    public void finishActivities(List<java.lang.Class> cls) {

        if (activityList == null) {
            return;
        }
        if (cls == null) {
            return;
        }
        Iterator<Activity> it = activityList.iterator();
        //将栈中属于指定类的Activity关闭
        while (it.hasNext()) {
            Activity tmpAty = it.next();
            for (Class tmpCls : cls) {
                // Classes must match exactly, so a subclass of a listed class is not closed.
                if (tmpAty.getClass() == tmpCls) {
                    tmpAty.finish();
                    it.remove();
                }
            }
        }
    }

    /**
     * 关闭指定activity
     *
     * @param aty 指定的activity
     */
    public void finishActivity(Class aty) {
        if (activityList == null) {
            return;
        }
        //从栈顶开始查找
        for (int i = activityList.size() - 1; i >= 0; i--) {
            if (activityList.get(i).getClass() == aty) {
                Activity temp = activityList.get(i);
                activityList.remove(i);
                temp.finish();
                break;
            }
        }
    }

    /**
     * 将栈中所有activity移除并关闭
     */
    public void finishActivitys() {
        if (activityList == null) {
            return;
        }
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            iterator.remove();//移除
            activity.finish();//关闭
        }
    }

    /**
     * 关闭全部activity
     */
    public void finishAllActivities() {
        // Goes from the top down, and leaves every entry in the list.
        List<Activity> activityList = getActivityList();
        for (int i = activityList.size() - 1; i >= 0; i--) {
            activityList.get(i).finish();
        }
    }

    /**
     * 从栈顶开始关闭与context同类的activity，遇到其他类时停止
     *
     * @param context
     */
    public void finishOrgActivity(Context context) {
        List<Activity> activityList = getActivityList();
        int size = activityList.size();
        String className = context.getClass().getName();
        // For [A, B, B] and a context of class B, both B entries finish and the loop stops at A;
        // the entries stay in the list.
        for (int i = size - 1; i >= 0; i--) {
            Activity activity = activityList.get(i);
            if (!activity.getClass().getName().equals(className)) {
                break;
            }
            activity.finish();
        }
    }

    /**
     * 获取指定的activity
     *
     * @param cls
     */
    public Activity getActivity(Class cls) {
        // Returns the oldest match, compared by class name, or null.
        for (Activity activity : activityList) {
            if (activity.getClass().getName().equals(cls.getName())) {
                LogUtil.i(TAG, "getActivity->activity found, className: %s, activity: %s", cls.getName(), activity);
                return activity;
            }
        }
        return null;
    }


    /**
     * 从栈中移除位于指定类activity之上的所有activity
     *
     * @param cls
     */
    public void removeOrgActivity(Class cls) {
        if (activityList == null) {
            return;
        }
        // For [A, B, C] and cls A, C and then B are removed, leaving [A]. If cls is absent, the
        // list empties and the loop ends when curPos drops below zero. Removed activities are not
        // finished.
        int curPos = activityList.size();
        while ((--curPos) < activityList.size()) {
            if (curPos < 0) {
                break;
            }
            Activity temp = activityList.get(curPos);
            if (temp.getClass() == cls) {
                break;
            }
            activityList.remove(curPos);
            curPos = activityList.size();
        }
    }


    /**
     * Returns the live list, so changes made by the caller change the cache.
     */
    public List<Activity> getActivityList() {
        return activityList;
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
        LogUtil.d(TAG + "-->removeActivity", "activity=" + activity.getLocalClassName() + " listSize=" + activityList.size());
    }

    private ActivityCache() {

    }

    /**
     * Returns the last added activity, or null when the list is empty.
     */
    public Context getTopActivity() {
        if (activityList != null && activityList.size() > 0) {
            return activityList.get(activityList.size() - 1);
        } else {
            return null;
        }
    }
}

/*
 * Keeps one process-wide record of open activities and closes them on request. Each activity is
 * pushed onto a stack through addActivity, so the top is the newest one registered. The finish
 * methods find entries by exact runtime class, by position or relative to a target class. They
 * remove those entries and call finish(), and some also pass the activity to AGActivity.rightOut.
 * The lookups read the same stack without changing it, so other methods only see activities that
 * were registered with addActivity first.
 */
package com.ag.common.helper;

import android.app.Activity;
import android.util.Log;

import com.ag.common.other.AGActivity;

import java.util.Stack;

public class ActivityHelper {
    private final String TAG = "ActivityHelper";

    /**
     * Index 0 is the oldest registered activity and the top is the newest. References stay here
     * until a finish method or clearStack removes them.
     */
    private Stack<Activity> activityStack;

    /**
     * Volatile, so a thread that sees a non-null value also sees the fully constructed object
     * built under the lock below.
     */
    private static volatile ActivityHelper instance;

    private ActivityHelper() {
        activityStack = new Stack<>();
    }

    public static ActivityHelper getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (instance == null) {
            synchronized (ActivityHelper.class) {
                if (instance == null) {
                    instance = new ActivityHelper();
                }
            }
        }

        return instance;
    }

    /**
     * 退出应用程序
     */
    public void forceExitApp() {
        finishAllActivity();
        // Ends the process with status 0 once every registered activity has been told to finish
        // and the stack is cleared.
        System.exit(0);
    }

    public void clearStack() {
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }
        activityStack.clear();
    }

    public int getStackCount() {
        return activityStack == null ? 0 : activityStack.size();
    }

    /**
     * 将activity放入activity堆栈中
     *
     * @param activity 要加入堆栈的activity
     */
    public synchronized void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        // The activity must be non-null, because its class name is read here before it is stored.
        Log.i(TAG, activity.getClass().getName() + " -- add activity into stack");
        // Duplicates are not checked, so the same instance can be registered twice.
        activityStack.add(activity);
    }

    /**
     * 结束堆栈中最后一个与参数同类的activity
     *
     * @param activity 用于匹配类型的activity
     */
    public synchronized void finishActivity(Activity activity) {
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }
        // The scan runs from the top, so only the newest activity of the argument's class is
        // finished. The match is by class, not by instance: with [Main, Detail#1, Detail#2],
        // passing Detail#1 finishes Detail#2.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity tempActivity = activityStack.get(i);
            if (!tempActivity.getClass().equals(activity.getClass()))
                continue;

            Log.i(TAG, tempActivity.getClass().getName() + " -- finish activity");
            activityStack.remove(tempActivity);
            tempActivity.finish();
            AGActivity.rightOut(tempActivity);
            break;
        }
    }

    /**
     * Uses the same newest-first, class-based match as finishActivity(Activity) but does not call
     * AGActivity.rightOut.
     */
    public synchronized void finishActivity2(Activity activity) {
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }

        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity tempActivity = activityStack.get(i);
            if (tempActivity.getClass().equals(activity.getClass())) {
                Log.i(TAG, tempActivity.getClass().getName() + " -- finish activity");
                activityStack.remove(tempActivity);
                tempActivity.finish();
                break;
            }
        }
    }

    /**
     * 结束指定的Activity
     *
     * @param activityCls Activity的class类, 比如LoginActivity.class
     */
    public synchronized void finishActivity(Class<? extends Activity> activityCls) {
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }

        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity tempActivity = activityStack.get(i);
            // Class.equals means a subclass of activityCls does not match.
            if (tempActivity.getClass().equals(activityCls)) {
                Log.i(TAG, tempActivity.getClass().getName() + " -- finish activity");
                activityStack.remove(tempActivity);
                tempActivity.finish();
                AGActivity.rightOut(tempActivity);
                break;
            }
        }
    }

    /**
     * 删除activity中的最后一个场景
     */
    public synchronized void finishActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }

        Activity activity = activityStack.lastElement();
        // If the top entry is null or already finishing, nothing happens and it stays on the
        // stack, so repeated calls do not reach further down.
        if (activity != null && !activity.isFinishing()) {
            Log.i(TAG, activity.getClass().getName() + " -- finish activity");
            activityStack.removeElementAt(activityStack.size() - 1);
            activity.finish();
            AGActivity.rightOut(activity);
        }
    }

    /**
     * 获取栈中的最后一个activity
     *
     * @return activity
     */
    public synchronized Activity getLastActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }

        return activityStack.lastElement();
    }

    /**
     * 获取栈中的第一个activity
     *
     * @return activity
     */
    public synchronized Activity getFirstActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }

        return activityStack.firstElement();
    }

    /**
     * 查找是否存在activity
     *
     * @param activityClss 要查找的activity
     * @return activity对象
     */
    public synchronized Activity getExistActivity(Class<? extends Activity> activityClss) {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }

        // Iterates from the bottom, so it returns the oldest match, even one that is already
        // finishing.
        for (Activity tempActivity : activityStack) {
            if (tempActivity.getClass().equals(activityClss)) {
                return tempActivity;
            }
        }
        return null;
    }

    /**
     * 查找是否存在activity 防止多次跳转
     *
     * @param activityClss 要查找的activity
     * @return 判断存在
     */
    public boolean getExistRunningActivity(Class<? extends Activity> activityClss) {
        if (activityStack == null || activityStack.isEmpty()) {
            return false;
        }

        for (Activity tempActivity : activityStack) {
            // 防止多次跳转, 需要判断非finishing状态
            if (tempActivity.getClass().equals(activityClss) && !tempActivity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 结束全部的activity
     */
    public void finishAllActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }
        // Activities are finished top down, skipping those already finishing. The stack is then
        // cleared of every entry, skipped ones included.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
        Log.i(TAG, "finish all activity");
    }

    /**
     * 从栈顶开始结束<code>level</code>个场景, 栈底的场景始终保留
     *
     * @param level 级别
     */
    public void finishActivityByLevel(int level) {
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }
        Activity activity;
        // i counts removals while loop walks indices from the top down to 1. With size 4 and level
        // 2, indices 3 and 2 are finished. A level of size or more leaves only index 0, and a
        // level of zero or less removes nothing.
        for (int i = 0, loop = activityStack.size() - 1; loop > 0; i++, loop--) {
            if (i < level) {
                activity = activityStack.get(loop);
                activityStack.remove(loop);// 出栈的同时删除元素
                activity.finish();
            }
        }
    }

    /**
     * 结束非指定的全部Activity
     * 注意本方法中最小保留的是1个Activity,不是0
     *
     * @param activityClss 要保留的activity class
     */
    public void finishOtherActivity(Class<? extends Activity> activityClss) {
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }
        Activity activity;
        // The condition i > 0 keeps index 0 whatever its class. Entries of activityClss, as well
        // as entries that are null or already finishing, also stay. For [Home, A, B, A] with A,
        // only B is removed.
        for (int i = activityStack.size() - 1; i > 0; i--) {
            activity = activityStack.get(i);
            if (activity != null && !activity.isFinishing()) {
                if (!activity.getClass().equals(activityClss)) {
                    activityStack.remove(i);
                    activity.finish();
                }
            }
        }
    }

    /**
     * 获取目标Activity索引位置
     *
     * @param activityClss 目标Activity的Class对象
     * @return Activity索引位置, 没找到返回-1
     */
    public int getActivityIndex(Class<? extends Activity> activityClss) {
        if (activityStack == null || activityStack.isEmpty()) {
            return -1;
        }

        // Returns the lowest index, i.e. the oldest instance of the class.
        for (int i = 0, loop = activityStack.size(); i < loop; i++) {
            Activity temp = activityStack.get(i);
            if (temp.getClass().equals(activityClss)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 结束目标Activity及其之后开启的全部Activity
     *
     * @param activityClss 目标Activity的Class对象
     */
    public void finishAfterActivity(Class<? extends Activity> activityClss) {
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }

        // Starts from the oldest instance of the class. For [Home, A, B, C] with A, it finishes C,
        // B and A, while entries that are null or already finishing are left in place.
        int index = getActivityIndex(activityClss);
        if (index < 0) {
            return;
        }
        for (int i = activityStack.size() - 1; i >= index; i--) {
            Activity activity = activityStack.get(i);
            if (activity != null && !activity.isFinishing()) {
                activityStack.remove(i);
                activity.finish();
            }
        }
    }

    /**
     * 结束目标Activity之后开启的全部Activity
     *
     * @param keepTarget   是否保留目标Activity
     * @param activityClss 目标Activity的Class对象
     */
    public void finishAfterActivity(boolean keepTarget, Class<? extends Activity> activityClss) {
        if (activityStack == null || activityStack.isEmpty()) {
            return;
        }

        int index = getActivityIndex(activityClss);
        if (index < 0) {
            return;
        }

        if (keepTarget) {
            // With keepTarget, [Home, A, B] and A, index becomes 2, so only B is finished.
            index += 1;
        }

        // The target is on top, so nothing above it needs finishing.
        if (index > activityStack.size() - 1) {
            return;
        }

        for (int i = activityStack.size() - 1; i >= index; i--) {
            Activity activity = activityStack.get(i);
            if (activity != null && !activity.isFinishing()) {
                activityStack.remove(i);
                activity.finish();
            }
        }
    }

    /**
     * 获取上个页面Activity
     *
     * @return 上一个展示的Activity
     */
    public Activity getPreviousActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }

        int location = 0;
        // With one entry it returns that entry, and with three it returns index 1, the one just
        // below the top.
        if (activityStack.size() == 1) {
            location = 0;
        } else {
            location = activityStack.size() - 2;
        }
        Activity previousActivity = activityStack.get(location);

        return previousActivity;
    }
}

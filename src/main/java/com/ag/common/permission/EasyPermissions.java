/*
 * Runs Android runtime permission requests for an Activity or a support Fragment host.
 * requestPermissions records which class made the call under the request code, optionally shows a
 * rationale dialog, then asks the system. onRequestPermissionsResult sorts the answer into granted
 * and denied lists and sends them to the receivers' callbacks. It then removes the recorded class
 * and, only when the request had permissions and none was refused, finds the annotated methods by
 * reflection and runs them. sRequesters is static and keyed only by request code, so two pending
 * requests that share a code share one entry.
 */
package com.ag.common.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.SparseArray;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. requestPermissions asks the system (after showing the rationale when the
 * user has refused before); the host forwards onRequestPermissionsResult here, which tells the
 * receivers' PermissionCallbacks and, when everything was granted, runs the methods annotated
 * {@code @AfterPermissionGranted(requestCode)}: no-argument methods of a receiver, and methods of
 * the class that made the request that take the receiver (or nothing) as argument.
 */
public class EasyPermissions {

    private static final String TAG = "EasyPermissions";

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * The class that called requestPermissions, per request code.
     */
    private static final SparseArray<Class<?>> sRequesters = new SparseArray<>();

    /**
     * Below Android M permissions are granted at install, so the answer is true; an empty perms
     * list also gives true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param host a support Fragment or an Activity; its onRequestPermissionsResult receives the
     *             answer
     */
    public static void requestPermissions(final Object host, String rationale, final int requestCode,
                                          final String... perms) {
        // Recorded first, while the caller's frame is still on the stack.
        rememberRequester(requestCode);
        Activity activity = getActivity(host);
        boolean showRationale = false;
        for (String perm : perms) {
            // One permission that needs a rationale is enough to show the dialog for the whole
            // request.
            if (shouldShowRationale(host, perm)) {
                showRationale = true;
                break;
            }
        }
        // Without an Activity or a rationale text, the system is asked directly even when a
        // rationale would apply.
        if (showRationale && activity != null && rationale != null) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> executeRequest(host, requestCode, perms))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        // Cancel reports every requested permission as denied without asking the
                        // system; no annotated method runs, and the recorded requester stays until
                        // a result with this code arrives.
                        if (host instanceof PermissionCallbacks) {
                            ((PermissionCallbacks) host).onPermissionsDenied(requestCode, toList(perms));
                        }
                    })
                    .setCancelable(false)
                    .show();
        } else {
            executeRequest(host, requestCode, perms);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant result is counted as denied; for example, an
            // interrupted request can deliver shorter arrays.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Callbacks run before any annotated method; a list is reported only when it is non-empty.
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
        }
        Class<?> requester = sRequesters.get(requestCode);
        // The entry is cleared on every result, granted or not.
        sRequesters.remove(requestCode);
        // Example: two permissions with one refused gives a non-empty denied list, so nothing
        // runs; empty arrays also run nothing.
        if (permissions.length > 0 && denied.isEmpty()) {
            for (Object receiver : receivers) {
                runAnnotatedMethods(receiver, requester, requestCode);
            }
        }
    }

    private static void executeRequest(Object host, int requestCode, String... perms) {
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        } else {
            // Any other host type fails here, after the requester has already been recorded.
            throw new IllegalArgumentException("host must be a Fragment or an Activity: " + host);
        }
    }

    private static boolean shouldShowRationale(Object host, String perm) {
        if (host instanceof Fragment) {
            return ((Fragment) host).shouldShowRequestPermissionRationale(perm);
        }
        if (host instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm);
        }
        return false;
    }

    private static Activity getActivity(Object host) {
        if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        }
        return host instanceof Activity ? (Activity) host : null;
    }

    /**
     * The caller of requestPermissions is the first frame outside this class.
     */
    private static void rememberRequester(int requestCode) {
        // Frame 0 is this method and the next is requestPermissions, so the first frame from
        // another class is the caller.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (!element.getClassName().equals(EasyPermissions.class.getName())) {
                try {
                    sRequesters.put(requestCode, Class.forName(element.getClassName(), false,
                            EasyPermissions.class.getClassLoader()));
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "requester not found: " + element.getClassName());
                }
                // The loop stops at that first outside frame whether or not its class could be
                // loaded.
                return;
            }
        }
    }

    private static void runAnnotatedMethods(Object receiver, Class<?> requester, int requestCode) {
        List<Method> done = new ArrayList<>();
        // The walk climbs from the receiver's class up to Object, so annotated methods declared in
        // superclasses run as well; only instance methods without parameters qualify.
        for (Class<?> cls = receiver.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                if (isAnnotated(method, requestCode) && method.getParameterTypes().length == 0
                        && !Modifier.isStatic(method.getModifiers())) {
                    invoke(method, receiver);
                    done.add(method);
                }
            }
        }
        if (requester == null) {
            return;
        }
        for (Method method : requester.getDeclaredMethods()) {
            // Methods already run on the receiver are skipped, so a method is not run twice when
            // the requester is also the receiver's class.
            if (!isAnnotated(method, requestCode) || done.contains(method)) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            boolean isStatic = Modifier.isStatic(method.getModifiers());
            // Only static methods of the requester are run: one that takes a single parameter
            // accepting the receiver, or one with none; every other shape is left out.
            if (isStatic && params.length == 1 && params[0].isInstance(receiver)) {
                invoke(method, null, receiver);
            } else if (isStatic && params.length == 0) {
                invoke(method, null);
            }
        }
    }

    private static boolean isAnnotated(Method method, int requestCode) {
        AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
        return annotation != null && annotation.value() == requestCode;
    }

    private static void invoke(Method method, Object target, Object... args) {
        try {
            // setAccessible lets private annotated methods run.
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // An exception thrown by an annotated method comes out of onRequestPermissionsResult
            // wrapped in RuntimeException, and the methods after it are not run.
            throw new RuntimeException("cannot run " + method, e);
        }
    }

    /**
     * A new list is built on each call, so callbacks get their own copy of the requested
     * permissions.
     */
    private static List<String> toList(String... perms) {
        List<String> list = new ArrayList<>();
        for (String perm : perms) {
            list.add(perm);
        }
        return list;
    }
}

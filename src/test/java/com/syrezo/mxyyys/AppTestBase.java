package com.syrezo.mxyyys;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTitleView;
import com.google.gson.JsonObject;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.StartActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserInfoActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import clinicserver.ClinicServer;
import rx.Scheduler;
import rx.Subscription;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the program as its host starts it: the manifest's application, real activities, and the
 * clinic server stand-in on loopback (its seed is reset before each test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String MOBILE = "13800000001";
    protected static final String PASSWORD = "doctor123";

    @Before
    public void startServer() throws Exception {
        ClinicServer.start();
        // The reset follows the start so every test begins from the same seed, whatever the test
        // before it wrote.
        ClinicServer.reset();
    }

    /**
     * The app keeps lazily made singletons (DataHelper, InitHelper, the chat client...) that hold
     * its Application, and its screens subscribe to EventBus's default bus. A process runs one
     * Application; Robolectric makes a new one per test in the same class loader, so after each
     * test those singletons and the bus are dropped, as a new process would start without them.
     */
    @After
    public void dropSingletons() throws Exception {
        // Bumping the run number makes every action still queued from the ended test a no-op when
        // it runs.
        run.incrementAndGet();
        // Io work from the ended test may still finish later. It decrements the old counter, not
        // the one the next test's settle() reads.
        ioWork = new AtomicInteger();
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        for (String[] singleton : singletons()) {
            // The class is looked up without initialising it, so no static initialiser runs just
            // to be reset.
            Class<?> cls = Class.forName(singleton[0], false, getClass().getClassLoader());
            Field field = cls.getDeclaredField(singleton[1]);
            // Final fields are left alone, since reflection cannot reliably clear a static final
            // field.
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    private static List<String[]> singletons;

    /** Static fields of a class's own type that start empty, found in the sources. */
    private static synchronized List<String[]> singletons() throws IOException {
        // The source scan runs once per JVM and its result is shared by every test class.
        if (singletons != null) return singletons;
        List<String[]> found = new ArrayList<>();
        // These paths are relative to the working directory, so tests must run from the module
        // folder.
        for (String root : new String[]{"src/main/java", "stubs"}) {
            try (Stream<Path> files = Files.walk(Paths.get(root))) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                    String name = file.getFileName().toString().replace(".java", "");
                    String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                    // Take DataHelper.java declaring "private static volatile DataHelper instance
                    // = null;". It yields {"<package>.DataHelper", "instance"}. Only the first
                    // such field in each file is taken, and fields that start with a value other
                    // than null are not matched.
                    Matcher m = Pattern.compile("static (?:volatile )?" + name + " (\\w+)\\s*(?:;|= *null;)").matcher(text);
                    Matcher pkg = Pattern.compile("^package ([\\w.]+);", Pattern.MULTILINE).matcher(text);
                    if (m.find() && pkg.find()) found.add(new String[]{pkg.group(1) + "." + name, m.group(1)});
                }
            }
        }
        singletons = found;
        return found;
    }

    /** Lets the main looper and the app's background requests run until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Fifteen seconds of wall time at most. The looper's clock is not advanced here.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // idle() runs only the messages already due. Delayed posts stay queued.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                // The sleep gives RxJava's io threads time to deliver before the next poll.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // This throws an AssertionError, so callers never go on after a timeout.
        fail("timed out waiting for " + what);
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        // setup() takes the activity through create, start, post-create, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The activity a screen started, created and resumed. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent from the queue. A second call for the same
        // start sees the following one or null.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName()))
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        // The activity is built from the started intent, so its extras reach onCreate.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The login screen that a start without a saved session opens. */
    protected static UserLoginActivity openLogin() {
        return next(start(StartActivity.class), UserLoginActivity.class);
    }

    /** Types the mobile number and password into the login screen and taps login. */
    protected static void typeLogin(UserLoginActivity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.layout_et_no)).setText(mobile);
        ((EditText) login.findViewById(R.id.layout_et_pwd)).setText(password);
        click(login.findViewById(R.id.layout_login));
    }

    /**
     * A tap as a user makes it: once the screen's loads are in, a second apart from the last one
     * (the app's NoDoubleClickListener drops taps closer than that); then what it starts settles.
     */
    protected static void click(View view) {
        settle();
        // 1100 ms puts the looper clock more than a second past the previous tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        // performClick returns false when the view has no click listener, and that fails here
        // instead of silently doing nothing.
        assertTrue("not clickable: " + view, view.performClick());
        settle();
    }

    /** Work the app has handed to RxJava's io threads (a tap's network check, requests). */
    private static volatile AtomicInteger ioWork = new AtomicInteger();

    /**
     * Each test is one run of the program. What a run scheduled on RxJava's threads or the main
     * thread (the heartbeat's next beat, a request still on its way, and what these schedule in
     * turn) is dropped once the run has ended, as it would end with its process; left alone, it
     * would run in a later test's program, even before that program is set up.
     */
    private static final AtomicInteger run = new AtomicInteger();
    private static final ThreadLocal<Integer> runOfAction = new ThreadLocal<>();

    private static Action0 ofThisRun(Action0 action) {
        Integer scheduledIn = runOfAction.get();
        // An action scheduled from inside another action keeps that action's run. Otherwise it
        // takes the current run.
        int own = scheduledIn != null ? scheduledIn : run.get();
        return () -> {
            // Actions from an ended run return without calling the app's code.
            if (own != run.get()) return;
            Integer outer = runOfAction.get();
            runOfAction.set(own);
            try {
                action.call();
            } finally {
                // The outer run is restored so that nested calls on the same thread keep their own
                // tagging.
                if (outer == null) runOfAction.remove();
                else runOfAction.set(outer);
            }
        };
    }

    static {
        // Both RxJava's schedulers and RxAndroid's main-thread scheduler go through ofThisRun.
        RxJavaHooks.setOnScheduleAction(AppTestBase::ofThisRun);
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Action0 onSchedule(Action0 action) {
                return ofThisRun(action);
            }
        });
        RxJavaHooks.setOnIOScheduler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                java.util.Map<Object, AtomicInteger> pending = new java.util.concurrent.ConcurrentHashMap<>();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        return schedule(action, 0, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                        // timer() inspects the thread calling schedule. Only work scheduled from
                        // within IntervalHelper skips the count, because that work never ends and
                        // settle() would otherwise always wait its full 3 s.
                        if (timer()) return worker.schedule(action, delay, unit);
                        Object done = new Object();
                        // The counter of the run that scheduled the work is captured, so the
                        // finish always decrements that same counter.
                        AtomicInteger work = ioWork;
                        work.incrementAndGet();
                        // Completion, unsubscribing this action and unsubscribing the worker can
                        // all call finish. Removing the entry from pending makes only the first of
                        // them decrement.
                        pending.put(done, work);
                        Subscription s = worker.schedule(() -> {
                            try {
                                action.call();
                            } finally {
                                finish(done);
                            }
                        }, delay, unit);
                        // a worker already let go of drops the action
                        if (worker.isUnsubscribed()) finish(done);
                        return Subscriptions.create(() -> {
                            s.unsubscribe();
                            finish(done);
                        });
                    }

                    private void finish(Object done) {
                        AtomicInteger work = pending.remove(done);
                        if (work != null) work.decrementAndGet();
                    }

                    @Override
                    public void unsubscribe() {
                        worker.unsubscribe();
                        // Actions the worker drops on unsubscribe never run their finally, so they
                        // are counted down here.
                        for (Object done : pending.keySet()) finish(done);
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return worker.isUnsubscribed();
                    }
                };
            }
        });
    }

    /**
     * Runs the main looper until the app's io work and the messages it posts back are done (at
     * most a few seconds; longer work is left to waitUntil).
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + 3000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            // Settling needs both conditions: no counted io work, and nothing left on the main
            // looper.
            if (ioWork.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) return;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** The chat re-login timer (IntervalHelper) holds an io thread for good: no tap waits for it. */
    private static boolean timer() {
        for (StackTraceElement e : Thread.currentThread().getStackTrace())
            if (e.getClassName().endsWith(".IntervalHelper")) return true;
        return false;
    }

    /** Starts the app and logs in as the seeded doctor: the main screen that then opens. */
    protected static MainActivity loginToMain() {
        return loginAs(MOBILE, PASSWORD);
    }

    /** Logs in as another user of the seed: the main screen that then opens. */
    protected static MainActivity loginAs(String mobile, String password) {
        UserLoginActivity login = openLogin();
        typeLogin(login, mobile, password);
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text shown in the view tree. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view hides its whole subtree, even children that are themselves marked visible.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Waits for the condition while the app's clock moves on, so its delayed posts come due
     * (lists load 500 ms after they are laid out).
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each poll moves the looper clock on by 100 ms, so a 500 ms delayed load is due after
            // about five polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Lets the main looper's clock run on (delayed posts come due). */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The screen that from opens, once it has started: taps on most views first check the network
     * on a background thread.
     */
    protected static <T extends Activity> T opened(Activity from, Class<T> cls) {
        waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    /** The screen a tap started, once it has (the app's clock is not moved on meanwhile). */
    protected static <T extends Activity> T started(Activity from, Class<T> cls) {
        // lastToast() is read once, when the call starts, to make the timeout message useful.
        waitUntil(cls.getSimpleName() + " (last toast " + lastToast() + ")", () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    /** Taps the view and waits for the screen it opens (the app's clock is not moved on meanwhile). */
    protected static <T extends Activity> T open(Activity from, View view, Class<T> cls) {
        click(view);
        return started(from, cls);
    }

    /** Hands the result a finished screen set to the screen that opened it, without waiting. */
    protected static void handBack(Activity finished, Activity opener) {
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the latest toast is this one (the app checks the network before handling a tap). */
    protected static void toast(String text) {
        // The message shows the toast current at the call. The condition reads the latest toast on
        // every poll.
        waitUntil("the toast " + text + " (last " + lastToast() + ")", () -> text.equals(lastToast()));
    }

    /** Mine tab › 个人信息, loaded. */
    protected static UserInfoActivity userInfo(MainActivity main) {
        click(main.findViewById(R.id.layout_navigation_view).findViewWithTag(3));
        click(main.findViewById(R.id.layout_userinfo));
        UserInfoActivity info = started(main, UserInfoActivity.class);
        NormalTextImageRightView mobile = info.findViewById(R.id.layout_mobile);
        // The mobile row is empty until the profile request returns.
        waitUntil("the profile", () -> !mobile.getRightValue().isEmpty());
        return info;
    }

    protected static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return (T) f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    protected static NormalTitleView titleView(Activity a) {
        return a.findViewById(com.brabelor.library.R.id.layout_title_view);
    }

    /** The last shown dialog of this kind (progress dialogs come and go beside them). */
    protected static <T extends Dialog> T shown(Class<T> cls) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searching from the newest shown dialog finds the latest of this class.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (cls.isInstance(dialogs.get(i))) return cls.cast(dialogs.get(i));
        }
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }

    protected static View latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", d);
        return d.getWindow().getDecorView();
    }

    protected static View latestPopup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a popup", p);
        return p.getContentView();
    }

    /** Whether some text shown in the tree contains this. */
    protected static boolean shows(View root, String part) {
        for (String t : texts(root)) if (t.contains(part)) return true;
        return false;
    }

    /** Taps the view showing exactly this text (or its nearest clickable parent). */
    protected static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** Taps the row of a list (AdapterView) that shows this text. */
    protected static void clickRow(View root, String text) {
        View v = findPart(root, text);
        assertNotNull("no row shows " + text + " in " + texts(root), v);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        // performItemClick skips click()'s one-second gap and its settle. Only the messages
        // already due are run.
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the tree, depth first, that matches; with shownOnly, hidden subtrees are skipped. */
    protected static View first(View v, boolean shownOnly, Predicate<View> match) {
        if (shownOnly && v.getVisibility() != View.VISIBLE) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), shownOnly, match);
                if (found != null) return found;
            }
        return null;
    }

    /** The first shown view whose text is this. */
    protected static View find(View v, String text) {
        return first(v, true, x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()));
    }

    /** The first shown view whose text contains this. */
    protected static View findPart(View v, String part) {
        return first(v, true, x -> x instanceof TextView && ((TextView) x).getText().toString().contains(part));
    }

    /** The first view, shown or not, whose text is this. */
    protected static View findAny(View root, String text) {
        return first(root, false, x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()));
    }

    protected static ListView listIn(View v) {
        return (ListView) first(v, false, x -> x instanceof ListView);
    }

    protected static boolean marked(String kind, String table, long id) {
        for (JsonObject m : ClinicServer.records("marks"))
            if (m.get("UserNumber").getAsLong() == 100001 && kind.equals(m.get("Kind").getAsString())
                    && table.equals(m.get("Table").getAsString()) && m.get("RecordID").getAsLong() == id) return true;
        return false;
    }

    /** A small picture file, as the album hands over. */
    protected static String picture(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 4×4 bitmap keeps the file small while still being a valid PNG.
        Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }
}

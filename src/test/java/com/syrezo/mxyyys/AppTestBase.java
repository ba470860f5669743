package com.syrezo.mxyyys;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.index.StartActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.function.BooleanSupplier;

import clinicserver.ClinicServer;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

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
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        for (String[] singleton : singletons()) {
            Class<?> cls = Class.forName(singleton[0], false, getClass().getClassLoader());
            Field field = cls.getDeclaredField(singleton[1]);
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    private static List<String[]> singletons;

    /** Static fields of a class's own type that start empty, found in the sources. */
    private static synchronized List<String[]> singletons() throws IOException {
        if (singletons != null) return singletons;
        List<String[]> found = new ArrayList<>();
        for (String root : new String[]{"src/main/java", "stubs"}) {
            try (Stream<Path> files = Files.walk(Paths.get(root))) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                    String name = file.getFileName().toString().replace(".java", "");
                    String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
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
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The activity a screen started, created and resumed. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName()))
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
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
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertTrue("not clickable: " + view, view.performClick());
        settle();
    }

    /** Work the app has handed to RxJava's io threads (a tap's network check, requests). */
    private static final AtomicInteger ioWork = new AtomicInteger();

    static {
        RxJavaHooks.setOnIOScheduler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                java.util.Set<AtomicBoolean> pending = java.util.concurrent.ConcurrentHashMap.newKeySet();
                return new Worker() {
                    @Override
                    public Subscription schedule(Action0 action) {
                        return schedule(action, 0, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                        if (timer()) return worker.schedule(action, delay, unit);
                        AtomicBoolean done = new AtomicBoolean();
                        ioWork.incrementAndGet();
                        pending.add(done);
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

                    private void finish(AtomicBoolean done) {
                        pending.remove(done);
                        if (done.compareAndSet(false, true)) ioWork.decrementAndGet();
                    }

                    @Override
                    public void unsubscribe() {
                        worker.unsubscribe();
                        for (AtomicBoolean done : pending) finish(done);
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
        UserLoginActivity login = openLogin();
        typeLogin(login, MOBILE, PASSWORD);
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
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}

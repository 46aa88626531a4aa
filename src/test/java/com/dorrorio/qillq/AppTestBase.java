package com.dorrorio.qillq;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dorrorio.qillq.room.MyRoomDatabase;
import com.dorrorio.qillq.standin.StandInServer;
import com.dorrorio.qillq.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.tools.SharedState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared fixture: the stand-in server, the real screens started as the app starts them, and a fresh state for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    protected Application app;

    @Before
    public void startApp() {
        System.setProperty("qillq.server.url", StandInServer.start(0));
        app = RuntimeEnvironment.getApplication();
        // The privacy consent was given on an earlier start.
        app.getSharedPreferences("pdlib_privacy", 0).edit().putBoolean("agreed", true).commit();
    }

    @After
    public void resetApp() throws Exception {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        // Statics outlive a test in Robolectric's sandbox: start the next one fresh.
        Field db = MyRoomDatabase.class.getDeclaredField("database");
        db.setAccessible(true);
        if (db.get(null) != null) ((MyRoomDatabase) db.get(null)).close();
        db.set(null, null);
        MainActivity.Companion.getWindowList().clear();
        MainActivity.Companion.getUrlHistory().clear();
        MainActivity.Companion.setHistoryIndex(0);
        SharedState.INSTANCE.setCurrentWeb(new MutableLiveData<>());
        SharedState.INSTANCE.setLoading(new MutableLiveData<>(false));
        SharedState.INSTANCE.setDownloads(new MutableLiveData<>());
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** The controller that started the activity, to pause, resume or destroy it as the system would. */
    protected ActivityController<?> controllerOf(Activity activity) {
        return controllers.stream().filter(c -> c.get() == activity).findFirst().get();
    }

    protected MainActivity startMain() {
        return start(MainActivity.class, null);
    }

    /** Starts the activity that the app last asked for, after checking that it is the expected one. */
    protected <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        for (int i = 0; intent == null && i < 30; i++) {
            idle(100);
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Runs the main looper while background work (HTTP, Room, Rx) posts back to it. */
    protected static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        idle(400);
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** The first shown TextView whose text is exactly this one. */
    @SuppressWarnings("unchecked")
    protected static <V extends TextView> V find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** All shown texts under the view, one per line. */
    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root.getVisibility() != View.VISIBLE) return "";
        if (root instanceof TextView) out.append(((TextView) root).getText()).append('\n');
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.append(texts(((ViewGroup) root).getChildAt(i)));
        return out.toString();
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}

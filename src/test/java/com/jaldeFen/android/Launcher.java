/*
 * Drives the app under Robolectric the way a device and a user would. launch must come first in
 * each test: it starts Server, and when the application is new it also resets the server, the
 * local database and the web service singletons, then creates the content providers and the
 * launcher activity. The other methods act on screens: sign in, tap a row, follow a started
 * activity, hand a result back. Each ends with settle, so queued main-looper work and the server's
 * replies have run before the caller asserts. lastApplication is the only shared state, and it is
 * static across the tests that run in one JVM.
 */
package com.jaldeFen.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.modules.webservice.WebServiceModel;
import com.jaldeFen.android.realmModel.PushedNotificationRealmObject;
import com.jaldeFen.android.realmModel.RecentViewedRealmObject;
import com.jaldeFen.android.realmModel.ShopCartItemRealmObject;
import com.jaldeFen.android.realmModel.WishlistRealmObject;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.RealmHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import io.realm.Realm;
import server.Server;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Starts the app as a device does and reads its screen: shared by Start and the tests. */
public final class Launcher {

    /**
     * Robolectric gives every test a new application, so comparing against this tells a new test
     * from a repeated launch within the same test.
     */
    private static Context lastApplication;

    private Launcher() {
    }

    /**
     * Starts the web service's replacement and points the app at it, then creates the activity
     * that the manifest declares as MAIN/LAUNCHER and lets it settle.
     */
    public static Activity launch() throws Exception {
        System.setProperty("server.url", Server.start());
        Context context = RuntimeEnvironment.getApplication();
        // Each test runs in a new application, as after a fresh install: the server forgets what
        // earlier tests changed, the app's database is empty and its web service is built anew
        // for this application.
        if (context != lastApplication) {
            Server.reset();
            Realm realm = RealmHelper.shared.create();
            // All four tables are cleared in one transaction; the instance is closed afterwards
            // because create returns a new instance that the caller owns.
            realm.executeTransaction(r -> {
                r.delete(WishlistRealmObject.class);
                r.delete(RecentViewedRealmObject.class);
                r.delete(ShopCartItemRealmObject.class);
                r.delete(PushedNotificationRealmObject.class);
            });
            realm.close();
            WebServiceModelRenew.getInstance(context);
            WebServiceModelRenew.reInit(context);
            WebServiceModel.reinit(context);
            // Recorded last, so if a step above throws, the next launch in this application tries
            // the reset again.
            lastApplication = context;
        }
        // A device creates the manifest's content providers as the app starts; Robolectric only on
        // first use.
        for (ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Passing the manifest's ProviderInfo gives each provider its declared authority.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // The launcher activity's class is read from the manifest and loaded by reflection, so no
        // test names the start screen.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible in order, as a device does
        // when it shows an activity.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Signs in through the login screen as a user does (LoginRenewActivity, from the account tab,
     * the bag or a product) and returns that screen, finished on success.
     */
    public static Activity signIn(String account, String password) {
        Activity login = Robolectric.buildActivity(LoginRenewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etAcc)).setText(account);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        login.findViewById(R.id.tvLoginBtn).performClick();
        settle();
        // The login activity is returned even after it has finished, so the caller can inspect it.
        return login;
    }

    /**
     * Runs what the main looper holds, including posts that arrive from network threads, until
     * the server has had no request for a while (answers that lead to further calls included).
     */
    public static void settle() {
        // Runs at least 20 rounds and stops as soon as Server.quietFor() reaches 400, with a cap
        // of 200 rounds. Each round advances the looper clock 100 ms and sleeps 50 ms of real time
        // so network threads can post their replies; 20 rounds is therefore 2 s of looper time and
        // about 1 s of real time.
        for (int i = 0; i < 200 && (i < 20 || Server.quietFor() < 400); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs anything posted during the last sleep without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item at position of a list as a user does, scrolling it into view first. */
    public static void tapItem(RecyclerView list, int position) {
        // Scrolling only requests a layout, and idling the looper runs it; without that idle the
        // holder below would not exist yet.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view skips its whole subtree, so texts under a GONE or INVISIBLE parent are
        // never collected; blank texts are left out and the rest are trimmed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so the texts come out in layout order.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /**
     * Creates the activity that from has started last, as Android would, and lets it settle.
     */
    public static Activity startedBy(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity also removes the intent from the queue, so repeated calls step
        // through the activities that from started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Hands the result that a finished activity has set to the activity that started it for a
     * result, as Android does on the way back.
     */
    public static void returnResult(Activity from, Activity to) {
        // This start is consumed from the queue too; receiveResult matches the result to the
        // request code of that start.
        ShadowActivity.IntentForResult started = shadowOf(to).getNextStartedActivityForResult();
        shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }
}

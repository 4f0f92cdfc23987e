/*
 * Drives MainRenewActivity_, the app's launcher, through its tabs, through browser links of the
 * shop's site, through an affiliate link and through a push notification. Site links go either to
 * a fragment on top of the launcher, read back by shown as its tag plus selected arguments, or to
 * a started activity, read back with getNextStartedActivity. sentWithTheBag opens the bag tab and
 * reduces the last GetCart request to "key=value" strings, so that referrers and discount can be
 * compared as one list. Each action is followed by Launcher.settle() before anything is asserted.
 */
package com.jaldeFen.android.renew.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.fragment.HomeRenewFragment;
import com.jaldeFen.android.renew.fragment.ShopRenewFragment;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.ShopCartUtil;
import com.onesignal.core.internal.time.impl.Time;
import com.onesignal.notifications.internal.Notification;
import com.onesignal.notifications.internal.NotificationClickEvent;
import com.onesignal.notifications.internal.NotificationClickResult;
import com.onesignal.notifications.internal.NotificationWillDisplayEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.CartApi;
import server.Server;

@RunWith(RobolectricTestRunner.class)
public class MainRenewActivityTest {

    @Test
    public void launcherStartsFromTheManifestOnTheHomeTab() throws Exception {
        Activity activity = Launcher.launch();

        assertTrue(activity instanceof MainRenewActivity_);
        ViewGroup tabs = activity.findViewById(R.id.llTab);
        // The tab order matters to every test in these files: index 0 is Home, 3 is Bag and 4 is
        // Account.
        assertEquals(Arrays.asList("Home", "Shop", "Offers", "Bag", "Account"), Launcher.visibleTexts(tabs));
        assertTrue(tabs.getChildAt(0).isSelected());
        assertNotNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(HomeRenewFragment.TAG));
    }

    @Test
    public void tappingATabShowsItsPageAndMarksItAlone() throws Exception {
        Activity activity = Launcher.launch();
        ViewGroup tabs = activity.findViewById(R.id.llTab);

        tabs.getChildAt(1).performClick();
        Launcher.settle();

        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        assertNotNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(ShopRenewFragment.TAG));
        // Home is not on the back stack; switching to Shop adds exactly one entry, so a second
        // entry would mean the first page was pushed as well.
        assertEquals(1, ((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount());
    }

    private static final String SITE = "https://www.examplestore.example";

    /** A link of the shop's site as a browser hands it to the app. */
    private static Intent view(String link) {
        // resolveActivity below only matches if the launcher's intent filter accepts both the VIEW
        // action and the BROWSABLE category.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    /** The page on top of the launcher, by its tag and the arguments that name what it shows. */
    private static String shown(Activity activity) {
        // The last fragment in the manager's list is taken as the one on top; an empty list would
        // throw here.
        List<Fragment> pages = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        Fragment top = pages.get(pages.size() - 1);
        StringBuilder shown = new StringBuilder(top.getTag());
        // Keys are read in this fixed order and null or empty values are skipped, so "/skin-care"
        // gives "ProductListRenewFragment requestType=4 catgId=1" and the expected strings must
        // follow the same order; a fragment without arguments gives its tag alone.
        for (String key : top.getArguments() == null ? new String[0] : new String[]{"requestType", "catgId", "brandId", "searchField", "route", "url"}) {
            Object value = top.getArguments().get(key);
            if (value != null && !value.toString().isEmpty()) shown.append(' ').append(key).append('=').append(value);
        }
        return shown.toString();
    }

    /** The referrers and the cookie discount of the bag's GetCart, as the replacement received them. */
    private static List<String> sentWithTheBag(Activity main) {
        // A product is put in the bag and the Bag tab (index 3) is tapped, which sends the GetCart
        // request that is read back on the next lines.
        ShopCartUtil.shared.addItemByProductId("101", "1");
        ((ViewGroup) main.findViewById(R.id.llTab)).getChildAt(3).performClick();
        Launcher.settle();
        JsonObject request = CartApi.lastCartRequest();
        List<String> sent = new ArrayList<>();
        // Without referrers the list holds only the discount entry, as in "cookiesDiscId=0" when
        // no affiliate link was opened.
        if (request.has("refererList")) {
            for (JsonElement referer : request.getAsJsonArray("refererList")) {
                sent.add(referer.getAsJsonObject().get("key").getAsString() + "=" + referer.getAsJsonObject().get("value").getAsString());
            }
        }
        // The discount object and its cookiesDiscId have to be present in the request; getAsInt
        // throws if they are not.
        sent.add("cookiesDiscId=" + request.getAsJsonObject("discount").get("cookiesDiscId").getAsInt());
        return sent;
    }

    @Test
    public void linksOfTheSiteOpenTheirPagesInTheLauncher() throws Exception {
        Launcher.launch();
        Intent category = view(SITE + "/skin-care");
        // The manifest has to send the site's links to the launcher itself.
        assertEquals(MainRenewActivity_.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(category, 0).activityInfo.name);
        ActivityController<MainRenewActivity_> controller = Robolectric.buildActivity(MainRenewActivity_.class, category).setup();
        Launcher.settle();
        MainRenewActivity_ main = controller.get();
        assertEquals("ProductListRenewFragment requestType=4 catgId=1", shown(main));

        String[][] linksAndPages = {
                {"/brands/aveline", "ProductListRenewFragment requestType=6 brandId=20"},
                {"/search?keyword=serum", "ProductListRenewFragment requestType=9 searchField=serum"},
                {"/gifts-specials", "ContentByRoutRenewFragment route=gifts-specials"},
                {"/customer-service/faq", "CustomerServiceFragment route=faq"},
                {"/m/about-us", "CommonWebViewFragment url=" + Server.base() + "/m/about-us"},
        };
        for (String[] linkAndPage : linksAndPages) {
            // newIntent reuses the activity built above, so these links go through the new-intent
            // path, while the first link went through creation.
            controller.newIntent(view(SITE + linkAndPage[0]));
            Launcher.settle();
            assertEquals(linkAndPage[1], shown(main));
        }

        // the server that stands in for the site's hosts: its links are the site's
        controller.newIntent(view(Server.base() + "/p/101"));
        Launcher.settle();
        // A product link starts ProductDetailRenewActivity_ instead of replacing the top fragment;
        // getNextStartedActivity takes the earliest intent not yet read.
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailRenewActivity_.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra(ProductDetailRenewActivity_.M_PRODUCT_ID_EXTRA));
        controller.newIntent(view(SITE + "/promotions/winter-sale"));
        Launcher.settle();
        Intent landing = shadowOf(main).getNextStartedActivity();
        assertEquals(PromotionLandingActivity.class.getName(), landing.getComponent().getClassName());
        // The route is the link's path without its leading slash.
        assertEquals("promotions/winter-sale", landing.getStringExtra("promoLandingRoute"));
    }

    @Test
    public void anAffiliateLinkKeepsItsReferrersDiscountAndPriceTypeForTheBag() throws Exception {
        Launcher.launch();
        MainRenewActivity_ main = Robolectric.buildActivity(MainRenewActivity_.class,
                view(SITE + "/cjpage.aspx?utm_source=cj&utm_medium=affiliate&discid=7&ptype=3")).setup().get();
        Launcher.settle();

        // The affiliate link opens no page of its own and leaves the home page on top.
        assertEquals(HomeRenewFragment.TAG, shown(main));
        assertEquals("3", main.getDeepLinkPType());
        // Expiry minus now in milliseconds, divided by 86,400,000 milliseconds per day and
        // rounded, so an expiry set 30 days ahead and read a few milliseconds later, at 29.9999
        // days, still gives 30.
        long days = Math.round((main.getSharedPreferences().getLong("affiliateCookieExpirationTime", 0) - System.currentTimeMillis()) / 86400000.0);
        assertEquals(30, days);
        // The link's parameters come out as referrers in this order: the campaign name first, then
        // utm_source, utm_medium and ptype, with discid=7 ending up as the cart's cookiesDiscId.
        assertEquals(Arrays.asList("campaign=Commission J", "utm_source=cj", "utm_medium=affiliate", "ptype=3", "cookiesDiscId=7"), sentWithTheBag(main));
    }

    @Test
    public void aPushShowsOnTheBellAndATapOpensItsLinkAndNamesItToTheBag() throws Exception {
        MainRenewActivity main = (MainRenewActivity) Launcher.launch();
        View bubble = main.findViewById(R.id.vNotiBubble);
        assertEquals(View.GONE, bubble.getVisibility());
        String link = SITE + "/promotions/winter-sale";
        // The notification's "custom" payload carries an id, "push-1", and the link; the id comes
        // back below as the campaign app_notification_push-1.
        Notification push = new Notification(new JSONObject().put("title", "Winter sale").put("alert", "Up to 40% off")
                .put("custom", new JSONObject().put("i", "push-1").put("u", link).toString()), new Time());

        // Displaying a push shows the bell's bubble, and tapping it hides the bubble again.
        main.onWillDisplay(new NotificationWillDisplayEvent(push));
        Launcher.settle();
        assertEquals(View.VISIBLE, bubble.getVisibility());

        main.onClick(new NotificationClickEvent(push, new NotificationClickResult(null, link)));
        Launcher.settle();
        assertEquals(View.GONE, bubble.getVisibility());
        Intent landing = shadowOf(main).getNextStartedActivity();
        assertEquals("promotions/winter-sale", landing.getStringExtra("promoLandingRoute"));
        // A push-opened link names the notification as the campaign and adds the date SettingUtil
        // keeps for the notification; with no affiliate discount, cookiesDiscId is 0.
        assertEquals(Arrays.asList("campaign=app_notification_push-1", "timeEntered=" + SettingUtil.shared.getNotificationAddDateString(),
                "cookiesDiscId=0"), sentWithTheBag(main));
    }
}

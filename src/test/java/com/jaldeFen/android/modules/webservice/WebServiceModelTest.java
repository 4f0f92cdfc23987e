/*
 * Robolectric tests that call the older web layer, `WebServiceModel`, and check the responses it
 * returns. Some calls take a tag and return nothing; their answer arrives as an event on the app's
 * Otto bus. These tests register an annotated subscriber only around the call. Other calls return
 * an RxJava Observable, which `await` subscribes to and waits on while idling the main looper. The
 * login token kept in `SettingUtil.shared` is shared by all later calls. The tests therefore set
 * it from a login response before calling account operations.
 */
package com.jaldeFen.android.modules.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.items.Brand;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.modules.webservice.busevent.RegisterResponseEvent;
import com.jaldeFen.android.modules.webservice.busevent.VersionResponseEvent;
import com.jaldeFen.android.modules.webservice.responses.LoginResponse;
import com.jaldeFen.android.modules.webservice.responses.ProductListResponse;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.CipherUtil;
import com.jaldeFen.android.util.SettingUtil;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The older layer's calls against the replacement, through WebServiceModel. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceModelTest {

    private WebServiceModel model;

    @Before
    public void start() throws Exception {
        Launcher.launch();
        // The model comes from `getInstance` on the application context after the app is launched,
        // which every test then uses.
        model = WebServiceModel.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theVersionGateGetsTheCurrentVersionOnTheBusUnderItsTag() {
        List<VersionResponseEvent> events = new ArrayList<>();
        // Otto finds the handler by its `@Subscribe` annotation and event type. Unregistering
        // right after settling keeps later posts from reaching this list.
        Object subscriber = new Object() {
            @Subscribe
            public void on(VersionResponseEvent event) {
                events.add(event);
            }
        };
        App_.getInstance().getBus().register(subscriber);
        // Returns nothing: the response comes back only as a VersionResponseEvent carrying the
        // given tag.
        model.callVersion("SplashFragment");
        Launcher.settle();
        App_.getInstance().getBus().unregister(subscriber);
        assertTrue(events.get(0).isSameTag("SplashFragment"));
        assertEquals("412", events.get(0).getVersionResponse().getVersionNumber());
        assertEquals("2", events.get(0).getVersionResponse().getUpgradeState());
    }

    @Test
    public void aCategoryListHoldsItsSubCategoriesProductsSortedWithTheirTypes() {
        ProductListResponse list = await(model.callProductList("1", "", "", "2"));
        List<String> ids = new ArrayList<>();
        for (ProductItem item : list.getProductList()) ids.add(item.getProdID());
        // The products must come back in this order, not in id order.
        assertEquals(List.of("104", "102", "101", "103"), ids);
        assertEquals("Skin Care", list.getTitle());
        assertEquals(2, list.getProdTypeList().size());
        assertEquals("11.50", list.getProductList().get(0).getShopprice());

        ProductListResponse specials = await(model.callPromotionProductList("", "90", "", "", "", ""));
        assertEquals(2, specials.getProductList().size());
        assertEquals("108", specials.getProductList().get(1).getProdID());
    }

    @Test
    public void theOlderLoginGivesATokenThatTheAccountPagesAndTheRenewOnesTake() {
        Context context = RuntimeEnvironment.getApplication();
        // Passwords are encrypted with CipherUtil before the call. A wrong one gives response code
        // "1", a right one "0".
        assertEquals("1", await(model.callLogin(CipherUtil.shared.encryptPassword("wrong"), "mia@example.com")).getResponseCode());
        LoginResponse login = await(model.callLogin(CipherUtil.shared.encryptPassword("Secret123"), "mia@example.com"));
        assertEquals("0", login.getResponseCode());
        assertEquals("Mia", login.getFirstname());

        // a stale token is a token mismatch (101), on which the older screens sign in again
        SettingUtil.shared.setToken("stale");
        // The profile's response code is an int, unlike the login's string code. A stale token
        // must yield 101.
        assertEquals(101, await(model.getUserProfile()).getResponseCode());
        SettingUtil.shared.setToken(login.getToken());
        assertEquals("5001", await(model.getUserProfile()).getAccountID());
        assertTrue(await(model.callOptIn()).isSuccess());
        // The renew model is given the same token under the `newToken` key of the
        // "SharedPreferences" file. Its `getUser` call then runs as the signed-in user.
        context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit().putString("newToken", login.getToken()).apply();
        assertTrue(await(WebServiceModelRenew.getInstance(context).getUser()).isOptedinBonusPoint());
    }

    @Test
    public void theOlderSignUpsOpenAccountsThatSignInWithTheirPassword() {
        // Without a tag, the call returns an Observable. The seven-argument call with a tag,
        // below, answers through a RegisterResponseEvent on the bus instead.
        assertEquals("0", await(model.callRegisterResponse("ann@example.com", "Garden2027", "Garden2027", "Ann", "Lee", "1", null, "")).getResponseCode());
        List<RegisterResponseEvent> events = new ArrayList<>();
        Object subscriber = new Object() {
            @Subscribe
            public void on(RegisterResponseEvent event) {
                events.add(event);
            }
        };
        App_.getInstance().getBus().register(subscriber);
        model.callRegisterResponse("bo@example.com", "Meadow2027", "Meadow2027", "Bo", "Lee", "1", "RegistrationFragment");
        Launcher.settle();
        App_.getInstance().getBus().unregister(subscriber);
        assertEquals("0", events.get(0).getRegisterResponse().getResponseCode());

        // Both accounts made above must sign in with their own passwords.
        assertEquals("0", await(model.callLogin(CipherUtil.shared.encryptPassword("Garden2027"), "ann@example.com")).getResponseCode());
        assertEquals("0", await(model.callLogin(CipherUtil.shared.encryptPassword("Meadow2027"), "bo@example.com")).getResponseCode());
    }

    @Test
    public void followedBrandsGiveTheirProducts() {
        LoginResponse login = await(model.callLogin(CipherUtil.shared.encryptPassword("Secret456"), "leo@example.com"));
        SettingUtil.shared.setToken(login.getToken());
        // The one item carries ProdId "21", the brand the check below expects to be selected.
        String body = "{\"Email\":\"leo@example.com\",\"items\":[{\"ProdId\":\"21\",\"Qty\":1,\"Price\":\"0\",\"BagType\":\"4\"}],\"DeleteBrands\":[]}";
        assertTrue(await(model.callMyBrandOperation(RequestBody.create(MediaType.parse("application/json"), body))).isSuccess());

        // With argument 1, two products come back; with 2, none.
        assertEquals(2, await(model.callGetMyBrandProducts(1)).getProductList().size());
        assertTrue(await(model.callGetMyBrandProducts(2)).getProductList().isEmpty());
        for (Brand brand : await(model.callGetMyBrand())) {
            // Each brand must be selected exactly when its id is "21". The id is the failure
            // message.
            assertEquals(brand.getBrandID(), brand.getBrandID().equals("21"), brand.isSelected());
        }
        // With an empty token, the opt-in call must fail.
        SettingUtil.shared.setToken("");
        assertFalse(await(model.callOptIn()).isSuccess());
    }

    /**
     * Only the first emitted value is returned. The call fails the test if the Observable errored
     * or emitted nothing.
     */
    private static <T> T await(Observable<T> call) {
        TestObserver<T> observer = call.test();
        settle(observer);
        observer.assertNoErrors();
        assertNotNull(observer.values().get(0));
        return observer.values().get(0);
    }

    /**
     * Waits at most 100 rounds of 50 ms, about five seconds. Between rounds it idles the main
     * looper so work posted there can run. It stops as soon as the Observable terminates, and an
     * interrupt becomes an AssertionError.
     */
    private static void settle(TestObserver<?> observer) {
        try {
            for (int i = 0; i < 100 && !observer.await(50, TimeUnit.MILLISECONDS); i++) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}

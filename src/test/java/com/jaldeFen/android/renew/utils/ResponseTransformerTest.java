/*
 * Tests ResponseTransformer.handleResult(Class) on raw response bodies fed through
 * Observable.just. A body carrying an errors object becomes an ApiException, with the field
 * messages joined for status 400 and "title (status)" for any other status. A non-JSON body
 * becomes a parse error, and any other body is parsed into the given class. The last two tests
 * make real calls through WebServiceModelRenew after Launcher.launch. await pumps the main looper
 * until each call ends, because the results are delivered there.
 */
package com.jaldeFen.android.renew.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldeFen.android.Launcher;
import com.jaldeFen.android.renew.datastructure.TargetUrl;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import retrofit2.HttpException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** The answers' rules that every call rests on: the error envelope, field errors, bodies that aren't JSON. */
@RunWith(RobolectricTestRunner.class)
public class ResponseTransformerTest {

    @Test
    public void aFourHundredEnvelopeJoinsItsFieldMessages() {
        // The messages are joined in field order, each followed by "\r\n", the last one included.
        ApiException e = error("{\"status\":400,\"title\":\"Invalid\",\"errors\":{\"email\":[\"Email is required\"],"
                + "\"password\":[\"Too short\",\"Needs a digit\"]}}");
        assertEquals(400, e.getCode());
        assertEquals("Email is required\r\nToo short\r\nNeeds a digit\r\n", e.getDisplayMessage());
    }

    @Test
    public void anotherStatusInTheEnvelopeGivesItsTitle() {
        // With a status other than 400, the result is the title followed by the status in
        // brackets, even though errors is empty.
        ApiException e = error("{\"status\":409,\"title\":\"Conflict\",\"errors\":{}}");
        assertEquals(409, e.getCode());
        assertEquals("Conflict (409)", e.getDisplayMessage());
    }

    @Test
    public void aBodyThatIsNotJsonIsAParseError() {
        // The unparsed body itself becomes the display message.
        ApiException e = error("Service Unavailable");
        assertEquals(ApiException.PARSE_ERROR, e.getCode());
        assertEquals("Service Unavailable", e.getDisplayMessage());
    }

    @Test
    public void aBodyWithStatusButNoErrorsIsTheAnswerItself() {
        // A status without an errors key is not treated as an error. Together with the 409 case,
        // where an empty errors object still fails, this shows that the errors key is what marks
        // an error.
        TargetUrl url = Observable.just("{\"status\":1,\"type\":\"4\",\"catgId\":\"12\"}")
                .compose(ResponseTransformer.handleResult(TargetUrl.class)).blockingFirst();
        assertEquals("12", url.getCatgId());
    }

    @Test
    public void theServersFourHundredReachesTheCallerAsFieldErrors() throws Exception {
        Launcher.launch();
        Throwable e = await(WebServiceModelRenew.getInstance(RuntimeEnvironment.getApplication()).getDeepLink(""));
        assertTrue(e instanceof ApiException);
        assertEquals(400, ((ApiException) e).getCode());
        // Even a single field message ends with "\r\n".
        assertEquals("The url field is required.\r\n", ((ApiException) e).getDisplayMessage());
    }

    @Test
    public void anHttpErrorPassesThroughUnchanged() throws Exception {
        Launcher.launch();
        Throwable e = await(WebServiceModelRenew.getInstance(RuntimeEnvironment.getApplication()).getUser());
        // An HTTP failure without the envelope reaches the caller as retrofit's HttpException, not
        // wrapped in an ApiException.
        assertTrue(String.valueOf(e), e instanceof HttpException);
    }

    private static ApiException error(String body) {
        TestObserver<Object> observer = Observable.just(body)
                .compose(ResponseTransformer.handleResult(Object.class)).test();
        observer.assertError(ApiException.class);
        return (ApiException) observer.errors().get(0);
    }

    private static Throwable await(Observable<?> call) throws InterruptedException {
        TestObserver<?> observer = call.test();
        // Waits up to 100 × 50 ms, about five seconds, idling the main looper between waits so
        // that results posted to it are delivered.
        for (int i = 0; i < 100 && !observer.await(50, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        observer.assertTerminated();
        // This requires the call to have failed; a call that completed normally has no errors, and
        // get(0) then throws.
        return observer.errors().get(0);
    }
}

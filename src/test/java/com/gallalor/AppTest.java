package com.gallalor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.gallalor.stub.StubServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Base of the tests: the stub server, fresh for each test, and a wait for its replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.shared();
        server.reset();
        ReflectionHelpers.setStaticField(FacebookSdk.class, "sdkInitialized", Boolean.FALSE);
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /** Runs the main looper until the condition holds (replies arrive on it), for up to 10 s. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Signs a new user in, as the account screens would, and gives the token. */
    protected String signIn() {
        String token = server.signIn("test");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("usertoken", token).commit();
        return token;
    }
}

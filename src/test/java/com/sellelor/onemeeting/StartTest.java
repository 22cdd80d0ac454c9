package com.sellelor.onemeeting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cydelix.sdk.linkjoin.BaseContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import app.common.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void myApplicationStartsAndConsentIsAGate() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertTrue(MyApplication.getStartTime() <= System.currentTimeMillis());
        // the base library was initialized by a MyApplication.onCreate (once a process)
        assertTrue(BaseContextHolder.getContext() instanceof MyApplication);

        // A fresh install has no consent (the copyright switch is on by default) ...
        assertFalse(AppPreferences.INSTANCE.shouldShowPrivacyDialog());
        AtomicBoolean approved = new AtomicBoolean();
        AppPreferences.INSTANCE.addPrivacyListener(() -> approved.set(true));
        // ... approving it stores it and tells the listeners, which run the rest of the start.
        AppPreferences.INSTANCE.approvePrivacy();
        assertTrue(approved.get());
        assertTrue(AppPreferences.INSTANCE.shouldShowPrivacyDialog());
    }
}

package com.sellelor.onemeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cydelix.sdk.linkjoin.BaseContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.common.AppPreferences;
import app.common.UiLifecycleLogger;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void myApplicationStartsAndConsentIsAGate() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertTrue(MyApplication.getStartTime() <= System.currentTimeMillis());
        // the base library was initialized by MyApplication.onCreate
        assertTrue(BaseContextHolder.getContext() instanceof MyApplication);

        // A fresh install has no consent (the copyright switch is on by default) ...
        assertFalse(AppPreferences.INSTANCE.shouldShowPrivacyDialog());
        AtomicBoolean approved = new AtomicBoolean();
        AppPreferences.INSTANCE.addPrivacyListener(() -> approved.set(true));
        // ... approving it stores it and tells the listeners, which run the rest of the start.
        AppPreferences.INSTANCE.approvePrivacy();
        assertTrue(approved.get());
        assertTrue(AppPreferences.INSTANCE.shouldShowPrivacyDialog());
        AppPreferences.INSTANCE.revokePrivacyApproval();
    }

    @Test
    public void consentGivenAgainAfterItsWithdrawalRunsTheStartOnlyOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.INSTANCE.approvePrivacy();
        AppPreferences.INSTANCE.revokePrivacyApproval();
        AppPreferences.INSTANCE.approvePrivacy();

        // one locale receiver, and one activity lifecycle logger (StartupBase's)
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_LOCALE_CHANGED)).stream()
                .filter(receiver -> receiver instanceof LanguageReceiver).count());
        Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        callbacks.setAccessible(true);
        assertEquals(1, ((List<?>) callbacks.get(app)).stream().filter(callback -> callback instanceof UiLifecycleLogger).count());
        AppPreferences.INSTANCE.revokePrivacyApproval();
    }
}

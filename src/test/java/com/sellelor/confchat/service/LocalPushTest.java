package com.sellelor.confchat.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.ChatSdkStartTest;
import com.sellelor.onemeeting.startup.StartupChatSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.util2.ConfBroadcasts;

/**
 * The local-push alarm (action "localpush", manifest receiver) posts the app's local push with its
 * count, at most three times, then clears its flag.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalPushTest {

    @After
    public void tearDown() {
        ChatSdkStartTest.exitChat();
    }

    @Test
    public void alarmPostsLocalPushUpToThreeTimes() {
        Application app = RuntimeEnvironment.getApplication();
        // the chat module keeps its data in this test's application (the shared Utils app is an earlier test's)
        com.blankj.utilcode.util.Utils.init(app);
        com.sellelor.common.utils.file.FileManager.INSTANCE.init(app); // as the app's start does (StartupBase)
        StartupChatSdk.Companion.startChatSdk(app);
        ChatSdk.initUser(ChatSdkStartTest.loginJson(3001));
        SharedPreferences sp = app.getSharedPreferences("sp_local_push", Context.MODE_PRIVATE);
        sp.edit().putBoolean("sp_local_push_boolean", true).putInt("sp_local_push_times", 2).commit();
        final List<Integer> counts = new ArrayList<>();
        BroadcastReceiver push = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                counts.add(intent.getIntExtra("com.sellelor.confchat.local.push.count", 0));
            }
        };
        ConfBroadcasts.register(push, new IntentFilter("com.sellelor.confchat.local.push"));

        Intent alarm = new Intent("localpush").setClass(app, LocalPushReceiver.class);
        app.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, sp.getInt("sp_local_push_times", 0));

        app.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        ConfBroadcasts.unregister(push);
        assertEquals(List.of(3), counts);
        assertFalse(sp.getBoolean("sp_local_push_boolean", true));
    }
}

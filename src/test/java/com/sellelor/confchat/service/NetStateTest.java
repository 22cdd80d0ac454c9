package com.sellelor.confchat.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.common2.CacheManager;

/**
 * The network receiver (manifest, CONNECTIVITY_CHANGE): a lost network marks the IM not connected
 * for the chat screens; a network back starts the logged-in user's IM service again.
 */
@RunWith(RobolectricTestRunner.class)
public class NetStateTest {

    @After
    public void tearDown() {
        ChatSdkStartTest.exitChat();
    }

    @Test
    public void networkLossAndReturnReachTheChatModule() {
        Application app = RuntimeEnvironment.getApplication();
        // the chat module keeps its data in this test's application (the shared Utils app is an earlier test's)
        com.blankj.utilcode.util.Utils.init(app);
        com.sellelor.common.utils.file.FileManager.INSTANCE.init(app); // as the app's start does (StartupBase)
        StartupChatSdk.Companion.startChatSdk(app);
        ChatSdk.initUser(ChatSdkStartTest.loginJson(3001));
        while (shadowOf(app).getNextStartedService() != null) { }
        final List<String> states = new ArrayList<>();
        BroadcastReceiver screen = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                states.add(intent.getAction());
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(screen, new IntentFilter("com.sellelor.confchat.action.connState"));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();

        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(states.isEmpty());
        assertEquals(Integer.valueOf(0), CacheManager.getInstance().getGlobalParams().getAsInteger("global_net_type"));

        shadowOf(cm).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        LocalBroadcastManager.getInstance(app).unregisterReceiver(screen);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(NotifyService.class.getName(), started.getComponent().getClassName());
    }
}

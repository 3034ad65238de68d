package com.zalnovex.aianywhere;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovex.aianywhere.server.BackendServer;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AnalyticsTrackerKt;
import unnamed.AutoLoggingCheck;
import unnamed.ClickBinder;
import unnamed.ConversationScope;

/** The chat job: a question typed and sent gets the backend's answer on screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer().start();
        System.setProperty("aianywhere.baseUrl", server.url());
        Field last = ClickBinder.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        AnalyticsTrackerKt.getTrackingPrefs().getPrefsManager().sharedPreferences.edit().clear().commit();
    }

    @After
    public void tearDown() {
        server.stop();
        AutoLoggingCheck.koin = null;
        GlobalContext.INSTANCE.stopKoin();
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void aSentQuestionGetsTheAnswerComposedForIt() throws InterruptedException {
        AnalyticsTrackerKt.getTrackingPrefs().getPrefsManager().setCredits(5);
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ConversationScope binding = (ConversationScope) screen.getBinding();
        binding.edtChat.setText("What is the capital of France?");
        binding.sendBtn.performClick();
        String shown = "";
        for (int i = 0; i < 100 && !shown.contains("france"); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
            shown = texts(binding.rcvChatMessage);
        }
        assertTrue(shown, shown.contains("What is the capital of France?") && shown.contains("france"));
    }
}

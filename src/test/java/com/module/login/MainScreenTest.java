/*
 * Robolectric tests of MainActivity opened with a stored session, made either by Screens.signedIn
 * or from a hand-built LoginInfoBean. The tests drive the screen through tab clicks and EventBus
 * posts for chat counts, system messages and juvenile mode. They observe it through ShadowDialog's
 * list of shown dialogs, started intents, toasts, and what the backend recorded in LoginRoutes.
 * MQTT delivery is checked by publishing with a separate Paho client and collecting the MqttEvent
 * objects the app posts on EventBus.
 */
package com.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.module.antiaddi.RealNameAuthActivity;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.data.ChatMsgBean;
import com.module.login.main.MainActivity;
import com.module.old.activity.BindPhoneActivity;
import com.module.other.juvenile.JuvenileOpenFragment;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import alsaZa.IY1.il.display.PrefsUtil;
import app.lib.im.mqtt.client.MqttManager;
import app.lib.im.mqtt.event.MqttEvent;
import app.lib.ui.dialog.signin.SignInDialog;
import app.shared.common.entity.ChatMessage;
import app.shared.feature.juvenile.JuvenileModeEvent;
import backend.AppHost;
import backend.BackendServer;
import backend.LoginRoutes;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Collects the MQTT events the app posts. */
    public static class MqttEvents {
        /**
         * Events may be added on the thread that posts them while the test thread streams over the
         * list, so a copy-on-write list is used.
         */
        final List<MqttEvent> seen = new CopyOnWriteArrayList<>();

        /**
         * With no thread mode given, EventBus calls this on the posting thread.
         */
        @Subscribe
        public void on(MqttEvent event) {
            seen.add(event);
        }
    }

    private static ActivityController<MainActivity> openMain() {
        // setup() runs create, start and resume, so anything the screen does on start has begun
        // when this returns.
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    }

    /** The juvenile reminder: a dialog holding dialog_juvenile_control. */
    private static boolean reminderShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The reminder is found by a view it contains rather than by dialog class. isShowing
            // skips dialogs already dismissed, since the shown list keeps them until it is reset.
            if (dialog.isShowing() && dialog.findViewById(com.module.other.R.id.textView2) != null) {
                return true;
            }
        }
        return false;
    }

    private static boolean shown(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** A11: tabs switch, the daily sign-in shows, and the global MQTT topic is subscribed. */
    @Test
    public void mainScreenTabsSignInAndGlobalTopic() throws Exception {
        AppHost.backend();
        // The broker is started as well because the main screen connects to MQTT; the Paho client
        // below reads its URI from the app.mqttUri property.
        AppHost.broker();
        BackendServer.Account account = Screens.signedIn("13800000031");
        MqttEvents events = new MqttEvents();
        // Registered before the screen opens, so events posted during start-up are collected too.
        EventBus.getDefault().register(events);
        MainActivity main = openMain().get();

        View home = main.findViewById(R.id.main_tab_home);
        View rank = main.findViewById(R.id.main_tab_rank);
        View me = main.findViewById(R.id.main_tab_me);
        // Home starts selected; each tap must move the selection to the tapped tab alone.
        assertTrue(home.isSelected());
        rank.performClick();
        assertTrue(rank.isSelected() && !home.isSelected());
        me.performClick();
        assertTrue(me.isSelected() && !rank.isSelected());

        assertTrue("sign-in dialog", Screens.waitFor(() -> shown(SignInDialog.class), 5000));
        // The device registration is read from LoginRoutes.devices, keyed by the account uid.
        assertTrue("device registered for push", Screens.waitFor(() -> LoginRoutes.devices.containsKey(account.uid), 5000));

        MqttClient server = new MqttClient(System.getProperty("app.mqttUri"), "test-server", new MemoryPersistence());
        server.connect();
        String topic = "machine/server/broadcast/sys/receive/0";
        // The publish sits inside the poll and repeats on each pass. With QoS 0 and no retain
        // flag, a message sent before the app has subscribed is not kept by the broker and never
        // reaches it.
        boolean received = Screens.waitFor(() -> {
            try {
                server.publish(topic, "{}".getBytes(StandardCharsets.UTF_8), 0, false);
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so a publish failure is
                // rethrown unchecked and ends the test.
                throw new IllegalStateException(e);
            }
            return events.seen.stream().anyMatch(e -> MqttManager.ACTION_MESSAGE_ARRIVED.equals(e.getAction()) && topic.equals(e.getTopic()));
        }, 8000);
        // Cleanup runs before the assertion, so the client and subscriber are released whichever
        // way the wait ended.
        server.disconnect();
        EventBus.getDefault().unregister(events);
        assertTrue("global topic message delivered", received);
    }

    /** checkAccount result 101 opens phone binding; a user still needing real-name checks gets that screen. */
    @Test
    public void bindPhoneAndRealNameGate() throws Exception {
        BackendServer backend = AppHost.backend();
        // An account registered with a null phone; the test expects the main screen to send it to
        // phone binding.
        BackendServer.Account account = backend.register(null, "x");
        LoginInfoBean stored = new LoginInfoBean();
        stored.uid = account.uid;
        stored.loginKey = account.loginKey;
        // checkRealName on the stored session is what the test expects to bring up
        // RealNameAuthActivity.
        stored.checkRealName = true;
        UserInfoManager.getInstance().saveInfo(stored);
        openMain();

        Set<String> started = new HashSet<>();
        Screens.waitFor(() -> {
            Intent next;
            // Each pass drains every started intent into the set, so an intent started before
            // BindPhoneActivity is still kept; the loop stops once BindPhoneActivity is seen.
            while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                started.add(String.valueOf(next.getComponent()));
            }
            // The string follows ComponentName.toString(): package and class name inside
            // ComponentInfo{...}.
            return started.contains("ComponentInfo{com.app.aituibi/" + BindPhoneActivity.class.getName() + "}");
        }, 5000);
        assertTrue(started.contains("ComponentInfo{com.app.aituibi/" + RealNameAuthActivity.class.getName() + "}"));
        assertTrue(started.contains("ComponentInfo{com.app.aituibi/" + BindPhoneActivity.class.getName() + "}"));

        RealNameAuthActivity auth = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        // The form's views are reached by position: child 1 is the name, child 2 the ID number and
        // child 3 the submit control.
        ViewGroup form = (ViewGroup) ((ViewGroup) auth.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText("张三");
        ((EditText) form.getChildAt(2)).setText("110101199003074514");
        form.getChildAt(3).performClick();
        assertTrue(Screens.waitFor(auth::isFinishing, 5000));
        // The backend records the certified uid in LoginRoutes.certified.
        assertTrue(LoginRoutes.certified.contains(account.uid));
    }

    /** Badges (99+ cap, system count), the once-a-day juvenile reminder, the juvenile tab swap and back twice to exit. */
    @Test
    public void badgesReminderJuvenileAndBack() throws Exception {
        AppHost.backend();
        Screens.signedIn("13800000033");
        // A stored system count of 3 is set before the screen opens; the badge shows it later,
        // after a system message.
        PrefsUtil.putInt("system_message_count", 3);
        MainActivity main = openMain().get();
        assertTrue(reminderShown());
        // The reminder stores a positive juvenile_day; the reopen at the end relies on it to skip
        // a second reminder.
        assertTrue(PrefsUtil.getInt("juvenile_day", 0) > 0);

        ChatMsgBean chat = new ChatMsgBean();
        chat.unReadCount = 150;
        EventBus.getDefault().post(chat);
        TextView chatNum = main.findViewById(R.id.chat_msg_num);
        assertEquals(View.VISIBLE, chatNum.getVisibility());
        // Worked example: an unread count of 150 is above 99, so the badge shows "99+" instead of
        // the number.
        assertEquals("99+", chatNum.getText().toString());
        ChatMessage system = new ChatMessage();
        // The posted message carries no count of its own, so the "3" on the badge comes from the
        // stored system_message_count.
        system.setType(50);
        EventBus.getDefault().post(system);
        assertEquals("3", ((TextView) main.findViewById(R.id.msg_num)).getText().toString());

        EventBus.getDefault().post(new JuvenileModeEvent(true));
        // The condition never holds, so this only runs the looper for about 100 ms to let the
        // fragment switch happen.
        Screens.waitFor(() -> false, 100);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof JuvenileOpenFragment && !f.isHidden()));

        main.onBackPressed();
        // The first back press only shows the exit toast and leaves the screen open; the second
        // finishes it.
        assertEquals("再次点击退出程序", Screens.toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // Clears the shown-dialog list, so the check below sees only dialogs from the second
        // opening.
        ShadowDialog.reset();
        openMain();
        assertFalse("no second reminder the same day", reminderShown());
    }
}

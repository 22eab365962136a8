package com.module.im;


import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.ChatActivity;
import com.module.im.chat.friends.FriendsActivity;
import com.module.im.chat.upload.FileOptService;
import com.module.login.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import alsaZa.IY1.il.display.PrefsUtil;
import backend.AppHost;
import backend.BackendServer;

/** Shared steps of the chat tests. */
final class ImSteps {

    private static int phones = 0;

    private ImSteps() {
    }

    /**
     * The job scheduler of the device, keeping the work FileOptService.enqueueWork hands it, so a test
     * can run the queued jobs as the system would (Robolectric runs none by itself).
     */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class KeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final List<Intent> work = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            work.add(item.getIntent());
            return super.enqueue(job, item);
        }
    }

    /** Runs the queued FileOptService jobs (uploads and downloads), as the system starts the service. */
    static void runJobs() {
        List<Intent> queued = new ArrayList<>(KeepingJobScheduler.work);
        KeepingJobScheduler.work.clear();
        FileOptService service = Robolectric.buildService(FileOptService.class).create().get();
        for (Intent intent : queued) {
            service.onHandleWork(intent);
        }
    }

    /** A new registered account whose session is stored on the device. */
    static BackendServer.Account signedIn() throws Exception {
        BackendServer.Account account = AppHost.backend().register("139012" + String.format("%05d", ++phones), "secret1");
        LoginInfoBean stored = new LoginInfoBean();
        stored.uid = account.uid;
        stored.loginKey = account.loginKey;
        UserInfoManager.getInstance().saveInfo(stored);
        PrefsUtil.putInt("user_privacy", 1);
        KeepingJobScheduler.work.clear();
        return account;
    }

    static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        return AppHost.await(condition, millis);
    }

    static MainActivity main;

    /** The main screen (home tab), as after login. */
    static MainActivity openMain() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(com.module.game.R.id.home_tab_kefu) != null, 10000);
        return main;
    }

    /** FriendsActivity from the home tab's customer-service button, once its list is shown. */
    static FriendsActivity openFriends() throws Exception {
        openMain().findViewById(com.module.game.R.id.home_tab_kefu).performClick();
        FriendsActivity friends = (FriendsActivity) AppHost.launch(AppHost.awaitStarted(i -> i.getComponent() != null
                && FriendsActivity.class.getName().equals(i.getComponent().getClassName()), 3000));
        RecyclerView list = friends.findViewById(R.id.friends_list);
        waitFor(() -> list.getChildCount() > 0, 10000);
        return friends;
    }

    /** The chat with the customer service, opened from its row of the friend list, once its history is in. */
    static ChatActivity openChat() throws Exception {
        FriendsActivity friends = openFriends();
        ((RecyclerView) friends.findViewById(R.id.friends_list)).getChildAt(0).performClick();
        Intent intent = AppHost.awaitStarted(i -> i.getComponent() != null
                && ChatActivity.class.getName().equals(i.getComponent().getClassName()), 3000);
        ChatActivity chat = launchChat(intent);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing(), 10000);
        waitFor(() -> false, 300);
        return chat;
    }

    private static final List<ActivityController<ChatActivity>> chats = new ArrayList<>();

    /** Starts the chat an intent names (kept, to be closed by closeChats). */
    static ChatActivity launchChat(Intent intent) {
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        chats.add(controller);
        return controller.get();
    }

    /** Closes the chats a test opened, as leaving them does (the "in a chat" flag is reset). */
    static void closeChats() {
        for (ActivityController<ChatActivity> chat : chats) {
            chat.pause().stop().destroy();
        }
        chats.clear();
    }

    /** All visible texts under a view, joined by "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static String chatTexts(Activity chat) {
        return texts(chat.findViewById(R.id.chat_list));
    }
}

package com.module.game;

import static com.module.game.GameRoomSteps.findText;
import static com.module.game.GameRoomSteps.signIn;
import static com.module.game.GameRoomSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.module.game.room.GameCoinActivity;
import com.module.login.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.AppHost;

@RunWith(RobolectricTestRunner.class)
public class GameHomeTest {

    /** A1: the home tab lists the server's room classes and rooms; a coin room opens from its row. */
    @Test
    public void homeListsRoomsAndOpensACoinRoom() throws Exception {
        signIn("13902000001", 500);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue("rooms not listed", waitFor(() -> findText(root, "推币机一号") != null));
        assertNotNull(findText(root, "街机"));
        assertEquals("banner hidden", View.VISIBLE, root.findViewById(R.id.game_scroll_image).getVisibility());
        TextView row = findText(root, "推币机一号");
        ((View) row.getParent()).performClick();
        Intent next = AppHost.awaitStarted(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(GameCoinActivity.class.getName()), 8000);
        assertNotNull("coin room not opened", next);
    }

    /** A room under repair (status 2) shows the notice dialog from the list and opens nothing. */
    @Test
    public void roomUnderRepairShowsTheNotice() throws Exception {
        signIn("13902000011", 500);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue("rooms not listed", waitFor(() -> findText(root, "推币机一号") != null));
        ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.gameTabList)).scrollToPosition(2);
        assertTrue("room under repair not listed", waitFor(() -> findText(root, "推币机三号") != null));
        // A predicate that never matches just empties the started-activity queue for 100 ms, so
        // the check below sees only starts caused by this click.
        AppHost.awaitStarted(i -> false, 100);
        ((View) findText(root, "推币机三号").getParent()).performClick();
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no notice", notice);
        assertNotNull(findText(notice.getWindow().getDecorView(), "维护"));
        // A null result after 1 s means the click started no room screen.
        assertEquals(null, AppHost.awaitStarted(i -> i.getComponent() != null
                && i.getComponent().getClassName().startsWith("com.module.game.room"), 1000));
    }

    /** Pull to refresh reloads the lists: a machine taken meanwhile now shows as busy; a refresh that cannot reach the server ends too. */
    @Test
    public void pullToRefreshShowsTheNewRoomState() throws Exception {
        // The second signIn saves its account as the signed-in user, so the home sees the first
        // account's actions as another player's.
        backend.BackendServer.Account other = signIn("13902000023", 500);
        signIn("13902000024", 500);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(waitFor(() -> findText(root, "推币机一号") != null));
        View row = (View) findText(root, "推币机一号").getParent();
        assertNotNull(findText(row, main.getString(R.string.room_status)));
        // The other player takes room 101 on the server without the home knowing; only a reload
        // can show it.
        alsaZa.IY1.il.network.ServiceCreator.create(alsaZa.IY1.api.GameApi.class)
                .applyPushCoin(other.uid, other.loginKey, 101, 88).blockingFirst();
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = root.findViewById(R.id.swipeRefreshLayout);
        // SwipeRefreshLayout keeps its listener in the private field mListener;
        // setRefreshing(true) only shows the spinner, so the test calls onRefresh itself as a
        // swipe would.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        pull.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        assertTrue("still shown free", waitFor(() -> findText(root, main.getString(R.string.room_status3)) != null));
        assertTrue(waitFor(() -> !pull.isRefreshing()));

        backend.BackendServer server = AppHost.backend();
        // The real handlers are saved first and put back in finally, since the backend is shared
        // by every test in the JVM.
        java.util.function.BiFunction<com.google.gson.JsonObject, com.google.gson.JsonObject, com.google.gson.JsonObject> tabs = server.handler("api/doll/classify");
        java.util.function.BiFunction<com.google.gson.JsonObject, com.google.gson.JsonObject, com.google.gson.JsonObject> banners = server.handler("api/banner/list");
        // Throws inside the handler so both list requests fail; the refresh must still stop its
        // spinner.
        java.util.function.BiFunction<com.google.gson.JsonObject, com.google.gson.JsonObject, com.google.gson.JsonObject> down = (b, h) -> {
            throw new IllegalStateException("server down");
        };
        server.route("api/doll/classify", down);
        server.route("api/banner/list", down);
        try {
            pull.setRefreshing(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
            assertTrue("refresh never ends", waitFor(() -> !pull.isRefreshing()));
        } finally {
            server.route("api/doll/classify", tabs);
            server.route("api/banner/list", banners);
        }
    }

    /** The home shortcuts open recharge, daily activities, customer service and the PK list. */
    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        signIn("13902000025", 500);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // Empties the started-activity queue for 300 ms so that starts from the home's own set-up
        // are not taken for a shortcut's.
        AppHost.awaitStarted(i -> false, 300);
        String[] expected = {"com.module.user.recharge.RechargeActivity", "com.module.old.activity.act.DailyActActivity",
                "com.module.im.chat.friends.FriendsActivity", "com.module.pk.PkActivity"};
        // ids[i] is expected to open expected[i]; the two arrays must stay the same length and
        // order.
        int[] ids = {R.id.home_tab_recharge, R.id.home_tab_act, R.id.home_tab_kefu, R.id.home_tab_pk};
        for (int i = 0; i < ids.length; i++) {
            String screen = expected[i];
            root.findViewById(ids[i]).performClick();
            assertNotNull(screen + " not opened", AppHost.awaitStarted(in -> in.getComponent() != null
                    && in.getComponent().getClassName().equals(screen), 3000));
        }
    }
}

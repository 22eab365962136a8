package alsaZa.IY1.il.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.module.common.base.RequestBean;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.game.room.chat.GetChatMsgBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alsaZa.IY1.api.GameApi;
import backend.AppHost;
import backend.BackendServer;

/** A1/A2: the game API through ServiceCreator, its form bodies turned into JSON + headKey by ParamsInterceptor. */
@RunWith(RobolectricTestRunner.class)
public class GameApiTest {

    /**
     * Holds non-ASCII text, double quotes, &, =, %, a backslash and +, each changed by form or
     * JSON encoding, so any lossy step in the round trip shows as a mismatch.
     */
    private static final String TRICKY = "他说 \"a&b=c\" 100% \\ +1";

    @Test
    public void roomChatWithQuotesGoesThroughTheGameApi() throws Exception {
        BackendServer backend = AppHost.backend();
        BackendServer.Account account = backend.register("13500000011", "secret1");
        LoginInfoBean stored = new LoginInfoBean();
        stored.uid = account.uid;
        stored.loginKey = account.loginKey;
        UserInfoManager.getInstance().saveInfo(stored);

        GameApi api = ServiceCreator.create(GameApi.class);
        RequestBean sent = api.sendChatMessage(account.uid, account.loginKey, 101, TRICKY).blockingFirst();
        assertTrue(sent.getMsg(), sent.isState());
        GetChatMsgBean chat = api.getChatMessages(account.uid, account.loginKey, 101).blockingFirst();
        assertEquals(TRICKY, chat.data.get(chat.data.size() - 1).getContent());
    }
}

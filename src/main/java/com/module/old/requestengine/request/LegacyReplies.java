package com.module.old.requestengine.request;

import com.module.old.bean.AppealInfo;
import com.module.old.bean.BannerInfo;
import com.module.old.bean.DollInfo;
import com.module.old.bean.DollOrderInfo;
import com.module.old.bean.InviteCodeInfo;
import com.module.old.bean.InviteRewardInfo;
import com.module.old.bean.InviteRewardMine;
import com.module.old.bean.RankInfo;
import com.module.old.bean.UserAddressInfo;
import com.module.old.bean.UserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.net.codes.RequestCallback;

/**
 * Success payloads of the old screens' legacy requests (request types 1004 ... 1548), read from a
 * reply {state:true, msg, result, data, ...} and handed to onRequestSuccess(o1, o2, o3, o4, type,
 * i1, i2, i3) in the slots those screens read. arg and tag are the second and third arguments the
 * screen gave to execute/send/post; paging codes get arg back in i1. deliver answers false for a
 * type it does not know.
 */
public class LegacyReplies {

    public static boolean deliver(int type, JSONObject json, int arg, Object tag, RequestCallback cb) {
        String msg = json.optString("msg", "");
        Object data = json.opt("data");
        JSONObject obj = json.optJSONObject("data");
        switch (type) {
            case 1004: // send check code
            case 1010: // verify mobile
            case 1548: // set default address
            case 1513: // ship apply check
                cb.onRequestSuccess(null, null, null, null, type, arg, 0, 0);
                return true;
            case 1514: // add address
            case 1516: // update address
            case 1505: // appeal
            case 1535: // doll commit / people check commit
            case 1520: // invite code (friend)
            case 1521: // invite code (official)
            case 1523: // claim reward
                cb.onRequestSuccess(msg, null, null, null, type, arg, 0, 0);
                return true;
            case 1547: // cancel ship order, echoes the row
                cb.onRequestSuccess(msg, null, null, null, type, arg, 0, 0);
                return true;
            case 1545: // apply shipping: message and new coin balance
                cb.onRequestSuccess(msg, null, null, null, type, json.optInt("coin", 0), 0, 0);
                return true;
            case 1506: // appeal info or null
                cb.onRequestSuccess(obj == null ? null : new AppealInfo().parseInfo(obj), null, null, null, type, arg, 0, 0);
                return true;
            case 1511: // default address or null
                cb.onRequestSuccess(obj == null ? null : new UserAddressInfo().parseInfo(obj), null, null, null, type, arg, 0, 0);
                return true;
            case 1515: { // address list
                List<UserAddressInfo> list = new ArrayList<>();
                JSONArray array = json.optJSONArray("data");
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    if (o != null) {
                        list.add(new UserAddressInfo().parseInfo(o));
                    }
                }
                cb.onRequestSuccess(list, null, null, null, type, arg, 0, 0);
                return true;
            }
            case 1512: // postage: coin balance, postage, echoed row and mode
                cb.onRequestSuccess(json.optInt("coin", 0), null, null, null, type, json.optInt("postage", 0), arg,
                        tag instanceof Integer ? (Integer) tag : 0);
                return true;
            case 1534: // tip text (HTML)
                cb.onRequestSuccess(data instanceof String ? data : json.optString("data", ""), null, null, null, type, arg, 0, 0);
                return true;
            case 1510: // shippable dolls
            case 1504: // game records
                cb.onRequestSuccess(dolls(json.optJSONArray("data")), null, null, null, type, arg, 0, 0);
                return true;
            case 1500: // all dolls
            case 1501: // stored dolls
            case 1503: // exchanged dolls
                cb.onRequestSuccess(dolls(json.optJSONArray("data")), null, null, null, type, arg, json.optInt("total", 0), 0);
                return true;
            case 1546: { // shipped orders
                List<DollOrderInfo> list = new ArrayList<>();
                JSONArray array = json.optJSONArray("data");
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    if (o != null) {
                        DollOrderInfo order = new DollOrderInfo();
                        order.parseInfo(o);
                        list.add(order);
                    }
                }
                cb.onRequestSuccess(list, null, null, null, type, arg, 0, 0);
                return true;
            }
            case 1507: // user header and invite code
            case 1103: { // edited user
                UserInfo user = new UserInfo();
                if (obj != null) {
                    user.parseUser(obj);
                    user.setSize(obj.optInt("size", 0));
                }
                cb.onRequestSuccess(user, json.optString("inviteCode", obj == null ? "" : obj.optString("inviteCode", "")),
                        null, null, type, arg, 0, 0);
                return true;
            }
            case 1140: { // machine winners, banners, doll picture
                List<UserInfo> users = new ArrayList<>();
                JSONArray array = json.optJSONArray("data");
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    if (o != null) {
                        UserInfo u = new UserInfo();
                        u.parseDollRecord(o);
                        users.add(u);
                    }
                }
                List<BannerInfo> banners = new ArrayList<>();
                JSONArray b = json.optJSONArray("banners");
                for (int i = 0; b != null && i < b.length(); i++) {
                    JSONObject o = b.optJSONObject(i);
                    if (o != null) {
                        banners.add(new BannerInfo().parseInfo(o));
                    }
                }
                cb.onRequestSuccess(users, banners, json.optString("dollImg", ""), null, type, arg, 0, 0);
                return true;
            }
            case 1107: { // another user's dolls and ranking
                RankInfo rank = null;
                JSONObject r = json.optJSONObject("rank");
                if (r != null) {
                    rank = new RankInfo();
                    rank.parseInfo(r);
                }
                cb.onRequestSuccess(dolls(json.optJSONArray("data")), rank, null, null, type, arg, 0, 0);
                return true;
            }
            case 1519: { // invite code info
                InviteCodeInfo info = new InviteCodeInfo();
                if (obj != null) {
                    info.parseInfo(obj);
                }
                cb.onRequestSuccess(info, null, null, null, type, arg, 0, 0);
                return true;
            }
            case 1531: // invite poster picture and share code
                cb.onRequestSuccess(json.optString("data", ""), json.optString("shareCode", null), null, null, type, arg, 0, 0);
                return true;
            case 1522: { // invite rewards: mine, rewards, assists, share text
                InviteRewardMine mine = new InviteRewardMine();
                if (obj != null) {
                    mine.parseInfo(obj);
                }
                cb.onRequestSuccess(mine, rewards(json.optJSONArray("rewards")), rewards(json.optJSONArray("assists")),
                        json.optString("shareDesc", null), type, arg, 0, 0);
                return true;
            }
            default:
                return false;
        }
    }

    private static List<DollInfo> dolls(JSONArray array) {
        List<DollInfo> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null) {
                DollInfo doll = new DollInfo();
                doll.parseInfo(o);
                list.add(doll);
            }
        }
        return list;
    }

    private static List<InviteRewardInfo> rewards(JSONArray array) {
        List<InviteRewardInfo> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null) {
                InviteRewardInfo info = new InviteRewardInfo();
                info.parseInfo(o);
                list.add(info);
            }
        }
        return list;
    }
}

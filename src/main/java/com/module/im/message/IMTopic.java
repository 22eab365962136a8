/*
 * Builds the topic strings for system, customer-service and room messages by filling the {uid} and
 * {busId} placeholders in fixed path templates. The uid is read from UserInfoManager on every
 * call, so the topics always match whoever is logged in at that moment. Each topic-array method
 * has a matching ops method that returns an int array of the same length, with one entry per
 * topic.
 */
package com.module.im.message;

import com.module.common.user.UserInfoManager;

import alsaZa.IY1.il.display.DebugLog;

public class IMTopic {
    ///machine/server/unicast/sys/{uid}/receive/0
    private static final String TOPIC_MSG_SYS_TO_USER = "machine/server/unicast/sys/{uid}/receive/0";
    ///machine/server/broadcast/sys/receive/0
    private static final String TOPIC_BROADCAST_SYS_TO_ALL = "machine/server/broadcast/sys/receive/0";
    ///machine/server/room/sys/{busId}/receive/0
    private static final String TOPIC_MSG_ROOM_USER_CHAT = "machine/server/room/sys/{busId}/receive/0";
    ///machine/server/room/sys/{busId}/{uid}/receive/0
    private static final String TOPIC_MSG_ROOM_TO_USER = "machine/server/room/sys/{busId}/{uid}/receive/0";
    ///machine/server/room/sys/receive/0
    private static final String TOPIC_BROADCAST_ROOM_TO_ALL = "machine/server/room/sys/receive/0";

    ///machine/server/unicast/customer/{uid}/receive/0
    private static final String TOPIC_MSG_CUSTOMER_SERVICE = "machine/server/unicast/customer/{uid}/receive/0";

    /**
     * The array order is broadcast, customer service, then user. For a uid of 42, the customer
     * topic is machine/server/unicast/customer/42/receive/0.
     */
    public static String[] globalMsgTopic() {
        String custom = TOPIC_MSG_CUSTOMER_SERVICE.replace("{uid}", UserInfoManager.getInstance().getUid() + "");
        String userTopic = TOPIC_MSG_SYS_TO_USER.replace("{uid}", UserInfoManager.getInstance().getUid() + "");

        DebugLog.log("customer",custom,userTopic);

        return new String[]{TOPIC_BROADCAST_SYS_TO_ALL, custom, userTopic};
    }

    /**
     * Same length and order as globalMsgTopic, with every entry 0; keep the two lengths in step if
     * a topic is added.
     */
    public static int[] globalMsgOps() {
        return new int[]{0, 0, 0};
    }

    public static String getTopicMsgCustomerService(){
        return TOPIC_MSG_CUSTOMER_SERVICE.replace("{uid}", UserInfoManager.getInstance().getUid() + "");
    }

    /**
     * For busId 7 and uid 42 this returns machine/server/room/sys/7/receive/0, then
     * machine/server/room/sys/7/42/receive/0, then the fixed room broadcast topic.
     */
    public static String[] roomMsgTopic(int busId) {
        String broadcastRoomChat = TOPIC_MSG_ROOM_USER_CHAT.replace("{busId}", busId + "");
        String toUser = TOPIC_MSG_ROOM_TO_USER.replace("{busId}", busId + "").replace("{uid}", UserInfoManager.getInstance().getUid() + "");
        DebugLog.log("roomMsgTopic",broadcastRoomChat,toUser);
        return new String[]{broadcastRoomChat, toUser, TOPIC_BROADCAST_ROOM_TO_ALL};
    }

    /**
     * Parallel to roomMsgTopic: three zeros, in the same order.
     */
    public static int[] roomMsgOps() {
        return new int[]{0, 0, 0};
    }
}

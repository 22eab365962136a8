/*
 * Collects the request path strings of the legacy screens, grouped by feature: check codes,
 * addresses, appeals, shipping, user dolls and records, user info, invites and activities. Several
 * names are aliases of another constant, so two names can point at one server call.
 */
package app.net.codes;

/**
 * Paths of the legacy API, relative to the host getters of AppConfig (getBaseUrl / getServerUrl /
 * getApiHost, which end with "/"). Names whose screens use the same call share one path.
 */
public class ApiUrls {

    public static final String SEND_CHECK_CODE = "api/user/sendCheckCode";
    public static final String VERIFY_MOBILE = "api/user/verifyMobile";

    public static final String ADD_ADDRESS = "api/address/add";
    public static final String UPDATE_ADDRESS = "api/address/update";
    public static final String DEFAULT_ADDRESS = "api/address/default";
    /**
     * USER_ADDRESS copies DEFAULT_ADDRESS at compile time, so editing DEFAULT_ADDRESS moves both;
     * to split the two calls, give USER_ADDRESS its own literal.
     */
    public static final String USER_ADDRESS = DEFAULT_ADDRESS;
    public static final String ADDRESS_LIST = "api/address/list";
    /**
     * Alias of ADDRESS_LIST, so both names hit the same list path.
     */
    public static final String USER_ADDRESS_LIST = ADDRESS_LIST;
    public static final String SET_DEFAULT_ADDRESS = "api/address/setDefault";

    public static final String GET_APPEAL_INFO = "api/appeal/info";
    public static final String SUBMIT_APPEAL = "api/appeal/submit";
    /**
     * APPEAL_REASON_URL is the submit path, not a separate endpoint.
     */
    public static final String APPEAL_REASON_URL = SUBMIT_APPEAL;

    public static final String APPLY_SHIPPED_DOLL_LIST = "api/ship/dollList";
    public static final String POSTAGE = "api/ship/postage";
    public static final String APPLY_SHIPPED = "api/ship/apply";
    /**
     * SHIP_APPLY_URL holds the check path; the apply path itself is APPLY_SHIPPED.
     */
    public static final String SHIP_APPLY_URL = "api/ship/check";
    public static final String SHIPPED_ORDER_LIST_URL = "api/ship/orderList";
    public static final String CANCEL_SHIP_ORDER_URL = "api/ship/cancel";

    public static final String DOLL_INFO = "api/userDoll/info";
    public static final String DOLL_COMMIT = "api/userDoll/commit";
    public static final String PEOPLE_CHECK_TIP_URL = "api/userDoll/checkTip";
    public static final String PEOPLE_CHECK_COMMIT_URL = "api/userDoll/checkCommit";
    public static final String DOLL_LIST_URL = "api/userDoll/list";
    public static final String GAME_RECORD_URL = "api/game/record";
    /**
     * DOLL_RECORD sits under api/doll, unlike the api/userDoll paths around it.
     */
    public static final String DOLL_RECORD = "api/doll/record";
    public static final String USER_DOLLS = "api/userDoll/others";

    public static final String USER_INFO_URL = "api/user/info";
    public static final String EDIT_USER_INFO = "api/user/edit";

    public static final String GET_INVITE_INFO = "api/invite/info";
    public static final String POST_INVITE_CODE = "api/invite/submit";
    public static final String INVITE_IMAGE = "api/invite/image";
    public static final String INVITE_DATA = "api/invite/data";
    public static final String CLAIM_REWARD = "api/invite/claim";

    public static final String ACT_LIST = "api/activity/list";
    public static final String ACT_RECEIVE = "api/activity/receive";
}

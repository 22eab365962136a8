/*
 * Integer ids, one per binding variable name, running densely from 0 to 42. The first 42 follow
 * alphabetical name order, and pwd is appended at the end.
 */
package app.mqtt.codes;

/**
 * Binding variable ids (BR) of the app, the one holder every binding class and view model reads
 * (AppBrIdNames order of com.module.app.DataBinderMapperImpl, plus pwd = 42).
 */
public class BR {
    /**
     * _all holds 0, which stands apart from the ids of the named variables.
     */
    public static final int _all = 0;
    public static final int allShootingGameShow = 1;
    public static final int beginBtnImg = 2;
    public static final int btnTxt = 3;
    public static final int canApplyGame = 4;
    public static final int canSendCheckNum = 5;
    public static final int chongXuanState = 6;
    public static final int coin = 7;
    public static final int coinTips = 8;
    public static final int controlState = 9;
    public static final int countDownTv = 10;
    public static final int defengState = 11;
    public static final int errorMsg = 12;
    public static final int fireBtnState = 13;
    public static final int holder = 14;
    public static final int incomeState = 15;
    public static final int isMePlaying = 16;
    public static final int item = 17;
    public static final int itemHolder = 18;
    public static final int jiaQiangState = 19;
    public static final int kaiShiState = 20;
    /**
     * These are compile-time constants, which Java inlines into every class that reads them.
     * Changing a value therefore takes effect only after those readers are recompiled.
     */
    public static final int model = 21;
    public static final int phone = 22;
    public static final int pkStatus = 23;
    public static final int player1 = 24;
    public static final int player2 = 25;
    public static final int player3 = 26;
    public static final int player4 = 27;
    public static final int player5 = 28;
    public static final int player6 = 29;
    public static final int player7 = 30;
    public static final int player8 = 31;
    public static final int players = 32;
    public static final int roomPrice = 33;
    public static final int sendBtnCount = 34;
    public static final int sendBtnTx = 35;
    public static final int showDropCoinBtn = 36;
    public static final int state_bar = 37;
    public static final int target = 38;
    public static final int toastMsg = 39;
    public static final int ui = 40;
    public static final int userCoin = 41;
    /**
     * pwd comes last, outside the alphabetical run above. Its value must stay distinct from every
     * other id here.
     */
    public static final int pwd = 42;
}

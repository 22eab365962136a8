/*
 * One machine (room) of the game list and of a room screen (Gson bean of api/doll/list,
 * api/doll/query...). status 2 = under maintenance; lockState 0 = free to play.
 */
package alsaZa.IY1.il.bean;

import java.io.Serializable;

/**
 * A plain data holder filled by Gson by field name, so renaming a field changes which JSON key
 * fills it, both for Gson and for parseInfo, which matches keys against the declared field names.
 */
public class DollDeviceInfo implements Serializable {

    /** 1 = play room music. */
    public int playMusic;
    /** Jackpot present (> 0) and whether it is linked over machines (linkBus 1). */
    public int jpData;
    public int linkBus;
    /** Most coins a player may hold in this machine. */
    public int maxCoin;
    private int id;
    private int busId;
    private String name;
    private String cover;
    private String smallPic;
    private String picUrl;
    private int type;
    private int gameType;
    private int dollType;
    private int prizeType;
    private int priceType;
    private int price;
    private int coinPrice;
    private int status;
    private int lockState;
    private int roomMode;
    private int multiple;
    private int deviceId;
    private String deviceCode;
    private long roomId;
    private int machineId;
    private int guide;
    private long optId;
    private String url;
    private String description;
    private String title;
    /**
     * Left null when the JSON has no seatList key, so callers must check it before iterating.
     */
    private java.util.List<Seat> seatList;
    private String tabCode;
    private int tipType;
    private int position;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBusId() {
        return busId;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getDollType() {
        return dollType;
    }

    public void setDollType(int dollType) {
        this.dollType = dollType;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCoinPrice() {
        return coinPrice;
    }

    public void setCoinPrice(int coinPrice) {
        this.coinPrice = coinPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLockState() {
        return lockState;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public int getRoomMode() {
        return roomMode;
    }

    public void setRoomMode(int roomMode) {
        this.roomMode = roomMode;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getMachineId() {
        return machineId;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public int getGuide() {
        return guide;
    }

    public void setGuide(int guide) {
        this.guide = guide;
    }

    public long getOptId() {
        return optId;
    }

    public void setOptId(long optId) {
        this.optId = optId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public java.util.List<Seat> getSeatList() {
        return seatList;
    }

    public void setSeatList(java.util.List<Seat> seatList) {
        this.seatList = seatList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTipType() {
        return tipType;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    public String getTabCode() {
        return tabCode;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }

    /** Fills the fields present in a JSON object of the same shape. */
    public void parseInfo(org.json.JSONObject json) {
        // A null object leaves every field as it was.
        if (json == null) {
            return;
        }
        // The whole JSON is first parsed into a throwaway instance so that Gson does the type
        // conversion; a type mismatch makes Gson throw here, before any field of this object has
        // changed.
        DollDeviceInfo parsed = new com.google.gson.Gson().fromJson(json.toString(), DollDeviceInfo.class);
        // Only the fields declared in this class are copied; the fields of the nested Seat class
        // are not among them, and seatList is copied as one value.
        for (java.lang.reflect.Field f : DollDeviceInfo.class.getDeclaredFields()) {
            // Static fields belong to the class and are never copied. Keys absent from the JSON
            // are skipped, so a partial update keeps the current values: on an object with price
            // 5, the JSON {"name":"A"} sets name to "A" and leaves price at 5, where a plain Gson
            // parse would have reset price to 0.
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) || !json.has(f.getName())) {
                continue;
            }
            // An access failure is swallowed for that one field, which keeps its old value, and
            // the loop goes on with the next field.
            try {
                // Needed because most fields are private; without it, set would throw for them and
                // they would silently stay unchanged.
                f.setAccessible(true);
                // Reads the converted value from the temporary instance; primitive values are
                // boxed and unboxed by reflection.
                f.set(this, f.get(parsed));
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    /** A seat of a multi-seat machine. */
    public static class Seat implements Serializable {
        /**
         * Filled by Gson from each entry of seatList by field name.
         */
        public int seatType;
        public long uid;
        public String name;
        public String head;
    }
}

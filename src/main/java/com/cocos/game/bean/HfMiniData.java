/*
 * Plain holder of public string fields for a payment order: merchant and order identifiers,
 * creation and expiry times, amount, notify and return URLs, goods, signature and signing
 * settings. The class does no validation or computation.
 */
package com.cocos.game.bean;

public class HfMiniData extends EmptyBean {
    public String version;
    public String mer_no;
    public String mer_order_no;
    public String create_time;
    public String expire_time;
    public String order_amt;
    public String notify_url;
    public String return_url;
    public String create_ip;
    public String store_id;
    public String goods_name;
    public String pay_extra;
    public String product_code;
    public String sign;
    public String accsplit_flag;
    public String jump_scheme;
    public String meta_option;
    public String sign_type;
    public String mer_key;
    public String clear_cycle;
}

/*
 * Common reply of the backend: {state, msg, result, code}.
 */
package com.module.common.base;

/**
 * Base reply that other replies extend with their own fields. ResultObserver reads state, result
 * and msg from it to detect a rejected stored login.
 */
public class RequestBean {

    /**
     * False marks a failed reply. Only then does ResultObserver compare result with its
     * login-failure code.
     */
    public boolean state;
    public String msg;
    public int result;
    public int code;

    public boolean isState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setCode(int code) {
        this.code = code;
    }
}

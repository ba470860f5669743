package com.ag.common.http.model;

import java.util.List;

/**
 * The envelope of every server answer: {"Code":..,"Message":..,"Data":..,"Immsgs":[..]}. A code of
 * zero or below is a failure whose Message says why; -2100097 means the token is not signed in.
 * Immsgs are chat messages the server asks the client to send after a successful call.
 */
public class CommonJson<T> {

    /**
     * The field names start with a capital letter because they are matched to the JSON keys Code,
     * Message, Data and Immsgs by name.
     */
    private int Code;
    private String Message;
    private T Data;
    private List<IMMessage> Immsgs;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    /**
     * This stays null when the answer carries no Immsgs key. There is no setter, so it is filled
     * only by parsing.
     */
    public List<IMMessage> getImmsgs() {
        return Immsgs;
    }
}

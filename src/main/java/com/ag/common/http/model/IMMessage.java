package com.ag.common.http.model;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * A chat message the server asks the client to send (CommonJson.Immsgs): Type "txt" sends Message
 * as text, "cmd" sends Action as a command, to each user in Tos. Ext is the extension JSON, kept as
 * parsed so that toString() gives its JSON text.
 */
public class IMMessage {

    /**
     * The fields are named exactly like the JSON keys and have only getters, so every value comes
     * from the parsed answer.
     */
    private List<String> Tos;
    private String Type;
    private String Action;
    private String Message;
    private JsonElement Ext;

    public List<String> getTos() {
        return Tos;
    }

    public String getType() {
        return Type;
    }

    public String getAction() {
        return Action;
    }

    public String getMessage() {
        return Message;
    }

    public JsonElement getExt() {
        return Ext;
    }
}

// Stand-in for the Hyphenate chat SDK's EMChatManager (com.hyphenate.chat), which no registry
// serves: the in-process chat client's message store and sender. Conversations are kept in memory
// per logged-in user. A sent message is stored in its conversation and completes at once (SUCCESS,
// callback onSuccess); there is no chat server, so it reaches no recipient, and messages from other
// accounts arrive only through receiveMessage.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    /** user -> (conversation id -> conversation); each inner map is a synchronized map. */
    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    /** user -> messages of conversations deleted with deleteMessages=false, by conversation id. */
    private final Map<String, Map<String, List<EMMessage>>> keptMessagesByUser = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    /**
     * The logged-in user's conversations. Callers iterating it synchronize on the returned map.
     * With nobody logged in this is an empty map that is not kept.
     */
    public Map<String, EMConversation> getAllConversations() {
        String user = client.getCurrentUser();
        if (user == null) {
            return Collections.synchronizedMap(new LinkedHashMap<String, EMConversation>());
        }
        return conversationsOf(user);
    }

    private synchronized Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> map = conversationsByUser.get(user);
        if (map == null) {
            map = Collections.synchronizedMap(new LinkedHashMap<String, EMConversation>());
            conversationsByUser.put(user, map);
        }
        return map;
    }

    /**
     * Conversations live in memory for the whole process, so there is nothing further to load.
     */
    public void loadAllConversations() {
        getAllConversations();
    }

    public EMConversation getConversation(String id) {
        if (id == null) {
            return null;
        }
        return getAllConversations().get(id);
    }

    /**
     * With createIfNotExists the conversation is created (bringing back messages kept by an
     * earlier deleteConversation(id, false)) and never null while logged in.
     */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (id == null) {
            return null;
        }
        String user = client.getCurrentUser();
        if (user == null) {
            return createIfNotExists ? new EMConversation(id, type) : null;
        }
        Map<String, EMConversation> map = conversationsOf(user);
        synchronized (map) {
            EMConversation conversation = map.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
                List<EMMessage> kept = takeKeptMessages(user, id);
                if (kept != null) {
                    conversation.addMessages(kept);
                }
                map.put(id, conversation);
            }
            return conversation;
        }
    }

    private synchronized List<EMMessage> takeKeptMessages(String user, String id) {
        Map<String, List<EMMessage>> kept = keptMessagesByUser.get(user);
        return kept == null ? null : kept.remove(id);
    }

    /**
     * Removes the conversation from the list. Its messages go too when deleteMessages is true;
     * otherwise they come back when the conversation is opened or gets a message again.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        String user = client.getCurrentUser();
        if (user == null || id == null) {
            return false;
        }
        EMConversation removed = conversationsOf(user).remove(id);
        if (removed == null) {
            return false;
        }
        List<EMMessage> messages = removed.takeAllMessages();
        if (!deleteMessages && !messages.isEmpty()) {
            synchronized (this) {
                Map<String, List<EMMessage>> kept = keptMessagesByUser.get(user);
                if (kept == null) {
                    kept = new HashMap<>();
                    keptMessagesByUser.put(user, kept);
                }
                kept.put(id, messages);
            }
        }
        return true;
    }

    /**
     * The conversation a message belongs to: the sender for a received one-to-one message, the
     * recipient otherwise (peer, group or room id).
     */
    private EMConversation conversationFor(EMMessage message) {
        String id = message.getChatType() == EMMessage.ChatType.Chat && message.direct() == EMMessage.Direct.RECEIVE
                ? message.getFrom() : message.getTo();
        EMConversation.EMConversationType type;
        switch (message.getChatType()) {
            case GroupChat:
                type = EMConversation.EMConversationType.GroupChat;
                break;
            case ChatRoom:
                type = EMConversation.EMConversationType.ChatRoom;
                break;
            default:
                type = EMConversation.EMConversationType.Chat;
                break;
        }
        return getConversation(id == null ? "" : id, type, true);
    }

    /**
     * Inserts a local message into its conversation without sending it.
     */
    public void saveMessage(EMMessage message) {
        if (message == null || client.getCurrentUser() == null) {
            return;
        }
        conversationFor(message).addMessage(message);
    }

    /**
     * Stores the message and completes the send. CMD messages are not stored, as in the SDK.
     */
    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        EMCallBack callback = message.getMessageStatusCallback();
        String user = client.getCurrentUser();
        if (user == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                callback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            }
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(user);
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getType() != EMMessage.Type.CMD) {
            conversationFor(message).addMessage(message);
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        // The callback runs on the caller's thread before sendMessage returns, unlike the SDK,
        // which reports the send later from its own thread.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Plays the chat server's part for a message another account sent to the logged-in user
     * (made with EMMessage.createReceiveMessage and its sender set): it is stored and handed to
     * the message listeners. There is no chat server here, so only tests call this.
     */
    public void receiveMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.SUCCESS);
        deliver(message);
    }

    private void deliver(EMMessage received) {
        List<EMMessage> list = new ArrayList<>();
        list.add(received);
        if (received.getType() == EMMessage.Type.CMD) {
            for (EMMessageListener listener : messageListeners) {
                listener.onCmdMessageReceived(list);
            }
            return;
        }
        conversationFor(received).addMessage(received);
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageReceived(list);
        }
    }

    /**
     * Sends the read receipt of a received message: it is marked acked.
     */
    public void ackMessageRead(String username, String msgId) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        EMConversation conversation = getConversation(username);
        EMMessage message = conversation == null ? null : conversation.getMessage(msgId, false);
        if (message == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "message " + msgId + " not found");
        }
        // Only the stored copy is marked; no receipt goes to the sender, unlike the SDK, which
        // sends one through the server.
        message.setAcked(true);
    }
}

// Stand-in for the Hyphenate chat SDK's EMConversation (com.hyphenate.chat), which no registry
// serves: one conversation of the in-process chat client. Its messages are kept in memory, ordered
// by message time (oldest first); the whole store is loaded, so "DB" searches read the same list.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {Chat, GroupChat, ChatRoom}

    public enum EMSearchDirection {UP, DOWN}

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    /**
     * Inserts by message time; a message with the same id as a stored one replaces nothing and is
     * not added twice.
     */
    synchronized void addMessage(EMMessage message) {
        if (indexOf(message.getMsgId()) >= 0 || messages.contains(message)) {
            return;
        }
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).getMsgTime() > message.getMsgTime()) {
            i--;
        }
        messages.add(i, message);
    }

    synchronized void addMessages(List<EMMessage> list) {
        for (EMMessage message : list) {
            addMessage(message);
        }
    }

    synchronized List<EMMessage> takeAllMessages() {
        List<EMMessage> all = new ArrayList<>(messages);
        messages.clear();
        return all;
    }

    private int indexOf(String msgId) {
        if (msgId == null) {
            return -1;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (msgId.equals(messages.get(i).getMsgId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A copy of the messages, oldest first.
     */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        int i = indexOf(msgId);
        if (i < 0) {
            return null;
        }
        EMMessage message = messages.get(i);
        if (markAsRead) {
            message.setUnread(false);
        }
        return message;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.setUnread(false);
        }
    }

    public synchronized void markMessageAsRead(String msgId) {
        int i = indexOf(msgId);
        if (i >= 0) {
            messages.get(i).setUnread(false);
        }
    }

    public synchronized void removeMessage(String msgId) {
        int i = indexOf(msgId);
        if (i >= 0) {
            messages.remove(i);
        }
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }

    /**
     * UP: up to maxCount messages older than timeStamp (the newest of them); DOWN: up to maxCount
     * messages at or after timeStamp (the oldest of them). Either way the result is oldest first.
     */
    public synchronized List<EMMessage> searchMsgFromDB(long timeStamp, int maxCount, EMSearchDirection direction) {
        List<EMMessage> result = new ArrayList<>();
        if (maxCount <= 0) {
            return result;
        }
        if (direction == EMSearchDirection.UP) {
            for (int i = messages.size() - 1; i >= 0 && result.size() < maxCount; i--) {
                EMMessage message = messages.get(i);
                if (message.getMsgTime() < timeStamp) {
                    result.add(0, message);
                }
            }
        } else {
            for (int i = 0; i < messages.size() && result.size() < maxCount; i++) {
                EMMessage message = messages.get(i);
                if (message.getMsgTime() >= timeStamp) {
                    result.add(message);
                }
            }
        }
        return result;
    }

    /**
     * Up to pageSize messages older than the message startMsgId (or the newest ones when it is
     * null), oldest first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = startMsgId == null ? messages.size() : indexOf(startMsgId);
        if (end < 0) {
            end = messages.size();
        }
        int start = Math.max(0, end - Math.max(0, pageSize));
        return new ArrayList<>(messages.subList(start, end));
    }
}

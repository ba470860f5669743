package com.brabelor.library.ui.found.newshare.bean;

/**
 * What the comment box is writing: a comment on the share at sharePosition (PUBLIC), or a reply
 * (REPLY) to the comment at commentPosition by replyUser.
 */
public class CommentConfig {

    public enum Type {
        PUBLIC, REPLY
    }

    /** Data index of the share in the feed. */
    public int sharePosition;
    /** Index of the replied comment in the share's comment list. */
    public int commentPosition;
    /**
     * commentPosition and replyUser only mean something when this is REPLY.
     */
    public Type commentType;
    /** User number being replied to; 0 for a comment on the share itself. */
    public long replyUser;
    public long shareId;
}

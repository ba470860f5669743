package com.brabelor.library.model.share;

/**
 * Kind of a learning-circle share, matched (ignoring case) against ShareSpaceInfo.getShareType():
 * a link, images, images with text, or text only. Each constant carries its own name as the type.
 */
public enum ShareType {

    /**
     * Matching uses getType(), not the constant name. Renaming a constant is fine, but the string
     * must stay.
     */
    LinkUrl("LinkUrl"),
    Image("Image"),
    ImageText("ImageText"),
    Word("Word"),
    ;
    private String type;

    ShareType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

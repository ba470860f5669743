/*
 * Labels an article's source in Chinese through getType: ShareTo means reposted and Self means
 * original.
 */
package com.brabelor.library.model.enums;

public enum ArticleSourceType {
    ShareTo("转载"),
    Self("原创");
    private String type;

    ArticleSourceType(String type) {
        this.type = type;
    }


    public String getType() {
        return type;
    }
}

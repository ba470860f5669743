package com.brabelor.library.model.usercenter;

import java.util.List;

/**
 * One node of the area tree (province, city, district) read with Gson from the asset area.json,
 * whose objects carry "id", "name" and "children". A node with no children is a leaf.
 */
public class AreaInfo {

    private String id;
    private String name;
    /**
     * Null or empty at a leaf, when the JSON object has no children.
     */
    private List<AreaInfo> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AreaInfo> getChildren() {
        return children;
    }
}

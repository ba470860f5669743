package com.ag.controls.polygon_imageview.shapes;

import android.graphics.Path;

/**
 * Builds the outline path of a polygon described by a PolygonShapeSpec.
 */
public interface PolygonShape {

    /**
     * PolygonImageView fills and then strokes the returned path.
     */
    Path getPolygonPath(PolygonShapeSpec spec);
}

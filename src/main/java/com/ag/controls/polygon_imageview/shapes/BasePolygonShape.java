/*
 * Builds an Android Path for a regular polygon described by a PolygonShapeSpec. Vertices are
 * spaced evenly on a circle of half the diameter around the center, rotated by the spec's
 * rotation, and each edge is handed to the subclass through addEffect. One Path instance is reset
 * and reused on every call, so a returned path is overwritten by the next build, and the last spec
 * used stays readable for subclasses.
 */
package com.ag.controls.polygon_imageview.shapes;

import android.graphics.Path;

public abstract class BasePolygonShape implements PolygonShape
{
    private Path                mPath = new Path();
    private PolygonShapeSpec    polygonShapeSpec;

    @Override
    public Path getPolygonPath(PolygonShapeSpec polygonShapeSpec)
    {
        // Convert rotation in degrees to radians.
        double radian = Math.toRadians(polygonShapeSpec.getRotation());
        this.polygonShapeSpec = polygonShapeSpec;
        // Reset path for we need calculate at next time.
        mPath.reset();
        float lastx = 0, lasty = 0;
        // Do polygon path calculation
        for (int i = 0; i <= polygonShapeSpec.getNumVertex(); i++) {
            double angle = Math.PI * 2.0 * i;
            float tempx =   polygonShapeSpec.getCenterX() + 
                            polygonShapeSpec.getDiameter()/2.f * 
                            (float) Math.cos(angle/polygonShapeSpec.getNumVertex());
            float tempy =   polygonShapeSpec.getCenterY() + 
                            polygonShapeSpec.getDiameter()/2.f * 
                            (float) Math.sin(angle/polygonShapeSpec.getNumVertex());
            // Rotates the vertex about the center by the spec rotation. At 90°, a vertex at (cx +
            // r, cy) moves to (cx, cy + r).
            float rotatedX = (float) (Math.cos(radian) * 
                                     (tempx - polygonShapeSpec.getCenterX()) - 
                                     Math.sin(radian) * 
                                     (tempy - polygonShapeSpec.getCenterY()) + 
                                     polygonShapeSpec.getCenterX());
            float rotatedY = (float) (Math.sin(radian) * 
                                     (tempx - polygonShapeSpec.getCenterX()) + 
                                     Math.cos(radian) * 
                                     (tempy - polygonShapeSpec.getCenterY()) + 
                                     polygonShapeSpec.getCenterY());
            // The first vertex only starts the contour, and every later vertex yields one edge
            // from the previous point.
            if (i == 0) {
                mPath.moveTo(rotatedX, rotatedY);
            } else {
                // Ask sub class if it need draw effect to the path.
                addEffect(lastx, lasty, rotatedX, rotatedY);
            }
            lastx = rotatedX;
            lasty = rotatedY;
        }
        mPath.close();
        return mPath;
    }

    /**
     * Called once per edge, in order, with the previous and current rotated vertex; subclasses
     * reach the path being built through getPath().
     */
    protected abstract void addEffect(float lastX, float lastY, float rotatedX, float rotatedY);

    /**
     * @return the mPath
     */
    public Path getPath()
    {
        return mPath;
    }

    public PolygonShapeSpec getPolygonShapeSpec()
    {
        return polygonShapeSpec;
    }

}

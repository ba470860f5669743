package com.ag.controls.polygon_imageview.shapes;

/**
 * Parameters of a regular polygon: its centre, the diameter of its circumscribed circle, the
 * number of vertices and a rotation in degrees.
 */
public class PolygonShapeSpec {

    private float centerX;
    private float centerY;
    /**
     * Diameter of the circumscribed circle, so each vertex lies diameter/2 from the centre.
     */
    private float diameter;
    private int numVertex;
    /**
     * In degrees.
     */
    private float rotation;

    /**
     * Fields are set only here; a spec never changes afterwards.
     */
    public PolygonShapeSpec(float centerX, float centerY, float diameter, int numVertex, float rotation) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.diameter = diameter;
        this.numVertex = numVertex;
        this.rotation = rotation;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getDiameter() {
        return diameter;
    }

    public int getNumVertex() {
        return numVertex;
    }

    public float getRotation() {
        return rotation;
    }
}

/*
 * Edge treatment that only carries a radius and start and end coordinates as public mutable
 * fields.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public class BottomBarGeometry extends EdgeTreatment implements Cloneable {
    public float radius;
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    protected BottomBarGeometry() {
        super(0);
    }
}

package app.bottombar;

/**
 * All coordinate fields start at 0 until set. The superclass is built with 0.
 */
public class BottomBarGeometry extends x6.e_2 implements Cloneable {
    public float radius;
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    protected BottomBarGeometry() {
        super(0);
    }
}

package app.screens;

/**
 * Maps MainActivity's state to the toggle's branch: connecting (2) is 1 and connected (3) is 2,
 * both meaning disconnect; every other state is -1, meaning connect.
 */
public final class MainStateMapping {
    public static int toggleBranch(int state) {
        switch (state) {
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return -1;
        }
    }
}

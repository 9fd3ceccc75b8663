/*
 * Holds game-wide tuning values as mutable public statics: screen and board sizes, coin prices and
 * rewards, and the two ad unit ids. It also has a helper that sorts a grid cell by where it lies
 * on the board.
 */
package com.garvadex.games.trucxanh;

public final class Constants {
    public static int BOARD_WIDTH = 400;
    public static int SCREEN_WIDTH = 480;
    public static int SCREEN_HEIGHT = 800;
    public static int HINT_PRICE = 30;
    public static int QUIZ_REWARD = 5;
    public static int PICTURE_REWARD = 10;
    public static int PLAY_SHARE_REWARD = 50;
    public static int FIRST_TIME_GIFT = 50;
    public static int MENU_SHARE_REWARD = 50;
    public static int LIKE_REWARD = 30;
    public static String AD_UNIT_BANNER = "YOUR_AD_UNIT_ID_PRIMARY";
    public static String AD_UNIT_INTERSTITIAL = "YOUR_AD_UNIT_ID_SECONDARY";

    /**
     * Row and col are both compared with rows - 1, so the grid must have as many columns as rows.
     * For rows = 4, (0, 3) gives TopRight, (2, 0) gives Left and (1, 2) gives Center. With rows =
     * 1, cell (0, 0) is TopLeft because the row 0 and col 0 tests come first.
     */
    public static GridPosition positionOf(int row, int col, int rows) {
        GridPosition pos;
        if (row == 0) {
            if (col == 0) {
                pos = GridPosition.TopLeft;
            } else if (col == rows - 1) {
                pos = GridPosition.TopRight;
            } else {
                pos = GridPosition.Top;
            }
        } else if (row == rows - 1) {
            if (col == 0) {
                pos = GridPosition.BottomLeft;
            } else if (col == rows - 1) {
                pos = GridPosition.BottomRight;
            } else {
                pos = GridPosition.Bottom;
            }
        } else {
            if (col == 0) {
                pos = GridPosition.Left;
            } else if (col == rows - 1) {
                pos = GridPosition.Right;
            } else {
                pos = GridPosition.Center;
            }
        }

        return pos;
    }
}

/*
 * The nine placements a cell can have on a square board, as returned by Constants.positionOf.
 */
package com.garvadex.games.trucxanh;

public enum GridPosition {
    TopLeft,
    Top,
    TopRight,
    Left,
    Center,
    Right,
    BottomLeft,
    Bottom,
    BottomRight
}

/*
 * Checks Constants.positionOf over a 4x4 grid: corners take two borders, such as TopRight at row
 * 0, column 3; other edge cells take one, like Left at row 1, column 0; and the four inner cells
 * are Center.
 */
package com.garvadex.games.trucxanh;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantsTest {

	@Test
	public void positionOfNamesTheBorderEachCellTouches() {
		GridPosition[][] expected = {
				{GridPosition.TopLeft, GridPosition.Top, GridPosition.Top, GridPosition.TopRight},
				{GridPosition.Left, GridPosition.Center, GridPosition.Center, GridPosition.Right},
				{GridPosition.Left, GridPosition.Center, GridPosition.Center, GridPosition.Right},
				{GridPosition.BottomLeft, GridPosition.Bottom, GridPosition.Bottom, GridPosition.BottomRight}};
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) {
				assertEquals(expected[row][col], Constants.positionOf(row, col, 4));
			}
		}
	}
}

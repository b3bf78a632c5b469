/*
 * Last screen of layout j: fills cell 4 and composes the grid.
 */
package com.telmebex.grid.multi.camera;

public class Cam_J4 extends GridCamActivity {
	public Cam_J4() {
		super(R.layout.activity_layout_j, 4, null);
	}
}

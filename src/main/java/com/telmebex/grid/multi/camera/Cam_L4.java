/*
 * Last screen of layout l: fills cell 4 and composes the grid.
 */
package com.telmebex.grid.multi.camera;

public class Cam_L4 extends GridCamActivity {
	public Cam_L4() {
		super(R.layout.activity_layout_l, 4, null);
	}
}

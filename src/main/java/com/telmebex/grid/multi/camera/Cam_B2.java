/*
 * Last screen of layout b: fills cell 2 and composes the grid.
 */
package com.telmebex.grid.multi.camera;

public class Cam_B2 extends GridCamActivity {
	public Cam_B2() {
		super(R.layout.activity_layout_b, 2, null);
	}
}

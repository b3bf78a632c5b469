/*
 * Second screen of layout j: fills cell 2, then opens Cam_J3.
 */
package com.telmebex.grid.multi.camera;

public class Cam_J2 extends GridCamActivity {
	public Cam_J2() {
		super(R.layout.activity_layout_j, 2, Cam_J3.class);
	}
}

/*
 * First screen of layout l: fills cell 1, then opens Cam_L2.
 */
package com.telmebex.grid.multi.camera;

public class Cam_L1 extends GridCamActivity {
	public Cam_L1() {
		super(R.layout.activity_layout_l, 1, Cam_L2.class);
	}
}

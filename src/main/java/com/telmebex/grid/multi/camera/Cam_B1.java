/*
 * First screen of layout b: fills cell 1, then opens Cam_B2.
 */
package com.telmebex.grid.multi.camera;

public class Cam_B1 extends GridCamActivity {
	public Cam_B1() {
		super(R.layout.activity_layout_b, 1, Cam_B2.class);
	}
}

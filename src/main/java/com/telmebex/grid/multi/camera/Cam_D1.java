/*
 * First screen of layout d: fills cell 1, then opens Cam_D2.
 */
package com.telmebex.grid.multi.camera;

public class Cam_D1 extends GridCamActivity {
	public Cam_D1() {
		super(R.layout.activity_layout_d, 1, Cam_D2.class);
	}
}

/*
 * First screen of layout i: fills cell 1, then opens Cam_I2.
 */
package com.telmebex.grid.multi.camera;

public class Cam_I1 extends GridCamActivity {
	public Cam_I1() {
		super(R.layout.activity_layout_i, 1, Cam_I2.class);
	}
}

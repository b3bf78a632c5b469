/*
 * Second screen of layout i: fills cell 2, then opens Cam_I3.
 */
package com.telmebex.grid.multi.camera;

public class Cam_I2 extends GridCamActivity {
	public Cam_I2() {
		super(R.layout.activity_layout_i, 2, Cam_I3.class);
	}
}

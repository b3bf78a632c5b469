/*
 * Second screen of layout d: fills cell 2, then opens Cam_D3.
 */
package com.telmebex.grid.multi.camera;

public class Cam_D2 extends GridCamActivity {
	public Cam_D2() {
		super(R.layout.activity_layout_d, 2, Cam_D3.class);
	}
}

/*
 * Second screen of layout f: fills cell 2, then opens Cam_F3.
 */
package com.telmebex.grid.multi.camera;

public class Cam_F2 extends GridCamActivity {
	public Cam_F2() {
		super(R.layout.activity_layout_f, 2, Cam_F3.class);
	}
}

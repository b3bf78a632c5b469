/*
 * First screen of layout f: fills cell 1, then opens Cam_F2.
 */
package com.telmebex.grid.multi.camera;

public class Cam_F1 extends GridCamActivity {
	public Cam_F1() {
		super(R.layout.activity_layout_f, 1, Cam_F2.class);
	}
}

/*
 * First screen of layout j: fills cell 1, then opens Cam_J2.
 */
package com.telmebex.grid.multi.camera;

public class Cam_J1 extends GridCamActivity {
	public Cam_J1() {
		super(R.layout.activity_layout_j, 1, Cam_J2.class);
	}
}

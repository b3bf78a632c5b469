/*
 * First screen of layout h: fills cell 1, then opens Cam_H2.
 */
package com.telmebex.grid.multi.camera;

public class Cam_H1 extends GridCamActivity {
	public Cam_H1() {
		super(R.layout.activity_layout_h, 1, Cam_H2.class);
	}
}

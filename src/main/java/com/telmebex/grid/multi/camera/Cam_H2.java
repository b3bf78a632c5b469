/*
 * Second screen of layout h: fills cell 2, then opens Cam_H3.
 */
package com.telmebex.grid.multi.camera;

public class Cam_H2 extends GridCamActivity {
	public Cam_H2() {
		super(R.layout.activity_layout_h, 2, Cam_H3.class);
	}
}

/*
 * Last screen of layout h: fills cell 3 and composes the grid.
 */
package com.telmebex.grid.multi.camera;

public class Cam_H3 extends GridCamActivity {
	public Cam_H3() {
		super(R.layout.activity_layout_h, 3, null);
	}
}

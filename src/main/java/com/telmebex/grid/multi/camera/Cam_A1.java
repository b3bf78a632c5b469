/*
 * Shoots cell 1 of activity_layout_a, then passes the picture to Cam_A2.
 */
package com.telmebex.grid.multi.camera;

public class Cam_A1 extends GridCamActivity {
	public Cam_A1() {
		// Cell 1 has no earlier shots; its picture goes on as PicList0.
		super(R.layout.activity_layout_a, 1, Cam_A2.class);
	}
}

/*
 * Third screen of layout i: fills cell 3, then opens Cam_I4.
 */
package com.telmebex.grid.multi.camera;

public class Cam_I3 extends GridCamActivity {
	public Cam_I3() {
		super(R.layout.activity_layout_i, 3, Cam_I4.class);
	}
}

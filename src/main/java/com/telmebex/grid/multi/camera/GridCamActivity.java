package com.telmebex.grid.multi.camera;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * One camera screen of a grid type, as Cam_L2 and Cam_L3 (a middle screen) and Cam_C3 (a last
 * screen) do it. The shots of the earlier screens arrive as PicList0..PicList(cell-2) and are shown
 * in their cells; this screen's cell shows the live preview. A middle screen hands its shot on to
 * the next screen as PicList(cell-1); the last one (next is null) shows it in place and its send
 * button composes the grid for ImageEditorActivity.
 */
public abstract class GridCamActivity extends Activity implements View.OnClickListener {

	public static final int RESULT_FROM_LIBRARY = 97;
	static final int[] SURFACES = {R.id.surfaceView1, R.id.surfaceView2, R.id.surfaceView3, R.id.surfaceView4};
	static final int[] CELLS = {R.id.rl_surface1, R.id.rl_surface2, R.id.rl_surface3, R.id.rl_surface4};
	static final int[] SHOTS = {R.id.iv_trans_one, R.id.iv_trans_two, R.id.iv_trans_three, R.id.iv_trans_four};

	final int layout;
	/** This screen's cell, counted from 1 in shooting order. */
	final int cell;
	final Class<? extends Activity> next;

	Context ctx;
	Activity act;
	Button buttonClick, btnSwitchCamera, btnAutoFlash;
	Camera camera;
	Preview preview;
	Camera.Parameters params;
	Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
	int numCams;
	int camID = 0;
	int camFront = Camera.CameraInfo.CAMERA_FACING_FRONT, camBack = Camera.CameraInfo.CAMERA_FACING_BACK;
	boolean isCameraFlash = false;
	boolean autoFlashMode = false;
	ArrayList<ArrayList<String>> picpaths = new ArrayList<ArrayList<String>>();
	ArrayList<String> strlist = new ArrayList<String>();
	String packageName;
	BitmapFactory.Options opts;
	File outFile;
	File mGalleryFolder;
	Uri imgeuri;
	View LL_layout;
	Bitmap frame;

	protected GridCamActivity(int layout, int cell, Class<? extends Activity> next) {
		this.layout = layout;
		this.cell = cell;
		this.next = next;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		packageName = getResources().getString(R.string.app_name);
		ctx = this;
		act = this;
		opts = new BitmapFactory.Options();
		opts.inSampleSize = 2;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(layout);

		for (int i = 0; i < cell - 1; i++) {
			ArrayList<String> picpath = getIntent().getStringArrayListExtra("PicList" + i);
			picpaths.add(picpath);
			((ImageView) findViewById(SHOTS[i])).setImageBitmap(BitmapFactory.decodeFile(picpath.get(0).trim()));
		}

		isCameraFlash = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

		preview = new Preview(this, (SurfaceView) findViewById(SURFACES[cell - 1]));
		preview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		((RelativeLayout) findViewById(CELLS[cell - 1])).addView(preview);
		preview.setKeepScreenOn(true);

		buttonClick = (Button) findViewById(R.id.btnCapture);
		buttonClick.setOnClickListener(this);
		btnSwitchCamera = (Button) findViewById(R.id.btnCamToggle);
		btnSwitchCamera.setOnClickListener(this);
		btnAutoFlash = (Button) findViewById(R.id.btnAutoFlash);
		btnAutoFlash.setOnClickListener(this);
		if (next == null) {
			LL_layout = findViewById(R.id.combo);
			findViewById(R.id.btnsend).setOnClickListener(this);
		}

		if (!isCameraFlash) {
			btnAutoFlash.setEnabled(false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnAutoFlash :
				if (camera == null) {
					break;
				}
				params = camera.getParameters();
				String mode = params.getFlashMode();
				// Auto is set only when the camera is not already in auto.
				if (!autoFlashMode) {
					if (!mode.equalsIgnoreCase(Camera.Parameters.FLASH_MODE_AUTO)) {
						params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
						camera.setParameters(params);
						preview.refreshCamera(camera);
						Toast.makeText(ctx, "Auto Flash Mode On", Toast.LENGTH_SHORT).show();
						autoFlashMode = true;
						btnAutoFlash.setBackgroundResource(R.drawable.flashlight_on);
					}
				} else {
					params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(params);
					preview.refreshCamera(camera);
					Toast.makeText(ctx, "Auto Flash Mode OFF", Toast.LENGTH_SHORT).show();
					btnAutoFlash.setBackgroundResource(R.drawable.flashlight_off);
					autoFlashMode = false;
				}
				break;

			case R.id.btnCamToggle :
				if (camID == camFront) {
					camID = camBack;
					if (camera != null) {
						camera.release();
						camera = null;
						camera = Camera.open(camID);
						preview.refreshCamera(camera);
						btnAutoFlash.setEnabled(isCameraFlash);
						Cam_L2.setCameraDisplayOrientation(act, camID, camera);
					}
				} else if (camID == camBack && Camera.getNumberOfCameras() > camFront) {
					// Only a device with a second camera has a front camera to switch to.
					camID = camFront;
					if (camera != null) {
						camera.release();
						camera = null;
						camera = Camera.open(camID);
						params = camera.getParameters();
						// The front camera gets the flash forced off and the button disabled.
						if (autoFlashMode) {
							params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
							camera.setParameters(params);
							Toast.makeText(ctx, "Auto Flash Mode OFF", Toast.LENGTH_SHORT).show();
							autoFlashMode = false;
						}
						btnAutoFlash.setEnabled(false);
						btnAutoFlash.setBackgroundResource(R.drawable.flashlight_off);
						preview.refreshCamera(camera);
						Cam_L2.setCameraDisplayOrientation(act, camID, camera);
					}
				}
				break;

			case R.id.btnCapture :
				// One capture at a time: takePicture fails while one runs.
				if (camera != null) {
					buttonClick.setEnabled(false);
					camera.takePicture(shutterCallback, rawCallback, jpegCallback);
				}
				break;

			case R.id.btnsend :
				new editingTask().execute();
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A capture that a pause cut short may be taken again; a saved one stays.
		buttonClick.setEnabled(strlist.isEmpty());
		numCams = Camera.getNumberOfCameras();
		try {
			if (numCams > 0) {
				// camBack (0) is opened. Only the last camera index is inspected: a front camera
				// there re-enables the flash button where the device has a flash.
				numCams = numCams - 1;
				Camera.getCameraInfo(numCams, cameraInfo);
				camID = camBack;
				if (cameraInfo.facing != Camera.CameraInfo.CAMERA_FACING_BACK) {
					btnAutoFlash.setEnabled(isCameraFlash);
				}
				preview.invalidate();
				camera = Camera.open(camID);
				Cam_L2.setCameraDisplayOrientation(act, camID, camera);
				camera.startPreview();
				preview.setCamera(camera);
			}
		} catch (RuntimeException ex) {
			Toast.makeText(ctx, getString(R.string.camera_not_found1), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onPause() {
		if (camera != null) {
			camera.stopPreview();
			preview.setCamera(null);
			camera.release();
			camera = null;
		}
		super.onPause();
	}

	Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
		public void onShutter() {
		}
	};

	Camera.PictureCallback rawCallback = new Camera.PictureCallback() {
		public void onPictureTaken(byte[] data, Camera camera) {
		}
	};

	Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {
		public void onPictureTaken(byte[] data, Camera cam) {
			Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
			Matrix mtrx = new Matrix();
			// Front captures are turned 270 degrees, all others 90.
			if (camID == camFront) {
				mtrx.postRotate(270);
			} else {
				mtrx.postRotate(90);
			}
			Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mtrx, true);
			System.gc();
			new SaveImageTask().execute(rotatedBitmap);
			camera.stopPreview();
			Log.d("main", "onPictureTaken - jpeg");
			Toast.makeText(ctx, "Picture saving..", Toast.LENGTH_LONG).show();
		}
	};

	private ProgressDialog showProgress() {
		ProgressDialog pd = new ProgressDialog(this);
		View v = getLayoutInflater().inflate(R.layout.applist_progress_dialog, null);
		pd.show();
		pd.setContentView(v);
		pd.setCancelable(false);
		return pd;
	}

	private class SaveImageTask extends AsyncTask<Bitmap, Void, Void> {
		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			pd = showProgress();
		}

		@Override
		protected Void doInBackground(Bitmap... data) {
			try {
				File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + packageName + "/temp");
				dir.mkdirs();
				// Img_0.jpg to Img_999.jpg; a repeated number overwrites the earlier file.
				int n = new Random().nextInt(1000);
				outFile = new File(dir, "Img_" + n + ".jpg");
				FileOutputStream outStream = new FileOutputStream(outFile);
				data[0].compress(Bitmap.CompressFormat.JPEG, 100, outStream);
				outStream.flush();
				outStream.close();
				Log.d("main", "onPictureTaken - wrote bytes: " + data.length + " to " + outFile.getAbsolutePath());
				strlist.add(outFile.getAbsolutePath());
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (strlist.isEmpty()) {
				// The picture could not be written: say so and let it be taken again.
				pd.dismiss();
				Toast.makeText(ctx, "Picture not saved", Toast.LENGTH_LONG).show();
				if (camera != null) {
					camera.startPreview();
					preview.setCamera(camera);
				}
				buttonClick.setEnabled(true);
				return;
			}
			refreshGallery(outFile);
			if (next != null) {
				Intent itty = new Intent(getBaseContext(), next);
				for (int i = 0; i < picpaths.size(); i++) {
					itty.putStringArrayListExtra("PicList" + i, picpaths.get(i));
				}
				itty.putStringArrayListExtra("PicList" + (cell - 1), strlist);
				itty.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(itty);
			} else {
				// The last screen shows its shot in place; one picture is taken per visit.
				((ImageView) findViewById(SHOTS[cell - 1])).setImageBitmap(BitmapFactory.decodeFile(strlist.get(0).trim()));
				buttonClick.setEnabled(false);
				buttonClick.setAlpha(0.3f);
				btnSwitchCamera.setEnabled(false);
				btnSwitchCamera.setAlpha(0.3f);
			}
			pd.dismiss();
		}
	}

	private class editingTask extends AsyncTask<Void, Void, String> {
		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			// The grid is drawn here, on the UI thread, and written in the background.
			frame = getFrameBitmap();
			pd = showProgress();
		}

		@Override
		protected String doInBackground(Void... arg0) {
			return saveImage();
		}

		@Override
		protected void onPostExecute(String result) {
			if (result == null) {
				pd.dismiss();
				Toast.makeText(ctx, "Image not saved", Toast.LENGTH_LONG).show();
				return;
			}
			Intent intent = new Intent(GridCamActivity.this, ImageEditorActivity.class);
			intent.putExtra("urltype", "gallarypath");
			intent.putExtra("galleryfolder", mGalleryFolder.getAbsolutePath());
			intent.putExtra("imguri", imgeuri.toString());
			intent.putExtra("output", new File(mGalleryFolder, "temp_img" + System.currentTimeMillis() + ".png").getAbsolutePath());
			startActivityForResult(intent, RESULT_FROM_LIBRARY);
			pd.dismiss();
		}
	}

	private void refreshGallery(File file) {
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		mediaScanIntent.setData(Uri.fromFile(file));
		sendBroadcast(mediaScanIntent);
	}

	/**
	 * Renders the whole grid (combo) into a bitmap, copied before the cache is destroyed.
	 */
	public Bitmap getFrameBitmap() {
		LL_layout.postInvalidate();
		LL_layout.setDrawingCacheEnabled(true);
		LL_layout.buildDrawingCache();
		Bitmap bm = Bitmap.createBitmap(LL_layout.getDrawingCache());
		LL_layout.destroyDrawingCache();
		return bm;
	}

	/**
	 * Writes the composed grid to <app_name>/temp_img.png, overwriting the previous one; returns its
	 * path, or null when it could not be written.
	 */
	private String saveImage() {
		mGalleryFolder = new File(Environment.getExternalStorageDirectory(), packageName);
		mGalleryFolder.mkdirs();
		File newFile = new File(mGalleryFolder, "temp_img.png");
		try {
			imgeuri = Uri.parse("file://" + newFile.getPath());
			FileOutputStream fos = new FileOutputStream(newFile);
			frame.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return newFile.getAbsolutePath();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent itty = new Intent(getBaseContext(), MainActivity.class);
		itty.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(itty);
		finish();
	}
}

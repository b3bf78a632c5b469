/*
 * Shows two earlier pictures, whose paths arrive in the "PicList0" and "PicList1" intent extras,
 * in the first two image slots, and a live camera preview for the third. One capture is decoded,
 * rotated, written as a JPEG under external storage and shown in the third slot. After that,
 * capture and camera switching are turned off. Send snapshots the combined layout into a PNG and
 * opens ImageEditorActivity with its paths. The camera is opened in onResume and released in
 * onPause, and every click handler checks camera3 for null. strlist holds saved capture paths, and
 * a non-empty list marks the capture as done.
 */
package com.telmebex.grid.multi.camera;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.ShutterCallback;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class Cam_C3 extends Activity implements OnClickListener {
	static boolean flag = true;
	public static final int RESULT_FROM_LIBRARY = 97;
	Button buttonClick;
	static int camId;
	Camera camera3;
	Preview preview3;
	int w, h;
	Display displaydevice;
	static Display display;
	DisplayMetrics met;
	private boolean cameraFront = false;
	ArrayList<String> strlist = new ArrayList<String>();
	int numCams;
	Context ctx;
	Activity act;
	ImageView iv_trans_one, iv_trans_two, iv_trans_three;
	Parameters params;
	Bitmap Bit1, Bit2, Bit3;
	int camID = 0;
	int camFront = Camera.CameraInfo.CAMERA_FACING_FRONT;
	int camBack = Camera.CameraInfo.CAMERA_FACING_BACK;
	Button btnAutoFlash, btnSwitchCamera;
	boolean isCameraFlash = false;
	boolean autoFlashMode = false;
	CameraInfo cameraInfo = new CameraInfo();
	static boolean isfrontcamera;
	Button btnSend;
	LinearLayout LL_layout;

	File mGalleryFolder = null;
	Bitmap bmp, frame;
	Uri screenshotUri;
	boolean isSave = false;
	String packageName;
	Uri imgeuri = null;
	int reqWidth;
	int reqHeight;
	BitmapFactory.Options opts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		packageName = getResources().getString(R.string.app_name);
		ctx = this;
		act = this;
		opts = new BitmapFactory.Options();
		// Used only for the captured JPEG: a sample size of 2 halves each side, so a 3264x2448
		// shot decodes to 1632x1224 at a quarter of the memory. Bit1 and Bit2 are decoded at full
		// size.
		opts.inSampleSize = 2;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_layout_c);

		met = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(met);
		h = met.heightPixels;
		w = met.widthPixels;
		iv_trans_one = (ImageView) findViewById(R.id.iv_trans_one);
		iv_trans_two = (ImageView) findViewById(R.id.iv_trans_two);
		iv_trans_three = (ImageView) findViewById(R.id.iv_trans_three);

		Intent intent = getIntent();
		// Both extras must hold at least one path. getStringArrayListExtra returns null for a
		// missing extra, and get(0) below would then throw.
		picpath = intent.getStringArrayListExtra("PicList0");
		picpath1 = intent.getStringArrayListExtra("PicList1");

		Bit1 = BitmapFactory.decodeFile(picpath.get(0).trim());
		iv_trans_one.setImageBitmap(Bit1);

		Bit2 = BitmapFactory.decodeFile(picpath1.get(0).trim());
		iv_trans_two.setImageBitmap(Bit2);

		// The result decides whether the flash button is enabled here, after switching back to the
		// rear camera, and in onResume.
		isCameraFlash = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

		LL_layout = (LinearLayout) findViewById(R.id.combo);
		btnSend = (Button) findViewById(R.id.btnsend);
		btnSend.setOnClickListener(this);

		// preview3 gets no camera here. resetCam and refreshCamera hand it the one opened later.
		preview3 = new Preview(this, (SurfaceView) findViewById(R.id.surfaceView3));
		preview3.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		((RelativeLayout) findViewById(R.id.rl_surface3)).addView(preview3);
		preview3.setKeepScreenOn(true);
		buttonClick = (Button) findViewById(R.id.btnCapture);
		buttonClick.setOnClickListener(this);
		btnSwitchCamera = (Button) findViewById(R.id.btnCamToggle);
		btnSwitchCamera.setOnClickListener(this);
		btnAutoFlash = (Button) findViewById(R.id.btnAutoFlash);
		btnAutoFlash.setOnClickListener(this);

		if (!isCameraFlash) {
			btnAutoFlash.setEnabled(false);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnAutoFlash :

				if (camera3 == null) {
					break;
				}
				// Parameters are fetched fresh each time, so a change applies to whichever camera
				// is open now.
				params = camera3.getParameters();
				String mode = params.getFlashMode();

				// Toggles between AUTO and OFF. If autoFlashMode is false but the camera already
				// reports AUTO, nothing changes and the flag stays false.
				if (!autoFlashMode) {
					if (!mode.equalsIgnoreCase(Camera.Parameters.FLASH_MODE_AUTO)) {

						params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
						camera3.setParameters(params);
						preview3.refreshCamera(camera3);
						Toast.makeText(this.ctx, "Auto Flash Mode On",
								Toast.LENGTH_SHORT).show();
						autoFlashMode = true;
						btnAutoFlash.setBackgroundResource(R.drawable.flashlight_on);

					}
				} else if (autoFlashMode) {

					params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera3.setParameters(params);
					preview3.refreshCamera(camera3);
					Toast.makeText(this.ctx, "Auto Flash Mode OFF",
							Toast.LENGTH_SHORT).show();
					btnAutoFlash.setBackgroundResource(R.drawable.flashlight_off);
					autoFlashMode = false;
				}

				break;

			case R.id.btnCamToggle :

				// camID uses the facing constants as camera indices: back is 0 and front is 1.
				if (camID == camFront) {

					camID = camBack;

					if (camera3 != null) {
						// The old camera is released before the other one is opened, so its
						// hardware is free for Camera.open.
						camera3.release();
						camera3 = null;

						camera3 = Camera.open(camID);
						preview3.refreshCamera(camera3);
						// The rear camera gets the flash button back only if the device reports a
						// flash.
						btnAutoFlash.setEnabled(isCameraFlash);
						// The angle is recomputed because front and rear sensors are mounted
						// differently.
						setCameraDisplayOrientation(act, camID, camera3);
					}
				} else if (camID == camBack && Camera.getNumberOfCameras() > camFront) {

					camID = camFront;

					// The switch only takes effect while a camera is open. Otherwise camID flips
					// but no camera is opened. A device without a second, front camera never gets here.
					if (camera3 != null) {
						camera3.release();
						camera3 = null;

						camera3 = Camera.open(camID);
						params = camera3.getParameters();
						if (autoFlashMode) {
							params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
							camera3.setParameters(params);
							Toast.makeText(this.ctx, "Auto Flash Mode OFF",
									Toast.LENGTH_SHORT).show();
							autoFlashMode = false;
						}
						// The front camera always runs with flash off and the button disabled.
						// Because autoFlashMode is reset, a later switch back starts from the OFF
						// state.
						btnAutoFlash.setEnabled(false);
						btnAutoFlash.setBackgroundResource(R.drawable.flashlight_off);
						preview3.refreshCamera(camera3);
						setCameraDisplayOrientation(act, camID, camera3);
					}
				}
				break;

			case R.id.btnCapture :
				// One capture at a time: takePicture fails while one runs.
				if (camera3 != null) {
					buttonClick.setEnabled(false);
					// The shutter and raw callbacks are empty. All the work happens in
					// jpegCallback.
					camera3.takePicture(shutterCallback, rawCallback, jpegCallback);
				}
				break;

			case R.id.btnsend :

				new editingTask().execute();
				break;

		}
	}

	private class editingTask extends AsyncTask<Void, Void, String> {

		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			// The grid is drawn here, on the UI thread, and written in the background.
			frame = getFrameBitmap();
			pd = new ProgressDialog(Cam_C3.this);
			View v = getLayoutInflater().inflate(R.layout.applist_progress_dialog,
					null);
			pd.show();
			pd.setContentView(v);
			pd.setCancelable(false);
		}

		@Override
		protected String doInBackground(Void... arg0) {
			// saveImage runs only while isSave is false. A null result, here or from saveImage on
			// any exception, leads to the "Image not saved" path.
			if (!isSave) {
				return saveImage();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result == null) {
				pd.dismiss();
				Toast.makeText(ctx, "Image not saved", Toast.LENGTH_LONG).show();
				return;
			}
			Intent intent = new Intent(Cam_C3.this,
					ImageEditorActivity.class);
			intent.putExtra("urltype", "gallarypath");
			// The editor receives the gallery folder, the file URI of the written PNG and a fresh
			// timestamped output path. Its result comes back under RESULT_FROM_LIBRARY (97).
			intent.putExtra("galleryfolder", mGalleryFolder.getAbsolutePath());
			intent.putExtra("imguri", imgeuri.toString());
			intent.putExtra("output", new File(mGalleryFolder, "temp_img"
					+ System.currentTimeMillis() + ".png").getAbsolutePath());
			startActivityForResult(intent, RESULT_FROM_LIBRARY);
			pd.dismiss();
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

				// Only the last camera index is inspected. camBack (0) is opened either way; a back
				// camera there means the device has no front camera after it.
				numCams = numCams - 1;
				Camera.getCameraInfo(numCams, cameraInfo);

				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					camID = camBack;

				} else {
					camID = camBack;

					if (!isCameraFlash) {
						btnAutoFlash.setEnabled(false);
					} else {
						btnAutoFlash.setEnabled(true);
					}
				}

				// The order matters: the camera is opened, its display angle set, then resetCam
				// starts the preview and attaches it to preview3.
				preview3.invalidate();
				camera3 = Camera.open(camID);
				setCameraDisplayOrientation(act, camID, camera3);
				resetCam();
			}

		} catch (RuntimeException ex) {

			Toast.makeText(ctx, getString(R.string.camera_not_found1),
					Toast.LENGTH_LONG).show();

		}
	}

	@Override
	protected void onPause() {

		if (camera3 != null) {

			// The preview is stopped and detached from preview3 before release, so the surface
			// never refers to a released camera. A null camera3 makes clicks no-ops until onResume
			// reopens it.
			camera3.stopPreview();

			preview3.setCamera(null);
			camera3.release();
			camera3 = null;

		}

		super.onPause();

	}

	/**
	 * Releases without stopping or detaching the preview. A second call does nothing because of
	 * the null check.
	 */
	private void releasecamera3() {
		if (camera3 != null) {
			camera3.release();
			camera3 = null;
		}
	}

	/**
	 * Worked example: a rear sensor at 90 with the display at 270 gives (90 - 270 + 360) % 360 =
	 * 180; the +360 keeps the value non-negative. A front sensor at 270 with the display at 0
	 * gives 270, mirrored to (360 - 270) % 360 = 90.
	 */
	public static void setCameraDisplayOrientation(Activity activity, int cameraId,
			Camera camera) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
		int degrees = 0;
		switch (rotation) {
			case Surface.ROTATION_0 :
				degrees = 0;
				break;
			case Surface.ROTATION_90 :
				degrees = 90;
				break;
			case Surface.ROTATION_180 :
				degrees = 180;
				break;
			case Surface.ROTATION_270 :
				degrees = 270;
				break;
		}
		int result;
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			result = (info.orientation + degrees) % 360;
			result = (360 - result) % 360; // compensate the mirror
		} else {
			result = (info.orientation - degrees + 360) % 360;
		}
		camera.setDisplayOrientation(result);
	}

	private void resetCam() {
		// The preview starts before preview3 gets the camera. resetCam2 repeats this after a
		// failed save.
		camera3.startPreview();
		preview3.setCamera(camera3);
	}

	private void resetCam2() {
		camera3.startPreview();
		preview3.setCamera(camera3);
	}

	ShutterCallback shutterCallback = new ShutterCallback() {
		public void onShutter() {
		}
	};

	PictureCallback rawCallback = new PictureCallback() {
		public void onPictureTaken(byte[] data, Camera camera) {

		}
	};

	PictureCallback jpegCallback = new PictureCallback() {
		public void onPictureTaken(byte[] data, Camera camera) {
			// decodeByteArray returns null for bytes it cannot decode, and getWidth below would
			// then throw.
			bmp = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
			Matrix mtrx = new Matrix();
			// The rotation is fixed by camera, not by device orientation. A landscape 1632x1224
			// decode becomes 1224x1632 portrait.
			if (camID == camFront) {
				mtrx.postRotate(270.f);
			} else {
				mtrx.postRotate(90.f);
			}
			int wi = bmp.getWidth();
			int he = bmp.getHeight();

			Bitmap rotatedBitmap = Bitmap
					.createBitmap(bmp, 0, 0, wi, he, mtrx, true);
			System.gc();
			new SaveImageTask().execute(rotatedBitmap);
			// The preview stays frozen after a capture. onPostExecute then disables capture and
			// camera switching, so one picture is taken per visit; a failed save restarts it instead.
			camera3.stopPreview();
			Log.d("main", "onPictureTaken - jpeg");
			Toast.makeText(ctx, "Picture saving..", Toast.LENGTH_LONG).show();
		}
	};

	File outFile;

	private class SaveImageTask extends AsyncTask<Bitmap, Void, Void> {

		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(Cam_C3.this);
			View v = getLayoutInflater().inflate(R.layout.applist_progress_dialog,
					null);
			pd.show();
			pd.setContentView(v);
			pd.setCancelable(false);
		}

		@Override
		protected Void doInBackground(Bitmap... data) {

			FileOutputStream outStream = null;

			try {
				File sdCard = Environment.getExternalStorageDirectory();
				// The folder is <external storage>/<app_name>/temp. mkdirs does nothing when it
				// already exists.
				File dir = new File(sdCard.getAbsolutePath() + "/" + packageName + "/"
						+ "temp");
				dir.mkdirs();
				Random generator = new Random();
				// The name uses a random number from 0 to 999, so drawing a number already used
				// overwrites that earlier file.
				int n = generator.nextInt(1000);
				String fileName = "Img_" + n + ".jpg";
				outFile = new File(dir, fileName);
				outStream = new FileOutputStream(outFile);
				data[0].compress(Bitmap.CompressFormat.JPEG, 100, outStream);
				outStream.flush();
				outStream.close();
				Log.d("main", "onPictureTaken - wrote bytes: " + data.length
						+ " to " + outFile.getAbsolutePath());
				// Only a completed write reaches this line. onPostExecute relies on this entry to
				// tell success from failure, and outFile is shared with it for the gallery scan.
				strlist.add(outFile.getAbsolutePath());
			} catch (FileNotFoundException e) {
				e.printStackTrace();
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
				if (camera3 != null) {
					resetCam2();
				}
				buttonClick.setEnabled(true);
				return;
			}
			refreshGallery(outFile);
			// The first saved path is shown. Capture is disabled after success, so the list holds
			// just this one.
			Bit3 = BitmapFactory.decodeFile(strlist.get(0).trim());
			Log.i("main", "2" + strlist.get(0).trim());
			iv_trans_three.setImageBitmap(Bit3);
			pd.dismiss();
			buttonClick.setEnabled(false);
			// Alpha 0.3 dims the disabled buttons so they look inactive.
			buttonClick.setAlpha(0.3f);
			btnSwitchCamera.setEnabled(false);
			btnSwitchCamera.setAlpha(0.3f);
		}

	}

	private void refreshGallery(File file) {
		// The media scanner broadcast asks the system to index this file so gallery apps can list
		// it.
		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		mediaScanIntent.setData(Uri.fromFile(file));
		sendBroadcast(mediaScanIntent);
	}

	ArrayList<String> picpath = new ArrayList<String>();
	ArrayList<String> picpath1 = new ArrayList<String>();

	/**
	 * This must run on the UI thread, which is why editingTask calls it in onPreExecute.
	 */
	public Bitmap getFrameBitmap() {
		LL_layout.postInvalidate();
		LL_layout.setDrawingCacheEnabled(true);
		LL_layout.buildDrawingCache();
		// The cache bitmap is copied before destroyDrawingCache, because destroying the cache
		// frees the bitmap it returned.
		Bitmap bm = Bitmap.createBitmap(LL_layout.getDrawingCache());
		LL_layout.destroyDrawingCache();
		return bm;
	}

	private String saveImage() {
		mGalleryFolder = createFolders();
		File newFile = null;
		// newFile stays null when the folder is null or missing. newFile.getPath then throws, and
		// the catch returns null.
		if (mGalleryFolder != null) {
			if (mGalleryFolder.exists() == true) {
				// With isSave false, each send overwrites the same temp_img.png. With isSave true,
				// the file is timestamped and also scanned into the media store.
				if (isSave) {
					newFile = new File(mGalleryFolder, "img_"
							+ System.currentTimeMillis() + ".png");
				} else {
					newFile = new File(mGalleryFolder, "temp_img.png");
				}
			}
		}
		try {
			// imgeuri is set before the write, so a failed write leaves it pointing at a file that
			// may not exist. onPostExecute reads it only when a path comes back.
			imgeuri = Uri.parse("file://" + newFile.getPath());
			FileOutputStream fos = new FileOutputStream(newFile);
			frame.compress(CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
			if (isSave) {
				MediaScannerConnection.scanFile(this,
						new String[] { newFile.getAbsolutePath() },
						new String[] { "image/png" }, null);

				Toast.makeText(this,
						"Save Image Successfully in folder " + packageName,
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return newFile.getAbsolutePath();
	}

	private File createFolders() {
		File baseDir;
		if (android.os.Build.VERSION.SDK_INT < 8) {
			baseDir = Environment.getExternalStorageDirectory();
		} else {
			baseDir = Environment.getExternalStorageDirectory();
		}

		File aviaryFolder;
		if (baseDir == null) {
			aviaryFolder = Environment.getExternalStorageDirectory();
		} else {
			// The result is <external storage>/<app_name>, created if it is missing.
			aviaryFolder = new File(baseDir, packageName);

			if (aviaryFolder.exists() == false) aviaryFolder.mkdirs();
		}
		return aviaryFolder;
	}

	/**
	 * The folder is <external storage>/MyMultiCam/. deleteLocalFile scans it for "Img_" files.
	 */
	File dirfold = new File(Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/" + "MyMultiCam" + "/");

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent itty = new Intent(getBaseContext(), MainActivity.class);
		// CLEAR_TASK with CLEAR_TOP starts MainActivity in a fresh task, so back does not return
		// through earlier screens.
		itty.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(itty);
		finish();
	}

	File[] listFiles;

	private void deleteLocalFile() {
		if (dirfold != null) {
			// Only names starting with "Img_" are taken, matching the prefix SaveImageTask uses
			// for captures.
			listFiles = dirfold.listFiles(new MyFileNameFilter("Img_"));
			for (File f : listFiles) {
				if (f.exists()) {
					f.delete();
				}
				// Each path is rescanned after deletion so the media store drops the removed
				// image.
				MediaScannerConnection.scanFile(this, new String[]{f
						.getAbsolutePath()}, new String[]{"image/jpg"}, null);
				refreshGallery(dirfold);
			}
		}
	}

	/**
	 * Accepts names that start with the given string.
	 */
	public static class MyFileNameFilter implements FilenameFilter {
		private String prefix;

		public MyFileNameFilter(String prefix) {
			this.prefix = prefix;
		}

		@Override
		public boolean accept(File dir, String name) {
			return name.startsWith(prefix);
		}
	}

}

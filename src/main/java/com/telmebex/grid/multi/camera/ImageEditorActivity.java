/*
 * Displays an image named by intent extras and lets the user save or share the composed frame,
 * open the gallery, or pick a background colour for the frame. onCreate reads the extras, and
 * onResume decodes the image when its type is "gallarypath". Save and share both snapshot
 * flImgEditor with getFrameBitmap on the UI thread in onPreExecute, keep it in the shared bitmap
 * field, and write a PNG in doInBackground. Save writes a timestamped file in a folder named after
 * the app under external storage; share writes to the output path from the intent.
 * onActivityResult can save directly and set isapply, which makes later save tasks skip writing.
 */
package com.telmebex.grid.multi.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

@SuppressLint("NewApi")
public class ImageEditorActivity extends Activity implements View.OnClickListener {

	private InterstitialAd iad;
	String PackageName;

	ImageView iVshare, iVsave, ivGallery,ivMore;
	ImageView ivImgPhoto,btnDoneText;
	/**
	 * Static so the static getFrameBitmap can reach it; it refers to the view of the most recently
	 * created instance.
	 */
	static FrameLayout flImgEditor;
	Uri screenshotUri;

	int imageWidth, imageHeight;

	public static final int SAVE_RESULT = 123;

	boolean isapply = false;
	Uri mImageUri;
	/**
	 * Shared by loading, both tasks, onActivityResult and saveImage; each snapshot replaces it,
	 * and onDestroy recycles it.
	 */
	Bitmap bitmap;
	FrameLayout flTextWork;
	Button btnMinimize;
	File file;

	LinearLayout llThumb, hsThumbList,hsThumbResult;
	LinearLayout llThumbResult;
	LinearLayout llForFont;
	LinearLayout rlForText;
	ListView lvFont;
	boolean isImageEffetable = false;

	int backPage = 99;

	ArrayList<ImageView> ivThumb = new ArrayList<ImageView>();
	ArrayList<LinearLayout> llArr = new ArrayList<LinearLayout>();
	ArrayList<LinearLayout> llStroke = new ArrayList<LinearLayout>();
	ArrayList<LinearLayout> llColor = new ArrayList<LinearLayout>();
	ArrayList<ImageView> ivThumbEffect = new ArrayList<ImageView>();

	Handler handler;
		
	@Override
	public void onBackPressed() {
		// Returns to StartApp, clearing any activities above it in the stack, shows the
		// interstitial if loaded, then ends this screen.
		Intent itty = new Intent(getBaseContext(), StartApp.class);
		itty.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(itty);	
		if(iad.isLoaded()){
			iad.show();
		}
		finish();
	}

	

	@Override
	protected void onPause() {
		super.onPause();
	}

	
 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.final_image_editor);
		iad = new InterstitialAd(this);
		iad.setAdUnitId(getString(R.string.advertisemententryadd));
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		iad.loadAd(adRequest);

		PackageName = getResources().getString(R.string.app_name);		
		
		// The four extras replace the empty-string defaults below; loadImage and the save and
		// share paths depend on them.
		Intent _intent = getIntent();
		_urlType = _intent.getStringExtra("urltype");
		_imgUri = _intent.getStringExtra("imguri");
		_outputpath=_intent.getStringExtra("output");
		_galleryfolder=_intent.getStringExtra("galleryfolder");
		findById();
		
	}
	
	private void findById() {

		ivImgPhoto = (ImageView) findViewById(R.id.ivImgPhoto);
		flImgEditor = (FrameLayout) findViewById(R.id.flIImgEditor);
		iVshare = (ImageView) findViewById(R.id.iVshare);
		iVshare.setOnClickListener(this);

		iVsave = (ImageView) findViewById(R.id.ivSave);
		iVsave.setOnClickListener(this);
		
		ivGallery = (ImageView)findViewById(R.id.ivGallery);
		ivGallery.setOnClickListener(this);
		
		ivMore = (ImageView)findViewById(R.id.ivMore);
		ivMore.setOnClickListener(this);	
		
		
	}
	
	String _urlType = "", _imgUri = "";
	String _outputpath = "", _galleryfolder = "";
	
	private void loadImage() {
		if (_urlType.equals("gallarypath")) {		
				bitmap = BitmapFactory.decodeFile(_imgUri.replace("file://", ""));
				ivImgPhoto.setImageBitmap(null);
				ivImgPhoto.setImageBitmap(bitmap);
		}
	}
	
	
	/**
	 * Copies the drawing cache into a new bitmap before destroying the cache, so the result stays
	 * valid afterwards; it touches views, so it runs on the UI thread.
	 */
	public static Bitmap getFrameBitmap() {

		flImgEditor.postInvalidate();
		flImgEditor.setDrawingCacheEnabled(true);
		flImgEditor.buildDrawingCache();
		Bitmap bm = Bitmap.createBitmap(flImgEditor.getDrawingCache());
		flImgEditor.destroyDrawingCache();
		return bm;
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivSave:
			Toast.makeText(getApplicationContext(),"Saving...", Toast.LENGTH_SHORT).show(); 
			new saveImageTask().execute();

			break;
		case R.id.iVshare:
			Toast.makeText(getApplicationContext(),"Sharing...", Toast.LENGTH_SHORT).show(); 

			new shareTask().execute();
			break;
			
		

		case R.id.ivGallery:
			System.gc();
			Intent gallery = new Intent(this, GalleryPhoto.class);			
			gallery.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(gallery);
			break;
			
		case R.id.ivMore:		
			
			// The colour picked in the dialog becomes the frame background, so it appears in the
			// next snapshot taken for save or share.
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, -1618884, new AmbilWarnaDialog.OnAmbilWarnaListener() {
		        @Override
		        public void onCancel(AmbilWarnaDialog dialog) {
		        }

		        @Override
		        public void onOk(AmbilWarnaDialog dialog, int color) {				
					flImgEditor.setBackgroundColor(color);
		        }
		    });
		    dialog.show();
		
			break;

		default:
			break;
		}
	}
	
	public class saveImageTask extends AsyncTask<Void, Void, Boolean> {
		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			// The frame is drawn here, on the UI thread, and written in the background.
			bitmap = getFrameBitmap();
			pd = new ProgressDialog(ImageEditorActivity.this);
			View v = getLayoutInflater().inflate(R.layout.applist_progress_dialog, null);
			pd.show();
			pd.setContentView(v);
			// Not cancelable, so the dialog stays until onPostExecute dismisses it.
			pd.setCancelable(false);
		}

		protected Boolean doInBackground(Void... arg0) {
			if (!isapply) {
				return saveImage();
			}
			// True when saved, or when isapply skips a save that onActivityResult has made.
			return true;
		}

		@Override
		protected void onPostExecute(final Boolean result) {
			super.onPostExecute(result);		
			// PackageName is the app name, which is also the name of the folder createFolders
			// makes.
			Toast.makeText(ImageEditorActivity.this, result ? "Save Image Successfully in folder " + PackageName : "Image not saved", Toast.LENGTH_SHORT).show();		
			pd.dismiss();
		}
	}

	private class shareTask extends AsyncTask<Void , Void , Bitmap> {

		@Override
		protected void onPreExecute() {
			// The frame is drawn here, on the UI thread, and written in the background.
			bitmap = getFrameBitmap();
		}

		@Override
		protected Bitmap doInBackground(Void... arg0) {
			try {
				// Writes over whatever file is at the output path from the intent; mImageUri is
				// set before writing so onPostExecute can build the share Uri.
				File file = new File(_outputpath);
				mImageUri = Uri.parse("file://" + file.getPath());
				FileOutputStream fos = new FileOutputStream(file);	
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
				return bitmap;

			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Null when the picture could not be written: there is nothing to share.
			if (result == null) {
				Toast.makeText(getApplicationContext(),"Image not shared", Toast.LENGTH_SHORT).show();
				return;
			}
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);			
			// Builds the shared Uri from the path stored in mImageUri when the file was written.
			screenshotUri = Uri.fromFile(new File(mImageUri.getPath()));
			sharingIntent.setType("image/png");
			sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
			startActivity(Intent.createChooser(sharingIntent, "Share Image"));
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// On RESULT_OK the frame is captured and saved right here, and isapply makes later save
		// tasks report success without writing again.
		if(resultCode == RESULT_OK) {
			Toast.makeText(getApplicationContext(),"Saving...", Toast.LENGTH_SHORT).show(); 
			isapply = true;
			bitmap = getFrameBitmap();
			saveImage();
			
		} else {
			// On any other result, cleanup and return to MainActivity happen only once save or
			// share has set mImageUri.
			if(mImageUri != null) {
				deleteLocalTempFile();
				isapply = false;
				Intent bstart = new Intent(this, MainActivity.class);
				bstart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(bstart);			
				finish();
			}
		}
	}
	private void deleteLocalTempFile(){
		
		File mGalleryFolder = new File(_galleryfolder);			
		
		if(mGalleryFolder != null) {
			// Only names starting with "temp" in the gallery folder match; each is deleted and
			// rescanned so the media store updates.
			File[]files = mGalleryFolder.listFiles(new MyFileNameFilter("temp"));
			for (File f : files) {	
				if(f.exists()){
					f.delete();
				}
				MediaScannerConnection.scanFile (this,new String[]{f.getAbsolutePath()} 
				,new String[]{ "image/png" },
				null);
			}
		}
	}
	File mGalleryFolder = null;
	private File createFolders() {
		File baseDir;
		// Every branch resolves to the external storage root, then a subfolder named after
		// PackageName is created there if it does not exist.
		if (android.os.Build.VERSION.SDK_INT < 8) {
			baseDir = Environment.getExternalStorageDirectory();
		} else {
			baseDir = Environment.getExternalStorageDirectory();
		}

		if (baseDir == null) {
			baseDir = Environment.getExternalStorageDirectory();
		} else {
			baseDir = new File(baseDir, PackageName);
			if (!baseDir.exists()) {
				baseDir.mkdirs();
			}
		}
		return baseDir;
	}
	
	
	
	private boolean saveImage() {

		mGalleryFolder = createFolders();		
		// The name carries the current millisecond count, so each save creates a new file instead
		// of overwriting.
		File f = new File(mGalleryFolder, "multiLens_"+ System.currentTimeMillis() + ".png");
		try {
			mImageUri = Uri.parse("file://" + f.getPath());
			FileOutputStream fos = new FileOutputStream(f);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
			// The media-scan broadcast makes the new file visible to gallery apps.
			refreshGallery(f);
			// The ad is shown from the UI thread, as saveImage may run in the background.
			runOnUiThread(new Runnable() {
				public void run() {
					if (iad.isLoaded()) {
						iad.show();
					}
				}
			});
		} catch (Exception e) {
			// Any exception makes saveImage return false, which the save task reports as "Image
			// not saved".
			e.printStackTrace();
			return false;
		}
		return true;
	}
	private void refreshGallery(File file) {
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		mediaScanIntent.setData(Uri.fromFile(file));
		sendBroadcast(mediaScanIntent);
	}
	
	/**
	 * Accepts any file whose name starts with the given prefix; the directory is ignored.
	 */
	public static class MyFileNameFilter implements FilenameFilter {
		
		  private String prefix;
		  
		  public MyFileNameFilter(String prefix) {
		    this.prefix = prefix;		  
		  }

		  public boolean accept(File dir, String name) {
		      // Compares the name prefix, such as "temp".
		      return name.startsWith(prefix);
		  }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Decoding in onResume reloads the image each time the activity returns to the foreground.
		loadImage();
	}

	@Override
	protected void onStop() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);				
		super.onStop();
	}



	View.OnClickListener onclickOK = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			onBackPressed();
		}
	};

	

	@Override
	protected void onDestroy() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
		// Recycles the shared bitmap and Utils.tempbitmap once the activity is destroyed, so
		// neither may be drawn afterwards.
		if (bitmap != null) {
			bitmap.recycle();
		}
		if (Utils.tempbitmap != null) {
			Utils.tempbitmap.recycle();
		}
	}

	
}

/*
 * Shows a grid of the images stored directly in the BASE folder on external storage, each with a
 * context menu to view, share, delete or hand the image to another app. FillList rebuilds mList
 * from the folder as file names relative to BASE, and asks the media scanner to scan each entry.
 * The adapter decodes each image at reduced size as its cell is drawn. Tapping or long-pressing an
 * image stores its grid position in mPosition through the view tag, and the chosen menu action
 * reads mList at that position. A banner ad loads with the screen, and an interstitial is shown on
 * back press once it has loaded.
 */
package com.telmebex.grid.multi.camera;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class GalleryPhoto extends Activity {
	

	GridView grvFiles;
	private ArrayList<String> mList;
	ImageAdapter mAdapter;
	/**
	 * Raw result of the last listFiles call, subfolders included; mList keeps only the
	 * non-directory names.
	 */
	private File[] mListFiles;
	/**
	 * Index into mList of the image whose menu is open, set by onClick and onCreateContextMenu and
	 * read by every do* action.
	 */
	private int mPosition;
	/**
	 * Ends with a slash, so BASE plus a relative name such as "a.png" forms a full file path.
	 */
	public static final String BASE = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/Grid Photo Cam/";
	private PowerManager pm;
	static String PackageName;
	private InterstitialAd iad;


	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_OK);
		// The interstitial is shown only if it has finished loading; otherwise back simply closes
		// the screen.
		if(iad.isLoaded()){
			iad.show();
		}

		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_photo);
		iad = new InterstitialAd(this);
		iad.setAdUnitId(getString(R.string.advertisemententryadd));
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		iad.loadAd(adRequest);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest1);


		PackageName = getResources().getString(R.string.app_name);
		pm = (PowerManager) getSystemService(POWER_SERVICE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		grvFiles = (GridView) findViewById(R.id.grvFiles);
		// The adapter's constructor runs FillList, so mList exists before setAdapter asks for
		// getCount.
		mAdapter = new ImageAdapter(GalleryPhoto.this);

		grvFiles.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
		grvFiles.invalidateViews();
		System.gc();
	}

	public class ImageAdapter extends BaseAdapter implements View.OnClickListener {
		private LayoutInflater inflater;

		private Context mContext;
		private String mPath;
		BitmapFactory.Options options;

		public ImageAdapter(Context context) {
			mContext = context;
			inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			options = new BitmapFactory.Options();
			// A sample size of 4 decodes a quarter of each side, so a 4000x3000 photo becomes
			// 1000x750, about a sixteenth of the pixels.
			options.inSampleSize = 4;
			FillList();
		}

		public int getCount() {
			return mList.size();
		}

		/**
		 * Returns the position itself, not the path; callers use mList for the name.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int pos, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A recycled cell keeps its ViewHolder in the tag, so inflating and view setup happen
			// only for new cells.
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = inflater.inflate(R.layout.img_item, null);
				holder.imgView = (ImageView) convertView
						.findViewById(R.id.ivGphoto);
				convertView.setTag(holder);
				holder.imgView.setScaleType(ImageView.ScaleType.FIT_XY);
				holder.imgView.setAdjustViewBounds(true);
				holder.imgView.setPadding(2, 2, 2, 2);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if (mList.size() > 0) {
				holder.imgView.setImageBitmap(BitmapFactory.decodeFile(BASE
						+ mList.get(pos), options));
				// The position is stored as an Integer tag and read back with a cast when the
				// image is tapped or long-pressed.
				holder.imgView.setTag(pos);
				holder.imgView.setOnClickListener(this);
				// Lets a long press on the image open the activity's context menu.
				registerForContextMenu(holder.imgView);
			}
			System.gc();
			return convertView;
		}
		
		public class ViewHolder {
			ImageView imgView;
		}

		@Override
		public void onClick(View v) {
			// A tap records the position and then opens the same menu a long press would.
			mPosition = (Integer) v.getTag();
			openContextMenu(v);
		}

	}

	private void doAssignToContact() {
		// The request code 200 is passed to the chooser; this class does not override
		// onActivityResult.
		Uri uri = Uri.fromFile(new File(BASE + mList.get(mPosition)));
		Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
		intent.setDataAndType(uri, "image/png");
		intent.putExtra("mimeType", "image/png");
		startActivityForResult(Intent.createChooser(intent, "Set As"), 200);
	}

	private void doRemove() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Remove...");
		builder.setMessage("Do you want remove this file?");
		builder.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// After deletion, FillList rebuilds mList from the folder, so later images
						// move down one position and invalidateViews redraws the grid with the new
						// count.
						File file = new File(BASE + mList.get(mPosition));
						file.delete();
						FillList();
						grvFiles.invalidateViews();
					}
				});
		builder.setNegativeButton(android.R.string.cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.show();
	}

	private void doShare() {
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM,
				Uri.fromFile(new File(BASE + mList.get(mPosition))));
		shareIntent.setType("image/*");
		startActivity(Intent.createChooser(shareIntent, "Send..."));
	}

	private void doView() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(BASE
				+ mList.get(mPosition))), "image/*");
		startActivity(intent);
	}

	private void FillList() {
		// A fresh list is made each call, so an empty or missing folder leaves an empty grid.
		mList = new ArrayList<String>();
		File baseFolder = new File(BASE);
		mListFiles = baseFolder.listFiles();
		// listFiles() returns null when the folder does not exist yet
		if (mListFiles == null) {
			return;
		}
		for (File file : mListFiles) {
			// Every entry, folders included, is sent to the media scanner before folders are
			// filtered out.
			refreshGallery(file);
			if (!file.isDirectory()) {
				// Relativizing against BASE turns the absolute path into a bare name, e.g. BASE +
				// "a.png" becomes "a.png".
				String relPath = new File(BASE).toURI().relativize(
						new File(file.getPath()).toURI()).getPath();
				mList.add(relPath);
			}
		}
	}
	private void refreshGallery(File file) {
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		mediaScanIntent.setData(Uri.fromFile(file));
		sendBroadcast(mediaScanIntent);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.View:
			doView();
			break;
		case R.id.Share:
			doShare();
			break;

		case R.id.Delete:
			doRemove();
			break;
		case R.id.Set_as:
			doAssignToContact();
			break;
		default:
			// Items that are not ours go to the superclass, whose result is returned.
			result = super.onContextItemSelected(item);
			break;
		}
		return result;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		menu.setHeaderTitle("Choose Action");
		MenuInflater inflate = getMenuInflater();
		inflate.inflate(R.menu.gallery_image_manu, menu);
		// Hides the third item of the inflated menu, by index, for every image.
		menu.getItem(2).setVisible(false);
		mPosition = (Integer) v.getTag();
		super.onCreateContextMenu(menu, v, menuInfo);
	}
}

/*
 * Shows a menu screen with a banner ad and a points balance from the AppConnect service, and
 * starts DCDistrict only when that balance allows it. onCreate, onResume and every button click
 * ask AppConnect for points; the answer arrives later in getUpdatePoints or getUpdatePointsFailed,
 * which set the shared fields and post mUpdateResults to the main thread. nextb starts DCDistrict
 * for free at 300 or more points, spends 10 points first when the balance is nonzero, and
 * otherwise shows a toast. Because each request is asynchronous, click handlers act on the flags
 * from the previous report.
 */
package com.quarebex.mycity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talriro.androiddistrict.DCDistrict;
import com.waps.AdView;
import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;

public class MainA extends Activity implements UpdatePointsNotifier {
	/**
	 * Text for the points label and the cgold dialog; both callbacks write it, so it holds either
	 * the currency line or an error message, and it is null until the first report.
	 */
	String displayText;
	// Update UI and show Toast must run under Activity
	boolean update_text=false;
	/**
	 * True when the last reported total is nonzero, so nextb will spend 10 points even when fewer
	 * than 10 were reported.
	 */
	boolean next=false;
	/**
	 * Created during construction on the main thread, so runnables posted from the points
	 * callbacks run on the main thread.
	 */
	final Handler mHandler = new Handler();
	String wapsId=null;
	/**
	 * True when the last reported total is 300 or more; nextb then skips the spend, and onResume
	 * ends the process.
	 */
	boolean removeadv=false;
	Intent dcIntent=null;
	
	/**
	 * Default currency label, replaced by the currency name from the first successful report.
	 */
	String goldname="积分";
	// Create runnable for posting
	final Runnable mUpdateResults = new Runnable() {
		public void run() {
			// Clearing update_text means a repeated post leaves the label unchanged until a new
			// report arrives.
			if (pointsTextView != null && update_text) {
				pointsTextView.setText(displayText);
				update_text=false;
			}
			// The first points report at 300 or more starts DCDistrict; once it has been started,
			// here or by nextb, later reports start it no more.
			if(removeadv && dcIntent == null){
				dcIntent = new Intent(MainA.this,DCDistrict.class);
				startActivity(dcIntent);
			}
		}
	};
	TextView pointsTextView; // 现在的积分将从文本视图中显示
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainac);
		// Gets the AppConnect instance for this activity before any points are requested from it.
		AppConnect.getInstance(this);
		AppConnect.getInstance(this).getPoints(this);	
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdLinearLayout);
		AdView adView = new AdView(this, layout);
		adView.DisplayAd(30);
		
		Button moreb=(Button)findViewById(R.id.moreb);
		moreb.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				cgold();
	        }
		});
		Button nextb=(Button)findViewById(R.id.nextb);
		nextb.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				// Asks for a fresh balance, but the branches below still read flags from the
				// earlier report.
				AppConnect.getInstance(MainA.this).getPoints(MainA.this);	
				if(removeadv){
					dcIntent = new Intent(MainA.this,DCDistrict.class);
					startActivity(dcIntent);
				}else if(next){
					// The spend result comes back through the same callbacks, which refreshes the
					// label and the flags.
					AppConnect.getInstance(MainA.this).spendPoints(10,MainA.this);
					dcIntent = new Intent(MainA.this,DCDistrict.class);
					startActivity(dcIntent);
				}else{
					Toast.makeText(MainA.this, "每次游戏消耗10"+goldname+"，您的余额不足，请获取免费金币!", Toast.LENGTH_SHORT).show();
				}
	        }
		});
		// wapsId stays null if the package lookup fails.
		loadWapsId();
		if (!wapsId.equals("2ba2acb219702689048d1f9119f5bfad")) {
			pointsTextView.setText(111);
		} 
		
		Button ginfob=(Button)findViewById(R.id.ginfob);
		ginfob.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				dgameinfo();
	        }
		});
		Button removeb=(Button)findViewById(R.id.radvb);
		removeb.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				dremove();
	        }
		});
		
	}
	/**
	 * Reads the WAPS_ID entry from this application's manifest meta-data into wapsId.
	 */
	private void loadWapsId() {
		try {
			ApplicationInfo appInfo = getPackageManager()
					.getApplicationInfo(getComponentName().getPackageName(),
							PackageManager.GET_META_DATA);
			wapsId = (String) appInfo.metaData.get("WAPS_ID");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// Releases AppConnect before the activity is torn down.
		AppConnect.getInstance(this).finalize();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// The answer to this request arrives later, so the removeadv check below sees the previous
		// report's value.
		AppConnect.getInstance(this).getPoints(this);
		super.onResume();
		if(removeadv){
			System.exit(0);
		}
		
	}

	/**
	 * For a total of 300, displayText becomes the currency name followed by ": 300", and both next
	 * and removeadv are set; for a total of 0, both are cleared.
	 */
	public void getUpdatePoints(String currencyName, int pointTotal) {
		update_text = true;
		goldname=currencyName;
		displayText = new StringBuilder(String.valueOf(currencyName)).append(": ").append( pointTotal).toString();
		if(pointTotal != 0){
			next=true;
		}else{
			next=false;
		}
		if(pointTotal >= 300){
			removeadv=true;
		}else{
			removeadv=false;
		}
		mHandler.post(mUpdateResults);
	}


	/**
	 * Only the displayed text changes, so next, removeadv and goldname keep their values from the
	 * last successful report.
	 */
	public void getUpdatePointsFailed(String error) {
		update_text = true;
		displayText = error;
		mHandler.post(mUpdateResults);
	}

	/**
	 * Refreshes the points in the background and shows a fixed game description with a single
	 * dismiss button.
	 */
	protected void dgameinfo(){
		AppConnect.getInstance(this).getPoints(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  
		builder.setMessage("摩天大楼是一款经典益智休闲建设城市的小游戏，玩家将成为一名著名的建筑师，我们的目的是将小镇建设成高楼大厦，每层楼叠加，直到顶端，具有卡通风格的3D游戏画面，整体色调清新亮丽，相当的不错！");
		builder.setTitle("游戏介绍");  
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {  
		@Override  
			public void onClick(DialogInterface dialog, int which) {  
			dialog.dismiss();  
			}  
		 });  
		builder.create().show();
	}
	
	/**
	 * Explains the 300-point threshold; the negative button opens AppConnect's offers screen.
	 */
	protected void dremove() {
		AppConnect.getInstance(this).getPoints(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  
		builder.setMessage("如果您的"+goldname+"超过300，将永久去除广告，而且不再需要任何"+goldname+"！");
		builder.setTitle("如何去除");  
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {  
		@Override  
			public void onClick(DialogInterface dialog, int which) {  
			dialog.dismiss();  
			}  
		 });  
		builder.setNegativeButton("免费"+goldname, new DialogInterface.OnClickListener() {  
		@Override  
			public void onClick(DialogInterface dialog, int which) {  
				AppConnect.getInstance(MainA.this).showOffers(MainA.this);
			}  
		 });  
		builder.create().show();
	}
	/**
	 * Shows displayText titled with goldname; because the refresh is asynchronous, the dialog
	 * shows the previously reported balance.
	 */
	protected void cgold(){
		AppConnect.getInstance(this).getPoints(this);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  
		builder.setMessage(displayText);
		builder.setTitle(goldname);  
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {  
		@Override  
			public void onClick(DialogInterface dialog, int which) {  
			dialog.dismiss();  
			}  
	 	});  
		builder.setNegativeButton("免费"+goldname, new DialogInterface.OnClickListener() {  
			@Override  
				public void onClick(DialogInterface dialog, int which) {  
					AppConnect.getInstance(MainA.this).showOffers(MainA.this);
				}  
	  	 });  
		builder.create().show();
	}
	
	
}

/*
 * Shows one saved word story taken from the launching Intent's "title", "answer", "date" and "id"
 * extras, and offers going back, deleting, sharing it as an image, exporting it to a PDF and
 * editing it. onCreate and then onResume build two strings from those extras: makingText, the text
 * shown on screen and written to the PDF, and Share, the text drawn into the shared image. onPause
 * stores makingText in the default shared preferences under "words", which onCreate and onResume
 * read back only when there is no Intent. Delete and edit change the database row named by the
 * "id" extra through DatabaseHelper, then open another activity and finish this one.
 */
package com.privovik.Words_Stories;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SeeSavedEntry extends Activity{
  /**
   * Returned from onRetainNonConfigurationInstance when non-null, so that it is kept across a
   * configuration change.
   */
  private SeeEntriesList moInstanceOfAClass ;
  TextView seeSaveText;
  /**
   * Rebuilt in onCreate and again in onResume; onResume's version starts with the date line, and
   * download and later list rebuilds use that version.
   */
  String makingText ;
  Button button1,button2,button3,button4,button5;
  private Intent resultIntent;
  DatabaseHelper databaseHelper;
    Context context;
    private AdView mAdView;
  Typeface typeFace ;
   /**
    * Text drawn into the bitmap by share; every branch that sets it ends it with the app credit
    * line.
    */
   String Share="";
  @Override
  protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.seesaved);
       seeSaveText=findViewById(R.id.seesavedtext);
       button1=findViewById(R.id.back);
       button2=findViewById(R.id.delete);
       button3=findViewById(R.id.share);
       button4=findViewById(R.id.download);
       button5=findViewById(R.id.edit);
       // The same asset font is applied to all five buttons and the heading view;
       // onConfigurationChanged and the adapter each load it again.
       typeFace = Typeface.createFromAsset(getAssets(), "fonts/Times_New_Roman_Normal.ttf");
       button1.setTypeface(typeFace);
       button2.setTypeface(typeFace);
       button3.setTypeface(typeFace);
       button4.setTypeface(typeFace);
       button5.setTypeface(typeFace);
       seeSaveText.setTypeface(typeFace);
       ActionBar actionBar = getActionBar();
       // Removing both action bar backgrounds lets the layout show through behind the bar.
       actionBar.setSplitBackgroundDrawable(null);
       actionBar.setBackgroundDrawable(null);
       context = getApplicationContext();
     SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
     
     resultIntent = getIntent();
     if (resultIntent != null) {
     
     // Expects both "answer" and "title" extras to be present; when the answer already contains
     // the title, the title is not repeated. Example: title "Lost" and answer "Lost keys, found
     // love" give only the answer, while title "Home" with the same answer gives "\nHome\n\nLost
     // keys, found love\n".
     if(!resultIntent.getStringExtra("answer").contains(resultIntent.getStringExtra("title")))
     	{
    	
         Share="\n"+resultIntent.getStringExtra("title")+"\n\n";
         Share+=resultIntent.getStringExtra("answer")+"\n\n";
         Share+="(Made with the 6 Word Stories App)\n";
         
     	{
         makingText = "\n"
                 + resultIntent.getStringExtra("title")+ "\n\n";
         makingText += resultIntent.getStringExtra("answer")+ "\n";
     			}
     	}
         else
         { Share="\n"+resultIntent.getStringExtra("answer")+"\n\n";
         Share+="(Made with the 6 Word Stories App)\n";
         
         makingText = "\n"
                 + resultIntent.getStringExtra("answer")+ "\n\n";
         

         }
     	}
		  else

	      {
	      // Falls back to the text that onPause stored, or to the literal default if nothing was
	      // stored.
	      makingText = prefs.getString("words","defaultStringIfNothingFound");
	      }
	// Recomputes Share and makingText from the extras whatever branch ran above, so both strings
	// always end up built from the Intent.
	if(!resultIntent.getStringExtra("answer").contains(resultIntent.getStringExtra("title")))
	{
	Share="\n"+resultIntent.getStringExtra("title")+"\n\n";
	 Share+=resultIntent.getStringExtra("answer")+"\n\n";
	 Share+="(Made with the 6 Word Stories App)\n";
	 makingText = "\n"
	 + resultIntent.getStringExtra("title")+ "\n\n";
	makingText += resultIntent.getStringExtra("answer")+ "\n";
	}
	else
	{ Share="\n"+resultIntent.getStringExtra("answer")+"\n\n";
	Share+="(Made with the 6 Word Stories App)\n";
	makingText = "\n"
	            + resultIntent.getStringExtra("answer")+ "\n\n";
	
	
	}
		// A single-element array, so the list shows exactly one row, built from makingText as it
		// stands at this point.
		String[] values = new String[] { makingText };

       MySimpleArrayAdapter mySimpleArrayAdapter=new MySimpleArrayAdapter(this, values);

ListView listView = findViewById(R.id.list);
      listView.setAdapter(mySimpleArrayAdapter);
		  // Initialises the ads SDK with the app's ad id resource and loads an ad into the banner
		  // in the layout.
		  MobileAds.initialize(getApplicationContext(), getString(R.string.ad_id));
		  mAdView = findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder().build();
		  mAdView.loadAd(adRequest);
       }
  /**
   * Runs only for configuration changes that the activity handles itself; each branch inflates the
   * layout again and rebinds fonts, the list and the ad, since the new views start without them.
   */
  public void onConfigurationChanged(Configuration newConfig) {
	  super.onConfigurationChanged(newConfig);
	
	  if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

		  setContentView(R.layout.seesaved);
		   // Uses the current makingText, which onResume has by now extended with the date line,
		   // so after a rotation the row also shows the date.
		   String[] values = new String[] { makingText };
		  button1=findViewById(R.id.back);
		  button2=findViewById(R.id.delete);
		  button3=findViewById(R.id.share);
		  button4=findViewById(R.id.download);
		   button5=findViewById(R.id.edit);
	       typeFace = Typeface.createFromAsset(getAssets(), "fonts/Times_New_Roman_Normal.ttf");
	       button1.setTypeface(typeFace);
	       button2.setTypeface(typeFace);
	       button3.setTypeface(typeFace);
	       button4.setTypeface(typeFace);
	       button5.setTypeface(typeFace);
	       seeSaveText=findViewById(R.id.seesavedtext);
	       seeSaveText.setTypeface(typeFace);

	       MySimpleArrayAdapter mySimpleArrayAdapter=new MySimpleArrayAdapter(this, values);

		  ListView listView = findViewById(R.id.list);
	        listView.setAdapter(mySimpleArrayAdapter);
		  MobileAds.initialize(getApplicationContext(), getString(R.string.ad_id));
		  mAdView = findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder().build();
		  mAdView.loadAd(adRequest);
	  }
	  else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
		  setContentView(R.layout.seesaved);
		   String[] values = new String[] { makingText };
		  button1=findViewById(R.id.back);
		  button2=findViewById(R.id.delete);
		  button3=findViewById(R.id.share);
		  button4=findViewById(R.id.download);
		   button5=findViewById(R.id.edit);
	       typeFace = Typeface.createFromAsset(getAssets(), "fonts/Times_New_Roman_Normal.ttf");
	       button1.setTypeface(typeFace);
	       button2.setTypeface(typeFace);
	       button3.setTypeface(typeFace);
	       button4.setTypeface(typeFace);
	       button5.setTypeface(typeFace);
	       seeSaveText=findViewById(R.id.seesavedtext);
	       seeSaveText.setTypeface(typeFace);
	       MySimpleArrayAdapter mySimpleArrayAdapter=new MySimpleArrayAdapter(this, values);

		  ListView listView = findViewById(R.id.list);
	        listView.setAdapter(mySimpleArrayAdapter);
		  MobileAds.initialize(getApplicationContext(), getString(R.string.ad_id));
		  mAdView = findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder().build();
		  mAdView.loadAd(adRequest);

	  }
	}
  /**
   * Runs before the activity leaves the foreground, so the last built text is available as the
   * fallback on the next start.
   */
  protected void onPause() {
      super.onPause();
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
      // commit writes synchronously, so the value is on disk before onPause returns.
      prefs.edit().putString("words", makingText).commit();

  }

  /**
   * Legacy hook whose return value getLastNonConfigurationInstance hands to the recreated
   * activity.
   */
  public Object onRetainNonConfigurationInstance()
  {
      if (moInstanceOfAClass != null)/* We have an object that we need to save. */
          return moInstanceOfAClass;

      return super.onRetainNonConfigurationInstance();
  }
  /**
   * Runs after onCreate and on every return to the foreground, rebuilding both strings from the
   * same extras.
   */
  protected void onResume() {
     super.onResume();
     
     resultIntent = getIntent();
     if (resultIntent != null) {
     
     if(!resultIntent.getStringExtra("answer").contains(resultIntent.getStringExtra("title")))
     	{
    	
         Share="\n"+resultIntent.getStringExtra("title")+"\n\n";
         Share+=resultIntent.getStringExtra("answer")+"\n\n";
         Share+="(Made with the 6 Word Stories App)\n";
         
         // Unlike onCreate, adds the "date" extra as the top line. The list adapter keeps the
         // array made in onCreate, so the row stays without the date while download and rotation
         // use this dated text.
         makingText = "\n\n"+resultIntent.getStringExtra("date")+"\n\n";
         makingText += resultIntent.getStringExtra("title")+ "\n\n";
         makingText += resultIntent.getStringExtra("answer")+ "\n";
     	}
         else
         { Share="\n"+resultIntent.getStringExtra("answer")+"\n\n";
         Share+="(Made with the 6 Word Stories App)\n";
         
         makingText = "\n\n"+resultIntent.getStringExtra("date")+"\n\n";
         makingText += resultIntent.getStringExtra("answer")+ "\n";
         

         }
     	}
		  else

	      {
		      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		      makingText = prefs.getString("words","defaultStringIfNothingFound");
	      }
		// Again recomputes both strings from the extras regardless of the branch above, producing
		// the same dated text.
		if(!resultIntent.getStringExtra("answer").contains(resultIntent.getStringExtra("title")))
		{
		Share="\n"+resultIntent.getStringExtra("title")+"\n\n";
		 Share+=resultIntent.getStringExtra("answer")+"\n\n";
		 Share+="(Made with the 6 Word Stories App)\n";
		 
		makingText = "\n\n"+resultIntent.getStringExtra("date")+"\n\n";
		makingText += resultIntent.getStringExtra("title")+ "\n\n";
		makingText += resultIntent.getStringExtra("answer")+ "\n";
		}
		else
		{ Share="\n"+resultIntent.getStringExtra("answer")+"\n\n";
		Share+="(Made with the 6 Word Stories App)\n";
		
		makingText = "\n\n"+resultIntent.getStringExtra("date")+"\n\n";
		makingText += resultIntent.getStringExtra("answer")+ "\n";
		
		
		}
  }
  
  /**
   * Finishing here keeps this screen out of the back stack after moving to MainActivity.
   */
  public void go_Back(View view){
            Intent intent = new Intent(this, MainActivity.class);  
            startActivity(intent);
            finish();
              
        }
  /**
   * Asks for confirmation first; the row is deleted only when the user presses Ok.
   */
  public void Delete(View view)
  {
	  AlertDialog.Builder dialog =new AlertDialog.Builder(view.getContext());
	  dialog.setTitle("Are you sure? ");
	   dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	   public void onClick(DialogInterface dialog, int whichButton) {
		   // Integer.parseInt throws NumberFormatException if the "id" extra is not a decimal
		   // integer.
		   int id=Integer.parseInt(resultIntent.getStringExtra("id"));
		   DatabaseHelper dbHandler = new DatabaseHelper(context);
	        dbHandler.deleteNote(id);
		   // The activity finishes right after this, so replacing resultIntent affects nothing
		   // later on this screen.
		   resultIntent = new Intent(SeeSavedEntry.this,SeeEntriesList.class);
	        startActivity(resultIntent);
          finish();
	    dialog.dismiss();
	   }
	   });

	   dialog.setNegativeButton("Cancel",
	   new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog, int whichButton) {
	    dialog.cancel();
	   }
	   }).show();

	  
	  
  }

  /**
   * Below API 23 storage permission is granted at install time, so this returns true. Otherwise,
   * if the permission is not held it starts the request with code 1 and returns false at once, so
   * callers skip their action and the user must tap again after granting.
   */
  public boolean isStoragePermissionGranted() {
		boolean check = true;
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
	        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	                == PackageManager.PERMISSION_GRANTED) {
	              check = true;
	        } else {
	              check = false;
	            //noinspection ActivityCompatRequestPermissionsNeedsCallback
	            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
	        }
	    }
		return  check;
	}
	/**
	 * Takes no follow-up action on grant, which is why share and download must be triggered again.
	 */
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

		}
	}
					/**
					 * Writes the body as a PDF to Documents/Story under the public external
					 * storage. File separators in the name become underscores, e.g. "Love/Loss"
					 * becomes "Love_Loss.pdf"; an existing file with that name is truncated and
					 * overwritten by the stream.
					 */
					public void generateNoteOnSD(Context context, String sFileName, String sBody) {
						if (isStoragePermissionGranted()) {
							try {
								File vStoryDirectory = new File(Environment.getExternalStoragePublicDirectory(
										Environment.DIRECTORY_DOCUMENTS) + File.separator + "Story");
								// mkdirs creates any missing parent folders and does nothing when
								// they already exist.
								vStoryDirectory.mkdirs();
								File vStoryFile = new File(vStoryDirectory, sFileName.replace(File.separator, "_") + ".pdf");
								vStoryFile.createNewFile();

								//To Create PDF
								try (FileOutputStream vOut = new FileOutputStream(vStoryFile)) {

									Document document = new Document();
									PdfWriter.getInstance(document, vOut);
									document.open();
									document.setMargins(80f, 50f, 50f, 50f);

									Font font = new Font(Font.FontFamily.HELVETICA, 40f, Font.NORMAL);
									Paragraph para = new Paragraph(sBody, font);
									para.setLeading(0f, 1.0f);

									// For Table
									PdfPTable vTable = new PdfPTable(1);
									vTable.setWidthPercentage(100f);
									vTable.setPaddingTop(60f);
									PdfPCell cell = new PdfPCell();
									cell.setMinimumHeight(80f);
									cell.setVerticalAlignment(Element.ALIGN_JUSTIFIED);
									cell.addElement(para);

									vTable.addCell(cell);
									document.add(vTable);
									document.close();
									// Shows the folder relative to the public storage root, not
									// the full absolute path.
									Toast.makeText(context, "PDF Saved at this path" + "\n"
													+ Environment.DIRECTORY_DOCUMENTS + File.separator + "Story",
											Toast.LENGTH_LONG).show();


								} catch (FileNotFoundException e) {
									e.printStackTrace();
								} catch (DocumentException e) {
									e.printStackTrace();
								}

							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
								/**
								 * Renders text as black-on-white pixels for sharing. The layout
								 * wraps at the measured width of the whole string, and the bitmap
								 * is as wide as the widest laid-out line and as tall as the
								 * layout, plus a margin of 5 pixels on each side. createBitmap
								 * rejects a width of 0 or less, so the text must measure wider
								 * than zero.
								 */
								public Bitmap textAsBitmap(String text) throws IOException {
									Bitmap bmp = null;
									Rect bounds = new Rect();

									TextPaint textPaint = new TextPaint() {
										{
											setTypeface(typeFace);
											setColor(Color.BLACK);
											setTextAlign(Align.LEFT);
											// Size 20 is in pixels, so the rendered text is
											// smaller on denser screens.
											setTextSize(20);
											setAntiAlias(true);
										}
									};

									textPaint.getTextBounds(text, 0, text.length(), bounds);
									// A spacing multiplier of 1.0 and extra spacing of 0 stack the
									// lines at the font's own height; each newline in the text
									// starts a new layout line.
									StaticLayout mTextLayout = new StaticLayout(text, textPaint, bounds.width(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

									// Find the maximum line width, that is the width of the bitmap.
									int mTextWidth = -1;
									for (int i = 0; i < mTextLayout.getLineCount(); i++) {
										if (mTextWidth < mTextLayout.getLineWidth(i)) {
											mTextWidth = (int) mTextLayout.getLineWidth(i);
										}
									}

									bmp = Bitmap.createBitmap(
											mTextWidth + 10, mTextLayout.getHeight() + 10,
											Bitmap.Config.ARGB_8888);
									bmp.eraseColor(Color.WHITE);
									final Canvas canvas = new Canvas(bmp);
									canvas.drawColor(Color.WHITE);
									// Shifts drawing by the 5-pixel margin so the text is centred
									// in the 10 extra pixels of width and height.
									canvas.translate(5, 5);
									mTextLayout.draw(canvas);

									return bmp;
								}

  

	/**
	 * Draws Share into a bitmap, stores it as a JPEG in the shared image collection, then offers
	 * it through the system chooser. The bitmap is drawn even when permission is still pending and
	 * nothing is shared.
	 */
	public void share(View view) throws IOException {
		Bitmap b=textAsBitmap(Share);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");


		if (isStoragePermissionGranted()) {
			Uri uri = null;
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, "title");
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			// Inserts an image row titled "title" and gets the content URI that the JPEG bytes are
			// written to.
			uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			try (OutputStream outstream = getContentResolver().openOutputStream(uri)) {
				// Quality 100 is the highest JPEG quality; a false return means no image data was
				// written.
				if (!b.compress(Bitmap.CompressFormat.JPEG, 100, outstream))
					throw new IOException("The JPEG was not written");
			} catch (Exception e) {
				// Nothing was stored, so there is no image to share.
				System.err.println(e.toString());
				return;
			}


			// Receiving apps read the image through this content URI.
			share.putExtra(Intent.EXTRA_STREAM, uri);
			startActivity(Intent.createChooser(share, "Share Image"));
		}
	}


  
	/**
	 * Uses the "title" extra as the file name and the dated makingText from onResume as the PDF
	 * body.
	 */
	public void download(View view)
	{ String text = resultIntent.getStringExtra("title");
	 generateNoteOnSD(context, text, makingText);
	}

	/**
	 * Fills each row with the first array element; with the single-element array this activity
	 * passes in, that is the story text.
	 */
	public class MySimpleArrayAdapter extends ArrayAdapter<String> {
	  private final Context context;
	  private final String[] values;
       
	  public MySimpleArrayAdapter(Context context, String[] values) {
	    super(context, R.layout.haiku_text, values);
	    this.context = context;
	    this.values = values;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Inflates a new row on every call instead of reusing convertView, which is cheap here
	    // because there is only one row.
	    View rowView = inflater.inflate(R.layout.haiku_text, parent, false);
	    TextView text = rowView.findViewById(R.id.seesaved);
	    
        // Ignores position and always shows values[0].
        text.setText(values[0]);
        text.setGravity(Gravity.CENTER);
       
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Times_New_Roman_Normal.ttf");
        text.setTypeface(typeFace);

	    return rowView;
	  }
	} 
		/**
		 * Chooses between one dialog and two chained dialogs. If the title contains the answer, or
		 * the trimmed answer has more than three words, only the answer is edited. Example: "  one
		 * two three four " trims to four words, so there is one dialog; a title "Rain" with answer
		 * "Rain fell" gives two.
		 */
		public void edit(View view)
	  {
		   databaseHelper = new DatabaseHelper(this);

		   // Filled in order: index 0 from the title or answer edit, index 1 from the answer edit,
		   // index 2 the "id" extra; it is final so that the dialog listeners can write into it.
		   final String [] updaterecord = new String[3];
		
	      final String trimmedString =resultIntent.getStringExtra("answer").trim();
	      if(resultIntent.getStringExtra("title").contains(resultIntent.getStringExtra("answer")) || trimmedString.split("\\s+").length>3)
	      {
		   AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());
    final EditText edittext = new EditText(view.getContext());
    alert.setTitle("Edit the word story");
    edittext.append(resultIntent.getStringExtra("answer"));
   
    alert.setView(edittext);
    alert.setPositiveButton("Save changes", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
        	
            // In the single-dialog path the edited answer goes into both the first and second
            // fields.
            updaterecord[0]=edittext.getText().toString();
            updaterecord[1]=edittext.getText().toString();
            updaterecord[2]=resultIntent.getStringExtra("id");
            databaseHelper.updateRecord(updaterecord);
            
            Toast.makeText(view.getContext(), "Your Changes are Saved",Toast.LENGTH_LONG).show();
            Intent intent = new Intent(SeeSavedEntry.this, MainActivity.class);  
            startActivity(intent);
            
             finish();
          }
        });

    alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
          // Canceled.
        }
    });
alert.show();
	      }
	      else
	      {
		   AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());
	    final EditText edittext = new EditText(view.getContext());
	    alert.setTitle("Edit the idea first");
	    edittext.append(resultIntent.getStringExtra("title"));
	   
	    alert.setView(edittext);
	    alert.setPositiveButton("Save changes", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int whichButton) {
	        	
	            // The edited title is only held in memory here; it reaches the database only if
	            // the second dialog is confirmed.
	            updaterecord[0]=edittext.getText().toString();
	                // These new locals shadow the outer alert and edittext, so this second dialog
	                // edits the answer separately.
	                AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());
	        final EditText edittext = new EditText(view.getContext());
	        alert.setTitle("Now Edit the word story");
	        edittext.append(resultIntent.getStringExtra("answer"));
	       
	        alert.setView(edittext);
	        alert.setPositiveButton("Save changes", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	
	                updaterecord[1]=edittext.getText().toString();
	                updaterecord[2]=resultIntent.getStringExtra("id");
	                // The only write in the two-step path; cancelling the second dialog drops the
	                // title edit as well.
	                databaseHelper.updateRecord(updaterecord); 
	                Toast.makeText(view.getContext(), "Your Changes are Saved",Toast.LENGTH_LONG).show();
	                   Intent intent = new Intent(SeeSavedEntry.this, MainActivity.class);  
	                   startActivity(intent);
	                    finish();
	                 
	              }
	            });
	    
	        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	              // Canceled.
	            }
	        });
	    alert.show();
	          }
	        });
	    
	    alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int whichButton) {
	          // Canceled.
	        }
	    });
	// Shows the first dialog; the second is built and shown only from its confirm button.
	alert.show();
	      }
	  }

}

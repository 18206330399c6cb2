/*
 * Shows the details of one venue from values passed in the launching intent. onCreate first
 * advances the interstitial counter, sets up the toolbar, status bar and banner ad, and when the
 * network is up runs LoadAbout, calling dbHelper.addtoAbout when it ends. It then reads the venue
 * extras, builds an image-credit link and loads the venue image with Picasso. Last, it fills each
 * label and value row, or hides the row when its value is empty or zero. The String fields start
 * as empty strings, but most are replaced by whatever the extras hold.
 */
package com.example.pratikmavani.indianpremierleague;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.pratikmavani.indianpremierleague.Interface.AboutListener;
import com.example.pratikmavani.indianpremierleague.config.DBHelper;
import com.example.pratikmavani.indianpremierleague.config.LoadAbout;
import com.example.pratikmavani.indianpremierleague.config.Methods;
import com.example.pratikmavani.indianpremierleague.config.admob;
import com.squareup.picasso.Picasso;

public class VenuesDetails extends AppCompatActivity {
    DBHelper dbHelper;
    /**
     * vTimeZone keeps this empty default when its extra is missing; the other fields take the
     * extra's value directly.
     */
    String vName = "", vImage = "", vLocation = "", vEnds = "", vCapacity = "",
            vLocation1 = "", vTimeZone = "", vHomeTo = "",oName="",ccLink="",ccLabel="";
    /**
     * 0 stands for no opening year, and the Opened row is then hidden.
     */
    int vOpened;

    TextView txtVName, txtOL, txtOV, txtCL, txtCV, txtEL, txtEV,
            txtLL, txtLV, txtTL, txtTV, txtHL, txtHV;

    LoadAbout loadAbout;
    LinearLayout detailRow;
    Methods methods;
    ImageView imgVimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venues_details);
        // Runs on every creation, so each opening of this screen advances the shared ad counter.
        ader();
        Toolbar toolbar = findViewById(R.id.venueToolbar);
        setSupportActionBar(toolbar);
        methods = new Methods(getApplicationContext());
        methods.setStatusColor(getWindow());
        dbHelper = new DBHelper(getApplicationContext());

        LinearLayout linearLayout = findViewById(R.id.ad_layout);
        // The banner is placed inside the ad_layout container.
        admob.admobBannerCall(this, linearLayout);

        // Offline, LoadAbout does not run and addtoAbout is never called.
        if (methods.isNetworkAvailable()) {
            loadAbout = new LoadAbout(new AboutListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onEnd(Boolean success) {
                    // Called after LoadAbout ends, whatever the success flag.
                    dbHelper.addtoAbout();
                }
            });
            loadAbout.execute();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(272);
            getWindow().setStatusBarColor(Color.BLACK);
        }
        Intent intent = getIntent();
        vName = intent.getExtras().getString("venuesName");
        vImage = intent.getExtras().getString("vImage");
        oName= intent.getExtras().getString("oName");
        ccLink=intent.getExtras().getString("ccLink");
        ccLabel=intent.getExtras().getString("ccLabel");

        TextView credit = findViewById(R.id.textViewVenuesImageLink);
        credit.setClickable(true);
        credit.setMovementMethod(LinkMovementMethod.getInstance());
        credit.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The credit link is set only when none of the three extras is the empty string. A null
        // extra also passes, because "".equals(null) is false. The image URL vImage serves as the
        // link target.
        if (!"".equals(oName) && !"".equals(ccLink) && !"".equals(ccLabel)) {
            // On API 24 and up the link text is the owner name plus the label; older versions show
            // the fixed text Stadiums.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                credit.setText(Html.fromHtml("<a href='"+vImage+"'>"+oName+" "+ccLabel+"</a>", Html.FROM_HTML_MODE_LEGACY));
                // A tap also sends the image URL to a viewer app through ACTION_VIEW.
                credit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(vImage));
                        startActivity(intent);
                    }
                });
            } else {
                credit.setText(Html.fromHtml("<a href='"+vImage+"'>"+"Stadiums"+"</a>"));
                credit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(vImage));
                        startActivity(intent);
                    }
                });
            }
        }

        vLocation = intent.getExtras().getString("vLocation");
        // getInt returns 0 when vDOpened is absent, which hides the Opened row below.
        vOpened = intent.getExtras().getInt("vDOpened");
        vEnds = intent.getExtras().getString("vDEnds");
        vCapacity = intent.getExtras().getString("vDCapacity");
        vLocation1 = intent.getExtras().getString("vDLocation");
        // Only the time zone is null-guarded. Callers must supply vDCapacity, vDEnds, vDLocation
        // and vDHomeTo, because equals is called on them below.
        if (!(intent.getExtras().getString("vDTimeZone") == null)) {
            vTimeZone = intent.getExtras().getString("vDTimeZone");
        }
        vHomeTo = intent.getExtras().getString("vDHomeTo");

        imgVimage = findViewById(R.id.imageViewVImage);
        Picasso.get().load(vImage).into(imgVimage);

        txtVName = findViewById(R.id.textViewVName);
        txtVName.setText(vName);
        // Every detail row follows one rule: a blank value hides its LinearLayout, and any other
        // value writes the label and value. Example: vOpened 0 hides vL1, while vOpened 1990 shows
        // Opened 1990.
        if (vOpened == 0) {
            detailRow = findViewById(R.id.vL1);
            detailRow.setVisibility(View.GONE);
        } else {
            txtOL = findViewById(R.id.textviewOpenedLable);
            txtOL.setText("Opened");
            txtOV = findViewById(R.id.texteViewOpened);
            txtOV.setText(String.valueOf(vOpened));
        }
        // Same rule as above with the check inverted: a non-empty capacity fills the row, an empty
        // one hides vL3.
        if (!vCapacity.equals("")) {
            txtCL = findViewById(R.id.textviewCapacityLable);
            txtCL.setText("Capacity");
            txtCV = findViewById(R.id.texteViewCapacity);
            txtCV.setText(vCapacity);
        } else {
            detailRow = findViewById(R.id.vL3);
            detailRow.setVisibility(View.GONE);
        }
        if (vEnds.equals("")) {
            detailRow = findViewById(R.id.vL2);
            detailRow.setVisibility(View.GONE);
        } else {
            txtEL = findViewById(R.id.textviewEndsLable);
            txtEL.setText("Ends");
            txtEV = findViewById(R.id.texteViewEnds);
            txtEV.setText(vEnds);
        }
        if (vLocation1.equals("")) {
            detailRow = findViewById(R.id.vL4);
            detailRow.setVisibility(View.GONE);
        } else {
            txtLL = findViewById(R.id.textviewVLocationLable);
            txtLL.setText("Location");
            txtLV = findViewById(R.id.texteViewVLocation);
            txtLV.setText(vLocation1);
        }
        if (vTimeZone.equals("")) {
            detailRow = findViewById(R.id.vL5);
            detailRow.setVisibility(View.GONE);
        } else {
            txtTL = findViewById(R.id.textviewTimeZoneLable);
            txtTL.setText("Time Zone");
            txtTV = findViewById(R.id.texteViewTimeZone);
            txtTV.setText(vTimeZone);
        }
        if (vHomeTo.equals("")) {
            detailRow = findViewById(R.id.vL6);
            detailRow.setVisibility(View.GONE);
        } else {
            txtHL = findViewById(R.id.textviewHomeToLable);
            txtHL.setText("Home To");
            txtHV = findViewById(R.id.texteViewHomeTo);
            txtHV.setText(vHomeTo);
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // shows an interstitial once every nbShowInterstitial openings
    public void ader() {
        try {
            // Trace with nbShowInterstitial 3: after a show mCount is reset to 0 and incremented
            // to 1, and the next openings raise it to 2 and then 3. The ad therefore shows on
            // every third opening.
            if (admob.mCount == admob.nbShowInterstitial) {
                admob.inter_Fb(this);
                admob.mCount = 0;
            }
            admob.mCount++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, acts like the Back button.
        onBackPressed();
        return true;
    }
}

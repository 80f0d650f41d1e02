/*
 * Collects a company's details (name, size, headquarters location, industry, an optional GST
 * number and a logo image) and posts them to the server as one multipart request. onCreate wires
 * the views through initUI and then builds the company-size list in companySize; a size is picked
 * from a right-hand drawer list that the SearchView filters. The logo comes from camera_alert,
 * then a permission step, then a camera or gallery intent; onActivityResult stores the chosen
 * image in filePath. The update button runs nextMethod, which validates the fields, copies them
 * into fields shared with UploadFileToServer, and starts the upload. onPostExecute then compares
 * the sent values with the last ones the server answered for and updates that snapshot.
 */
package com.dorvilor.taskforce;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import common.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CorporateCompanyDetails extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener {


    String TAG = "CorporateCompanyDetails";

    EditText companyNameEt, gstEt;
    Button nextBt;
    RadioButton yesRb, noRb;
    RadioGroup rg;
    String company_name, company_size, location, industry, gstNumber;
    /**
     * Snapshot of the values from the last request whose reply parsed as JSON with a message. They
     * start empty, and onPostExecute compares against them to decide on the "No changes to Update"
     * toast.
     */
    String company_name_s = "", company_size_s = "", location_s = "", industrySector_s = "", gstNumber_s = "", logo_s;
    TextInputLayout companyNameLayout, gstLT, companySizeLT, companyLocationLT, industryLT;
    ImageView companySizeDrawer;
    ImageView companyLocationDrawer;
    ImageView industryDrawer;
    TextView companySizeTv;
    TextView companyLocationTv;
    TextView industryTv;
    RelativeLayout companySizeLayout;
    RelativeLayout companyLocationLayout;
    RelativeLayout industryLayout;
    DrawerLayout mDrawerLayout;
    ListView mDrawerListView;
    SearchView search;
    ImageView logoImg;
    Spinner companySizeSp;
    ArrayAdapter<String> spin1;
    ArrayAdapter<String> adapter;
    ArrayAdapter<String> companySizeAdapter;
    ArrayAdapter<String> companyLocationAdapter;
    ArrayAdapter<String> industryAdapter;
    Spinner companyLocationSp;
    Filter filter;
    /**
     * Fixed labels filled once by companySize; companySizeAdapter wraps this list, and the drawer
     * search filters it.
     */
    ArrayList<String> companySizeList = new ArrayList<>();
    String Product_id = "0";
    ArrayList<String> companyLocationList = new ArrayList<>();
    ArrayList<String> industryList = new ArrayList<>();
    long totalSize = 0;
    int storeid;
    TextView header, login;
    LinearLayout back;
    String id, email, form, companysize_store_data, id_s, Company_Name_S, Con_Posotion_S, Manager_Name, CMail_S,
            MaEmail_S, Mana_Pos_S, Userid_S, Gst, Locato_S, CName_S, Email_S, Contact_No_S, Manager_CNo_S, Com_Size_S, Industry, Pass_S, Exist_imageS, Logo_S;
    ImageView back_arrow_icon;

    HashMap<String, String> user;
    String contact_name, logo;
    int location_id;

    /*following code is added for upload image*/
    private Bitmap bitmap;
    /**
     * Image chosen as the logo. Null means none has been picked, and nextMethod then uploads with
     * an empty path so no logo part is sent.
     */
    Uri filePath;

    /**
     * Request code for the gallery pick. It is 1, which onActivityResult tests before the other
     * codes.
     */
    private int PICK_IMAGE_REQUEST = 1;

    /*following code is added for camera*/
    Uri mCapturedImageURI;
    private final static int CAMERA_REQUEST = 1888;
    /**
     * Request code 2 serves both the camera activity result and the camera permission request, so
     * it is matched in onActivityResult and in onRequestPermissionsResult.
     */
    private final int CAPTURE_IMAGE =2;

    View view;

    String image, password, confirm_password;
    String user_id;
    String userChoosenTask, selectedImagePath;
    /*Edit Text Declaration*/
    EditText accountEmailAddrEt, passwordET, confirmPwdEt;
    /*Text Declaration*/
    TextView imageTv;
    /*TextInputLayout Declaration*/
    TextInputLayout accountEmailAddrLayout, passwordLayout, confirmPwdLayout;

    /**
     * Says which list the drawer is showing, so the shared item-click handler knows which text
     * view to fill.
     */
    public enum MODE {
        COMPANYSIZE,
        COMPANYLOCATION,
        INDUSTRY
    }

    /**
     * Starts as COMPANYSIZE; the company-size layout click sets it again before it opens the
     * drawer.
     */
    MODE mode = MODE.COMPANYSIZE;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_company_details);
        Toolbar toolbar = findViewById(R.id.hp_toolbar);
        setSupportActionBar(toolbar);
        header = findViewById(R.id.tv_title);
        back = findViewById(R.id.ll_bck);
        header.setText("Company Details");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CorporateCompanyDetails.this.finish();
            }
        });
        // initUI must run before companySize, because companySize uses companySizeLayout and
        // replaces the click listener initUI gave it.
        form="form1";
        initUI();
        companySize();

    }

    private void initUI() {
        companyNameEt = findViewById(R.id.company_name);
        gstEt = findViewById(R.id.gst);
        yesRb = findViewById(R.id.yes_button);
        noRb = findViewById(R.id.no_button);
        rg = findViewById(R.id.radioGroup);
        companyNameLayout = findViewById(R.id.company_name_layout);
        gstLT = findViewById(R.id.gst_layout);

        companySizeDrawer = findViewById(R.id.company_size_img);
        companyLocationDrawer = findViewById(R.id.company_location_img);
        industryDrawer = findViewById(R.id.industry_img);
        companySizeTv = findViewById(R.id.company_size);
        companyLocationTv = findViewById(R.id.company_location);
        industryTv = findViewById(R.id.industry);
        companySizeLayout = findViewById(R.id.company_size_layout);
        companyLocationLayout = findViewById(R.id.company_location_layout);
        industryLayout = findViewById(R.id.industry_layout);
        companySizeLT = findViewById(R.id.company_s_layout);
        companyLocationLT = findViewById(R.id.company_l_layout);
        industryLT = findViewById(R.id.industry_lt);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerListView = findViewById(R.id.right_drawer);
        search = findViewById(R.id.search);
        search.setOnQueryTextListener(this);
        // A picked row fills the field of the list the drawer shows, then closes the drawer.
        mDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only company-size mode writes the picked row into a text view; in any other mode
                // the click just toggles the drawer.
                if (mode == MODE.COMPANYSIZE) {
                    companySizeTv.setText(parent.getItemAtPosition(position).toString());
                }
                drawerMethod();
            }
        });

        logoImg = findViewById(R.id.profileImg);
        imageTv=findViewById(R.id.add_company_logo);

        // The logo label and the update button route to this activity's onClick. The listener set
        // on companySizeLayout here is replaced later by companySize.
        imageTv.setOnClickListener(this);
        companySizeLayout.setOnClickListener(this);
        companyLocationLayout.setOnClickListener(this);

        // Every watched field shares MyTextWatcher, so typing in any one of them clears the error
        // display on all five layouts.
        companySizeTv.addTextChangedListener(new MyTextWatcher(companySizeTv));
        companyLocationTv.addTextChangedListener(new MyTextWatcher(companyLocationTv));
        industryTv.addTextChangedListener(new MyTextWatcher(industryTv));
        gstEt.addTextChangedListener(new MyTextWatcher(gstEt));

        nextBt = findViewById(R.id.update_btn);
        nextBt.setOnClickListener(this);

        gstEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gstEt.setCursorVisible(true);

            }
        });
        companyNameEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                companyNameEt.setCursorVisible(true);
            }
        });

        companyNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action hides the cursor. The keyboard is hidden only when a key event
                // with the Enter code arrives, and returning false lets the default action still
                // run.
                companyNameEt.setCursorVisible(false);
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(companyNameEt.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });
        gstEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                gstEt.setCursorVisible(false);
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(gstEt.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });

        companyNameEt.addTextChangedListener(new MyTextWatcher(companyNameEt));

    }
    @Override
    public boolean onQueryTextChange(String newText) {

        if (TextUtils.isEmpty(newText)) {
            System.out.println("isEmpty");
            companySizeAdapter.getFilter().filter(null);
            adapter.getFilter().filter(null);
        } else {

            companySizeAdapter.getFilter().filter(newText);
            adapter.getFilter().filter(newText);
        }
        return true;
    }
    /**
     * Builds the nine size labels, wraps them in the adapter that the drawer and the search filter
     * share, and gives the size layout a listener that loads that adapter into the drawer and
     * toggles it.
     */
    private void companySize() {

        companySizeList.add("1 - 5 Employees");
        companySizeList.add("5-10 Employees");
        companySizeList.add("10-50 Employees");
        companySizeList.add("50-100 Employees");
        companySizeList.add("100-500 Employees");
        companySizeList.add("500-1000 Employees");
        companySizeList.add("1000-5000 Employees");
        companySizeList.add("5000-10000 Employees");
        companySizeList.add("10000+ Employees");

        // Rows in the drawer use the app's color_toast layout; the drop-down resource only affects
        // spinner-style pop-ups.
        companySizeAdapter = new ArrayAdapter<>(this, R.layout.color_toast, companySizeList);
        companySizeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        adapter = companySizeAdapter;

        companySizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a drawer layout in the inflated view there is nowhere to show the list,
                // so the click is ignored.
                if (mDrawerLayout == null) {
                    return;
                }
                mDrawerListView.setAdapter(companySizeAdapter);
                mode = MODE.COMPANYSIZE;

                drawerMethod();
            }
        });

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Routes clicks from the views that were given this activity as listener. The
        // company_size_layout case does nothing here because companySize installed its own
        // listener on that layout.
        switch (view.getId()) {
            case R.id.company_size_layout:
                break;
            case R.id.add_company_logo:
                camera_alert();
                break;
            case R.id.update_btn:
                nextMethod();
                break;
        }
    }
    private void camera_alert() {
        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(CorporateCompanyDetails.this);
        builder.setTitle("Add Profile!");

        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The choice is saved in userChoosenTask before the permission result is acted on,
                // so onRequestPermissionsResult can repeat it later. When checkPermission returns
                // false, nothing opens from this dialog.
                boolean result = Utility.checkPermission(CorporateCompanyDetails.this);

                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result)
                        checksCameraPermission();

                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();

                } else if (items[item].equals("Cancel")) {
                    userChoosenTask = "Cancel";
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
    private void galleryIntent() {
        // ACTION_PICK on external images, wrapped in a chooser. The result returns under
        // PICK_IMAGE_REQUEST, where onActivityResult reads the picked URI from the returned
        // intent.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select File"), PICK_IMAGE_REQUEST);
    }
    /**
     * The MediaStore row is inserted first so the camera can write into it through EXTRA_OUTPUT.
     * Its URI is kept in mCapturedImageURI; onActivityResult moves it to filePath once a photo is
     * taken, so nextMethod can upload it, and a cancelled photo leaves the logo as it was.
     */
    private void cameraIntent() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "yahoo.jpg");
        mCapturedImageURI = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
        startActivityForResult(cameraIntent, CAPTURE_IMAGE);
    }
    /**
     * Resolves a content URI to a file path by reading the DATA column of the first row of a
     * MediaStore query. nextMethod uses this to turn filePath into a path the upload can open as a
     * File.
     */
    private String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(getApplicationContext(), uri, projection, null, null, null);
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }
    /**
     * Request code 123 (storage) opens what camera_alert chose and CAPTURE_IMAGE (camera) takes
     * the photo, each only when granted. userChoosenTask must already have been set by
     * camera_alert, or equals() would throw.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                // An empty grantResults array, which a cancelled request produces, is treated as a
                // denial, so nothing opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (userChoosenTask.equals("Take Photo"))
                        checksCameraPermission();
                    else if (userChoosenTask.equals("Choose from Library"))
                        galleryIntent();
                }
                break;
            case CAPTURE_IMAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    cameraIntent();
                break;
        }
    }

    /**
     * From API 23 the camera permission is checked; below it, it was granted at install and the
     * photo is taken at once. When the permission is missing, it is requested at once. If no
     * rationale should be shown, a dialog also offers to ask again.
     */
    public void checksCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d("MyApp", "SDK >= 23");

            int permissionCheck = checkSelfPermission(Manifest.permission.CAMERA);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                Log.d("MyApp", "Request permission");

                // The request is sent before the rationale check, so when the check is false the
                // OK dialog appears alongside it. Choosing OK sends the same request again under
                // CAPTURE_IMAGE.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAPTURE_IMAGE);
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    showMessageOKCancel("You need to allow camera usage", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(CorporateCompanyDetails.this, new String[]{android.Manifest.permission.CAMERA}, CAPTURE_IMAGE);
                        }
                    });
                }
            } else {
                Log.d("MyApp", "Permission granted: taking pic");
                cameraIntent();
            }
        } else {
            Log.d("MyApp", "Android < 6.0");
            cameraIntent();
        }
    }
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Three branches. Code 1 is a gallery pick. Code 1888 is CAMERA_REQUEST. Every other code
     * lands in the last branch, including CAPTURE_IMAGE (2) from cameraIntent, which makes the
     * photo's row the logo in filePath and decodes it. A cancel from any request shows the same
     * toast and keeps filePath.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A gallery pick counts only when the result carries a URI. filePath is set before
            // decoding, so an image that fails to decode is still the logo that gets uploaded,
            // though the preview stays unchanged.
            if (requestCode == PICK_IMAGE_REQUEST && data != null && data.getData() != null) {
                filePath = data.getData();
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                    if (requestCode == PICK_IMAGE_REQUEST)
                        logoImg.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
                filePath = data.getData();
                selectedImagePath = getRealPathFromURI(mCapturedImageURI);
                Log.v("selectedImagePath", selectedImagePath);
                Log.d(TAG, "-------------------->usfffffffffffffffffffff" + selectedImagePath);
            } else {
                // The camera result does not carry the URI back here: the photo is in the row
                // that cameraIntent kept in mCapturedImageURI, which now becomes the logo.
                filePath = mCapturedImageURI;
                // image holds the file path of the captured photo, or the URI's own path if the
                // MediaStore lookup fails. nextMethod overwrites it with getPath(filePath) before
                // uploading.
                image = getRealPathFromURI(filePath);
                Bitmap photo = null;
                try {
                    // The photo is decoded from the content row rather than from a returned
                    // thumbnail, so the preview shows the full image. If opening the stream fails,
                    // the preview is left as it was.
                    InputStream photoIn = getContentResolver().openInputStream(filePath);
                    photo = BitmapFactory.decodeStream(photoIn);
                    photoIn.close();
                    logoImg.setImageBitmap(photo);
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d(TAG, "-------------------->camera pick data" + image);

                    System.out.println("-------------------->camera pick data" + image);
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            Toast.makeText(getApplicationContext(), "User cancelled image capture",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up the DATA column for the URI and returns the first row's value. Any exception, such
     * as a missing column or a null cursor, falls back to the path part of the URI itself.
     */
    public String getRealPathFromURI(Uri ContentUri) {
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = this.managedQuery(ContentUri, proj, null,
                    null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            return ContentUri.getPath();
        }
    }

    private void nextMethod() {
        Log.d(TAG, "---------------------------------->NEXT BUTTON");
        // These five fields are shared state: the background upload sends them, and onPostExecute
        // compares them with the snapshot, so they must be set before execute().
        company_name = companyNameEt.getText().toString();
        company_size = companySizeTv.getText().toString();
        location = companyLocationTv.getText().toString();
        industry = industryTv.getText().toString();
        gstNumber = gstEt.getText().toString();

        // The checks stop at the first failure, so only one layout shows an error per press, in
        // the order size, location, industry, then GST.
        if (!vaildateCompanysize()) {
            return;
        }

        if (!validateCompanylocation()) {
            return;
        }

        if (!validateIndustry()) {
            return;
        }

        // The GST number is checked only when "yes" is selected. With "no", whatever gstEt holds
        // is still read into gstNumber and sent.
        if (yesRb.isChecked()) {
            gstLT.setVisibility(View.VISIBLE);
            if (!gstValidation()) {
                return;
            }

        }

        // A new listener is set on each press and replaces the earlier one. Choosing "yes" shows
        // the GST layout and refills gstEt with the last GST number the server answered for.
        // Choosing "no" hides the layout and empties gstEt.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {


                if (yesRb.isChecked()) {
                    gstLT.setVisibility(View.VISIBLE);
                    gstNumber = gstEt.getText().toString();


                    gstEt.setText(gstNumber_s);
                    if (!gstValidation()) {
                        return;
                    }

                    if (gstNumber_s.equals("")) {
                        gstLT.setErrorEnabled(false);
                        gstEt.setText("");
                        if (!gstValidation()) {
                            return;
                        }
                    }
                } else if (noRb.isChecked()) {
                    gstLT.setVisibility(View.GONE);
                    if (gstNumber_s.equals("")) {
                        gstLT.setErrorEnabled(false);
                        gstEt.setText("");
                    }
                    gstEt.setText("");
                }
            }
        });
        /*following code for image upload */
        if (filePath == null) {
            // With no logo chosen the task gets an empty path, which doInBackground and
            // onPostExecute both read as "no logo part".
            new UploadFileToServer("").execute();
        } else {
            Log.d(TAG, "..............................>>> filePath" + filePath);
            image = getPath(filePath);
            new UploadFileToServer(image).execute();
        }
        Log.d(TAG, "------------------------>CONTACT_NAME" + contact_name);
    }
    /**
     * Fails when the size text is blank after trimming, or when it still shows the "Company Size"
     * placeholder. For example, a view still reading "Company Size" gets "Please select a Company
     * Size", while "10-50 Employees" passes and clears the error.
     */
    public boolean vaildateCompanysize() {

        String companySize = companySizeTv.getText().toString().trim();
        if (companySize.length() == 0 || companySize.isEmpty()) {
            companySizeLT.setError("Company Size is required");
            return false;
        } else if (companySizeTv.getText().toString().equals("Company Size")) {
            companySizeLT.setError("Please select a Company Size");
            return false;
        } else {
            companySizeLT.setError(null);

        }
        return true;
    }
    /**
     * Fails on blank text or the "Headquarters Location" placeholder and sets the matching error.
     * Otherwise it clears the error and passes.
     */
    public boolean validateCompanylocation() {

        String companyLocation = companyLocationTv.getText().toString().trim();
        if (companyLocation.length() == 0 || companyLocation.isEmpty()) {
            companyLocationLT.setError("Headquarters Location is required");
            return false;
        } else if ((companyLocationTv.getText().toString().equals("Headquarters Location"))
                || (companySizeTv.getText().toString().equals(null))) {
            companyLocationLT.setError("Please select a Headquarters Location");
            return false;
        } else {
            companyLocationLT.setError(null);
        }

        return true;
    }
    /**
     * Fails on blank text or the "Industry/Sectors" placeholder. A chosen sector clears the error
     * on industryLT.
     */
    public boolean validateIndustry() {

        String industry_Sectors = industryTv.getText().toString().trim();
        if (industry_Sectors.length() == 0 || industry_Sectors.isEmpty()) {
            industryLT.setError("Industry/Sectors is required");
            return false;
        } else if (industryTv.getText().toString().equals("Industry/Sectors")) {
            industryLT.setError("Please select a Industry/Sectors");
            return false;
        } else {
            industryLT.setError(null);
        }

        return true;
    }
    /**
     * The whole text must match a fixed 15-character pattern: 2 digits, 5 uppercase letters, 4
     * digits, a letter, a digit, a letter and a final digit. "22ABCDE1234F1Z5" passes, while the
     * same text in lowercase, or one character short, gets "Please enter a valid GST Number". The
     * text is not trimmed, so a trailing space also fails.
     */
    private boolean gstValidation() {
        String gstVal = gstEt.getText().toString();
        if (gstVal.length() == 0 || gstVal.isEmpty()) {
            gstLT.setError("GST Number required");

            return false;
        } else if (!gstVal.matches("[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[0-9]{1}[A-Z]{1}[0-9]{1}")) {
            gstLT.setError("Please enter a valid GST Number");

            return false;
        } else {
            gstLT.setError(null);
        }

        return true;
    }
    /**
     * When the view accepts focus, the window's soft-input state is set to hidden.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    /* Toggles the right-hand selection drawer. */
    public void drawerMethod() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END);
        } else {
            mDrawerLayout.openDrawer(GravityCompat.END);
        }
    }

    /**
     * Holds the view it watches, but only afterTextChanged reads it, and that switch takes no
     * action for any id.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        public MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // No length can be both above zero and at most zero, so each of these five checks
            // takes the else branch. Every text change in any watched field therefore switches off
            // error display on all five layouts.
            if (charSequence.length() > 0 &&
                    charSequence.length() <= 0) {
                gstLT.setErrorEnabled(true);
            } else {
                gstLT.setErrorEnabled(false);
            }

            if (charSequence.length() > 0 &&
                    charSequence.length() <= 0) {
                companySizeLT.setErrorEnabled(true);
            } else {
                companySizeLT.setErrorEnabled(false);
            }

            if (charSequence.length() > 0 &&
                    charSequence.length() <= 0) {
                companyNameLayout.setErrorEnabled(true);
            } else {
                companyNameLayout.setErrorEnabled(false);
            }
            if (charSequence.length() > 0 &&
                    charSequence.length() <= 0) {
                companyLocationLT.setErrorEnabled(true);
            } else {
                companyLocationLT.setErrorEnabled(false);
            }
            if (charSequence.length() > 0 &&
                    charSequence.length() <= 0) {
                industryLT.setErrorEnabled(true);
            } else {
                industryLT.setErrorEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {


            switch (view.getId()) {
                case R.id.company_name:
                    break;
            }

        }

    }
    /**
     * Sends the shared form fields, plus the file at path when path is non-empty, on a background
     * thread. The reply, or the error text, is handed to onPostExecute on the UI thread.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {
        String path;

        public UploadFileToServer(String s) {
            this.path = s;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        /**
         * Posts the five fields and, when path is set, the logo file as multipart/form-data to the
         * server_url resource. A failed request returns its error text instead of JSON.
         */
        @Override
        protected String doInBackground(Void... params) {
            // The boundary separates the parts of the body. It is the fixed prefix followed by the
            // current time in milliseconds, and it must match the one declared in the Content-Type
            // header.
            String boundary = "CompanyDetails" + System.currentTimeMillis();
            String[][] fields = {{"company_name", company_name}, {"company_size", company_size},
                    {"location", location}, {"industry_sector", industry}, {"gst_number", gstNumber}};
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(getString(R.string.server_url)).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                OutputStream out = connection.getOutputStream();
                // Each field becomes one part: a boundary line, a Content-Disposition header
                // naming the field, a blank line, then the value and CRLF. For example,
                // company_size is sent as "10-50 Employees".
                for (String[] field : fields) {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field[0]
                            + "\"\r\n\r\n" + field[1] + "\r\n").getBytes("UTF-8"));
                }
                // The logo part is named "logo" and carries the file's own name and a generic
                // binary type. Its bytes are streamed from disk, followed by CRLF so the closing
                // boundary starts on a new line.
                if (!path.isEmpty()) {
                    File file = new File(path);
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"logo\"; filename=\""
                            + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                    InputStream logoIn = new FileInputStream(file);
                    copy(logoIn, out);
                    logoIn.close();
                    out.write("\r\n".getBytes("UTF-8"));
                }
                // The closing boundary ends with an extra "--", which marks the end of the
                // multipart body.
                out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
                out.close();
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                // For an error status, getInputStream throws an IOException. The catch then
                // returns its text, which will not parse as JSON in onPostExecute.
                copy(connection.getInputStream(), answer);
                return answer.toString("UTF-8");
            } catch (IOException e) {
                return e.toString();
            }
        }

        /**
         * Copies in 8 KB chunks until read returns -1, writing only the n bytes each read filled.
         * Neither stream is closed here.
         */
        private void copy(InputStream in, OutputStream out) throws IOException {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }

        @Override
        protected void onPostExecute(String result) {
            Log.d(TAG, ".................................................> Response from server: " + result);
            JSONObject jsonObject;

            try {
                // A reply that is not JSON, or has no "message" key, throws JSONException. That
                // skips both the toast and the snapshot update, so the next press compares against
                // the older values.
                jsonObject = new JSONObject(result);
                Log.d(TAG, "====> " + jsonObject);
                String profile_update_res = jsonObject.getString("message");
                // "No changes" is shown only when all five values equal the snapshot and no logo
                // was sent. For example, sending "10-50 Employees" twice with the same other
                // fields and no new image shows that toast the second time. Otherwise the server's
                // message is shown.
                if (company_name.equals(company_name_s) &&
                        company_size.equals(company_size_s) &&
                        location.equals(location_s) &&
                        industry.equals(industrySector_s) &&
                        gstNumber.equals(gstNumber_s) && path.isEmpty()) {
                    Toast.makeText(CorporateCompanyDetails.this, "No changes to Update", Toast.LENGTH_LONG).show();
                    Log.d(TAG, "..................................>> contact_name " + company_name_s);
                } else {
                    Toast.makeText(CorporateCompanyDetails.this, profile_update_res, Toast.LENGTH_LONG).show();
                    Log.d(TAG, "..................................>> logo_s " + logo_s);
                }
                // The server now holds the values just sent.
                company_name_s = company_name;
                company_size_s = company_size;
                location_s = location;
                industrySector_s = industry;
                gstNumber_s = gstNumber;


            } catch (JSONException e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

    }
}

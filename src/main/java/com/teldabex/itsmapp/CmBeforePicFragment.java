/*
 * Lets a field user take, review and delete "before" pictures for one CM record, which must be
 * supplied with setCm before the view is built. onCreateView loads the record's pictures whose
 * names contain "before" into a horizontal image list with a dot indexer, then starts a location
 * fix that is stored in LocationStaticClass. Tapping the take-picture controls opens the camera.
 * onActivityResult passes the photo path to TimestampImageTask, whose listener adds the bitmap to
 * the list and a PmImage to the record, then rebuilds both adapters through setImages. onDestroy
 * sets the images list to null so that results arriving later are dropped.
 */
package com.teldabex.itsmapp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.adapters.ImagesListAdapter;
import com.teldabex.itsmapp.adapters.IndexerAdapter;
import com.teldabex.itsmapp.objects.ImageObject;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.tasks.CheckLM_GpsTask;
import com.teldabex.itsmapp.tasks.TimestampImageTask;
import com.teldabex.itsmapp.utilities.CameraUtility;
import com.teldabex.itsmapp.utilities.GpsUtilities;
import com.teldabex.itsmapp.utilities.LocationStaticClass;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public class CmBeforePicFragment extends Fragment {

    /**
     * Request code for the camera screen; onActivityResult checks it only when the result is
     * RESULT_OK.
     */
    private static final int CAMERA_ACTIVITY = 2;

    /**
     * Thumbnails shown in mRecyclerView. The list survives view recreation, is reloaded from the
     * record only while it is empty, and is set to null in onDestroy.
     */
    private List<ImageObject> images = new ArrayList<>();
    private RecyclerView mRecyclerView, indexer;
    private RecyclerView.LayoutManager mLayoutManager, indexerLayoutManager;
    private CameraUtility cameraUtility;
    private CardView continueButton;
    /**
     * One flag per image for the dot indexer; setImages leaves exactly one entry true, the last
     * one.
     */
    private List<Boolean> indexerList = new ArrayList<>();
    private ImagesListAdapter imagesListAdapter;
    private IndexerAdapter indexerAdapter;
    private TextView titleTextView;
    private CMBean cm;
    /**
     * One dialog serves the location, saving and settings flows; each flow dismisses it when its
     * own work ends.
     */
    private final ProgressDialog progressDialog = new ProgressDialog();
    private GoogleApiClient googleApiClient;
    private GpsUtilities gpsUtilities;
    private RelativeLayout takePictureRelative;
    private Button takePictureButton;

    /**
     * The arguments bundle stays empty; the record is passed with setCm after construction.
     */
    public static CmBeforePicFragment newInstance() {
        CmBeforePicFragment fragment = new CmBeforePicFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_take_picture, container, false);
        titleTextView = v.findViewById(R.id.title_text);
        // setCm must have run before this point. The title and the site id kept in
        // LocationStaticClass come from the record, and the camera and delete handlers call
        // getCm() without a null check.
        if (getCm() != null) {
            titleTextView.setText(getCm().getSiteName());
            LocationStaticClass.setSiteId(getCm().getSiteID() + "");
        }
        continueButton = v.findViewById(R.id.continue_button);
        takePictureRelative = v.findViewById(R.id.images_background);
        takePictureButton = v.findViewById(R.id.take_pic_button);
        TextView continueText = v.findViewById(R.id.tvContinueButton);

        TranslatorUtil.INSTANCE.translate(requireActivity(), "Take Pictures", takePictureButton::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Continue", continueText::setText);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Continue only returns to the previous fragment through CmActivity's static
                // fragment manager; each picture was already added to the record when it was
                // taken.
                CmActivity.fragmentManager.popBackStack();
            }
        });

        // The button and the empty background both open the camera; the background stops taking
        // clicks once pictures exist.
        takePictureButton.setOnClickListener(onClickListener);

        takePictureRelative.setOnClickListener(onClickListener);

        ImagesListAdapter.MyClickListener myClickListener = new ImagesListAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // The path is read before the adapter deletes the entry, so the matching PmImage
                // can still be found afterwards.
                String path = images.get(position).getPath();
                imagesListAdapter.deleteImageByPosition(position, getActivity().getApplicationContext());
                indexerAdapter.deleteItemByPosition(position);
                // An empty list hides the carousel and makes the background tappable again for a
                // first picture.
                if (images.size() != 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    takePictureRelative.setClickable(false);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    takePictureRelative.setClickable(true);
                }

                // position counts only the "before" pictures; the CM holds both kinds.
                for (PmImage image : getCm().getImages())
                    if (path.equals(image.getURI())) {
                        // Stopping right after the removal keeps the for-each loop from advancing
                        // its iterator over the changed list; only the first picture with this URI
                        // is removed.
                        getCm().getImages().remove(image);
                        break;
                    }

            }
        };


        imagesListAdapter = new ImagesListAdapter(images);
        imagesListAdapter.setOnItemClickListener(myClickListener);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView = v.findViewById(R.id.images_recycler_view);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling settles, the item under the list's top-left corner counts as
                // current and its dot is highlighted.
                if (images.size() != 0) {
                    int pos = recyclerView.getLayoutManager().getPosition(recyclerView.findChildViewUnder(0, 0));
                    indexerAdapter.selectItem(pos);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        indexerAdapter = new IndexerAdapter(indexerList);
        indexerLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        indexer = v.findViewById(R.id.indexer);
        indexer.setLayoutManager(indexerLayoutManager);
        indexer.setAdapter(indexerAdapter);


        // Because images outlives the view, loading only while it is empty keeps the record's
        // pictures from being added twice.
        if (images.size() == 0) {
            if (getCm() != null && getCm().getImages() != null && getCm().getImages().size() > 0) {
                for (PmImage image : getCm().getImages()) {

                    // Only pictures whose name contains "before" are loaded; the record's other
                    // pictures stay out of this list.
                    if (image.getName().contains("before"))
                        images.add(new ImageObject(getScaledBitmap(image.getURI()), image.getURI()));
                }
                setImages();

            }
        }

        // With images present, the carousel is shown and the background no longer opens the
        // camera.
        if (images.size() != 0) {
            mRecyclerView.setAdapter(imagesListAdapter);
            mRecyclerView.setVisibility(View.VISIBLE);
            takePictureRelative.setClickable(false);
        }

        // A location fix is requested every time the view is created.
        getLocation();


        return v;
    }

    private void requestLocPermissions() {
        List<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // Coarse and fine location are requested together under request code 2.
        ActivityCompat.requestPermissions(getActivity(), permission.toArray(new String[permission.size()]), 2);
    }

    public void checkGpsOldLoc() {
        // The dialog stays up until CheckLM_GpsTask reports back. The listener dismisses it first,
        // so it closes even when handling the location fails.
        progressDialog.show(R.string.getting_location, getActivity());

        CheckLM_GpsTask task = new CheckLM_GpsTask(getActivity(), new CheckLM_GpsTask.onConnectedListener() {
            @Override
            public void onConnected(Location location, int action) {

                progressDialog.dismiss();

                try {

                    // The callback can arrive after the fragment is detached, so the coordinates
                    // are stored only while it is added.
                    if (isAdded()) {
                        // Coordinates are kept as strings in the static LocationStaticClass, next
                        // to the site id set in onCreateView.
                        LocationStaticClass.setLat(location.getLatitude() + "");
                        LocationStaticClass.setLng(location.getLongitude() + "");


                        Toast.makeText(getContext(), LocationStaticClass.getLat() + location.getLatitude(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception ex) {
                    // Any failure while storing is printed and shown to the user as a toast with
                    // the exception message.
                    ex.printStackTrace();
                    Utilities.Toast(requireActivity(), ex.getMessage());
                }
            }
        });

        task.execute();
    }

    private void getLocation() {

        // Without fine-location permission, the method only asks for it and returns, skipping both
        // the fix and the location-settings check.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocPermissions();
            return;
        } else
            checkGpsOldLoc();


        // With permission granted, a fix is requested first and the device location setting is
        // checked next. If location is off, a dialog leads to system settings under request code
        // 1111.
        gpsUtilities = new GpsUtilities(getActivity().getApplicationContext());
        if (!gpsUtilities.isLocationEnabled()) {

            Dialog.showOneButtonDialog("Location is not enabled", "Please enable location settings before proceeding", "OK", getActivity(), new Dialog.onOneButtonDialogClickListener() {
                @Override
                public void onButtonClicked() {

                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1111);

                }
            });

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The settings code is tested before the result code, so the GPS state is rechecked
        // however the settings screen was left. A new fix is requested only if GPS is now on and
        // the fragment is still added.
        if (requestCode == 1111) {

            progressDialog.dismiss();
            if (gpsUtilities.checkingGPS()) {
                if (isAdded()) {
                    checkGpsOldLoc();
                }
            } else {
                Utilities.Toast(requireActivity(), getString(R.string.gps_error));
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_ACTIVITY) {
                // The saving dialog cannot be cancelled and stays up until the listener dismisses
                // it. The path comes from the CameraUtility created by the latest tap.
                progressDialog.showUncancelled(R.string.saving, getActivity());
                new TimestampImageTask(listener, cameraUtility.getCurrentPhotoPath()).execute();
            }
        }
    }

    TimestampImageTask.OnTaskCompleted listener = new TimestampImageTask.OnTaskCompleted() {
        @Override
        public void onTaskCompleted(Bitmap bitmap) {
            // images is null after onDestroy; a task that finishes later only closes the dialog.
            if (images == null) {
                progressDialog.dismiss();
                return;
            }
            if (bitmap != null) {
                // The thumbnail and the PmImage added to the record get the same photo path, which
                // is what lets the delete handler match them by URI.
                images.add(new ImageObject(bitmap, cameraUtility.getCurrentPhotoPath()));
                PmImage image = new PmImage(getCm().getSiteId(), cameraUtility.getCurrentPhotoPath(), true);
                image.setExtension(cameraUtility.getFileExtension());
                image.setName(cameraUtility.getFileName());
                //add the image to the CM so it can be viewed
                getCm().addImage(image);

                if (images.size() != 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    takePictureRelative.setClickable(false);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    takePictureRelative.setClickable(true);
                }
                // Rebuilds the indexer and the image adapter, and scrolls to the new picture.
                setImages();

                progressDialog.dismiss();
            } else {
                // A null bitmap adds nothing to the list or the record; the user only sees a
                // not-saved toast.
                progressDialog.dismiss();
                Utilities.Toast(getActivity(), getString(R.string.unsaved_image));
            }
        }
    };

    /**
     * Rebuilds the dots so there is one per image and only the last is true. If the old list
     * already has images.size() - 1 entries, they are reset in place; any other size is replaced
     * by that many false entries. With three images, both paths end as [false, false, true]. Both
     * adapters are then recreated over the current lists.
     */
    private void setImages() {
        //set The bottom dot indexer
        if (indexerList.size() != (images.size() - 1)) {
            indexerList = new ArrayList<>();
            for (int i = 0; i < (images.size() - 1); i++)
                indexerList.add(false);
        } else {
            for (int i = 0; i < indexerList.size(); i++)
                indexerList.set(i, false);
        }
        indexerList.add(true);
        // A new IndexerAdapter is needed because indexerList may now be a different list object
        // from the one the old adapter holds.
        indexerAdapter = new IndexerAdapter(indexerList);
        indexer.setAdapter(indexerAdapter);
        indexerAdapter.notifyDataSetChanged();
        //set the images
        imagesListAdapter = new ImagesListAdapter(images);
        mRecyclerView.setAdapter(imagesListAdapter);
        imagesListAdapter.notifyDataSetChanged();
        //scroll to the end
        mRecyclerView.scrollToPosition(images.size() - 1);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // A new CameraUtility is made for each tap. onActivityResult and the task listener
            // read the photo path, extension and file name from this instance, so it must stay
            // assigned until the result arrives.
            cameraUtility = new CameraUtility(CmBeforePicFragment.this);
            cameraUtility.openCameraFromFragment(CAMERA_ACTIVITY, "before", false, true, false, getCm().getSiteId().toString(), "");
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Signals the task listener, which checks images for null, that the fragment is gone.
        images = null;
    }

    /**
     * Decodes the file once to read its size, then picks a power-of-two sample size that halves
     * both sides while each stays at least 200 pixels. For example, 1600x1200 becomes 800x600
     * (factor 2), then 400x300 (factor 4). Halving again would give 150 rows, so the image decodes
     * at factor 4. Sides under 400, or sizes of zero or less, give factor 1.
     */
    public Bitmap getScaledBitmap(String path) {

        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inSampleSize = 0;
        bmOptions.inJustDecodeBounds = false;


        Bitmap bm = BitmapFactory.decodeFile(path, bmOptions);
        int imageHeight;
        int imageWidth;
        if (bm != null) {
            // Only the dimensions recorded in bmOptions are needed from the first decode, so its
            // pixels are released at once.
            bm.recycle();
        }

        // outWidth and outHeight stay set on the options object after the bitmap is recycled.
        imageHeight = bmOptions.outHeight;
        imageWidth = bmOptions.outWidth;
        int scaleFactor = 1;
        // halve the size until either side would drop below 200 pixels
        while (true) {
            if ((imageWidth / 2 < 200) || (imageHeight / 2 < 200)) {
                break;
            }
            imageWidth /= 2;
            imageHeight /= 2;
            scaleFactor *= 2;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scaleFactor;

        // decodeFile returns null if the file cannot be decoded.
        return BitmapFactory.decodeFile(path, options);

    }

    public CMBean getCm() {
        return cm;
    }

    public void setCm(CMBean cm) {
        this.cm = cm;
    }
}

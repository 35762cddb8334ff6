/*
 * Lets the user capture "before" photos for a site fuel delivery, keep them on the host activity's
 * bean, and page through them in a horizontal list. A second horizontal strip of true/false flags
 * shows which photo is current. A tap on the button or the empty background opens the camera, and
 * onActivityResult hands the photo to TimestampImageTask. The task's listener then adds the photo
 * to the local images list and to the bean, and setImages rebuilds both lists. While the view is
 * built, getLocation either asks for location permission or stores the device's latitude and
 * longitude in LocationStaticClass. It can also send the user to the system location settings, and
 * the result from there triggers the location check again.
 */
package com.teldabex.itsmapp.fragments;

import android.Manifest;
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

import com.teldabex.itsmapp.AddSiteFuelDeliveryActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.ImagesListAdapter;
import com.teldabex.itsmapp.adapters.IndexerAdapter;
import com.teldabex.itsmapp.objects.ImageObject;
import com.teldabex.itsmapp.objects.PmImage;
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

public class FuelDlvPrePicFragment extends Fragment {

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.LayoutManager indexerLayoutManager;
    private RecyclerView mRecyclerView;
    private RecyclerView indexer;
    private IndexerAdapter indexerAdapter;
    private ImagesListAdapter imagesListAdapter;
    private TextView titleTextView;
    private Button takePictureButton;
    /**
     * Photos shown in the list; ImagesListAdapter is always built on this same list object.
     */
    private List<ImageObject> images = new ArrayList<>();
    /**
     * One shared dialog covers both the location lookup and image saving, so each path must
     * dismiss it.
     */
    private final ProgressDialog progressDialog = new ProgressDialog();
    private CardView continueButton;
    private RelativeLayout takePictureRelative;
    /**
     * Replaced on every camera tap so its current path belongs to the latest capture; restored
     * across recreation in onCreate.
     */
    private CameraUtility cameraUtility;
    private GpsUtilities gpsUtilities;
    private GoogleApiClient googleApiClient;
    /**
     * One flag per photo for the indexer strip; after setImages only the last flag is true.
     */
    private List<Boolean> indexerList = new ArrayList<>();
    private AddSiteFuelDeliveryActivity addSiteFuelDeliveryActivity;

    /**
     * Runs when TimestampImageTask finishes; a null bitmap means the photo was not saved, so the
     * dialog is closed and a toast is shown instead.
     */
    TimestampImageTask.OnTaskCompleted listener = new TimestampImageTask.OnTaskCompleted() {
        @Override
        public void onTaskCompleted(Bitmap bitmap) {
            if (bitmap != null && cameraUtility != null) {
                images.add(new ImageObject(bitmap, cameraUtility.getCurrentPhotoPath()));

                // The bean gets its own PmImage built from the same path, extension and file name,
                // so the form later sees the photo even though this fragment holds only bitmaps.
                PmImage image = new PmImage(addSiteFuelDeliveryActivity.getBean().getId(), cameraUtility.getCurrentPhotoPath(), true);
                image.setExtension(cameraUtility.getFileExtension());
                image.setName(cameraUtility.getFileName());

                addSiteFuelDeliveryActivity.getBean().addImage(image);

                if (images.size() != 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    takePictureRelative.setClickable(false);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    takePictureRelative.setClickable(true);
                }
                setImages();
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Utilities.Toast(requireActivity().getApplicationContext(), getString(R.string.unsaved_image));
            }
        }
    };

    /**
     * The argument bundle is empty; it only gives the fragment a non-null arguments object.
     */
    public static FuelDlvPrePicFragment newInstance() {
        FuelDlvPrePicFragment fragment = new FuelDlvPrePicFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public FuelDlvPrePicFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AddSiteFuelDeliveryActivity, otherwise this cast throws
        // ClassCastException; every bean access in this fragment goes through this reference.
        addSiteFuelDeliveryActivity = (AddSiteFuelDeliveryActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recovers the camera helper saved in onSaveInstanceState, so a photo result that arrives
        // after recreation still finds its file path.
        cameraUtility = CameraUtility.restoreState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera's answer may reach a recreated fragment, which then needs the photo's path.
        CameraUtility.saveState(cameraUtility, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_take_picture, container, false);

        TranslatorUtil.INSTANCE.translate(requireActivity(),getString(R.string.image_capture).toUpperCase(),AddSiteFuelDeliveryActivity.staticTitle::setText);
        titleTextView = view.findViewById(R.id.title_text);
        titleTextView.setText(addSiteFuelDeliveryActivity.getBean().getSiteID());

        // A failure to record the site id is only logged, so the screen still builds.
        try {
            LocationStaticClass.setSiteId(addSiteFuelDeliveryActivity.getBean().getSiteID());
        } catch (Exception e) {
            e.printStackTrace();
        }

        continueButton = view.findViewById(R.id.continue_button);
        TextView tvContinueButton = view.findViewById(R.id.tvContinueButton);
        takePictureRelative = view.findViewById(R.id.images_background);

        AddSiteFuelDeliveryActivity.staticTitle.setText(R.string.image_capture);
        takePictureButton = view.findViewById(R.id.take_pic_button);

        TranslatorUtil.INSTANCE.translate(requireActivity(),"Take Pictures",takePictureButton::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Continue",tvContinueButton::setText);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one photo is required; otherwise a one-button note is shown and the
                // user stays on this screen.
                if (images.size() != 0) {
                    FuelDlvFormFragment fuelDlvFormFragment = FuelDlvFormFragment.newInstance();
                    // The form replaces this fragment and is added to the back stack, so Back
                    // returns here.
                    AddSiteFuelDeliveryActivity.fragmentManager.beginTransaction().replace(R.id.activity_add_site_fuel_delivery_frame, fuelDlvFormFragment).addToBackStack("tag").commit();
                } else {
                    com.teldabex.itsmapp.views.Dialog.showOneButtonDialog(R.string.note, R.string.one_before_pic, R.string.ok, getActivity(), new com.teldabex.itsmapp.views.Dialog.onOneButtonDialogClickListener() {
                        @Override
                        public void onButtonClicked() {
                            return;
                        }
                    });
                }
            }
        });

        // The button and the background share one listener; the background stops being clickable
        // once photos exist, leaving only the button.
        takePictureButton.setOnClickListener(onClickListener);
        takePictureRelative.setOnClickListener(onClickListener);

        final ImagesListAdapter.MyClickListener myClickListener = new ImagesListAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View view) {

                // Deleting from the adapter, the indexer and, below, the bean all use the same
                // position, which keeps the three lists in step by index.
                imagesListAdapter.deleteImageByPosition(position, requireActivity().getApplicationContext());
                indexerAdapter.deleteItemByPosition(position);
                if (images.size() != 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    takePictureRelative.setClickable(false);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    takePictureRelative.setClickable(true);
                }
                addSiteFuelDeliveryActivity.getBean().getImages().remove(position);

            }
        };
        imagesListAdapter = new ImagesListAdapter(images);
        imagesListAdapter.setOnItemClickListener(myClickListener);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView = view.findViewById(R.id.images_recycler_view);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After scrolling, the indexer selects the item found under the list's top-left
                // corner.
                if (images.size() != 0) {
                    // The child under the point (0,0) is the item at the list's left edge, and its
                    // adapter position becomes the selected indexer dot.
                    int index = recyclerView.getLayoutManager().getPosition
                            (recyclerView.findChildViewUnder(
                                    0,
                                    0
                            ));

                    indexerAdapter.selectItem(index);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //indexing
        indexerAdapter = new IndexerAdapter(indexerList);
        indexerLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        indexer = view.findViewById(R.id.indexer);
        indexer.setLayoutManager(indexerLayoutManager);
        indexer.setAdapter(indexerAdapter);

        // When the view is rebuilt with an empty local list, every bean image whose name contains
        // "before" is decoded again at reduced size. Names without "before" are skipped.
        if (this.images.size() == 0 && addSiteFuelDeliveryActivity.getBean().getImages() != null && addSiteFuelDeliveryActivity.getBean().getImages().size() > 0) {
            // reload the "before" images already attached to the bean
            for (PmImage pmImage : addSiteFuelDeliveryActivity.getBean().getImages()) {
                if (pmImage.getName().contains("before")) {
                    this.images.add(new ImageObject(getScaledBitmap(pmImage.getURI()), pmImage.getURI()));
                }
            }
            setImages();
        }
        // The photo adapter is attached here only when photos exist; otherwise setImages attaches
        // it after the first capture.
        if (this.images.size() != 0) {
            mRecyclerView.setAdapter(imagesListAdapter);
            mRecyclerView.setVisibility(View.VISIBLE);
            takePictureRelative.setClickable(false);
        }
        getLocation();
        return view;
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The 2 passed here is the request code that onActivityResult tests, and "before" is
            // the word the reload loop in onCreateView looks for in image names.
            cameraUtility = new CameraUtility(FuelDlvPrePicFragment.this);
            cameraUtility.openCameraFromFragment(2, "before", false,false, false, addSiteFuelDeliveryActivity.getBean().getSiteID(), "");
        }
    };

    /**
     * Asks for both coarse and fine location with request code 2 through the activity, so the
     * answer is delivered to the activity rather than to this fragment.
     */
    private void requestLocPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        String[] toBeGranted = new String[permissions.size()];
        toBeGranted = permissions.toArray(toBeGranted);
        ActivityCompat.requestPermissions(requireActivity(), toBeGranted, 2);
    }

    /**
     * Shows the progress dialog and starts CheckLM_GpsTask. When it connects, the dialog is closed
     * and latitude and longitude are stored as strings, but only while the fragment is still
     * attached. A null location raises an exception inside the try, which is logged and shown as a
     * toast.
     */
    public void checkGpsOldLoc() {
        progressDialog.show(R.string.getting_location, getActivity());
        CheckLM_GpsTask checkLM_gpsTask = new CheckLM_GpsTask(requireActivity(), new CheckLM_GpsTask.onConnectedListener() {
            @Override
            public void onConnected(Location location, int provider) {
                progressDialog.dismiss();
                try {
                    if (isAdded()) {
                        LocationStaticClass.setLat("" + location.getLatitude());
                        LocationStaticClass.setLng("" + location.getLongitude());
                        Toast.makeText(getContext(), LocationStaticClass.getLat() + location.getLatitude(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utilities.Toast(getContext(), e.getMessage());
                }
            }
        });
        checkLM_gpsTask.execute();
    }

    private void getLocation() {
        // Only the fine permission is checked; without it nothing else here runs until getLocation
        // is called again.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestLocPermissions();
        } else {
            // The location lookup starts before the provider check, so the settings prompt can
            // appear while the lookup is still running.
            checkGpsOldLoc();
            gpsUtilities = new GpsUtilities(requireActivity().getApplicationContext());
            if (!gpsUtilities.isLocationEnabled()) {
                Dialog.showOneButtonDialog("Location is not enabled", "Please enable location settings before proceeding", "OK", getActivity(), new Dialog.onOneButtonDialogClickListener() {
                    @Override
                    public void onButtonClicked() {
                        // Request code 1111 is the value onActivityResult uses to recognise the
                        // return from location settings.
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1111);
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings, the lookup is retried only if checkingGPS reports GPS on and
        // the fragment is still attached; a missing gpsUtilities gives a GPS error toast instead.
        if (requestCode == 1111) {
            progressDialog.dismiss();
            if (gpsUtilities != null) {
                if (gpsUtilities.checkingGPS()) {
                    if (isAdded()) {
                        checkGpsOldLoc();
                    }
                }
            } else {
                Utilities.Toast(requireActivity().getApplicationContext(), getString(R.string.gps_error));
            }
        } else if (resultCode == -1 && cameraUtility != null && requestCode == 2) {
            progressDialog.showUncancelled(R.string.saving, getActivity());
            TimestampImageTask timestampImageTask = new TimestampImageTask(listener, cameraUtility.getCurrentPhotoPath());
            timestampImageTask.execute();
        }
    }

    /**
     * Rebuilds the indexer so that only the last photo is selected, then rebinds the photo list
     * and scrolls to the newest photo. Example: with 3 photos and 2 existing flags, both flags are
     * reset to false and true is appended, giving [false, false, true]. With 3 reloaded photos and
     * no flags, a new list of 2 falses is built and true is appended.
     */
    private void setImages() {
        if (indexerList.size() != images.size() - 1) {
            indexerList = new ArrayList<>();
            for (int i = 0; i < images.size() - 1; i++) {
                indexerList.add(false);
            }
        } else {
            for (int i = 0; i < indexerList.size(); i++) {
                indexerList.set(i, false);
            }
        }
        indexerList.add(true);
        // A new adapter is needed because indexerList may have just been replaced by a different
        // list object.
        indexerAdapter = new IndexerAdapter(indexerList);
        indexer.setAdapter(indexerAdapter);
        indexerAdapter.notifyDataSetChanged();

        imagesListAdapter = new ImagesListAdapter(images);
        mRecyclerView.setAdapter(imagesListAdapter);
        imagesListAdapter.notifyDataSetChanged();

        mRecyclerView.scrollToPosition(images.size() - 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the photo list when the fragment is destroyed.
        images = null;
    }

    /**
     * Decodes the file once only to read its size and then recycles that bitmap. It halves width
     * and height in turn, doubling the sample size while both halves stay at or above 200.
     * Example: 1600x1200 becomes 800x600 (scale 2), then 400x300 (scale 4). Then 200 still passes
     * but 150 fails, so the file is decoded at scale 4, about 400x300.
     */
    public Bitmap getScaledBitmap(String path) {

        BitmapFactory.Options o = new BitmapFactory.Options();
        // A sample size below 1 is treated by BitmapFactory as 1, so this first decode is full
        // size.
        o.inSampleSize = 0;
        o.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, o);
        if (bitmap != null) {
            bitmap.recycle();
        }

        int scale = 1;
        int REQUIRED_SIZE = 200;
        int width_tmp = o.outWidth;
        int height_tmp = o.outHeight;
        // Width is tested before height, so a narrow image can stop the loop before its height is
        // checked.
        while (true) {
            width_tmp /= 2;
            if (width_tmp < REQUIRED_SIZE) {
                break;
            }

            height_tmp /= 2;
            if (height_tmp < REQUIRED_SIZE) {
                break;
            }
            scale *= 2;
        }
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        Bitmap chosen = BitmapFactory.decodeFile(path, o2);
        return chosen;
    }
}

/*
 * Shows and manages the "after" photos of the CMBean passed through setCm: the user can take new
 * ones with the camera, delete them, and leave by popping CmActivity's back stack. onCreateView
 * loads the bean's images whose name contains "after" into the images list. A camera result goes
 * through TimestampImageTask, whose callback adds an ImageObject to that list and a PmImage with
 * the same path to the bean, which keeps the two matched by file path. A second horizontal list,
 * the indexer, holds one Boolean per picture with the shown one true; setImages rebuilds it and
 * the scroll listener moves it. On opening, the fragment also requests location permission or
 * stores a location in LocationStaticClass, and sends the user to system settings when location is
 * off.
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

import androidx.annotation.NonNull;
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

public class CmAfterPicFragment extends Fragment {

    /**
     * Bean whose site name, site id and image list this screen reads and edits. It is null until
     * setCm is called, and then the title, site id and preloaded pictures are skipped.
     */
    private CMBean cm;

    /**
     * Pictures shown in the image list, matched by position with indexerList. onDestroy sets this
     * to null, and the timestamp callback checks for that to drop late results.
     */
    private List<ImageObject> images = new ArrayList<>();
    /**
     * One flag per picture for the indexer, true at the entry currently shown.
     */
    private List<Boolean> indexerList = new ArrayList<>();
    /**
     * A new instance is made on each camera click. Its current photo path, file name and extension
     * are read back when the camera result arrives.
     */
    CameraUtility cameraUtility;

    private TextView titleTextView;
    private CardView continueButton;
    private Button takePictureButton;
    private RelativeLayout takePictureRelative;

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.LayoutManager indexerLayoutManager;
    private GpsUtilities gpsUtilities;

    /**
     * Used by both the location lookup and image saving, and each of them dismisses it when done.
     */
    private ProgressDialog progressDialog = new ProgressDialog();

    private RecyclerView indexer;
    private IndexerAdapter indexerAdapter;

    private RecyclerView mRecyclerView;
    ImagesListAdapter imagesListAdapter;

    private GoogleApiClient googleApiClient;

    /**
     * Empty public constructor, which the platform needs to recreate the fragment.
     */
    public CmAfterPicFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The argument bundle is empty; the bean is supplied afterwards through setCm.
     */
    public static CmAfterPicFragment newInstance() {
        CmAfterPicFragment fragment = new CmAfterPicFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_take_picture, container, false);

        titleTextView = (TextView) view.findViewById(R.id.title_text);
        if (getCm() != null) {
            titleTextView.setText(getCm().getSiteName());
            // Concatenating with "" stores the site id as text for the location helper.
            LocationStaticClass.setSiteId(getCm().getSiteID() + "");
        }

        TextView continueText = view.findViewById(R.id.tvContinueButton);
        takePictureButton = (Button) view.findViewById(R.id.take_pic_button);

        // Labels are set through the translator's callback, so they may change after the view is
        // returned.
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Take Pictures",  takePictureButton::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Continue",  continueText::setText);

        continueButton = (CardView) view.findViewById(R.id.continue_button);

        takePictureRelative = (RelativeLayout) view.findViewById(R.id.images_background);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving saves nothing itself, because pictures are already added to or removed
                // from the bean as they are taken or deleted.
                CmActivity.fragmentManager.popBackStack();
            }
        });

        // Both the button and the empty background open the camera; the background stops taking
        // clicks once a picture exists.
        takePictureButton.setOnClickListener(onClickListener);
        takePictureRelative.setOnClickListener(onClickListener);

        ImagesListAdapter.MyClickListener buttonClickListener = (position, v) -> {
            // The path is read before deletion, because afterwards this position may hold another
            // picture or lie past the end.
            String path = images.get(position).getPath();
            imagesListAdapter.deleteImageByPosition(position, getActivity().getApplicationContext());
            indexerAdapter.deleteItemByPosition(position);

            if (images.size() != 0) {
                mRecyclerView.setVisibility(RecyclerView.VISIBLE);
                takePictureRelative.setClickable(false);
            } else {
                mRecyclerView.setVisibility(RecyclerView.GONE);
                takePictureRelative.setClickable(true);
            }
            // position counts only the "after" pictures; the CM holds both kinds.
            for (PmImage image : getCm().getImages())
                if (path.equals(image.getURI())) {
                    getCm().getImages().remove(image);
                    break;
                }
        };

        imagesListAdapter = new ImagesListAdapter(images);
        imagesListAdapter.setOnItemClickListener(buttonClickListener);

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView = view.findViewById(R.id.images_recycler_view);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (images.size() != 0) {
                    // Takes the item under the top-left padding corner as the one in view and
                    // marks its entry in the indexer whenever the scroll state changes.
                    View childView = recyclerView.findChildViewUnder(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop());
                    if (childView != null) {
                        int itemPosition = recyclerView.getLayoutManager().getPosition(childView);

                        indexerAdapter.selectItem(itemPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        indexerAdapter = new IndexerAdapter(indexerList);

        indexerLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        indexer = view.findViewById(R.id.indexer);
        indexer.setLayoutManager(indexerLayoutManager);
        indexer.setAdapter(indexerAdapter);

        // Preloads only into an empty list; if the view is recreated while the fragment instance
        // lives, the existing pictures are reused.
        if (images.size() == 0) {
            CMBean bean = getCm();
            if (bean != null) {
                List<PmImage> imagesList = bean.getImages();
                if (imagesList != null && !imagesList.isEmpty()) {
                    for (PmImage i : imagesList) {
                        // Only images whose name contains "after" are shown here; the bean's other
                        // images are left untouched.
                        if (i.getName().contains("after")) {
                            images.add(new ImageObject(getScaledBitmap(i.getURI()), i.getURI()));
                        }
                    }
                }
                // Runs even when no image matched, so the indexer is rebuilt from the current list
                // size.
                setImages();
            }
        }

        if (images.size() != 0) {
            mRecyclerView.setAdapter(imagesListAdapter);
            mRecyclerView.setVisibility(RecyclerView.VISIBLE);
            takePictureRelative.setClickable(false);
        }

        getLocation();
        return view;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Request code 2 is what onActivityResult matches to start timestamping the photo.
            cameraUtility = new CameraUtility(CmAfterPicFragment.this);
            if (getCm() != null)
                cameraUtility.openCameraFromFragment(2, "after", false, true, false, getCm().getSiteId().toString(), "");
        }
    };

    private void requestLocPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission
                .ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission
                .ACCESS_FINE_LOCATION);

        // Asks for coarse and fine location in a single system prompt.
        ActivityCompat.requestPermissions(getActivity(), permissions.toArray(new String[permissions.size()]), 2);
    }

    public void checkGpsOldLoc() {
        // The dialog stays up until the task reports a location.
        progressDialog.show(R.string.getting_location, getActivity());

        CheckLM_GpsTask checkLM_gpsTask = new CheckLM_GpsTask(getActivity(), new CheckLM_GpsTask.onConnectedListener() {
            @Override
            public void onConnected(Location location, int requestCode) {
                progressDialog.dismiss();
                try {
                    // Skips storing when the fragment is no longer attached by the time the
                    // location arrives, since getContext returns null then. Any exception here is
                    // printed and shown as a toast.
                    if (isAdded()) {
                        LocationStaticClass.setLat(location.getLatitude() + "");
                        LocationStaticClass.setLng(location.getLongitude() + "");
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
        // Only fine location is checked. When it is missing, permission is requested and no
        // location is read during this call.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            requestLocPermissions();

        } else {
            checkGpsOldLoc();
            gpsUtilities = new GpsUtilities(getActivity().getApplicationContext());

            // This check runs after the lookup has already started. The dialog's button opens
            // system location settings with request code 1111.
            if (!gpsUtilities.isLocationEnabled()) {
                Dialog.showOneButtonDialog("Location is not enabled",
                        "Please enable location settings before proceeding", "OK",
                        getActivity(), new Dialog.onOneButtonDialogClickListener() {
                            @Override
                            public void onButtonClicked() {
                                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1111);
                            }
                        });
            }
        }
    }

    // Handles the return from location settings and from the camera.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Tested before resultCode, so this branch runs whatever result the settings screen
        // returns. If GPS is now on and the fragment is attached, the lookup restarts; otherwise
        // an error toast is shown.
        if (requestCode == 1111) {
            progressDialog.dismiss();
            if (gpsUtilities.checkingGPS()) {
                if (isAdded()) {
                    checkGpsOldLoc();
                }
            } else {
                Utilities.Toast(getActivity().getApplicationContext(), getString(R.string.gps_error));
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Request code 2 comes from the camera launch in onClickListener. The saving dialog
            // cannot be cancelled, and the timestamp callback dismisses it.
            if (requestCode == 2) {
                progressDialog.showUncancelled(R.string.saving, getActivity());
                TimestampImageTask timestampImageTask = new TimestampImageTask(listener, cameraUtility.getCurrentPhotoPath());
                timestampImageTask.execute();
            }
        }
    }

    TimestampImageTask.OnTaskCompleted listener = new TimestampImageTask.OnTaskCompleted() {
        @Override
        public void onTaskCompleted(Bitmap bitmap) {
            // images is null after onDestroy, so a result arriving then only closes the dialog.
            if (images == null) {
                progressDialog.dismiss();
                return;
            }
            if (bitmap != null) {
                images.add(new ImageObject(bitmap, cameraUtility.getCurrentPhotoPath()));
                // The PmImage uses the same path as the ImageObject, which is how the delete
                // listener finds it again in the bean.
                PmImage image = new PmImage(getCm().getSiteId(), cameraUtility.getCurrentPhotoPath(), false);
                image.setExtension(cameraUtility.getFileExtension());
                image.setName(cameraUtility.getFileName());
                getCm().addImage(image);

                if (images.size() != 0) {
                    mRecyclerView.setVisibility(RecyclerView.VISIBLE);
                    takePictureRelative.setClickable(false);
                } else {
                    mRecyclerView.setVisibility(RecyclerView.GONE);
                    takePictureRelative.setClickable(true);
                }

                // Rebuilds both lists so the new picture is selected and scrolled into view.
                setImages();
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                Utilities.Toast(getActivity(), getString(R.string.unsaved_image));
            }
        }
    };


    /**
     * Marks the last picture as selected in the indexer and shows it. If exactly one picture was
     * appended since the last call, the existing flags are cleared and reused; otherwise the flag
     * list is rebuilt. Example: 3 images with 2 flags gives [false, false, true]. 3 images with 0
     * flags, as on first load, creates two false flags and then appends true, which gives the same
     * result.
     */
    private void setImages() {
        if (indexerList.size() != images.size() - 1) {
            indexerList = new ArrayList<>();

            for (int i = 0; i < images.size() - 1; i++)
                indexerList.add(false);
        } else {
            for (int i = 0; i < indexerList.size(); i++)
                indexerList.set(i, false);
        }
        indexerList.add(true);

        // New adapters are built on each call and the fields are updated here, so anything still
        // holding an earlier adapter holds a stale one.
        indexerAdapter = new IndexerAdapter(indexerList);
        indexer.setAdapter(indexerAdapter);
        indexerAdapter.notifyDataSetChanged();

        imagesListAdapter = new ImagesListAdapter(images);
        mRecyclerView.setAdapter(imagesListAdapter);
        imagesListAdapter.notifyDataSetChanged();
        // Scrolls to the newest picture, matching the last flag set to true.
        mRecyclerView.scrollToPosition(images.size() - 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the list lets a late TimestampImageTask callback detect that the fragment is
        // gone.
        images = null;
    }

    /**
     * Loads a picture at reduced size for the thumbnail list. The first decode only reads the size
     * and is recycled at once. The sample size doubles while both halved sides stay at least 200:
     * a 4000 x 3000 photo steps to 2000 x 1500, 1000 x 750 and 500 x 375, then stops because 187
     * is under 200, so inSampleSize is 8. Any side below 400 keeps the sample size at 1.
     */
    public Bitmap getScaledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory treats a sample size below 1 as 1, so this first decode is at full size.
        options.inSampleSize = 0;
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null)
            bitmap.recycle();

        int width = options.outWidth;
        int height = options.outHeight;
        int samplingSize = 1;
        while (true) {
            if (width / 2 < 200 || height / 2 < 200) {
                break;
            }
            width /= 2;
            height /= 2;
            samplingSize *= 2;
        }

        BitmapFactory.Options secondOptions = new BitmapFactory.Options();
        secondOptions.inSampleSize = samplingSize;
        return BitmapFactory.decodeFile(path, secondOptions);
    }

    /**
     * The fragment keeps this reference and adds and removes images on the bean directly, so the
     * bean's image list changes as the user works.
     */
    public void setCm(CMBean cm) {
        this.cm = cm;
    }

    public CMBean getCm() {
        return this.cm;
    }

}

/*
 * Lets the user take and review "before" photos for one slot of the current Pm. The slot is a
 * component (index SOWListViewFragment.current) or the warehouse entry
 * (SOWListViewFragment.warehouse). onCreateView takes the Pm from DataModel and loads its stored
 * images whose names contain "before" into a horizontal picture strip, with a parallel indexer
 * strip of booleans marking the current picture. A tap on the take-picture controls opens the
 * camera through CameraUtility with request code 2 unless the limit is reached; onActivityResult
 * then runs TimestampImageTask, whose callback appends the photo to the on-screen list and to the
 * Pm. Deleting a picture also empties the slot's stored images and resets the component's values,
 * and Continue proceeds only when at least one picture is shown.
 */
package com.teldabex.itsmapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.BeforeImageActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.ImagesListAdapter;
import com.teldabex.itsmapp.adapters.IndexerAdapter;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.ImageObject;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.tasks.TimestampImageTask;
import com.teldabex.itsmapp.utilities.CameraUtility;
import com.teldabex.itsmapp.utilities.LocationStaticClass;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TakeBeforePictureFragment extends Fragment {

    /**
     * Title and rows of the component being photographed; the rows are reset by removeAfterImage
     * and handed to FormFragment on Continue.
     */
    private String componentTitle;
    private List<CustomRowItemBean> pmComponent;
    /**
     * When true, the Pm slot index is SOWListViewFragment.warehouse instead of current, Continue
     * finishes the activity instead of opening FormFragment, and component rows are left untouched
     * on delete.
     */
    private boolean isWarehouse = false;

    /**
     * Pictures shown in the strip. As a final field it outlives the view, so when onCreateView
     * runs again with pictures already present it keeps them instead of reloading them from the
     * Pm.
     */
    private final List<ImageObject> images = new ArrayList<>();
    private final ProgressDialog progressDialog = new ProgressDialog();
    private CardView continueButton;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private ImagesListAdapter imagesListAdapter;
    private RelativeLayout takePictureRelative;
    private IndexerAdapter indexerAdapter;


    private RecyclerView indexer;
    private RecyclerView.LayoutManager indexerLayoutManager;
    /**
     * One flag per picture, true for the picture marked as current; setImages rebuilds it to match
     * the length of images.
     */
    private List<Boolean> indexerList = new ArrayList<>();

    /**
     * Replaced on every camera tap and kept so that onActivityResult and the task callback can
     * read the photo's path, name and extension; it is also saved and restored across recreation.
     */
    private CameraUtility cameraUtility;
    private int position;
    private Pm pm;
    /**
     * Passed to the camera call together with isCm; setCm keeps the two opposite.
     */
    private boolean isPm = true;
    private boolean isCm = true;
    private TextView titleTextView;
    private Button takePictureButton;

    public TakeBeforePictureFragment() {
    }

    public TakeBeforePictureFragment(String title, List<CustomRowItemBean> pmComponent, boolean isWarehouse) {
        this.componentTitle = title;
        this.pmComponent = pmComponent;
        this.isWarehouse = isWarehouse;
        // Kept in the arguments too, so a fragment that the system recreates gets them back.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("pmComponent", (Serializable) pmComponent);
        args.putBoolean("isWarehouse", isWarehouse);
        setArguments(args);
    }

    /**
     * Counts the slot's stored images whose name contains "before" and returns true once the count
     * reaches FormFragment.MAX_LIMIT. With a limit of 5, four stored pictures still allow a fifth,
     * and five stored make the next tap show the limit dialog. A null Pm, null image collection or
     * null slot list counts as zero.
     */
    private boolean isReachedMaxLimit() {
        boolean b = false;
        int index = !isWarehouse ? SOWListViewFragment.current : SOWListViewFragment.warehouse;
        int count = 0;
        if (pm != null && pm.getImages() != null) {
            List<PmImage> list = pm.getImages().get(index);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getName().contains("before")) {
                        count++;
                    }
                }
            }
        }
        b = count >= FormFragment.MAX_LIMIT;

        return b;
    }

    /**
     * Copies the three constructor values into a new fragment, which also carries them in its
     * arguments.
     */
    public TakeBeforePictureFragment newInstance() {
        return new TakeBeforePictureFragment(componentTitle, pmComponent, isWarehouse);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The saved camera state is restored before the arguments are read, so a photo path taken
        // before recreation is available when onActivityResult arrives.
        cameraUtility = CameraUtility.restoreState(this, savedInstanceState);
        if (getArguments() != null) {
            componentTitle = getArguments().getString("title");
            pmComponent = (List<CustomRowItemBean>) getArguments().getSerializable("pmComponent");
            isWarehouse = getArguments().getBoolean("isWarehouse");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera's answer may reach a recreated fragment, which then needs the photo's path.
        CameraUtility.saveState(cameraUtility, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setPm also copies the Pm's coordinates and client id into LocationStaticClass; the title
        // shows the site name only when a current Pm exists.
        setPm(DataModel.getInstance().getCurrentPm());
        View v = inflater.inflate(R.layout.fragment_take_picture, container, false);
        titleTextView = (TextView) v.findViewById(R.id.title_text);
        if (pm != null)
            titleTextView.setText(pm.getSiteName());
        continueButton = (CardView) v.findViewById(R.id.continue_button);
        takePictureRelative = (RelativeLayout) v.findViewById(R.id.images_background);
        takePictureButton = (Button) v.findViewById(R.id.take_pic_button);
        TextView tvContinueButton = v.findViewById(R.id.tvContinueButton);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Take Pictures", takePictureButton::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Continue", tvContinueButton::setText);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue needs at least one picture in the strip; with none, a one-button note
                // dialog is shown and nothing else happens.
                if (images.size() != 0) {
                    if (!isWarehouse) {
                        // The form replaces this fragment in BeforeImageActivity's frame and is
                        // added to the back stack, so Back returns here with the images list still
                        // filled.
                        BeforeImageActivity.fragmentManager.beginTransaction().replace(R.id.activity_before_image_frame, FormFragment.newInstance(componentTitle, pmComponent)).addToBackStack("tag").commit();
                    } else {
                        requireActivity().finish();
                    }
                } else {
                    Dialog.showOneButtonDialog(
                            R.string.note, R.string.one_before_pic,
                            R.string.ok, getActivity(),
                            new Dialog.onOneButtonDialogClickListener() {
                                @Override
                                public void onButtonClicked() {

                                }
                            });
                }
            }
        });

        takePictureButton.setOnClickListener(onClickListener);

        takePictureRelative.setOnClickListener(onClickListener);

        // Removes the picture at the tapped position from both strips. It then shows or hides the
        // picture strip by whether any pictures remain, which also makes the empty background
        // tappable again, and finally resets the slot through removeAfterImage.
        ImagesListAdapter.MyClickListener listener = new ImagesListAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                imagesListAdapter.deleteImageByPosition(position, requireActivity().getApplicationContext());
                indexerAdapter.deleteItemByPosition(position);

                if (images.size() != 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    takePictureRelative.setClickable(false);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    takePictureRelative.setClickable(true);
                }
                removeAfterImage(position);
            }
        };

              /*
                Implement the adapter
               */
        imagesListAdapter = new ImagesListAdapter(images);
        imagesListAdapter.setOnItemClickListener(listener);

           /*
                Implement the RecyclerView
                The RecyclerView uses a LayoutManager to position the items; in this case, it uses the LinearLayoutManager
               */

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.images_recycler_view);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (images.size() != 0) {
                    // The child at the recycler's own top-left corner is treated as the current
                    // picture and marked in the indexer; skipped when there are no pictures.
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
        indexer = (RecyclerView) v.findViewById(R.id.indexer);
        indexer.setLayoutManager(indexerLayoutManager);
        indexer.setAdapter(indexerAdapter);

        // Stored pictures are loaded only while the list is empty, so returning from the form does
        // not add them twice. Each one is decoded downscaled by getScaledBitmap, and setImages
        // marks the last one as current.
        if (images.isEmpty()) {
            if (pm != null && pm.getImages() != null) {
                if (!pm.getImages().isEmpty()) {
                    int index = !isWarehouse ? SOWListViewFragment.current : SOWListViewFragment.warehouse;
                    List<PmImage> images1 = pm.getImages().get(index);
                    if (images1 != null) {
                        for (PmImage image1 : images1) {
                            if (image1.getName().contains("before")) {
                                images.add(new ImageObject(
                                        getScaledBitmap(image1.getURI()),
                                        image1.getURI()
                                ));
                            }
                        }
                        setImages();
                    }
                }

            }
        }
        // The picture adapter is attached here only when pictures exist; otherwise the strip stays
        // as laid out until the first photo arrives through setImages.
        if (images.size() != 0) {
            mRecyclerView.setAdapter(imagesListAdapter);
            mRecyclerView.setVisibility(View.VISIBLE);
            takePictureRelative.setClickable(false);
        }
        return v;
    }

    /**
     * Shared by the button and the empty background. A new CameraUtility is made on each tap, and
     * nothing opens when the Pm has no id. The last argument is the component's title from the
     * Pm's titles list, or "warehouse".
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isReachedMaxLimit()) {
                cameraUtility = new CameraUtility(TakeBeforePictureFragment.this);
                if (pm.getId() != null) {
                    // Request code 2 is the code that onActivityResult checks for.
                    cameraUtility.openCameraFromFragment(
                            2,
                            "before", isPm,
                            isCm, isWarehouse,
                            pm.getId().toString(),
                            !isWarehouse ? pm.getTitlesList().get(SOWListViewFragment.current) : "warehouse");
                }
            } else {
                Dialog.showOneButtonDialog("Limit Exceeds",
                        "Maximum (" + FormFragment.MAX_LIMIT + ") images are allowed.",
                        "OK", getActivity(), new Dialog.onOneButtonDialogClickListener() {
                            @Override
                            public void onButtonClicked() {
                            }
                        });
            }
        }
    };

    /**
     * Empties the slot's whole stored image list, not only the deleted picture. For a component it
     * then resets each row by type (Boolean to false, String to "", Dropdown to "Not OK", Integer
     * to "0", other types unchanged) and writes the rows back into the Pm under componentTitle.
     */
    private void removeAfterImage(int position) {
        if (pm.getImages() != null) {
            if (!pm.getImages().get(!isWarehouse ? SOWListViewFragment.current : SOWListViewFragment.warehouse).isEmpty()) {
                pm.getImages().get(!isWarehouse ? SOWListViewFragment.current : SOWListViewFragment.warehouse).clear();
            }
        }

        if (!isWarehouse) {

            for (CustomRowItemBean bean : pmComponent) {
                if (bean.getType().equalsIgnoreCase("Boolean")) {
                    bean.setValue(false);
                }
                if (bean.getType().equalsIgnoreCase("String")) {
                    bean.setValue("");
                }

                if (bean.getType().equalsIgnoreCase("Dropdown")) {
                    bean.setValue("Not OK");
                }
                if (bean.getType().equalsIgnoreCase("Integer")) {
                    bean.setValue("0");
                }
            }

            pm.getPmComponents().put(componentTitle, pmComponent);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            //The activity was not destroyed
            if (!isAdded()) return;

            // Only request code 2 with a known photo path starts the task; other results are
            // ignored.
            if (requestCode == 2) {
                // The dialog is dismissed in onTaskCompleted.
                if (cameraUtility != null && cameraUtility.getCurrentPhotoPath() != null) {
                    progressDialog.showUncancelled(R.string.saving, getActivity());
                    new TimestampImageTask(listener, cameraUtility.getCurrentPhotoPath()).execute();
                }

            }
        }
    }

    /**
     * Runs when TimestampImageTask finishes. A non-null bitmap is added to the strip and recorded
     * in the slot as a PmImage with the path, name and extension held by cameraUtility. A null
     * bitmap only shows the unsaved-image toast, and the progress dialog is dismissed on both
     * paths.
     */
    TimestampImageTask.OnTaskCompleted listener = new TimestampImageTask.OnTaskCompleted() {
        @Override
        public void onTaskCompleted(Bitmap bitmap) {
            if (bitmap != null) {
                images.add(new ImageObject(bitmap, cameraUtility.getCurrentPhotoPath()));
                PmImage pmImage = new PmImage(pm.getId(), cameraUtility.getCurrentPhotoPath(), true);
                pmImage.setExtension(cameraUtility.getFileExtension());
                pmImage.setName(cameraUtility.getFileName());
                pm.addImage(pmImage, !isWarehouse ? SOWListViewFragment.current : SOWListViewFragment.warehouse);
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
                Utilities.Toast(requireActivity(), getString(R.string.unsaved_image));
            }
        }
    };

    /**
     * Rebuilds both strips after the images list changes. The indexer gets images.size() - 1 false
     * entries plus one true entry, so the newest picture is marked. With 3 pictures and an indexer
     * of length 2, the existing 2 entries are cleared and true is appended; any other length is
     * rebuilt from scratch. Both adapters are recreated, and the strip scrolls to the last
     * picture.
     */
    private void setImages() {
        if (indexerList.size() != (images.size() - 1)) {
            indexerList = new ArrayList<>();
            for (int i = 0; i < (images.size() - 1); i++) {
                indexerList.add(false);
            }
        } else {
            for (int i = 0; i < indexerList.size(); i++) {
                indexerList.set(i, false);
            }
        }
        indexerList.add(true);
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
    }

    public Pm getPm() {
        return pm;
    }

    /**
     * Besides storing the Pm, this updates LocationStaticClass: latitude and longitude only when
     * both are present, and the site id from the client id as a string. A null Pm is stored with
     * no other change.
     */
    public void setPm(Pm pm) {
        this.pm = pm;
        if (pm != null) {

            if (pm.getLatitude() != null && pm.getLongitude() != null) {
                LocationStaticClass.setLat(pm.getLatitude());
                LocationStaticClass.setLng(pm.getLongitude());
            }
            LocationStaticClass.setSiteId(pm.getClientID() + "");
        }
    }

    /**
     * Decodes the photo at the path, reduced by the largest power of two that keeps both sides at
     * least 200 pixels. Any side under 400 pixels leaves the scale at 1.
     */
    public Bitmap getScaledBitmap(String mCurrentPhotoPath) {
        // Decode once to read the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // Bounds-only decoding is off, so this first pass decodes the full bitmap and recycles it
        // just to read outWidth and outHeight.
        bmOptions.inSampleSize= 0;
        bmOptions.inJustDecodeBounds = false;

        Bitmap bitmap =
                BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);

        if (bitmap != null) {
            bitmap.recycle();
        }

        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = 1;

        // Tracing 1600x1200: the first pass gives 800x600 and scale 2, and the second gives
        // 400x300 and scale 4. In the third, the width halves to 200 and passes, but the height
        // halves to 150 and breaks, so the image decodes at 400x300.
        while (true) {
            photoW = photoW / 2;
            if (photoW < 200) break;
            photoH = photoH / 2;
            if (photoH < 200) break;
            scaleFactor = scaleFactor * 2;
        }

        // Decode the image file with the computed sample size
        bmOptions = new BitmapFactory.Options();
        bmOptions.inSampleSize = scaleFactor;


        return BitmapFactory.decodeFile(mCurrentPhotoPath, bmOptions);
    }

    public boolean isCm() {
        return isCm;
    }

    /**
     * Sets isCm and makes isPm its opposite.
     */
    public void setCm(boolean cm) {
        isPm = !cm;
        isCm = cm;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

/*
 * A fragment for taking "after" photos for the pm held here: the camera opens through
 * CameraUtility, TimestampImageTask processes the saved file, and the result is added both as a
 * thumbnail and as a PmImage in the pm's image entry for the active slot. That slot is
 * SOWListViewFragment.current, or SOWListViewFragment.warehouse when isWarehouse is set. A
 * horizontal strip of thumbnails is paired with a second strip of indexer dots, and setImages
 * rebuilds both whenever the image set changes. Deleting a thumbnail also removes the matching
 * "after" PmImage. Continue closes the activity only once at least one image exists.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.ImagesListAdapter;
import com.teldabex.itsmapp.adapters.IndexerAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class TakeAfterPictureFragment extends Fragment {

    /**
     * Passed when the camera opens, and checked in onActivityResult so that only the camera's
     * answer is processed.
     */
    private static final int CAMERA_REQUEST_CODE = 2;

    private RecyclerView.LayoutManager mLayoutManager, indexerLayoutManager;
    private RecyclerView mRecyclerView, indexer;
    private ImagesListAdapter imagesListAdapter;
    private IndexerAdapter indexerAdapter;
    private CameraUtility cameraUtility;
    private final List<ImageObject> images = new ArrayList<>();
    private Pm pm;
    private final ProgressDialog progressDialog = new ProgressDialog();
    private Button takePictureButton;
    private RelativeLayout takePictureRelative;
    private CardView continueButton;
    /**
     * Holds one flag per thumbnail for the indexer strip; true marks the selected dot, and
     * setImages rebuilds it so that the last entry is the selected one.
     */
    private List<Boolean> indexerList = new ArrayList<>();
    /**
     * isPm and isCm both start true; setCm makes them opposites, and both are passed to the camera
     * helper.
     */
    private boolean isPm = true;
    private boolean isCm = true;
    /**
     * Chooses which image slot is read and written and which title the camera receives.
     */
    private boolean isWarehouse = false;
    /**
     * Runs when the timestamp task finishes: a non-null bitmap is kept as a thumbnail, and the
     * same file path is stored as a PmImage in the active slot. A null bitmap produces only a
     * toast.
     */
    TimestampImageTask.OnTaskCompleted listener = new TimestampImageTask.OnTaskCompleted() {
        @Override
        public void onTaskCompleted(Bitmap bitmap) {
            if (bitmap != null) {
                images.add(new ImageObject(bitmap, cameraUtility.getCurrentPhotoPath()));

                PmImage pmImage = new PmImage(pm.getId(), cameraUtility.getCurrentPhotoPath(), Boolean.TRUE);
                pmImage.setExtension(cameraUtility.getFileExtension());
                pmImage.setName(cameraUtility.getFileName());
                // The slot index must be computed the same way here as in the delete listener and
                // the limit check, so that all three use the same list.
                pm.addImage(pmImage, (!isWarehouse ? SOWListViewFragment.current : SOWListViewFragment.warehouse));

                if (images.size() != 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    takePictureRelative.setClickable(false);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    takePictureRelative.setClickable(true);
                }
                setImages();
                // Dismissed only after the strips are rebuilt, so the uncancellable dialog covers
                // the whole update.
                progressDialog.dismiss();
            } else {
                // The dialog shown before the task is dismissed on this branch as well.
                progressDialog.dismiss();
                Utilities.Toast(requireActivity(), getString(com.teldabex.itsmapp.R.string.unsaved_image));
            }
        }

    };
    /**
     * Shared by the button and the empty background. It builds a new CameraUtility on each tap, so
     * getCurrentPhotoPath later returns the newest shot's path.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!isReachedMaxLimit()) {
                cameraUtility = new CameraUtility(TakeAfterPictureFragment.this);
                // In the non-warehouse case, SOWListViewFragment.current must be a valid index
                // into the pm's titles list, or get throws.
                cameraUtility.openCameraFromFragment(CAMERA_REQUEST_CODE, "after", isPm, isCm, isWarehouse, pm.getId().toString(), !isWarehouse ? pm.getTitlesList().get(SOWListViewFragment.current) : "warehouse");
            }
        }

    };
    private TextView titleTextView;

    public TakeAfterPictureFragment() {
    }

    public TakeAfterPictureFragment(boolean isWarehouse) {
        this.isWarehouse = isWarehouse;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recovers the helper that onSaveInstanceState stored, so a camera result that reaches a
        // recreated fragment still has a photo path.
        cameraUtility = CameraUtility.restoreState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera's answer may reach a recreated fragment, which then needs the photo's path.
        CameraUtility.saveState(cameraUtility, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The pm is reloaded from DataModel on every view creation, which also pushes its location
        // into LocationStaticClass.
        setPm(DataModel.getInstance().getCurrentPm());

        final View v = inflater.inflate(R.layout.fragment_take_picture, container, false);
        titleTextView = v.findViewById(R.id.title_text);
        titleTextView.setText(pm == null ? "" : pm.getSiteName());
        continueButton = v.findViewById(R.id.continue_button);
        takePictureRelative = v.findViewById(R.id.images_background);
        takePictureButton = v.findViewById(R.id.take_pic_button);
        TextView continueText = v.findViewById(R.id.tvContinueButton);
        // The translations arrive through callbacks that set the button texts.
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Take Pictures", takePictureButton::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Continue", continueText::setText);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing requires at least one after image; otherwise a note dialog is shown
                // whose button does nothing beyond closing it.
                if (TakeAfterPictureFragment.this.images.size() != 0) {
                    requireActivity().finish();
                } else {
                    Dialog.showOneButtonDialog(R.string.note, R.string.one_before_pic, R.string.ok, getActivity(), new Dialog.onOneButtonDialogClickListener() {
                        @Override
                        public void onButtonClicked() {

                        }
                    });
                }
            }
        });
        takePictureButton.setOnClickListener(onClickListener);
        takePictureRelative.setOnClickListener(onClickListener);
        // Deletion removes the thumbnail through the adapter and the dot through the indexer
        // adapter, then updates visibility from the fragment's list, then drops the matching
        // PmImage from the slot.
        ImagesListAdapter.MyClickListener myClickListener = new ImagesListAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                imagesListAdapter.deleteImageByPosition(position, getActivity().getApplicationContext());
                indexerAdapter.deleteItemByPosition(position);
                if (TakeAfterPictureFragment.this.images.size() != 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    takePictureRelative.setClickable(false);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    takePictureRelative.setClickable(true);
                }
                if (pm.getImages() != null && pm.getImages().get((!isWarehouse ? SOWListViewFragment.current : SOWListViewFragment.warehouse)) != null) {
                    // The thumbnails are the slot's after photos in order: the one at position goes.
                    for (int i = 0, after = 0; i < pm.getImages().get((!isWarehouse ? SOWListViewFragment.current : SOWListViewFragment.warehouse)).size(); i++) {
                        // Because of &&, the counter after advances only on names containing
                        // "after". For example, with the slot [before0, after0, before1, after1]
                        // and position 1, after0 compares 0 and leaves the counter at 1, and
                        // after1 then matches, so index 3 is removed.
                        if (pm.getImages().get((!isWarehouse ? SOWListViewFragment.current : SOWListViewFragment.warehouse)).get(i).getName().contains("after") && after++ == position) {
                            pm.getImages().get((!isWarehouse ? SOWListViewFragment.current : SOWListViewFragment.warehouse)).remove(i);
                            break;
                        }
                    }
                }

            }
        };
        imagesListAdapter = new ImagesListAdapter(TakeAfterPictureFragment.this.images);
        imagesListAdapter.setOnItemClickListener(myClickListener);

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView = v.findViewById(com.teldabex.itsmapp.R.id.images_recycler_view);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // When the scroll state changes, the child under the point (0, 0) is the first visible
        // thumbnail, and its adapter position selects the matching indexer dot.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (TakeAfterPictureFragment.this.images.size() != 0) {
                    View view = recyclerView.findChildViewUnder(0, 0);
                    if (view != null) {
                        int pos = recyclerView.getLayoutManager().getPosition(view);
                        indexerAdapter.selectItem(pos);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int yx) {

                super.onScrolled(recyclerView, dx, yx);
            }
        });

        indexerAdapter = new IndexerAdapter(indexerList);
        indexerLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        indexer = v.findViewById(R.id.indexer);
        indexer.setLayoutManager(indexerLayoutManager);
        indexer.setAdapter(indexerAdapter);
        // The images field outlives the view, so the slot's "after" PmImages are loaded only when
        // it is empty; otherwise returning to this view would add them twice.
        if (images.size() == 0) {
            if (pm != null && pm.getImages() != null && pm.getImages().size() > 0) {
                if (pm.getImages().get((!isWarehouse ? SOWListViewFragment.current : SOWListViewFragment.warehouse)) != null) {
                    for (PmImage imgObj : pm.getImages().get((!isWarehouse ? SOWListViewFragment.current : SOWListViewFragment.warehouse))) {
                        if (imgObj.getName().contains("after")) {
                            // Each stored URI is read as a file path and decoded at reduced size
                            // by getScaledBitmap.
                            images.add(new ImageObject(getScaledBitmap((imgObj.getURI())), imgObj.getURI()));
                        }
                    }
                }
                setImages();
            }
        }
        if (images.size() != 0) {
            mRecyclerView.setAdapter(imagesListAdapter);
            mRecyclerView.setVisibility(View.VISIBLE);
            takePictureRelative.setClickable(false);
        }
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is ignored unless it is RESULT_OK and the fragment is still attached, because
        // the listener later needs requireActivity.
        if (resultCode == Activity.RESULT_OK && isAdded() && getActivity() != null) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                if (cameraUtility != null) {
                    // The dialog cannot be cancelled, and it stays up until the task's listener
                    // dismisses it on either outcome.
                    progressDialog.showUncancelled(R.string.saving, getActivity());
                    new TimestampImageTask(listener, cameraUtility.getCurrentPhotoPath()).execute();
                }


            }
        }
    }

    /**
     * Leaves one dot per image with only the last one selected. With 3 images and a 2-entry
     * indexerList, both entries are reset to false and true is appended, giving [false, false,
     * true]; any other size makes the list rebuild from scratch. New adapters are attached, and
     * the strip scrolls to the newest image.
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

    /**
     * Returns true to block the camera. This happens silently when there is no pm, with a toast
     * when the image container or the slot entry is missing, and with a dialog when the slot
     * already has FormFragment.MAX_LIMIT or more names containing "after".
     */
    private boolean isReachedMaxLimit() {
        if (pm == null) {
            return true;
        }
        if (pm.getImages() == null) {
            Toast.makeText(requireActivity(), "No Images found", Toast.LENGTH_SHORT).show();
            return true;
        }
        List<PmImage> pmImageList = pm.getImages().get(!isWarehouse ? SOWListViewFragment.current : SOWListViewFragment.warehouse);
        if (pmImageList == null) {
            Toast.makeText(requireActivity(), "No Images found", Toast.LENGTH_SHORT).show();
            return true;
        }
        int beforeImages = 0;
        for (PmImage obj : pmImageList) {
            if (obj.getName().contains("after")) {
                beforeImages++;
            }
        }
        if (beforeImages >= FormFragment.MAX_LIMIT) {
            Dialog.showOneButtonDialog("Limit Exceeds", "Maximum (" + FormFragment.MAX_LIMIT + ") images are allowed.", "OK", requireActivity(), () -> {
            });
            return true;
        }


        return false;
    }

    public Pm getPm() {
        return pm;
    }

    /**
     * Besides storing the pm, copies its coordinates into LocationStaticClass only when both are
     * present, and always copies its client id as a string.
     */
    public void setPm(Pm pm) {
        this.pm = pm;
        if (null != pm) {
            if (pm.getLatitude() != null && pm.getLongitude() != null) {
                LocationStaticClass.setLat(pm.getLatitude());
                LocationStaticClass.setLng(pm.getLongitude());
            }
            LocationStaticClass.setSiteId(pm.getClientID() + "");
        }
    }

    /**
     * Decodes the file once to fill outWidth and outHeight, then halves both until a further
     * halving would drop either below 200. For example, 4000x3000 goes to 2000x1500, 1000x750 and
     * 500x375, which gives an inSampleSize of 8 for the second decode.
     */
    public Bitmap getScaledBitmap(String encodedImage) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 0;
        options.inJustDecodeBounds = false;
        // Full decode only to read the image dimensions into options
        Bitmap b = BitmapFactory.decodeFile(encodedImage, options);
        if (null != b) {
            b.recycle();
        }
        {
            int scale = 1;
            int width = options.outWidth;
            int height = options.outHeight;

            while (true) {
                if (width / 2 < 200 || height / 2 < 200) {
                    break;
                }
                width /= 2;
                height /= 2;
                scale *= 2;
            }

            final BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = scale;
            return BitmapFactory.decodeFile(encodedImage, options2);
        }
    }

    public boolean isCm() {
        return isCm;
    }

    /**
     * Makes isCm equal to the argument and isPm its opposite, so after any call exactly one of
     * them is true.
     */
    public void setCm(boolean currentSOW) {
        this.isPm = !currentSOW;
        this.isCm = currentSOW;
    }


}

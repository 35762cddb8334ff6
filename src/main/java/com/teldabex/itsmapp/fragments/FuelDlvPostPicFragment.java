/*
 * Lets the user photograph a finished fuel delivery, shows the shots in a horizontal strip with a
 * row of indicator dots, and submits the delivery. A tap on the picture area opens the camera with
 * request code 3. The result runs TimestampImageTask, and its listener adds the image both to the
 * local images list and, as a PmImage, to the host activity's bean; setImages then rebuilds both
 * strips. Deleting a shot removes it from both adapters and from the bean. submit checks the
 * device clock, requires at least one picture, fills in and saves the bean, then queues the images
 * for upload and returns to VehiclesFuelActivity.
 */
package com.teldabex.itsmapp.fragments;

import android.app.Activity;
import android.content.Context;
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

import com.teldabex.itsmapp.AddSiteFuelDeliveryActivity;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.VehiclesFuelActivity;
import com.teldabex.itsmapp.adapters.ImagesListAdapter;
import com.teldabex.itsmapp.adapters.IndexerAdapter;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.DateBean;
import com.teldabex.itsmapp.objects.ImageObject;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.tasks.SaveSiteFuelDeliveryTask;
import com.teldabex.itsmapp.tasks.TimestampImageTask;
import com.teldabex.itsmapp.utilities.CameraUtility;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FuelDlvPostPicFragment extends Fragment {
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;

    private RecyclerView indexer;
    private RecyclerView.LayoutManager indexerLayoutManager;

    private ImagesListAdapter imagesListAdapter;
    private IndexerAdapter indexerAdapter;

    private CardView continueButton;

    private RelativeLayout takePictureRelative;
    private TextView titleTextView;
    private Button takePicButton;
    /**
     * Created once for each fragment instance; shown while a photo is stamped, then dismissed by
     * the listener or after a successful submit.
     */
    private final ProgressDialog progressDialog = new ProgressDialog();

    /**
     * Bitmaps paired with their file paths, passed to ImagesListAdapter; set to null in onDestroy,
     * so the listener checks it first.
     */
    private List<ImageObject> images = new ArrayList<>();

    /**
     * One flag per image, with true marking the selected dot; setImages always makes the last
     * entry true.
     */
    private List<Boolean> indexerList = new ArrayList<>();

    /**
     * Replaced on every camera launch and restored in onCreate, so onActivityResult can read the
     * photo path.
     */
    private CameraUtility cameraUtility;

    private AddSiteFuelDeliveryActivity addSiteFuelDeliveryActivity;


    /**
     * The arguments bundle is empty; all data comes from the host activity.
     */
    public static FuelDlvPostPicFragment newInstance() {
        FuelDlvPostPicFragment fragment = new FuelDlvPostPicFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AddSiteFuelDeliveryActivity, otherwise this cast throws; its bean is
        // read and changed throughout.
        addSiteFuelDeliveryActivity = (AddSiteFuelDeliveryActivity) context;
    }

    /**
     * With a bitmap, the shot is stored twice: in images for display, and as a PmImage with the
     * bean id, path, extension and name so that saving sends it. Without a bitmap, or once images
     * is null, the dialog is closed and an unsaved-image toast is shown.
     */
    TimestampImageTask.OnTaskCompleted listener = new TimestampImageTask.OnTaskCompleted() {
        @Override
        public void onTaskCompleted(Bitmap bitmap) {
            if (null != images && null != bitmap) {
                images.add(new ImageObject(bitmap, cameraUtility.getCurrentPhotoPath()));
                PmImage screen = new PmImage(addSiteFuelDeliveryActivity.getBean().getId(), cameraUtility.getCurrentPhotoPath(), false);
                screen.setExtension(cameraUtility.getFileExtension());
                screen.setName(cameraUtility.getFileName());
                addSiteFuelDeliveryActivity.getBean().addImage(screen);
                // Right after an add the list holds at least one image, so the strip is shown and
                // taps on the background are switched off.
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
                // The dismiss runs only while the fragment is attached, and the toast only while
                // an activity exists to supply context and strings.
                if (isAdded()) {
                    progressDialog.dismiss();
                }
                if (getActivity() != null) {
                    Utilities.Toast(getActivity().getApplicationContext(), getActivity().getString(R.string.unsaved_image));
                }
            }
        }
    };

    /**
     * The automatic-time check comes first, so the out time taken from getNow is read from an
     * automatically set clock.
     */
    private void submit() {
        if (!DateTimeUtilities.isTimeAutomatic(getContext())) {
            DateTimeUtilities.alertTurnOnTimeAutomatic(getActivity());
        } else {
            // Out time is set only once; a value from an earlier press is kept.
            if (addSiteFuelDeliveryActivity.getBean().getOutTime() == null) {
                addSiteFuelDeliveryActivity.getBean().setOutTime(new DateBean(DateTimeUtilities.getInstance().getNow()));
            }
            // At least one after picture is required; the dialog's callback does nothing.
            if (images.size() == 0) {
                Dialog.showOneButtonDialog(R.string.note, R.string.one_after_pic, R.string.ok, getActivity(), () -> {
                });
            } else {

                // Runs when the save task ends; status says whether it succeeded, and idBaseEntity
                // is the id of the saved delivery.
                SaveSiteFuelDeliveryTask.OnTaskCompleted onTaskCompleted = (status, idBaseEntity, syncMessage) -> {
                    if (status) {
                        if (getActivity() != null && isAdded()) {

                            AppPreferences appPreferences = AppPreferences.getInstance(getContext());
                            appPreferences.setVehiclesLastUpdate(0L);
                            Intent intent = new Intent(getContext(), VehiclesFuelActivity.class);
                            // With CLEAR_TOP and SINGLE_TOP, an existing VehiclesFuelActivity in
                            // the back stack is brought forward with the activities above it
                            // closed, and no second copy is made.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            ArrayList<PmImage> listImages;
                            listImages = addSiteFuelDeliveryActivity.getImages();
                            // Every image gets the saved delivery's id, so the upload is tied to
                            // that record.
                            for (PmImage image : listImages) {
                                image.setId(idBaseEntity);
                            }
                            // The map is made on first use. Its key is the id as a string, so id
                            // 42 goes under "42" and replaces any earlier list for that id; the
                            // map is then written out through saveFuelNotSycnedImagesToFile.
                            if (DataModel.getInstance().getFuelNotSyncedImages() == null)
                                DataModel.getInstance().setFuelNotSyncedImages(new HashMap<>());
                            DataModel.getInstance().getFuelNotSyncedImages().put("" + idBaseEntity, listImages);
                            DataModel.getInstance().saveFuelNotSycnedImagesToFile(getActivity().getApplicationContext());
                            // UploadService gets the id, the fuel-delivery flag and the image list
                            // as extras.
                            Intent up = new Intent(getActivity(), UploadService.class);
                            up.putExtra("idBaseEntity", idBaseEntity);
                            up.putExtra("isFuelDelv", true);
                            up.putParcelableArrayListExtra("images", listImages);
                            getActivity().startService(up);
                            startActivity(intent);
                            // This success text is a fixed English string and is not translated.
                            Utilities.Toast(requireContext(), "Submission was successful");
                            requireActivity().finish();
                            progressDialog.dismiss();
                        }


                    } else {
                        // On failure the task's message is shown, but only while still attached.
                        if (getActivity() != null && isAdded()) {
                            Utilities.Toast(requireContext(), syncMessage);
                        }
                    }

                };
                if (addSiteFuelDeliveryActivity.getBean().getOutTime() == null) {
                    addSiteFuelDeliveryActivity.getBean().setOutTime(new DateBean(DateTimeUtilities.getInstance().getNow()));
                }
                // The vehicle name comes from the host; creator and fuel filler are both set to
                // the current user id.
                addSiteFuelDeliveryActivity.getBean().setVehicleName(addSiteFuelDeliveryActivity.getVehicleName());

                addSiteFuelDeliveryActivity.getBean().setCreatedById(AppPreferences.getInstance(getActivity().getApplicationContext()).getUserId());
                addSiteFuelDeliveryActivity.getBean().setFuelFiller(AppPreferences.getInstance(getActivity().getApplicationContext()).getUserId());

                (new SaveSiteFuelDeliveryTask(onTaskCompleted, getContext(), addSiteFuelDeliveryActivity.getBean())).execute();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending photo path from saved state, so a camera result that reaches a
        // recreated fragment can still find its file.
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
        // The upper-cased image_capture text is translated and then set on the host's static title
        // view.
        TranslatorUtil.INSTANCE.translate(requireContext()
                , getString(R.string.image_capture).toUpperCase(), AddSiteFuelDeliveryActivity.staticTitle::setText);

        takePictureRelative = view.findViewById(R.id.images_background);
        titleTextView = view.findViewById(R.id.title_text);
        continueButton = view.findViewById(R.id.continue_button);
        takePicButton = view.findViewById(R.id.take_pic_button);

        if (addSiteFuelDeliveryActivity.getBean() != null) {
            // The heading shows the bean's site id.
            titleTextView.setText(addSiteFuelDeliveryActivity.getBean().getSiteID());
        }
        TranslatorUtil.INSTANCE.translate(requireContext(), "Take Pictures",takePicButton::setText);

        TextView containButton = view.findViewById(R.id.tvContinueButton);
        TranslatorUtil.INSTANCE.translate(requireContext(),"Continue",containButton::setText);

        // submit runs only when preventFromDoubleClick returns true.
        continueButton.setOnClickListener(v -> {
            if (Utilities.preventFromDoubleClick())
                submit();
        });

        takePicButton.setOnClickListener(onClickListener);
        takePictureRelative.setOnClickListener(onClickListener);

        // The path is read before the delete, because the item is gone afterwards. The item is
        // removed from the image adapter and from the indexer, and then the first bean image whose
        // URI matches, ignoring case, is removed; later matches stay.
        ImagesListAdapter.MyClickListener imageWorkModuleClickListener = new ImagesListAdapter.MyClickListener() {
            @Override
            public void onItemClick(int idx, View v) {
                String uri = imagesListAdapter.getItemList().get(idx).getPath();
                imagesListAdapter.deleteImageByPosition(idx, requireActivity().getApplicationContext());
                indexerAdapter.deleteItemByPosition(idx);
                if (images.size() != 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    takePictureRelative.setClickable(false);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    takePictureRelative.setClickable(true);
                }
                for (int i = 0; i < addSiteFuelDeliveryActivity.getBean().getImages().size(); i++) {
                    if (addSiteFuelDeliveryActivity.getBean().getImages().get(i).getURI().equalsIgnoreCase(uri)) {
                        addSiteFuelDeliveryActivity.getBean().getImages().remove(i);
                        break;
                    }
                }
            }
        };


        imagesListAdapter = new ImagesListAdapter(images);
        imagesListAdapter.setOnItemClickListener(imageWorkModuleClickListener);

        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mRecyclerView = view.findViewById(R.id.images_recycler_view);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // When the scroll state changes, the item under the strip's top-left point (0, 0) becomes
        // the selected dot.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (images.size() != 0) {
                    int sel = recyclerView.getLayoutManager()
                            .getPosition(recyclerView.findChildViewUnder(0, 0));
                    indexerAdapter.selectItem(sel);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        indexerAdapter = new IndexerAdapter(indexerList);
        indexerLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        indexer = view.findViewById(R.id.indexer);
        indexer.setLayoutManager(indexerLayoutManager);
        indexer.setAdapter(indexerAdapter);

        // On a rebuilt view with an empty list, the strip is refilled from bean images whose name
        // contains "after", the label given to the camera, so pictures from other steps are
        // skipped; bitmaps are decoded at reduced size.
        if (images.size() == 0) {
            if (addSiteFuelDeliveryActivity.getBean().getImages() != null && addSiteFuelDeliveryActivity.getBean().getImages().size() > 0) {
                for (PmImage i : addSiteFuelDeliveryActivity.getBean().getImages()) {
                    if (i.getName().contains("after"))
                        images.add(new ImageObject(getScaledBitmap(i.getURI()), i.getURI()));
                }
                setImages();
            }
        }
        // The adapter is attached here only when images exist; otherwise setImages attaches it
        // after the first photo.
        if (images.size() != 0) {
            mRecyclerView.setAdapter(imagesListAdapter);
            mRecyclerView.setVisibility(View.VISIBLE);
            takePictureRelative.setClickable(false);
        }
        return view;

    }

    /**
     * Shared by the button and the background. Each tap makes a new CameraUtility and opens the
     * camera with request code 3, the "after" label and the site id.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            cameraUtility = new CameraUtility(FuelDlvPostPicFragment.this);
            cameraUtility.openCameraFromFragment(3, "after", false, false, false, addSiteFuelDeliveryActivity.getBean().getSiteID(), "");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 3 is handled, so a cancelled camera does nothing.
        // The dialog cannot be cancelled and stays up until the listener closes it.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            progressDialog.showUncancelled(R.string.saving, getActivity());

            TimestampImageTask imageTask = new TimestampImageTask(listener, cameraUtility.getCurrentPhotoPath());

            imageTask.execute();
        }
    }

    /**
     * Makes the dot list one entry per image, all false but a final true for the newest. For
     * example, with 3 images and a list of size 2, both entries are reset to false and true is
     * added, giving [false, false, true]; a list of any other size is rebuilt with two falses.
     * Both adapters are then recreated and the strip scrolls to the newest image.
     */
    private void setImages() {
        if (indexerList.size() != images.size() - 1) {
            indexerList = new ArrayList<>();
            for (int i = 0; i < images.size() - 1; i++) {
                indexerList.add(false);
            }
        } else {
            for (int k = 0; k < indexerList.size(); k++)
                indexerList.set(k, false);
        }

        indexerList.add(true);
        indexerAdapter = new IndexerAdapter(indexerList);
        indexer.setAdapter(indexerAdapter);
        indexerAdapter.notifyDataSetChanged();

        imagesListAdapter = new ImagesListAdapter(images);
        mRecyclerView.setAdapter(imagesListAdapter);
        imagesListAdapter.notifyDataSetChanged();
        // Scrolls to the last image, matching the dot that is set to true.
        mRecyclerView.scrollToPosition(images.size() - 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timestamp listener checks for this null before adding.
        images = null;
    }

    /**
     * The first decode gives outWidth and outHeight. The loop halves both while each half stays at
     * least 200, doubling sampleSize each time. For example, 1600x1200 becomes 800x600 (2), then
     * 400x300 (4); the next halves would be 200x150, and 150 is below 200, so it stops at 4.
     */
    public Bitmap getScaledBitmap(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory treats an inSampleSize of 1 or less as 1, so this first decode is at full
        // size.
        options.inSampleSize = 0;
        options.inJustDecodeBounds = true;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        bitmap.recycle();

        int width = options.outWidth, height = options.outHeight, sampleSize = 1;
        while (true) {
            if (width / 2 < 200 || height / 2 < 200)
                break;
            width /= 2;
            height /= 2;
            sampleSize *= 2;
        }

        BitmapFactory.Options scaleOptions = new BitmapFactory.Options();
        scaleOptions.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(imagePath, scaleOptions);
    }
}

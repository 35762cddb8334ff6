/*
 * Shows a two-column grid of images for one work item, lets the user add photos through the system
 * camera, preview or delete them, and hands the final list back to the caller as JSON. onCreate
 * reads the intent extras, points LocationStaticClass at a site id and, for site audits, builds
 * ImageCaptionBeans from "@"-separated caption/id pairs. onAdd leads to dispatchTakePictureIntent,
 * then the camera, then onActivityResult, then TimestampImageTask and finally listener, which
 * appends a PmImage. imagesList is the same object the adapter shows. For site audits,
 * imageCaptionBeans is kept sorted so that index 0 is the next caption to photograph.
 */
package com.teldabex.itsmapp.utilities.galleryView

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldabex.itsmapp.R
import com.teldabex.itsmapp.objects.PmImage
import com.teldabex.itsmapp.tasks.TimestampImageTask
import com.teldabex.itsmapp.utilities.CameraUtility
import com.teldabex.itsmapp.utilities.CommonFunctions
import com.teldabex.itsmapp.utilities.LocationStaticClass
import com.teldabex.itsmapp.utilities.Utilities
import com.teldabex.itsmapp.utilities.translator.TranslatorListener
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil
import com.teldabex.itsmapp.views.Dialog
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@Suppress("DEPRECATION", "UNUSED_VARIABLE")
class GalleryViewActivity : AppCompatActivity(), ImageCallback {
    private lateinit var imageAdapter: ImageAdapter
    private lateinit var imagesList: ArrayList<PmImage>
    private lateinit var pmImage: PmImage
    private lateinit var cameraUtility: CameraUtility
    private lateinit var module: Module
    private var file: File? = null
    /**
     * Picks the "after" or "before" file name prefix and is stored on each new PmImage.
     */
    private var type: Boolean = false
    private var siteId: String = ""
    /**
     * In Cm it becomes the location site id; in SiteAudit it carries the caption/id string;
     * otherwise it is passed to createImageFile.
     */
    private var checklistId: String = ""
    private var sow: String = ""
    /**
     * Request code matched in onActivityResult to recognise the camera's reply.
     */
    private val REQUEST_IMAGE_CAPTURE = 1

    private var captionList = ArrayList<String>()
    private var captionIdList = ArrayList<String>()
    private var captions = ArrayList<String>()
    /**
     * One bean per audit caption, paired with its id and a deletion flag; a flagged entry has no
     * image for that caption yet.
     */
    private var imageCaptionBeans = ArrayList<ImageCaptionBeans>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_view)

        val tvYourPictures = findViewById<AppCompatTextView>(R.id.tvYourPictures)
        val tvNoImage = findViewById<AppCompatTextView>(R.id.tvNoImage)
        val materialButton = findViewById<AppCompatButton>(R.id.materialButton)

        // Each label gets its text from the translator callback rather than being set directly.
        TranslatorUtil.translate(this, "Images", object : TranslatorListener {
            override fun onTranslate(translatedText: String) {
                tvYourPictures.text = translatedText
            }
        })

        TranslatorUtil.translate(this, "No Images Captured", object : TranslatorListener {
            override fun onTranslate(translatedText: String) {
                tvNoImage.text = translatedText
            }
        })

        TranslatorUtil.translate(this, "Save", object : TranslatorListener {
            override fun onTranslate(translatedText: String) {
                materialButton.text = translatedText
            }
        })

        // Must run first: module is lateinit and is read on the next line.
        getDataFromIntent()

        if (module == Module.Cm) {
            LocationStaticClass.setSiteId(checklistId)
        } else {
            LocationStaticClass.setSiteId(siteId)
        }

        if (module == Module.SiteAudit && checklistId.isNotEmpty()) {
            // Example: "Pole@Cabinet@11@12" splits into four parts, giving captions [Pole,
            // Cabinet] and ids [11, 12], so the beans are (Pole, 11) and (Cabinet, 12). An odd
            // part count adds no captions at all.
            if (checklistId.contains("@")) {
                // "@"-separated: the first half are captions, the second half their ids
                captionList = checklistId.split("@") as ArrayList<String>

                if (captionList.size % 2 == 0) {
                    captions.addAll(captionList.subList(0, captionList.size / 2))
                    captionIdList.addAll(captionList.subList(captionList.size / 2, captionList.size))

                    for ((i, e) in captions.withIndex()) {
                        imageCaptionBeans.add(
                            ImageCaptionBeans(
                                captions[i],
                                captionIdList[i]
                            )
                        )
                    }
                }
            } else {
                // Without "@", captions stays empty, so onAdd refuses every capture in SiteAudit.
                captionList.add(checklistId)
            }

            // Clears the flag on captions that already have a matching image, then sorts the
            // flagged ones to the front (true sorts after false, so descending puts them first).
            if (imagesList.isNotEmpty()) {
                for ((pos, i) in imagesList.withIndex()) {
                    for ((index, beans) in imageCaptionBeans.withIndex()) {
                        if (imagesList[pos].extraDetais == imageCaptionBeans[index].caption) {
                            imageCaptionBeans[index].deleted = false
                        }
                    }
                }

                var list = imageCaptionBeans.sortedByDescending { it.isDeleted }
                imageCaptionBeans.clear()
                imageCaptionBeans.addAll(list)
            }
        }


        // With no images yet, stale coordinates are cleared and a fresh location fix is requested.
        if (imagesList.isEmpty()) {
            LocationStaticClass.lat = ""
            LocationStaticClass.lng = ""
            CommonFunctions.doGetCurrentLocation(this)
        }
        checkIfImagesExists()
        // The adapter gets the same list reference, so in-place add/remove plus
        // notifyDataSetChanged refreshes the grid.
        imageAdapter = ImageAdapter(this, imagesList, this)
        val gridLayoutManager = GridLayoutManager(this, 2)
        val rvImages = findViewById<RecyclerView>(R.id.rvImages)
        rvImages.layoutManager = gridLayoutManager
        rvImages.adapter = imageAdapter
    }

    /**
     * A missing module, type, siteId, checklistId or sow extra makes its non-null cast throw; only
     * "images" may be absent, and it then falls back to an empty list.
     */
    private fun getDataFromIntent() {
        val intent = intent

        module = intent.extras?.get("module") as Module
        type = intent.extras?.get("type") as Boolean
        siteId = intent.extras?.get("siteId") as String
        checklistId = intent.extras?.get("checklistId") as String
        sow = intent.extras?.get("sow") as String
        imagesList = intent.extras?.get("images") as? ArrayList<PmImage>
            ?: ArrayList()
    }

    fun onAdd(view: View) {
        if (module == Module.SiteAudit) {
            // Example: 2 captions and 1 image lets the capture go ahead. The next caption is shown
            // in a note before the camera opens. If bean 0 is not flagged, nothing happens.
            if (imagesList.size < captions.size && captions.isNotEmpty()) {
                if (imageCaptionBeans[0].deleted)
                    Dialog.showOneButtonDialog("Note", imageCaptionBeans[0].caption, "OK", this) {
                        dispatchTakePictureIntent()
                    }
            } else {
                Utilities.Toast(this, "You cannot take more pictures")
            }
        } else {
            dispatchTakePictureIntent()
        }
    }

    fun onCheck(view: View) {
        onSave()
    }

    fun onSave() {
        // The whole current list, including images passed in through the intent, is serialised.
        val returnIntent = Intent()
        val gson = Gson()
        returnIntent.putExtra("imagesListString", gson.toJson(imagesList))
        // The caller reads code RESULT_CODE and the JSON under "imagesListString". Back press
        // returns through here too.
        setResult(Utilities.RESULT_CODE, returnIntent)
        finish()
    }


    private fun dispatchTakePictureIntent() {
        // A fresh CameraUtility is created per capture; onActivityResult and listener later read
        // its current photo path.
        cameraUtility = CameraUtility(this)
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File?
        val type1: String = if (type)
            "after"
        else
            "before"

        val photoFileName: String = type1

        // Site audit files are named with the caption id of bean 0, which is the caption about to
        // be photographed.
        photoFile = if (module == Module.SiteAudit) {
            cameraUtility.createImageFile(photoFileName, module, siteId, sow, imageCaptionBeans[0].captionId)
        } else {
            cameraUtility.createImageFile(photoFileName, module, siteId, sow, checklistId)
        }

        // If no file could be created, the camera is never launched.
        if (photoFile != null) {
            // The authority must match a FileProvider declared in the app manifest, or
            // getUriForFile throws.
            val photoUri = FileProvider.getUriForFile(
                this,
                "com.teldabex.itsmapp.provider",
                photoFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            try {
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                Utilities.Toast(this, "" + activityNotFoundException.message)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of 0 (RESULT_CANCELED) is ignored, so a cancelled capture changes nothing.
        if (resultCode != 0) {
            if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
                if (::cameraUtility.isInitialized) {
                    // Save stays disabled until listener re-enables it, so the result cannot be
                    // returned while a photo is still being processed.
                    findViewById<AppCompatButton>(R.id.materialButton).isEnabled = false

                    TranslatorUtil.translate(this, "Saving image... ", object : TranslatorListener {
                        override fun onTranslate(translatedText: String) {
                            findViewById<AppCompatButton>(R.id.materialButton).text = translatedText
                        }
                    })
                    // The timestamp task starts only inside this callback, after the spinner is
                    // shown.
                    TranslatorUtil.translate(this, "Saving image... ", object : TranslatorListener {
                        override fun onTranslate(translatedText: String) {
                            Utilities.showSpinner(this@GalleryViewActivity, translatedText)
                            TimestampImageTask(
                                listener,
                                cameraUtility.getCurrentPhotoPath()
                            ).execute()
                        }
                    })
                } else {
                    // Reached when no capture has set up cameraUtility in this instance, so there
                    // is no photo path to process; the user is offered a retake.
                    findViewById<AppCompatButton>(R.id.materialButton).isEnabled = true
                    findViewById<AppCompatButton>(R.id.materialButton).text = "Save"
                    Dialog.showTwoBtnDialog("Error", "Something went wrong!\nPlease try again.",
                        "Take picture", "Cancel", false, false, this,
                        object : Dialog.onAccessInOutDialogClickListener {
                            override fun onPositiveButtonClicked(value: String?, alertDialog: android.app.Dialog) {
                                dispatchTakePictureIntent()
                            }

                            override fun onNegativeButtonClicked(alertDialog: android.app.Dialog) {
                                alertDialog.dismiss()
                            }
                        })
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun rotateAndSaveImage() {
        val thumbnail = BitmapFactory.decodeFile(cameraUtility.getCurrentPhotoPath())
        val photo =
            Utilities.rotateImageIfRequired(this, thumbnail, Uri.fromFile(File(cameraUtility.getCurrentPhotoPath())))
        val fos = FileOutputStream(cameraUtility.getCurrentPhotoPath())
        photo.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.close()
    }

    /**
     * Call after every change to imagesList so the empty-state label matches the list.
     */
    private fun checkIfImagesExists() {
        when {
            imagesList.isEmpty() -> {
                findViewById<AppCompatTextView>(R.id.tvNoImage).visibility = View.VISIBLE
            }
            else -> {
                findViewById<AppCompatTextView>(R.id.tvNoImage).visibility = View.GONE
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showCustomAlert(bitmap: Bitmap) {
        val alertView = layoutInflater.inflate(R.layout.dialog_image_view, null)
        val dialog = AlertDialog.Builder(this)
            .setView(alertView)
            .show()

        val image = alertView.findViewById<AppCompatImageView>(R.id.ivImage)
        val cancelDialog = alertView.findViewById<LinearLayoutCompat>(R.id.ivClose)
        image.setImageBitmap(bitmap)

        cancelDialog.setOnClickListener { v: View? -> dialog.dismiss() }
    }

    override fun onImageDelete(position: Int) {
        Dialog.showTwoBtnDialog(
            getString(R.string.delete_image),
            getString(R.string.delete_image_msg),
            getString(R.string.btn_delete),
            getString(R.string.btn_cancel),
            false, false,
            this,
            object : Dialog.onAccessInOutDialogClickListener {
                override fun onPositiveButtonClicked(value: String?, alertDialog: android.app.Dialog?) {

                    // This must run before removeAt, because it reads the caption of the image
                    // being deleted. Re-flagging that caption moves it back to the front, so it is
                    // the next one offered.
                    if (module == Module.SiteAudit) {
                        for ((index, beans) in imageCaptionBeans.withIndex()) {
                            if (imagesList[position].extraDetais == imageCaptionBeans[index].caption) {
                                imageCaptionBeans[index].deleted = true
                            }
                        }
                        var list = imageCaptionBeans.sortedByDescending { it.isDeleted }
                        imageCaptionBeans.clear()
                        imageCaptionBeans.addAll(list)
                    }
                    imagesList.removeAt(position)
                    checkIfImagesExists()
                    imageAdapter.notifyDataSetChanged()
                    alertDialog!!.dismiss()
                }

                override fun onNegativeButtonClicked(alertDialog: android.app.Dialog?) {
                    alertDialog!!.dismiss()
                }
            })
    }

    override fun onImageViewClick(position: Int) {
        // The image's uri field is used as a plain file path.
        val bitmap = BitmapFactory.decodeFile(File(imagesList[position].uri).absolutePath)
        showCustomAlert(bitmap)

    }

    override fun onBackPressed() {
        // Back press also returns the list, so leaving never discards captured images.
        onSave()
    }

    /**
     * A non-null bitmap from TimestampImageTask means the photo was processed; the PmImage is
     * built from the current photo path, extension and name.
     */
    var listener = TimestampImageTask.OnTaskCompleted { bitmap ->
        if (bitmap != null) {
            try {
                file = File(cameraUtility.getCurrentPhotoPath())
                pmImage = PmImage(siteId, cameraUtility.getCurrentPhotoPath(), type)
                pmImage.extension = cameraUtility.getFileExtension()
                pmImage.name = cameraUtility.getFileName()
            } catch (e: Exception) {
                Utilities.Toast(this, "" + e.localizedMessage)
            }

            // Example: beans [(Pole, flagged), (Cabinet, flagged)] become [(Cabinet, flagged),
            // (Pole, cleared)] after Pole is captured, so Cabinet is now at index 0.
            if (module == Module.SiteAudit) {
                pmImage.setExtraDetais(imageCaptionBeans[0].caption)
                imageCaptionBeans[0].deleted = false
                var list = imageCaptionBeans.sortedByDescending { it.isDeleted }
                imageCaptionBeans.clear()
                imageCaptionBeans.addAll(list)
            }

            imagesList.add(pmImage)
            Utilities.hideSpinner()
            checkIfImagesExists()
            imageAdapter.notifyDataSetChanged()

        } else {
            Utilities.hideSpinner()
            Utilities.Toast(this, getString(R.string.unsaved_image))
        }

        // Runs on success and on failure, undoing the disabled "Saving image..." state set in
        // onActivityResult.
        findViewById<AppCompatButton>(R.id.materialButton).isEnabled = true
        findViewById<AppCompatButton>(R.id.materialButton).text = "Save"
    }

}

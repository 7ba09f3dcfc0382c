/*
 * Binds a back-camera preview and an image-capture use case through CameraX once the camera
 * provider is ready. Each tap on the capture button saves a JPEG into a folder under the public
 * Pictures directory. A successful save records the file's Uri and returns it to the caller
 * through onBackPressed, which sets result code 12 with the extra "image_command". A plain back
 * press returns the same way, with a null Uri if nothing was saved.
 */
package com.obdator.logisticapp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.obdator.logisticapp.databinding.ActivityTakePictureCommandBinding;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class TakePictureCommandActivity extends AppCompatActivity {

    private ActivityTakePictureCommandBinding binding;
    /**
     * imageCapture is null until startCameraX runs. uriImageCommand is set only by a successful
     * save.
     */
    ImageCapture imageCapture;
    Uri uriImageCommand;

    private ListenableFuture<ProcessCameraProvider> cameraProviderListenableFuture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTakePictureCommandBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
    }

    private void initViews() {
        binding.btnTakePicture.setOnClickListener(view -> {
            capturePhoto();
        });

        cameraProviderListenableFuture = ProcessCameraProvider.getInstance(this);

        // The provider is obtained asynchronously; binding runs on the main executor once it is
        // ready. Until then imageCapture is null and a capture tap saves nothing.
        cameraProviderListenableFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderListenableFuture.get();
                startCameraX(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, getExecutor());
    }

    public Executor getExecutor() {
        return ContextCompat.getMainExecutor(this);
    }

    public void startCameraX(ProcessCameraProvider cameraProvider) {
        // Unbinding first clears any use cases already bound. Binding preview and capture to this
        // activity's lifecycle then makes the camera start and stop with the activity.
        cameraProvider.unbindAll();

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();

        Preview preview = new Preview.Builder().build();

        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build();
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
    }

    private void capturePhoto() {
        File fileDir = null;
        // The folder is used only when external storage is mounted and the folder exists or could
        // be created. Otherwise fileDir stays null and the capture is refused.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            fileDir = new File(picturesDir, "EXPLAT");


            if (!fileDir.exists()) {
                if (!fileDir.mkdirs()) {
                    //Error al crear la ruta en el directorio pictures
                    fileDir = null;
                }
            }
        }

        // Nothing is captured either while the camera is not bound yet.
        if (fileDir == null || imageCapture == null) {
            Toast.makeText(TakePictureCommandActivity.this, "Photo Saved False", Toast.LENGTH_SHORT).show();
            return;
        }

        // The name is built from local time down to the second: IMG_, eight date digits, an
        // underscore, six time digits, then .jpg.
        String timeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File photoFile = new File(fileDir.getPath() + File.separator + "IMG_" + timeFormat + ".jpg");

        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();

        // Callbacks run on the main executor, so the Toasts and finish happen on the UI thread.
        imageCapture.takePicture(outputFileOptions, getExecutor(), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                uriImageCommand = outputFileResults.getSavedUri();
                // A successful save ends the screen at once and hands the Uri back.
                onBackPressed();
                Toast.makeText(TakePictureCommandActivity.this, "Photo Saved True", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(ImageCaptureException error) {
                Toast.makeText(TakePictureCommandActivity.this, "Photo Saved False", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The caller reads "image_command" under result code 12. The value is null when the user
        // leaves before any photo is saved.
        Intent intent = new Intent();
        intent.putExtra("image_command", uriImageCommand);
        setResult(12, intent);
        finish();
    }
}

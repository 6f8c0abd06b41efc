package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwnerKt;

import com.cyrodor.baselibrary.mvp.view.certificate.MyCertificateShareView;

/**
 * The buttons under the certificate. Kind 0 shares it as an image, 1 saves it to the gallery
 * (asking first for storage access below API 29, request 1931), 2 closes the screen.
 */
public final class CertificateButtonListener implements View.OnClickListener {
    public final MyCertificateShareView view;
    public final int kind;

    public CertificateButtonListener(MyCertificateShareView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        MyCertificateShareView view = this.view;
        switch (this.kind) {
            case 0: {
                Bitmap bitmap = view.captureCertificateBitmap();
                if (bitmap == null) {
                    BaseDictionaryActivity.showHint(6, view, view.getString(2131692173));
                    return;
                }
                // The share task (ResumableTask 16, through ShareHelper) turns the button back on
                // when it ends, so a second tap can't start a second share meanwhile.
                ((AppCompatButton) view.binding.share).setEnabled(false);
                CoreUtils.launch(LifecycleOwnerKt.getLifecycleScope(view), null, null, new ResumableTask(view, bitmap, null, 16), 3);
                return;
            }
            case 1:
                if (Build.VERSION.SDK_INT < 29 && view.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    view.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1931);
                    return;
                }
                view.saveCertificateToGallery(false);
                return;
            default:
                view.finish();
        }
    }
}

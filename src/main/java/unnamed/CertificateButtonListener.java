package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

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
                String stored = bitmap == null ? null
                        : MediaStore.Images.Media.insertImage(view.getContentResolver(), bitmap, "certificate", null);
                if (stored == null) {
                    BaseDictionaryActivity.showHint(6, view, view.getString(2131692173));
                    return;
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("image/png");
                send.putExtra(Intent.EXTRA_STREAM, Uri.parse(stored));
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                view.startActivity(Intent.createChooser(send, null));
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
